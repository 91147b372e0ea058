/*
 * Each getter creates its font on the first call and returns the same one afterwards. dispose
 * frees the fonts that were made and clears the fields, so a later getter builds a fresh font. All
 * three fonts come from create, which copies the device's system font data and changes height and
 * style.
 */
package com.quaneria.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * The fonts of one dashboard container, derived from the system font. They are made on first use
 * and disposed by dispose().
 */
public class FontCache
{
    private final Device device;
    private Font labelFont;
    private Font valueFont;
    private Font notchValueFont;

    public FontCache(Device device)
    {
        this.device = device;
    }

    public Font getLabelFont()
    {
        if (labelFont == null)
            labelFont = create(0, SWT.NORMAL);
        return labelFont;
    }

    public Font getValueFont()
    {
        if (valueFont == null)
            valueFont = create(6, SWT.BOLD);
        return valueFont;
    }

    public Font getNotchValueFont()
    {
        if (notchValueFont == null)
            notchValueFont = create(-1, SWT.NORMAL);
        return notchValueFont;
    }

    public void dispose()
    {
        for (Font font : new Font[] { labelFont, valueFont, notchValueFont })
        {
            if (font != null)
                font.dispose();
        }
        labelFont = valueFont = notchValueFont = null;
    }

    private Font create(int heightDelta, int style)
    {
        // getFontData returns copies, so changing them leaves the system font alone; dispose never
        // frees that system font.
        FontData[] data = device.getSystemFont().getFontData();
        for (FontData fd : data)
        {
            fd.setHeight(fd.getHeight() + heightDelta);
            fd.setStyle(style);
        }
        return new Font(device, data);
    }
}
