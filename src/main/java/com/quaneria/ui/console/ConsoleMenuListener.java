/*
 * Implements IMenuListener so that menuAboutToShow adds no entries, leaving the manager's menu
 * unchanged.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;

/**
 * Populates the context menu.
 */
class ConsoleMenuListener implements IMenuListener {
    public void menuAboutToShow(IMenuManager manager)
    {
    }
}
