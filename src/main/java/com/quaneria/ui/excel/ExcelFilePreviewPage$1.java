package com.quaneria.ui.excel;

import org.eclipse.swt.widgets.Listener;

/**
 * SWT calls handleEvent on the display thread.
 */
class ExcelFilePreviewPage$1 implements Listener  {

}
