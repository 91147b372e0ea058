/*
 * Stand-in for the vendor's chart composite, which is outside code and can't be had here. Written
 * from what ChartComposite2 calls: a canvas that draws a JFreeChart, tracks a zoom rectangle and
 * offers a popup menu. The short member names are the ones ChartComposite2 uses.
 */
package org.jfree.chart.swt;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;

import javax.swing.event.EventListenerList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.event.ChartChangeEvent;
import org.jfree.chart.event.ChartChangeListener;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.Zoomable;
import org.jfree.swt.SWTGraphics2D;

public class ChartComposite extends Composite
        implements PaintListener, MouseListener, MouseMoveListener, SelectionListener, ChartChangeListener
{
    /** The canvas the chart is drawn on. */
    protected Canvas a;
    /** Tooltips on. */
    protected boolean c = true;
    /** The entities of the last drawing. */
    protected ChartRenderingInfo d_2 = new ChartRenderingInfo();
    /** Horizontal and vertical scale of the last drawing. */
    protected double e = 1.0;
    protected double f_2 = 1.0;
    /** The plot's orientation, and whether its domain and range can be zoomed. */
    protected PlotOrientation g = PlotOrientation.VERTICAL;
    protected boolean h;
    protected boolean i;
    /** Zoom start point and zoom rectangle, while a zoom drag is in progress. */
    protected Point j_2;
    protected Rectangle k;
    /** The ChartMouseListeners. */
    protected EventListenerList b_3 = new EventListenerList();
    /** Horizontal and vertical trace flags, and the trace position. */
    protected boolean l;
    protected boolean m;
    protected int n;
    protected int o;

    private JFreeChart chart;
    private final boolean zoom;
    private final Menu popup;

    /**
     * The useBuffer argument is ignored and the canvas always asks SWT for double buffering,
     * unlike JFreeChart's ChartComposite, which keeps its own off-screen image when useBuffer is
     * true.
     */
    public ChartComposite(Composite parent, int style, JFreeChart chart, boolean useBuffer,
            boolean properties, boolean save, boolean print, boolean zoom)
    {
        super(parent, style);
        setLayout(new FillLayout());
        this.zoom = zoom;
        a = new Canvas(this, SWT.DOUBLE_BUFFERED | SWT.NO_BACKGROUND);
        a.addPaintListener(this);
        a.addMouseListener(this);
        a.addMouseMoveListener(this);
        popup = a(properties, zoom, save, print);
        a(chart);
    }

    public ChartComposite(Composite parent, int style, JFreeChart chart, boolean useBuffer)
    {
        this(parent, style, chart, useBuffer, true, true, true, true);
    }

    /**
     * The size limits and delayedZoom are dropped here, unlike JFreeChart's ChartComposite, which
     * stores them to scale the drawing and to delay redraws after a zoom.
     */
    public ChartComposite(Composite parent, int style, JFreeChart chart, int minWidth, int minHeight,
            int minRangeX, int minRangeY, int maxRangeX, int maxRangeY, boolean useBuffer, boolean properties,
            boolean save, boolean print, boolean zoom, boolean delayedZoom)
    {
        this(parent, style, chart, useBuffer, properties, save, print, zoom);
    }

    public ChartComposite(Composite parent, int style, JFreeChart chart)
    {
        this(parent, style, chart, true);
    }

    public ChartComposite(Composite parent, int style)
    {
        this(parent, style, null);
    }

    /**
     * Shows the chart, or nothing for null, and redraws whenever it changes.
     */
    public void a(JFreeChart chart)
    {
        if (this.chart != null)
            this.chart.removeChangeListener(this);
        this.chart = chart;
        h = i = false;
        if (chart != null)
        {
            chart.addChangeListener(this);
            if (chart.getPlot() instanceof Zoomable)
            {
                Zoomable plot = (Zoomable) chart.getPlot();
                g = plot.getOrientation();
                h = zoom && plot.isDomainZoomable();
                i = zoom && plot.isRangeZoomable();
            }
        }
        a.redraw();
    }

    public JFreeChart e()
    {
        return chart;
    }

    @Override
    public void chartChanged(ChartChangeEvent event)
    {
        if (!a.isDisposed())
            a.redraw();
    }

    /**
     * The popup menu; each item carries its command in its data.
     */
    protected Menu a(boolean properties, boolean zoom, boolean save, boolean print)
    {
        Menu menu = new Menu(a);
        if (properties)
            item(menu, "Properties...", "PROPERTIES");
        if (zoom)
            item(menu, "Auto Range", "AUTO_RANGE");
        if (save)
            item(menu, "Save as PNG...", "SAVE");
        if (print)
            item(menu, "Print...", "PRINT");
        return menu;
    }

    private void item(Menu menu, String text, String command)
    {
        MenuItem item = new MenuItem(menu, SWT.PUSH);
        item.setText(text);
        item.setData(command);
        item.addSelectionListener(this);
    }

    @Override
    public void paintControl(PaintEvent event)
    {
        Rectangle size = a.getClientArea();
        // The scale is always reset to 1, unlike JFreeChart's ChartComposite, which draws at a
        // minimum or maximum size and stretches the result when the client area falls outside
        // those limits.
        e = f_2 = 1.0;
        SWTGraphics2D g2 = new SWTGraphics2D(event.gc);
        try
        {
            // This draws even when no chart is set, unlike JFreeChart's ChartComposite, which
            // skips drawing the chart then.
            chart.draw(g2, new Rectangle2D.Double(0, 0, size.width, size.height), d_2);
        }
        finally
        {
            g2.dispose();
        }
        if (k != null)
        {
            event.gc.setLineStyle(SWT.LINE_DOT);
            event.gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
            event.gc.drawRectangle(k);
        }
    }

    /**
     * The screen data area of the last drawing.
     */
    protected Rectangle a(int x, int y)
    {
        Rectangle2D area = d_2.getPlotInfo().getDataArea();
        Rectangle client = a.getClientArea();
        return new Rectangle((int) (area.getX() * e) + client.x, (int) (area.getY() * f_2) + client.y,
                (int) (area.getWidth() * e), (int) (area.getHeight() * f_2));
    }

    /**
     * The point clamped into the rectangle.
     */
    protected Point a(int x, int y, Rectangle rect)
    {
        return new Point(Math.max(rect.x, Math.min(x, rect.x + rect.width)),
                Math.max(rect.y, Math.min(y, rect.y + rect.height)));
    }

    @Override
    public void mouseDown(MouseEvent event)
    {
        if (event.button == 3)
        {
            popup.setLocation(a.toDisplay(event.x, event.y));
            popup.setVisible(true);
        }
        else if (event.button == 1 && (h || i) && a(event.x, event.y).contains(event.x, event.y))
        {
            j_2 = new Point(event.x, event.y);
        }
    }

    /**
     * Zooms the plot to the rectangle that the drag left, along each axis that can be zoomed.
     */
    @Override
    public void mouseUp(MouseEvent event)
    {
        if (j_2 != null && k != null && chart != null)
        {
            Rectangle r = new Rectangle(Math.min(k.x, k.x + k.width), Math.min(k.y, k.y + k.height),
                    Math.abs(k.width), Math.abs(k.height));
            Rectangle area = a(j_2.x, j_2.y);
            double left = (double) (r.x - area.x) / area.width;
            double right = (double) (r.x + r.width - area.x) / area.width;
            double bottom = (double) (area.y + area.height - r.y - r.height) / area.height;
            double top = (double) (area.y + area.height - r.y) / area.height;
            boolean vertical = g == PlotOrientation.VERTICAL;
            Zoomable plot = (Zoomable) chart.getPlot();
            PlotRenderingInfo info = d_2.getPlotInfo();
            java.awt.Point source = new java.awt.Point(j_2.x, j_2.y);
            if (h && (vertical ? r.width : r.height) > 0)
                plot.zoomDomainAxes(vertical ? left : bottom, vertical ? right : top, info, source);
            if (i && (vertical ? r.height : r.width) > 0)
                plot.zoomRangeAxes(vertical ? bottom : left, vertical ? top : right, info, source);
        }
        j_2 = null;
        k = null;
        a.redraw();
    }

    @Override
    public void mouseDoubleClick(MouseEvent event)
    {
    }

    /**
     * Nothing happens on a move here, unlike JFreeChart's ChartComposite, which grows the zoom
     * rectangle during a drag and updates the trace lines.
     */
    @Override
    public void mouseMove(MouseEvent event)
    {
    }

    @Override
    public void widgetSelected(SelectionEvent event)
    {
        // The "PROPERTIES" command has no branch here, unlike JFreeChart's ChartComposite, which
        // opens a chart editor for it.
        String command = (String) event.widget.getData();
        if ("AUTO_RANGE".equals(command) && chart != null)
        {
            Zoomable plot = (Zoomable) chart.getPlot();
            if (h)
                plot.zoomDomainAxes(0.0, d_2.getPlotInfo(), null);
            if (i)
                plot.zoomRangeAxes(0.0, d_2.getPlotInfo(), null);
        }
        else if ("SAVE".equals(command) && chart != null)
        {
            FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
            dialog.setFilterExtensions(new String[] { "*.png" });
            dialog.setFileName("chart.png");
            String path = dialog.open();
            if (path != null)
            {
                try
                {
                    Rectangle size = a.getClientArea();
                    ChartUtils.saveChartAsPNG(new File(path), chart, size.width, size.height);
                }
                catch (IOException ex)
                {
                    throw new IllegalStateException("Could not save the chart to " + path, ex);
                }
            }
        }
        else if ("PRINT".equals(command))
        {
            new b("Chart").print(this);
        }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event)
    {
    }
}
