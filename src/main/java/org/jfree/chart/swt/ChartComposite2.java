/*
 * Extends ChartComposite with hover feedback. mouseMove finds the chart entity under the cursor,
 * passes its tooltip text and the entity to the tooltip class a, notifies ChartMouseListeners and
 * stores the entity in hoveredEntity. When that entity changes the chart is repainted, and
 * paintControl fills the shape of a hovered CategoryItemEntity with theme highlight colours. Each
 * constructor ends in init, which sets up the tooltip and a resize listener that can move the
 * legend. The PROPERTIES menu command opens editor.a instead of the inherited behaviour.
 */
package org.jfree.chart.swt;

import com.quaneria.base.string.StringUtil;
import com.quaneria.base.util.ObjectUtil;
import com.quaneria.orkestra.swt.theme.ThemeManager;

import java.awt.Shape;
import java.util.EventListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.swt.SWTUtils;

public class ChartComposite2 extends ChartComposite
{
    /**
     * mouseMove sets the entity before the text and position, because a.createContent reads the
     * entity when it builds the tip.
     */
    private org.jfree.chart.swt.a tooltip;
    /**
     * Entity under the cursor after the last mouseMove, read by paintControl and cleared when a
     * new chart is set.
     */
    private ChartEntity hoveredEntity;

    /**
     * While false, updateLegendPosition returns at once.
     */
    private boolean autoLegend = false;
    
    public ChartComposite2(Composite parent, int style, JFreeChart chart,
            boolean useBuffer, boolean properties, boolean save,
            boolean print, boolean zoom)
    {
        super(parent, style, chart, useBuffer, properties, save, print, zoom);
        init();
    }
    
    public ChartComposite2(Composite parent, int style, JFreeChart chart,
            boolean useBuffer)
    {
        super(parent, style, chart, useBuffer);
        init();
    }
    
    public ChartComposite2(Composite parent, int style, JFreeChart chart,
            int minWidth, int minHeight, int minRangeX, int minRangeY,
            int maxRangeX, int maxRangeY, boolean useBuffer, boolean properties,
            boolean save, boolean print, boolean zoom, boolean delayedZoom)
    {
        super(parent, style, chart, minWidth, minHeight, minRangeX, minRangeY,
                maxRangeX, maxRangeY, useBuffer, properties, save, print, zoom,
                delayedZoom);
        init();
    }

    public ChartComposite2(Composite parent, int style, JFreeChart chart)
    {
        super(parent, style, chart);
        init();
    }

    public ChartComposite2(Composite parent, int style)
    {
        super(parent, style);
        init();
    }

    /**
     * The tooltip shows black text on white after a delay of 100. Resize events reach
     * updateLegendPosition through ResizeListener.
     */
    private void init()
    {
        Display display = getDisplay();
        tooltip = new org.jfree.chart.swt.a(this);
        tooltip.setTipBackground(display.getSystemColor(SWT.COLOR_WHITE));
        tooltip.setTipForeground(display.getSystemColor(SWT.COLOR_BLACK));
        tooltip.setTipDelay(100);        

        addListener(SWT.Resize, new ResizeListener());        
    }

    @Override
    public void mouseDoubleClick(MouseEvent event)
    {
        super.mouseDoubleClick(event);
    }

    @Override
    public void mouseDown(MouseEvent event)
    {
        // Mouse presses are ignored while e() returns null.
        if (e() == null)
            return;

        super.mouseDown(event);
    }

    public void refresh()
    {
        redraw();
        a.redraw();
    }

    @Override
    protected Menu a(boolean offerRun,
            boolean offerZoom, boolean offerSave, boolean offerPrint)
    {
        // The first flag is forced to false; the others pass through.
        return super.a(false, offerZoom, offerSave, offerPrint);
    }

