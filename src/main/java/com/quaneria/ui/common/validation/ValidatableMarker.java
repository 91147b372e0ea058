package com.quaneria.ui.common.validation;

/**
 * Marker Interface, used to identify validator implementation
 */

public interface ValidatableMarker {

}
