/*
 * Declares ExportToExcelActionForTreeViewer as a public class with no fields or methods.
 */
package com.quaneria.ui.excel;

public class ExportToExcelActionForTreeViewer {

}
