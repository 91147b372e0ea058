/*
 * Implements ImpexItem in a public class declaring no members of its own.
 */
package com.quaneria.ui.excel;

public class ExcelPreviewItem implements com.quaneria.orkestra.impex.model.ImpexItem  {

}
