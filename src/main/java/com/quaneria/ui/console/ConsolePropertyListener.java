package com.quaneria.ui.console;

import org.eclipse.jface.util.IPropertyChangeListener;

/**
 * Receives a PropertyChangeEvent carrying the property name plus its old and new values. Either
 * value may be null.
 */
class ConsolePropertyListener implements IPropertyChangeListener {

}
