/*
 * Implements TableRowProvider in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.daterange;

import com.quaneria.table.TableRowProvider;

class GridRowProvider implements TableRowProvider {

}
