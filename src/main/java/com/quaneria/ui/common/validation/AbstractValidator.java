package com.quaneria.ui.common.validation;

import org.eclipse.core.databinding.validation.IValidator;

/**
 * This class should be used for implementing any kind of validation.
 */

public abstract class AbstractValidator implements ValidatableMarker,
		IValidator {

}
