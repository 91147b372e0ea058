/*
 * Turns mouse events on a drag source into drag calls on the parent container. A left MouseDown
 * arms the drag, MouseMove sends the mapped point to dragOver, and a left MouseUp sends it to
 * drop. The constructor builds the content before wiring the drag source, so getDragSource may
 * return a child made in createContents. Creating or disposing a tile queues itemsChangedLater on
 * the container.
 */
package com.quaneria.controls.material;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A dashboard tile that a left-button drag from its drag source moves onto another tile of the
 * same container.
 */
public class BaseDashboardItemDraggable extends Composite
{
    private Control dragSource;
    private boolean dragging;

    public BaseDashboardItemDraggable(BaseDashboardItemContainerDraggable parent, int style)
    {
        super(parent, style);
        // Runs before any subclass field initialiser or constructor body, so overrides of
        // createContents and getDragSource cannot rely on subclass fields.
        createContents();
        makeDraggable();
        addListener(SWT.Dispose, event -> parent.itemsChangedLater());
        parent.itemsChangedLater();
    }

    @Override
    public BaseDashboardItemContainerDraggable getParent()
    {
        // The constructor takes a BaseDashboardItemContainerDraggable as parent, and this cast
        // relies on that.
        return (BaseDashboardItemContainerDraggable) super.getParent();
    }

    /**
     * Builds the tile's content; run once by the constructor.
     */
    protected void createContents()
    {
    }

    /**
     * The control that a drag starts from.
     */
    protected Control getDragSource()
    {
        return this;
    }

    /**
     * Wires the drag source; a second call changes nothing.
     */
    public void makeDraggable()
    {
        Control source = getDragSource();
        if (source == null || source == dragSource)
            return;

        dragSource = source;
        Listener listener = this::handleDrag;
        source.addListener(SWT.MouseDown, listener);
        source.addListener(SWT.MouseMove, listener);
        source.addListener(SWT.MouseUp, listener);
    }

    private void handleDrag(Event event)
    {
        if (event.type == SWT.MouseDown)
        {
            // A press with any other button disarms a drag in progress.
            dragging = event.button == 1;
            return;
        }
        if (!dragging)
            return;

        // The event comes from the drag source, which may be a child, so its x and y are mapped
        // into the container, where itemAt compares them with tile bounds.
        Point point = getDisplay().map((Control) event.widget, getParent(), event.x, event.y);
        if (event.type == SWT.MouseMove)
        {
            getParent().dragOver(this, point);
        }
        else if (event.button == 1)
        {
            // Only a left release ends the drag; releases of other buttons leave it armed.
            dragging = false;
            getParent().drop(this, point);
        }
    }
}
