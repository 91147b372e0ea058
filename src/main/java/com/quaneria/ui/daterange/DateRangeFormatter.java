package com.quaneria.ui.daterange;

/**
 * Converts from Daterange to String
 */
public class DateRangeFormatter {

}
