/*
 * Declares ExcelCellVisitor as a public interface with no methods.
 */
package com.quaneria.ui.excel;

public interface ExcelCellVisitor {

}
