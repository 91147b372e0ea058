/*
 * Implements ITextListener so that textChanged ignores every text event it receives.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.TextEvent;

class ConsoleTextListener implements ITextListener {
    public void textChanged(TextEvent event)
    {
    }
}
