package com.quaneria.ui.console;

import org.eclipse.jface.text.ITextListener;

/**
 * ITextListener callbacks come from the text viewer after its text has changed, never before.
 */
class ConsoleTextListener implements ITextListener {

}
