/*
 * Implements IDocumentListener so that both callbacks return without acting, whatever document
 * change is reported.
 */
package com.quaneria.ui.console;

import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.DocumentEvent;

class ConsoleDocumentListener implements IDocumentListener {
    public void documentAboutToBeChanged(DocumentEvent event)
    {
    }

    public void documentChanged(DocumentEvent event)
    {
    }
}
