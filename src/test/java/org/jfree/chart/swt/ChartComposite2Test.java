/*
 * Checks ChartComposite2 in a 500 × 400 shell by sending synthetic mouse events to composite.a.
 * Results are read back from pixels, visible tip shells and axis ranges. lineChart() builds a
 * three-point category chart with ChartBuilder, passes it to composite.a and prints once, so the
 * chart has been drawn before any test hovers, zooms or reads entities. The file tests write into
 * a temporary directory, and the save test answers a native file dialog with posted keystrokes.
 */
package org.jfree.chart.swt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaneria.chart.builder.ChartBuilder;
import com.quaneria.orkestra.swt.theme.ThemeManager;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.data.Range;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultValueDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import support.SwtSupport;

class ChartComposite2Test
{
    private final Shell shell = SwtSupport.shell(500, 400);
    private final ChartComposite2 composite = new ChartComposite2(shell, SWT.NONE);

    @TempDir
    Path dir;

    @AfterEach
    void close()
    {
        shell.dispose();
    }

    private JFreeChart lineChart()
    {
        DefaultCategoryDataset data = new DefaultCategoryDataset();
        data.addValue(15, "schools", "1970");
        data.addValue(60, "schools", "1990");
        data.addValue(300, "schools", "2014");
        ChartBuilder builder = new ChartBuilder("Schools");
        builder.setCategoryData("Year", "Count", data);
        JFreeChart chart = builder.build();
        composite.a(chart);
        shell.open();
        SwtSupport.flush();
        // Printing renders the chart once; entity lookups and the hover tests need that first
        // drawing.
        SwtSupport.snapshot(composite.a);
        return chart;
    }

    private Point centreOf(ChartEntity entity)
    {
        // Entity areas are used directly as mouse coordinates, so they must share the pixel space
        // of composite.a.
        java.awt.Rectangle r = entity.getArea().getBounds();
        return new Point((int) r.getCenterX(), (int) r.getCenterY());
    }

    private void moveTo(Point p)
    {
        SwtSupport.mouse(composite.a, SWT.MouseMove, 0, p.x, p.y);
        SwtSupport.flush();
    }

    private List<String> tipTexts()
    {
        // Collects the text of every Label and CLabel, depth first, in visible child shells; an
        // empty list means no tip is showing.
        return Arrays.stream(shell.getShells()).filter(Shell::isVisible).flatMap(s -> labels(s))
                .collect(Collectors.toList());
    }

    private static Stream<String> labels(Control control)
    {
        if (control instanceof Label)
            return Stream.of(((Label) control).getText());
        if (control instanceof org.eclipse.swt.custom.CLabel)
            return Stream.of(((org.eclipse.swt.custom.CLabel) control).getText());
        if (control instanceof Composite)
            return Arrays.stream(((Composite) control).getChildren()).flatMap(ChartComposite2Test::labels);
        return Stream.empty();
    }

    private RGB pixel(Point p)
    {
        ImageData image = SwtSupport.snapshot(composite.a);
        return image.palette.getRGB(image.getPixel(p.x, p.y));
    }

    private MenuItem menuItem(String command)
    {
        Menu menu = composite.a(true, true, true, true);
        // Items are told apart by the command string kept as their data; the result is null when
        // none matches.
        return Arrays.stream(menu.getItems()).filter(i -> command.equals(i.getData())).findFirst().orElse(null);
    }

