/*
 * A callback that ThemeBinding.bind invokes with a control and the current theme.
 */
package com.quaneria.orkestra.swt.theme;

import org.eclipse.swt.widgets.Control;

/**
 * Applies a theme to one control.
 */
public interface ControlUpdater
{
    void updateControl(Control control, ThemeInfo info);
}