    @Override
    public void widgetSelected(SelectionEvent e)
    {
        // Menu item data is cast to String. "PROPERTIES" opens editor.a with a's display and e();
        // every other command goes to the inherited handler.
        String data = (String)((MenuItem)e.getSource()).getData();
        if (data.equals("PROPERTIES"))
        {
            new org.jfree.chart.swt.editor.a(a.getDisplay(), e()).a();
        }
        else
            super.widgetSelected(e);
    }

    @Override
    public void setBackground(Color c)
    {
        super.setBackground(c);
        if (a != null)
            a.setBackground(c);
    }
    
    @Override
    public void paintControl(PaintEvent e)
    {
        // With e() null, only the background is painted over a's client area.
        if (e() == null)
        {
            Rectangle r = a.getClientArea();
            e.gc.setBackground(getBackground());
            a.drawBackground(e.gc, r.x, r.y, r.width, r.height);
        }
        else
        {
            super.paintControl(e);
            
            // The highlight is painted after the inherited paint so it lies on top. Only
            // CategoryItemEntity shapes are highlighted.
            if (hoveredEntity != null)
            {
                if (hoveredEntity instanceof CategoryItemEntity)
                {
                    CategoryItemEntity itemEntity = (CategoryItemEntity)hoveredEntity;
                    Shape shape = itemEntity.getArea();
                    if (shape != null)
                    {
                        GC gc = e.gc;
                        gc.setAdvanced(true); 
                        gc.setAntialias(SWT.ON);
                        
                        gc.setForeground(ThemeManager.getInstance().getHighlightForeground());
                        gc.setBackground(ThemeManager.getInstance().getHighlightBackground());
                        
                        // The SWT Path is an OS resource, disposed as soon as it has been filled
                        // and outlined.
                        Path path = com.quaneria.printing.graphics.PathConverter.toPath(shape);
                        gc.fillPath(path);
                        gc.drawPath(path);
                        path.dispose();
                    }                    
                }
            }
        }
    }

    @Override
    public void a(JFreeChart chart)
    {
        // Cleared first so an entity of the previous chart is not highlighted on the new one.
        hoveredEntity = null;
        super.a(chart);
    }

    /**
     * Subtracts the client-area origin and divides by e and f_2, then queries d_2's entity
     * collection. For example, x 250, client x 10 and e 2.0 give 120. Returns null when d_2 or the
     * collection is null, or nothing is hit.
     */
    private ChartEntity entityAt(int x, int y)
    {
        ChartEntity entity = null;
        int x2 = (int) ((x - getClientArea().x) / this.e);
        int y2 = (int) ((y - getClientArea().y) / this.f_2);
        if (this.d_2 != null)
        {
            EntityCollection entities = this.d_2.getEntityCollection();
            if (entities != null)
                entity = entities.getEntity(x2, y2);
        }
        return entity;
    }
    
