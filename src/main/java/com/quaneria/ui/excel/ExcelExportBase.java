/*
 * Declares an abstract ExcelDataSource implementation with no members, usable only through
 * subclasses.
 */
package com.quaneria.ui.excel;

public abstract class ExcelExportBase implements ExcelDataSource  {

}
