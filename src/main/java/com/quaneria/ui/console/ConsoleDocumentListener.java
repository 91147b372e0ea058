package com.quaneria.ui.console;

import org.eclipse.jface.text.IDocumentListener;

/**
 * Each change produces two calls: documentAboutToBeChanged before the document is modified and
 * documentChanged after it. The first still sees the old text.
 */
class ConsoleDocumentListener implements IDocumentListener {

}
