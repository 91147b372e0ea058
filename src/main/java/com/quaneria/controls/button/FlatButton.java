/*
 * Paints a text label on a canvas and turns a left press followed by a left release inside the
 * control into one SWT.Selection notification. The pressed flag is set on MouseDown and cleared on
 * every MouseUp; it both shades the background while held and gates the click. Paint reads the
 * label and alignments from fields, so each setter redraws.
 */
package com.quaneria.controls.button;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * A flat, borderless button drawn on a canvas. A left click released over the button notifies its
 * SWT.Selection listeners.
 */
public class FlatButton extends Canvas
{
    private static final int PADDING = 6;

    private String label = "";
    private int horizontalAlignment = SWT.CENTER;
    private int verticalAlignment = SWT.CENTER;
    /**
     * True only between a left-button MouseDown and the next MouseUp; a press with another button
     * clears it.
     */
    private boolean pressed;

    public FlatButton(Composite parent, int style)
    {
        super(parent, style);
        addListener(SWT.Paint, this::onPaint);
        addListener(SWT.MouseDown, event -> setPressed(event.button == 1));
        addListener(SWT.MouseUp, this::onMouseUp);
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        // Null is stored as "", so textExtent in paint and computeSize never receives null.
        this.label = label == null ? "" : label;
        redraw();
    }

    /**
     * SWT.LEFT, SWT.CENTER or SWT.RIGHT.
     */
    public void setHorizontalAlignment(int alignment)
    {
        horizontalAlignment = alignment;
        redraw();
    }

    /**
     * SWT.TOP, SWT.CENTER or SWT.BOTTOM.
     */
    public void setVerticalAlignment(int alignment)
    {
        verticalAlignment = alignment;
        redraw();
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed)
    {
        // The GC made here holds a native handle, so it is disposed in finally even when
        // textExtent throws.
        GC gc = new GC(this);
        try
        {
            gc.setFont(getFont());
            Point extent = gc.textExtent(label);
            // A given hint always wins. Otherwise the size is the text extent plus padding on both
            // sides: a 40×15 label gives 52×27.
            return new Point(wHint != SWT.DEFAULT ? wHint : extent.x + 2 * PADDING,
                    hHint != SWT.DEFAULT ? hHint : extent.y + 2 * PADDING);
        }
        finally
        {
            gc.dispose();
        }
    }

    private void setPressed(boolean value)
    {
        pressed = value;
        redraw();
    }

    private void onMouseUp(Event event)
    {
        // Read before setPressed(false) clears the flag. Releasing outside the client area cancels
        // the click, and so does a press that began with another button.
        boolean click = pressed && event.button == 1 && getClientArea().contains(event.x, event.y);
        setPressed(false);
        if (click)
            notifyListeners(SWT.Selection, new Event());
    }

    private void onPaint(Event event)
    {
        GC gc = event.gc;
        Rectangle area = getClientArea();
        // The light shadow colour marks the held state; otherwise the control's own background is
        // used.
        gc.setBackground(pressed ? getDisplay().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW) : getBackground());
        gc.fillRectangle(area);

        gc.setFont(getFont());
        gc.setForeground(getForeground());
        Point extent = gc.textExtent(label);
        // Drawn with transparency, so the fill above shows behind the text.
        gc.drawString(label, position(horizontalAlignment, SWT.LEFT, SWT.RIGHT, area.x, area.width, extent.x),
                position(verticalAlignment, SWT.TOP, SWT.BOTTOM, area.y, area.height, extent.y), true);
    }

    private static int position(int alignment, int start, int end, int origin, int space, int size)
    {
        // Any alignment other than start or end is centred. With origin 0, space 100 and size 40,
        // start gives 6, end gives 54 and centre gives 30.
        if (alignment == start)
            return origin + PADDING;
        if (alignment == end)
            return origin + space - size - PADDING;
        return origin + (space - size) / 2;
    }
}
