package com.quaneria.ui.console;

import org.eclipse.jface.viewers.ISelectionChangedListener;

/**
 * Used to track console selection.
 */
class ConsoleSelectionListener implements ISelectionChangedListener {

}
