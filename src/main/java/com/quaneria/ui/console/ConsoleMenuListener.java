package com.quaneria.ui.console;

import org.eclipse.jface.action.IMenuListener;

/**
 * Populates the context menu.
 */
class ConsoleMenuListener implements IMenuListener {

}
