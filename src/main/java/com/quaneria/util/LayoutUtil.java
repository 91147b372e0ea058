/*
 * Builds GridLayout and GridData settings and applies defaults to a control.
 */
package com.quaneria.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;

public final class LayoutUtil
{
    private LayoutUtil()
    {
    }

    public static GridLayout createGridLayout(int columns)
    {
        // False lets columns take different widths.
        return new GridLayout(columns, false);
    }

    /**
     * A grid without margins or spacing.
     */
    public static GridLayout createCompactGridLayout(int columns)
    {
        GridLayout layout = createGridLayout(columns);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        return layout;
    }

    /**
     * Fills and grabs horizontally over horizontalSpan columns.
     */
    public static GridData createGridData(int horizontalSpan)
    {
        GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
        data.horizontalSpan = horizontalSpan;
        return data;
    }

    /**
     * A control without layout data gets a default GridData; every control takes its parent's
     * background.
     */
    public static void applyLayoutDefaults(Control control)
    {
        // Layout data that is already set is kept.
        if (control.getLayoutData() == null)
            control.setLayoutData(new GridData());
        // The colour is copied now, so a later change to the parent's background does not reach
        // the control.
        control.setBackground(control.getParent().getBackground());
    }
}
