/*
 * Delegates to LayoutUtil under other names.
 */
package com.quaneria.util;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;

public final class LayoutFactory
{
    private LayoutFactory()
    {
    }

    public static GridLayout createGridLayout(int columns)
    {
        return LayoutUtil.createGridLayout(columns);
    }

    public static GridData createSpanData(int span)
    {
        // The span is the number of grid columns the control covers. The control fills and grabs
        // width and is centred vertically.
        return LayoutUtil.createGridData(span);
    }
}
