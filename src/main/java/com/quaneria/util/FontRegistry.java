/*
 * Maps the button and title roles to JFace's header and banner fonts.
 */
package com.quaneria.util;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;

/**
 * Shared fonts held by JFace's registry, which disposes them with the display.
 */
public final class FontRegistry
{
    private FontRegistry()
    {
    }

    public static Font getButtonFont()
    {
        // Callers must not dispose the fonts returned here.
        return JFaceResources.getHeaderFont();
    }

    public static Font getTitleFont()
    {
        return JFaceResources.getBannerFont();
    }
}
