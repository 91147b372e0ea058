/*
 * Implements PreviewPage in a public class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.jface.PreviewPage;

public class ExcelFilePreviewPage implements PreviewPage {

}
