package com.quaneria.ui.common.validation;

/**
 * A String&#x2192;String formatter
 */
public class TextFormatter {

}
