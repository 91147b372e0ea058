package com.quaneria.ui.excel;

/**
 * Implement this interface to export your data to excel.
 */
public interface ExcelDataSource {

}
