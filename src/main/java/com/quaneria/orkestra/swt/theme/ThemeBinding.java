/*
 * Applies a theme updater to a control once.
 */
package com.quaneria.orkestra.swt.theme;

import org.eclipse.swt.widgets.Control;

public final class ThemeBinding
{
    private ThemeBinding()
    {
    }

    /**
     * Applies the updater to the control at once, with the current theme.
     */
    public static void bind(Control control, ControlUpdater updater)
    {
        // The updater is not stored, so nothing here applies it again later.
        updater.updateControl(control, ThemeManager.getInstance().getCurrentTheme());
    }
}
