/*
 * Gives out fixed colours by meaning through one shared, eagerly made instance, and every getter
 * returns a system colour of the default display.
 */
package com.quaneria.orkestra.swt.theme;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * Colours of values and their signs, taken from the display's system colours.
 */
public class ColorTheme
{
    private static final ColorTheme INSTANCE = new ColorTheme();

    public static ColorTheme getInstance()
    {
        return INSTANCE;
    }

    public Color getTextColor()
    {
        return color(SWT.COLOR_DARK_GRAY);
    }

    public Color getPositiveColor()
    {
        return color(SWT.COLOR_DARK_GREEN);
    }

    public Color getNegativeColor()
    {
        return color(SWT.COLOR_RED);
    }

    public Color getNeutralColor()
    {
        return color(SWT.COLOR_GRAY);
    }

    static Color color(int id)
    {
        // Display.getDefault creates the default display if none exists yet. System colours belong
        // to the display and must not be disposed by callers.
        return Display.getDefault().getSystemColor(id);
    }
}
