/*
 * Implements TableRowProvider in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.table.TableRowProvider;

class ExcelFilePreviewPage$3 implements TableRowProvider  {

}
