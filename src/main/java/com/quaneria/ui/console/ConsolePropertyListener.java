/*
 * Implements IPropertyChangeListener so that propertyChange takes no action, whatever property
 * event arrives.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

class ConsolePropertyListener implements IPropertyChangeListener {
    public void propertyChange(PropertyChangeEvent event)
    {
    }
}
