/*
 * Wraps JFace's DefaultToolTip with tip-named accessors and an immediate showAt. The delay given
 * to setTipDelay is also kept in tipDelay, so showAt can force a zero delay and then put the
 * stored one back. Content comes from createContent, to which the final createToolTipContentArea
 * hands every request.
 */
package com.quaneria.common.tooltip;

import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * A tooltip that its owner shows and hides by calls (manual activation). Subclasses build their
 * own content in createContent; by default it is the tip text.
 */
public class BasicToolTip extends DefaultToolTip
{
    /**
     * Stays 0 until setTipDelay is called, and in that case showAt leaves the popup delay at 0
     * afterwards.
     */
    private int tipDelay;

    public BasicToolTip(Control control)
    {
        // RECREATE builds a new tooltip shell for every show. True selects manual activation, so
        // hovering alone shows nothing.
        super(control, ToolTip.RECREATE, true);
    }

    public void setTipBackground(Color color)
    {
        setBackgroundColor(color);
    }

    public void setTipForeground(Color color)
    {
        setForegroundColor(color);
    }

    public Color getTipBackground(Event event)
    {
        return getBackgroundColor(event);
    }

    public Color getTipForeground(Event event)
    {
        return getForegroundColor(event);
    }

    /**
     * The delay of JFace's own show(); showAt does not wait.
     */
    public void setTipDelay(int delay)
    {
        tipDelay = delay;
        setPopupDelay(delay);
    }

    public String getTipText()
    {
        return getText(null);
    }

    public void setTipText(String text)
    {
        setText(text);
    }

    /**
     * Shows the tip at once, at that point of the control.
     */
    public void showAt(Point location)
    {
        setPopupDelay(0);
        show(location);
        setPopupDelay(tipDelay);
    }

    public void hideTip()
    {
        hide();
    }

    /**
     * An override that wants the default text area must call super.createContent. Calling
     * createToolTipContentArea from here would loop straight back into this method.
     */
    protected Composite createContent(Event event, Composite parent)
    {
        return super.createToolTipContentArea(event, parent);
    }

    @Override
    protected final Composite createToolTipContentArea(Event event, Composite parent)
    {
        return createContent(event, parent);
    }
}
