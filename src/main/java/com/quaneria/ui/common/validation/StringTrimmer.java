package com.quaneria.ui.common.validation;

/** A String&#x2192;String converter that trims strings.
 */
public class StringTrimmer  {

}
