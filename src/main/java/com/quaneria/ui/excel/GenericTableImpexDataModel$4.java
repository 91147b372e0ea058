/*
 * Implements ColumnValueFormatter in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.bui.browser.ColumnValueFormatter;

class GenericTableImpexDataModel$4 implements ColumnValueFormatter  {

}
