/*
 * Declares ExportToExcelActionForTreeViewer$2 as a package-private class with no fields or
 * methods.
 */
package com.quaneria.ui.excel;

class ExportToExcelActionForTreeViewer$2  {

}
