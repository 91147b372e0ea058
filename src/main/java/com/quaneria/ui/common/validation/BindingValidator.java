/*
 * Implements IValidator so that validate returns the shared Status.OK_STATUS for every value, null
 * included, and never rejects input.
 */
package com.quaneria.ui.common.validation;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class BindingValidator implements IValidator {
    public IStatus validate(Object value)
    {
        return Status.OK_STATUS;
    }
}
