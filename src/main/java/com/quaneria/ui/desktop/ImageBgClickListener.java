package com.quaneria.ui.desktop;

import org.eclipse.swt.widgets.Listener;

/**
 * SWT calls handleEvent on the display thread for each event type this listener is registered for.
 */
class ImageBgClickListener implements Listener {

}
