/*
 * Implements the SWT Listener interface so that handleEvent ignores every event it receives.
 */
package com.quaneria.ui.desktop;

import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Event;

class ImageBgClickListener implements Listener {
    public void handleEvent(Event event)
    {
    }
}
