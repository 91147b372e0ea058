package com.quaneria.ui.common.validation;

import org.eclipse.core.databinding.validation.IValidator;

/**
 * As a data binding IValidator, this is called with the value being checked and answers with an
 * IStatus. Binding treats an OK status as a pass and any other severity as a problem to report.
 */
public class BindingValidator implements IValidator {

}
