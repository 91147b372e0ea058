/*
 * Implements IPositionUpdater so that update leaves every document position unchanged on each
 * event.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.text.IPositionUpdater;
import org.eclipse.jface.text.DocumentEvent;

class ConsolePositionUpdater implements IPositionUpdater {
    public void update(DocumentEvent event)
    {
    }
}
