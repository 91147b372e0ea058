package com.quaneria.ui.common.validation;

/**
 * A String&#x2192;Number parser.
 */
public class NumberParser {

}
