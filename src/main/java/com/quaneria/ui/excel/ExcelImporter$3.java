/*
 * Implements ExcelCellVisitor, which declares no methods, in a class with no members.
 */
package com.quaneria.ui.excel;

class ExcelImporter$3 implements ExcelCellVisitor  {

}
