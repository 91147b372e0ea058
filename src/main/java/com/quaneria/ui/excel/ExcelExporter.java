package com.quaneria.ui.excel;

/**
 * Base class for all exporters to excel.
 */
public abstract class ExcelExporter  {

}
