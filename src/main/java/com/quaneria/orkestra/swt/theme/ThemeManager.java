/*
 * An eagerly created singleton holding one ThemeInfo, which is the same object on every
 * getCurrentTheme call. Its colour getters are backed by ColorTheme.color.
 */
package com.quaneria.orkestra.swt.theme;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * The current theme and its title and highlight colours.
 */
public class ThemeManager
{
    private static final ThemeManager INSTANCE = new ThemeManager();

    private final ThemeInfo current = new ThemeInfo();

    public static ThemeManager getInstance()
    {
        return INSTANCE;
    }

    public ThemeInfo getCurrentTheme()
    {
        return current;
    }

    public Color getTitleForeground()
    {
        // The title and highlight foregrounds share dark blue, and highlighted text sits on the
        // cyan from getHighlightBackground.
        return ColorTheme.color(SWT.COLOR_DARK_BLUE);
    }

    public Color getHighlightForeground()
    {
        return ColorTheme.color(SWT.COLOR_DARK_BLUE);
    }

    public Color getHighlightBackground()
    {
        return ColorTheme.color(SWT.COLOR_CYAN);
    }
}
