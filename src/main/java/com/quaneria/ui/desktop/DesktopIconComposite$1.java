package com.quaneria.ui.desktop;

import org.eclipse.swt.widgets.Listener;

/**
 * SWT calls handleEvent on the display thread.
 */
class DesktopIconComposite$1 implements Listener  {

}
