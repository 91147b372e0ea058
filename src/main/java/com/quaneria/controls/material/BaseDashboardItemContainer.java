/*
 * Base for composites that hold dashboard tiles. Each subclass decides how createDashBoardItem
 * places a tile in the grid that the span arguments describe.
 */
package com.quaneria.controls.material;

import org.eclipse.swt.widgets.Composite;

/**
 * A composite that holds dashboard tiles, made by createDashBoardItem.
 */
public abstract class BaseDashboardItemContainer extends Composite
{
    public BaseDashboardItemContainer(Composite parent, int style)
    {
        super(parent, style);
    }

    /**
     * Adds a tile over colSpan × rowSpan cells of a grid totalCols wide and totalRows high.
     */
    public abstract Composite createDashBoardItem(BaseDashboardItemContainer container, int colSpan, int rowSpan,
            int totalCols, int totalRows);
}
