/*
 * Implements ISelectionChangedListener so that selectionChanged ignores every selection event it
 * receives.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

/**
 * Used to track console selection.
 */
class ConsoleSelectionListener implements ISelectionChangedListener {
    public void selectionChanged(SelectionChangedEvent event)
    {
    }
}
