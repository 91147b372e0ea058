/*
 * Declares ExcelRowSorter as a package-private class with no fields or methods.
 */
package com.quaneria.ui.excel;

class ExcelRowSorter {

}
