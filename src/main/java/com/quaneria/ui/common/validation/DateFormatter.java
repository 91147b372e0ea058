package com.quaneria.ui.common.validation;

/**
 * 
 * A String&#x2192;Date formatter
 * 
 */
public class DateFormatter {

}
