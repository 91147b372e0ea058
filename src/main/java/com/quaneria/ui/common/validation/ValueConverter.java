/*
 * Declares ValueConverter as a public class with no fields or methods.
 */
package com.quaneria.ui.common.validation;

public class ValueConverter {

}
