/*
 * Registers as one object for StyledText line background and style requests and for mouse clicks,
 * motion and tracking; every callback returns at once without touching the event, so lines keep
 * default colours and mouse input has no effect here.
 */
package com.quaneria.ui.console;

import org.eclipse.swt.custom.LineBackgroundListener;
import org.eclipse.swt.custom.LineStyleListener;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.custom.LineBackgroundEvent;
import org.eclipse.swt.custom.LineStyleEvent;
import org.eclipse.swt.events.MouseEvent;

public class ConsoleTextWidget implements LineBackgroundListener, LineStyleListener, MouseListener, MouseMoveListener, MouseTrackListener {
    /**
     * Leaves event.background as delivered, so the widget's own background colour is used.
     */
    public void lineGetBackground(LineBackgroundEvent event)
    {
    }

    /**
     * Leaves event.styles unset, so the line draws with default styling.
     */
    public void lineGetStyle(LineStyleEvent event)
    {
    }

    public void mouseDoubleClick(MouseEvent event)
    {
    }

    public void mouseDown(MouseEvent event)
    {
    }

    public void mouseUp(MouseEvent event)
    {
    }

    public void mouseMove(MouseEvent event)
    {
    }

    public void mouseEnter(MouseEvent event)
    {
    }

    public void mouseExit(MouseEvent event)
    {
    }

    public void mouseHover(MouseEvent event)
    {
    }
}
