/*
 * Declares ExcelSheetBase as an abstract class with no members, usable only through subclasses.
 */
package com.quaneria.ui.excel;

public abstract class ExcelSheetBase {

}
