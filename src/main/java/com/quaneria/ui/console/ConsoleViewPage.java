/*
 * Supplies a page-book page whose control is a bare Composite; the host calls init with its site,
 * then createControl with a parent, and later setFocus and dispose act on that Composite.
 */
package com.quaneria.ui.console;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.IPageSite;

/**
 * Page for viewing a console
 */
public class ConsoleViewPage implements IAdaptable, IPropertyChangeListener, IPageBookViewPage {
    /**
     * Held only to be handed back by getSite; null until init runs.
     */
    private IPageSite site;
    /**
     * Null until createControl runs, which is why setFocus and dispose check it.
     */
    private Composite control;

    public void init(IPageSite site)
    {
        this.site = site;
    }

    public IPageSite getSite()
    {
        return site;
    }

    public void createControl(Composite parent)
    {
        // SWT.NONE gives a plain Composite with no style bits, parented to the host's container.
        control = new Composite(parent, SWT.NONE);
    }

    public Control getControl()
    {
        return control;
    }

    public void setFocus()
    {
        // Guards calls made before createControl, when no control exists yet.
        if (control != null)
            control.setFocus();
    }

    public void dispose()
    {
        // Skips disposal if createControl was never called.
        if (control != null)
            control.dispose();
    }

    public void setActionBars(IActionBars actionBars)
    {
    }

    public void propertyChange(PropertyChangeEvent event)
    {
    }

    /**
     * Returns null for every adapter type, so callers asking this page for any adapter get
     * nothing.
     */
    public <T> T getAdapter(Class<T> adapter)
    {
        return null;
    }
}
