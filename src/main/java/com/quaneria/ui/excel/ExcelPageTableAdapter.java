/*
 * Implements TableAdapter in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.excel;

import com.quaneria.table.TableAdapter;

class ExcelPageTableAdapter implements TableAdapter  {

}
