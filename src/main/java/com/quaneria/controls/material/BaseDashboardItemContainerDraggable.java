/*
 * Coordinates drag-and-drop among its tiles. Each BaseDashboardItemDraggable reports pointer moves
 * to dragOver and the release to drop, with points already in this container's coordinates.
 * dragged and dropTarget hold the drag in progress and drive the outline in paintControl; drop
 * clears them, reorders the children and calls itemsChanged. makeDraggableContainer must be called
 * before any outline appears, and concrete subclasses supply widgetDisposed of DisposeListener.
 */
package com.quaneria.controls.material;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * A tile container whose tiles can be dragged onto one another. While a tile is dragged, the tile
 * under the pointer is outlined. Listeners of type 65579 are told whenever the tiles change.
 */
public abstract class BaseDashboardItemContainerDraggable extends BaseDashboardItemContainer
        implements PaintListener, DisposeListener
{
    /**
     * A custom event type for addListener and notifyListeners; listeners receive an empty Event.
     */
    public static final int ITEMS_CHANGED = 65579;

    private BaseDashboardItemDraggable dragged;
    private BaseDashboardItemDraggable dropTarget;

    public BaseDashboardItemContainerDraggable(Composite parent, int style)
    {
        super(parent, style);
    }

    /**
     * Registers this container's paint and dispose listeners.
     */
    public void makeDraggableContainer()
    {
        addPaintListener(this);
        addDisposeListener(this);
    }

    @Override
    public void paintControl(PaintEvent e)
    {
        if (dragged == null || dropTarget == null || dropTarget == dragged)
            return;

        Rectangle r = dropTarget.getBounds();
        e.gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        e.gc.setLineWidth(2);
        // With width 2 the line sits just outside the tile, because the tile covers its own
        // bounds. A tile at 10,10 sized 100×50 gets a rectangle at 8,8 sized 103×53.
        e.gc.drawRectangle(r.x - 2, r.y - 2, r.width + 3, r.height + 3);
    }

    /**
     * The tile of this container under a point of the container, or null.
     */
    BaseDashboardItemDraggable itemAt(Point point)
    {
        // The point is in container coordinates, like child bounds. The first match in getChildren
        // order wins, and children that are not draggable tiles are skipped.
        for (Control child : getChildren())
        {
            if (child instanceof BaseDashboardItemDraggable && child.getBounds().contains(point))
                return (BaseDashboardItemDraggable) child;
        }
        return null;
    }

    void dragOver(BaseDashboardItemDraggable item, Point point)
    {
        dragged = item;
        BaseDashboardItemDraggable target = itemAt(point);
        // Repaints only when the target changes, not on every mouse move over the same tile.
        if (target != dropTarget)
        {
            dropTarget = target;
            redraw();
        }
    }

    /**
     * Moves the dragged tile to the place of the tile under the point, if there is one.
     */
    void drop(BaseDashboardItemDraggable item, Point point)
    {
        // Cleared and repainted first so the outline goes away even when the drop lands on no tile
        // or on the dragged tile itself.
        dragged = dropTarget = null;
        redraw();

        BaseDashboardItemDraggable target = itemAt(point);
        if (target == null || target == item)
            return;

        // The dragged tile takes the target's place in child order. With children A, B, C,
        // dropping A on C gives B, C, A, and dropping C on A gives C, A, B.
        if (indexOf(item) < indexOf(target))
            item.moveBelow(target);
        else
            item.moveAbove(target);
        itemsChanged();
    }

    private int indexOf(Control control)
    {
        return Arrays.asList(getChildren()).indexOf(control);
    }

    /**
     * Lays the tiles out again and notifies listeners of type 65579.
     */
    protected void itemsChanged()
    {
        // Passing true twice drops cached sizes and lays out every descendant, not only the direct
        // children.
        layout(true, true);
        notifyListeners(ITEMS_CHANGED, new Event());
    }

    /**
     * As itemsChanged, once the current event is handled: a tile being added has no layout data
     * yet, and one being disposed is still a child.
     */
    void itemsChangedLater()
    {
        getDisplay().asyncExec(() -> {
            // The container may be disposed before the queued runnable runs, for example when its
            // shell closes.
            if (!isDisposed())
                itemsChanged();
        });
    }
}
