package com.quaneria.ui.daterange;

/**
 * Converts from String to Daterange
 */
public class DateRangeParser {

}