    /**
     * Handles a 'mouse move' event. Updates the tooltip and the zoom
     * rectangle, notifies registered {@link ChartMouseListener}s and
     * tracks the entity under the cursor.
     * 
     * @param e
     *            information about the event.
     */
    @Override
    public void mouseMove(MouseEvent e)
    {
        // While l or m is set, the pointer position is stored in n and o and a is redrawn.
        if (l || m)
        {
            o = e.y;
            n = e.x;
            a.redraw();
        }

        ChartEntity entity = entityAt(e.x, e.y);
        if (c)
        {
            String tip = null;
            if (entity != null)
                tip = entity.getToolTipText();

            // Acts only when the tip text differs from the shown one: a null tip while text is
            // shown, or different non-null text. Moving within one entity leaves the tooltip
            // alone.
            if (tip == null && tooltip.getTipText() != null || tip != null
                    && !tip.equals(tooltip.getTipText()))
            {
                if (StringUtil.isEmpty(tip))
                {
                    tooltip.hideTip();
                    tooltip.setTipText(null);
                    tooltip.setEntity(null);
                }
                else
                {
                    tooltip.setEntity(entity);
                    tooltip.setTipText(tip);
                    tooltip.showAt(new Point(e.x, e.y));
                }
            }
        }

        // With j_2 set, k is rebuilt from j_2 to the point pe. Under HORIZONTAL orientation, h and
        // i swap roles between hzoom and vzoom. A horizontal-only rectangle spans the data area's
        // full height, and a vertical-only one its full width.
        if (this.j_2 != null)
        {
            Rectangle dataArea = a(this.j_2.x, this.j_2.y);
            Point pe = a(e.x, e.y, dataArea);
            boolean hzoom = false;
            boolean vzoom = false;
            if (this.g == PlotOrientation.HORIZONTAL)
            {
                hzoom = this.i;
                vzoom = this.h;
            }
            else
            {
                hzoom = this.h;
                vzoom = this.i;
            }
            if (hzoom && vzoom)
            {
                this.k = new Rectangle(this.j_2.x, this.j_2.y,
                        pe.x - this.j_2.x, pe.y - this.j_2.y);
            }
            else if (hzoom)
            {
                this.k = new Rectangle(this.j_2.x, dataArea.y,
                        pe.x - this.j_2.x, dataArea.height);
            }
            else if (vzoom)
            {
                // The end y is the larger of pe.y and dataArea.y, e.g. pe.y 30 with dataArea.y 40
                // gives 40.
                int minY = Math.max(pe.y, dataArea.y);
                this.k = new Rectangle(dataArea.x, this.j_2.y, dataArea.width,
                        minY - this.j_2.y);
            }
            a.redraw();
        }
        EventListener[] listeners = b_3.getListeners(ChartMouseListener.class);
        if (listeners.length > 0)
        {
            java.awt.event.MouseEvent awtEvent = SWTUtils.toAwtMouseEvent(e);
            ChartMouseEvent chartEvent = new ChartMouseEvent(e(), awtEvent,
                    entity);
            // Listeners are called from last to first, all with one event carrying the hovered
            // entity.
            for (int i = listeners.length - 1; i >= 0; --i)
            {
                ((ChartMouseListener)listeners[i]).chartMouseMoved(chartEvent);
            }
        }
        // Repaints only when the entity changes. With a chart, fireChartChanged makes it repaint
        // with the new highlight; without one, both controls are redrawn directly.
        if (!ObjectUtil.isEqual(this.hoveredEntity, entity))
        {
            this.hoveredEntity = entity;
            JFreeChart chart = e();
            if (chart != null)
            {
                chart.fireChartChanged();
            }
            else
            {
                a.redraw();
                redraw();
            }
        }
    }
    
    /**
     * Puts the legend at the right when width over height exceeds 1.3, else at the bottom. For
     * example, 800x400 gives 2.0 (RIGHT), 600x500 gives 1.2 (BOTTOM), and zero height gives 0
     * (BOTTOM). The change is fired only when the position actually differs, so repeated resizes
     * do not redraw. Returns early without a chart or legend.
     */
    private void updateLegendPosition(Event e)
    {
        if (!autoLegend)
            return;
        
        JFreeChart chart = e();
        if (chart == null)
            return;
        
        LegendTitle legend = chart.getLegend();
        if (legend == null)
            return;
        
        Rectangle bnds = getClientArea();
        double ratio = bnds.height > 0 ? (double)bnds.width / bnds.height : 0;
        
        RectangleEdge pos = RectangleEdge.BOTTOM;
        if (ratio > 1.3)
            pos = RectangleEdge.RIGHT;
        
        if (legend.getPosition() != pos)
        {            
            legend.setPosition(pos);
            chart.fireChartChanged();
        }
    }   
    
    
    /* *************************************************************************
     * Listener
     **************************************************************************/
    
    class ResizeListener implements Listener
    {
        @Override
        public void handleEvent(Event event)
        {
            // init registers this listener only for Resize.
            switch (event.type)
            {
                case SWT.Resize:
                    updateLegendPosition(event);
                    break;
                default:
                    break;
            }
        }
    }
}
