/*
 * Implements the SWT Listener interface so that handleEvent ignores every event it receives.
 */
package com.quaneria.ui.excel;

import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Event;

class ExcelFilePreviewPage$1 implements Listener  {
    public void handleEvent(Event event)
    {
    }
}
