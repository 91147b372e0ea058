/*
 * Repaints its whole client area on every paint event and draws no other content.
 */
package com.quaneria.controls.material;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * A panel painted as two coloured rectangles: an accent band on the left and a body beside it.
 */
public class TwoColorRectanglePanelMoreInfo extends Canvas
{
    public TwoColorRectanglePanelMoreInfo(Composite parent, int style)
    {
        super(parent, style);
        addListener(SWT.Paint, event -> {
            GC gc = event.gc;
            Rectangle area = getClientArea();
            // The band is a quarter of the width, rounded down: a width of 200 gives a 50-pixel
            // band and a 150-pixel body. Below 4 pixels the band is empty and the whole area is
            // white.
            int band = area.width / 4;
            gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
            gc.fillRectangle(area.x, area.y, band, area.height);
            gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
            gc.fillRectangle(area.x + band, area.y, area.width - band, area.height);
        });
    }
}
