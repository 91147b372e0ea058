/*
 * Declares ExcelPreviewHelper$3 as a package-private class with no fields or methods.
 */
package com.quaneria.ui.excel;

class ExcelPreviewHelper$3  {

}