    @Test
    void withoutAChartFillsItsBackgroundAndIgnoresClicks()
    {
        shell.open();
        composite.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_YELLOW));
        SwtSupport.flush();
        // Without a chart the composite still paints, filling with its background colour.
        assertEquals(new RGB(255, 255, 0), pixel(new Point(100, 100)));

        SwtSupport.mouse(composite.a, SWT.MouseDown, 1, 100, 100);
        // j_2 is still null after a press when there is no chart.
        assertNull(composite.j_2);
    }

    @Test
    void hoverShowsTheItemTipAndHighlightsIt()
    {
        lineChart();
        CategoryItemEntity item = Arrays.stream(composite.d_2.getEntityCollection().getEntities().toArray())
                .filter(e -> e instanceof CategoryItemEntity).map(CategoryItemEntity.class::cast)
                .filter(e -> e.getColumnKey().equals("1990")).findFirst().get();
        Point at = centreOf(item);

        moveTo(at);
        // The item tip lists series, category and value as three texts, and the item is painted in
        // the theme's highlight colour.
        assertEquals(Arrays.asList("schools", "1990", "60"), tipTexts());
        assertEquals(ThemeManager.getInstance().getHighlightBackground().getRGB(), pixel(at));

        // Leaving the item for an empty corner hides the tip and removes the highlight.
        moveTo(new Point(2, 2));
        assertEquals(List.of(), tipTexts());
        assertNotEquals(ThemeManager.getInstance().getHighlightBackground().getRGB(), pixel(at));
    }

    @Test
    void anotherEntityShowsThePlainTip()
    {
        JFreeChart chart = lineChart();
        // A category label tip adds an axis entity; the print below redraws so that this entity
        // exists.
        chart.getCategoryPlot().getDomainAxis().addCategoryLabelToolTip("1990", "Years");
        SwtSupport.snapshot(composite.a);
        ChartEntity axis = Arrays.stream(composite.d_2.getEntityCollection().getEntities().toArray())
                .map(ChartEntity.class::cast).filter(e -> "Years".equals(e.getToolTipText())).findFirst().get();

        moveTo(centreOf(axis));
        // Entities other than data items show only their own tooltip text.
        assertEquals(List.of("Years"), tipTexts());
    }

    @Test
    void leftDragZoomsTheRangeAndAutoRangeRestoresIt()
    {
        ValueAxis axis = lineChart().getCategoryPlot().getRangeAxis();
        Range full = axis.getRange();
        Rectangle area = composite.a(0, 0);
        // The drag starts at the centre of the rectangle composite.a(0, 0) returns and ends 30
        // pixels right of it and 50 below its bottom edge.
        int x = area.x + area.width / 2;

        SwtSupport.mouse(composite.a, SWT.MouseDown, 1, x, area.y + area.height / 2);
        SwtSupport.mouse(composite.a, SWT.MouseMove, 0, x + 30, area.y + area.height + 50);
        SwtSupport.mouse(composite.a, SWT.MouseUp, 1, x + 30, area.y + area.height + 50);
        assertFalse(axis.isAutoRange());
        // The new range runs from the old lower bound to the old centre, within 1% of the full
        // length; for example, 0 to 320 would become 0 to 160.
        assertEquals(full.getLowerBound(), axis.getLowerBound(), full.getLength() / 100);
        assertEquals(full.getCentralValue(), axis.getUpperBound(), full.getLength() / 100);

        // Selecting the AUTO_RANGE item turns auto range back on and restores the full range.
        menuItem("AUTO_RANGE").notifyListeners(SWT.Selection, new Event());
        assertTrue(axis.isAutoRange());
        assertEquals(full, axis.getRange());
    }

    @Test
    void popupMenuOffersNoPropertiesAndSavesAPng() throws Exception
    {
        lineChart();
        Menu menu = composite.a(true, true, true, true);
        // Four true arguments still yield only auto range, save and print; there is no properties
        // item.
        assertEquals(Arrays.asList("AUTO_RANGE", "SAVE", "PRINT"),
                Arrays.stream(menu.getItems()).map(MenuItem::getData).collect(Collectors.toList()));

        // The file dialog is answered as a user would: select the name, type the path, press Enter.
        File png = dir.resolve("saved.png").toFile();
        // The flag lives in an array so the timer body sees the change made after the dialog
        // returns.
        boolean[] saving = { true };
        shell.getDisplay().timerExec(1000, new Runnable()
        {
            @Override
            public void run()
            {
                // Once saving is over, the timer stops re-arming itself.
                if (!saving[0])
                    return;
                key(SWT.KeyDown, SWT.CTRL, '\0');
                key(SWT.KeyDown, 0, 'a');
                key(SWT.KeyUp, 0, 'a');
                key(SWT.KeyUp, SWT.CTRL, '\0');
                for (char c : (png.getAbsolutePath() + "\r").toCharArray())
                {
                    key(SWT.KeyDown, c == '\r' ? SWT.CR : 0, c);
                    key(SWT.KeyUp, c == '\r' ? SWT.CR : 0, c);
                }
                // Repeats every second while the Selection call below blocks in the dialog, so
                // keystrokes that arrive too early are sent again.
                shell.getDisplay().timerExec(1000, this);
            }
        });
        menuItem("SAVE").notifyListeners(SWT.Selection, new Event());
        saving[0] = false;
        // The dialog has closed, and the chart was written as a non-empty file.
        assertTrue(png.length() > 0);
    }

    private void key(int type, int keyCode, char character)
    {
        Event key = new Event();
        key.type = type;
        key.keyCode = keyCode;
        key.character = character;
        // Display.post injects OS-level input, which reaches whatever has focus, here the native
        // dialog.
        shell.getDisplay().post(key);
    }

    @Test
    void printsAScaledSnapshotToAPdf() throws Exception
    {
        lineChart();
        // Uses the printer named "Print to File"; get() throws when there is none.
        PrinterData data = Arrays.stream(Printer.getPrinterList()).filter(p -> p.name.equals("Print to File"))
                .findFirst().get();
        File pdf = dir.resolve("chart.pdf").toFile();
        data.printToFile = true;
        data.fileName = pdf.getAbsolutePath();

        new b("Chart").print(composite, data);
        // Waits up to two seconds for the file to gain bytes, then checks its header.
        assertTrue(SwtSupport.waitUntil(() -> pdf.length() > 0));
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
    }

    @Test
    void fitSizeKeepsTheAspectRatio()
    {
        b printer = new b("Chart");
        // An 800 × 400 image on a 4000 × 3000 page is bounded by width, giving 4000 × 2000; a 400
        // × 800 image is bounded by height, giving 1500 × 3000.
        assertEquals(new Point(4000, 2000), printer.fitSize(new Rectangle(0, 0, 4000, 3000), new Point(800, 400)));
        assertEquals(new Point(1500, 3000), printer.fitSize(new Rectangle(0, 0, 4000, 3000), new Point(400, 800)));
    }

    @Test
    void meterTicksAlwaysCarryLabels()
    {
        List<Boolean> labels = new ArrayList<>();
        // The subclass records the label flag of each tick drawn, then draws as usual.
        composite.a(new JFreeChart(new CustomMeterPlot(new DefaultValueDataset(40))
        {
            @Override
            protected void drawTick(Graphics2D g2, Rectangle2D plotArea, double value, boolean label)
            {
                labels.add(label);
                super.drawTick(g2, plotArea, value, label);
            }
        }));
        shell.open();
        SwtSupport.snapshot(composite.a);
        assertFalse(labels.isEmpty());
        // Every tick must be drawn with a label.
        assertFalse(labels.contains(false));
    }

    @Test
    void refreshRedraws()
    {
        shell.open();
        SwtSupport.flush();
        AtomicInteger paints = new AtomicInteger();
        composite.a.addListener(SWT.Paint, e -> paints.incrementAndGet());
        // refresh must cause at least one paint of composite.a within two seconds.
        composite.refresh();
        assertTrue(SwtSupport.waitUntil(() -> paints.get() > 0));
    }
}
