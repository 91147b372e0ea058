/*
 * Implements TableDataModel in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.table.TableDataModel;

class ExcelFilePreviewPage$ExcelObjectTableModel$1 implements TableDataModel  {

}
