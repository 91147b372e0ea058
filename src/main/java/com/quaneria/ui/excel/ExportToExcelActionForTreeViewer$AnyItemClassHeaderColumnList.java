/*
 * Implements both TableColumnList and ColumnModel in one class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.table.TableColumnList;

class ExportToExcelActionForTreeViewer$AnyItemClassHeaderColumnList implements TableColumnList, com.quaneria.table.model.ColumnModel  {

}
