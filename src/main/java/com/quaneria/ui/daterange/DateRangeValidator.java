/*
 * Declares DateRangeValidator as a public class with no fields or methods.
 */
package com.quaneria.ui.daterange;

public class DateRangeValidator {

}
