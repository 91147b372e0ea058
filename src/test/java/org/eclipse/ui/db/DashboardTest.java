/*
 * Checks dashboard widgets on a real SWT display. Each test gets a new 600 × 400 shell holding a
 * DashboardContentView and its draggable container, and the shell is disposed after the test.
 * tile() adds tiles one row high to a grid three columns wide. The default locale is pinned to US
 * for the whole class so that grouping and decimal marks match the expected strings. open() starts
 * counting ITEMS_CHANGED events only when it is called, so tiles made before it are not counted;
 * it then shows the shell and drains pending events so that sizes are real.
 */
package org.eclipse.ui.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaneria.orkestra.swt.theme.ColorTheme;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.RingPlot;
import org.jfree.chart.swt.CustomMeterPlot;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.DefaultValueDataset;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import support.SwtSupport;

class DashboardTest
{
    /**
     * Default locale found before the tests, put back once they all finish so that later test
     * classes see it unchanged.
     */
    private static Locale locale;

    /**
     * These fields are rebuilt for every test, since JUnit makes a new instance of the class per
     * test method.
     */
    private final Shell shell = SwtSupport.shell(600, 400);
    private final DashboardContentView view = new DashboardContentView(shell, SWT.NONE);
    private final DashboardItemContainerDraggable container = view.getContainer();
    private final AtomicInteger changes = new AtomicInteger();

    @BeforeAll
    static void pinLocale()
    {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterAll
    static void restoreLocale()
    {
        Locale.setDefault(locale);
    }

    @AfterEach
    void close()
    {
        shell.dispose();
    }

    private DashboardItemDraggable tile(int colSpan)
    {
        // The tile lives in the container itself, colSpan cells wide and one row high, in a grid
        // of three columns.
        return container.createDashBoardItem(container, colSpan, 1, 3, 3);
    }

    private void open()
    {
        container.addListener(DashboardItemContainerDraggable.ITEMS_CHANGED, e -> changes.incrementAndGet());
        shell.open();
        SwtSupport.flush();
    }

    private List<Control> tiles()
    {
        // Child order is the order the tiles are laid out in, so the list comparisons below check
        // positions.
        return Arrays.asList(container.getChildren());
    }

    @Test
    void viewGrowsWithItsTilesAndScrolls()
    {
        ScrolledComposite scrolled = (ScrolledComposite) container.getParent();
        tile(1);
        open();
        // A single tile of 160 pixels fits the 400-pixel shell, so there is no scroll bar yet.
        assertFalse(scrolled.getVerticalBar().isVisible());

        // Nine tiles in three columns make three rows of 160 pixels plus gaps, over 480 pixels,
        // which is taller than the scrolled area.
        for (int i = 0; i < 8; i++)
            tile(1);
        SwtSupport.flush();

        assertTrue(changes.get() > 0);
        assertTrue(container.getSize().y > scrolled.getClientArea().height);
        assertTrue(scrolled.getVerticalBar().isVisible());
        // The value font belongs to the container's cache; disposing the shell must dispose it
        // too.
        Font font = container.getFontCache().getValueFont();
        shell.dispose();
        assertTrue(font.isDisposed());
    }

    @Test
    void createsTilesAtTheSpansAsked()
    {
        DashboardItemDraggable wide = tile(2);
        DashboardItemDraggable narrow = tile(1);
        open();

        GridData data = (GridData) wide.getLayoutData();
        assertEquals(2, data.horizontalSpan);
        assertSame(container, wide.getParent());
        // The wide tile's hint is two cells plus a gap against one cell for the narrow tile; the
        // 10-pixel allowance keeps the check from depending on exact pixel sizes.
        assertTrue(wide.getSize().x > 2 * narrow.getSize().x - 10);
        assertEquals(wide.getSize().y, narrow.getSize().y);
    }

    @Test
    void draggingATileOntoAnotherMovesItThere()
    {
        DashboardItemDraggable a = tile(1), b = tile(1), c = tile(1);
        open();
        // The counter restarts here so that only the moves below are counted.
        changes.set(0);

        // Dropping a onto c, which was after it, moves a into c's slot: the order becomes b, c, a,
        // with a single change event.
        SwtSupport.drag(a, c, new Point(10, 10));
        assertEquals(Arrays.asList(b, c, a), tiles());
        assertEquals(1, changes.get());

        // A drop on the empty corner of the container and a right-button press and release both
        // leave the order and the count unchanged.
        SwtSupport.drag(c, container, new Point(590, 390));
        SwtSupport.mouse(b, SWT.MouseDown, 3, 2, 2);
        SwtSupport.mouse(b, SWT.MouseUp, 3, 20, 20);
        assertEquals(Arrays.asList(b, c, a), tiles());
        assertEquals(1, changes.get());

        // Removing a tile counts as a change too, once the dispose has been processed.
        a.dispose();
        SwtSupport.flush();
        assertEquals(2, changes.get());
    }

    @Test
    void twoColorTileIsDraggedFromItsBody()
    {
        DashboardItemDraggable plain = tile(1);
        // Created after plain, so this item starts second.
        TwoColorRectanglePanelMoreInfoDashItem item = new TwoColorRectanglePanelMoreInfoDashItem(container, SWT.NONE);
        open();

        assertTrue(item.getLayout() instanceof FillLayout);
        assertEquals(item.getBody().toString(), item.toString());
        // The drag starts on the body, not on the item; moving backwards onto plain puts the item
        // into plain's slot, before it, just as a moving forwards landed after c.
        SwtSupport.drag(item.getBody(), plain, new Point(5, 5));
        assertEquals(Arrays.asList(item, plain), tiles());
    }

    @Test
    void labelPaintsItsTextInsetAndCentred()
    {
        DashboardElementLabel label = new DashboardElementLabel(shell, SWT.NONE);
        // With no text the label asks for 200 × 40; with text it asks for the text extent plus 4
        // pixels on each side.
        assertEquals(new Point(200, 40), label.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        label.setText("Wide text");
        GC gc = new GC(label);
        Point extent = gc.textExtent("Wide text");
        gc.dispose();
        assertEquals(new Point(extent.x + 8, extent.y + 8), label.computeSize(SWT.DEFAULT, SWT.DEFAULT));

        label.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
        shell.open();
        label.setBounds(0, 0, 200, 60);
        ImageData image = SwtSupport.snapshot(label);
        // Each bound starts at the far end so that the first painted pixel sets it; if nothing is
        // painted, left stays 200 and the check fails.
        int left = 200, top = 60, bottom = 0;
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 60; y++)
                if (!image.palette.getRGB(image.getPixel(x, y)).equals(new RGB(255, 255, 255)))
                {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
        // The inset is 4 pixels, and a glyph's side bearing may add a pixel or two.
        assertTrue(left >= 4 && left <= 6, "left " + left);
        // The painted rows must lie in a text-high band centred in 60 pixels; for example,
        // extent.y 16 allows rows 22 to 37.
        assertTrue(top >= (60 - extent.y) / 2 && bottom < (60 + extent.y) / 2, top + ".." + bottom);
    }

    @Test
    void valueTextFormatsBySettingAndSign()
    {
        DashboardElementValueText text = new DashboardElementValueText(shell, SWT.NONE);
        // In the default format, null shows nothing, zero drops its decimals to "0", and other
        // values keep only their own digits with US grouping.
        text.setValue(null);
        assertEquals("", text.getText());
        text.setValue(new BigDecimal("0.00"));
        assertEquals("0", text.getText());
        text.setValue(new BigDecimal("1234.5"));
        assertEquals("1,234.5", text.getText());

        // Full currency uses two decimals, puts the symbol after the number, and adds a plus sign
        // only for values above zero.
        text.setFormatType(DashboardElementValueText.FORMAT_CURRENCY_FULL);
        text.setCurrencySymbol("₺");
        assertEquals("+1,234.50 ₺", text.getText());
        text.setValue(BigDecimal.ZERO);
        assertEquals("0.00 ₺", text.getText());

        // Approximate currency puts the symbol first and scales by thousands; for example,
        // -45,120,000 becomes -45.12 M and 2,500 becomes +2.50 K.
        text.setFormatType(DashboardElementValueText.FORMAT_CURRENCY_APPROX);
        text.setValue(BigDecimal.valueOf(-45120000));
        assertEquals("₺ -45.12 M", text.getText());
        text.setValue(BigDecimal.valueOf(2500));
        assertEquals("₺ +2.50 K", text.getText());
        // Without a plus sign or symbol, 999 stays unscaled at two decimals, while 7 × 10^9 scales
        // to B.
        text.setIncludePlus(false);
        text.setCurrencySymbol(null);
        text.setValue(BigDecimal.valueOf(999));
        assertEquals("999.00", text.getText());
        text.setValue(BigDecimal.valueOf(7).scaleByPowerOfTen(9));
        assertEquals("7.00 B", text.getText());

        // Percent shows two decimals and the sign, so -2.3 becomes -2.30%.
        text.setFormatType(DashboardElementValueText.FORMAT_PERCENT);
        text.setValue(new BigDecimal("-2.3"));
        assertEquals("-2.30%", text.getText());

        ColorTheme theme = ColorTheme.getInstance();
        // The colour follows the sign of the current value, and null falls back to the system
        // widget foreground.
        text.updateForeground();
        assertEquals(theme.getNegativeColor(), text.getForeground());
        text.setValue(BigDecimal.ONE);
        text.updateForeground();
        assertEquals(theme.getPositiveColor(), text.getForeground());
        text.setValue(BigDecimal.ZERO);
        text.updateForeground();
        assertEquals(theme.getNeutralColor(), text.getForeground());
        text.setValue(null);
        text.updateForeground();
        assertEquals(shell.getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND), text.getForeground());
    }

    @Test
    void notchPointsBySignAndLendsTheTextItsColour()
    {
        DashboardElementNotchAndText notchAndText = new DashboardElementNotchAndText(shell, SWT.NONE);
        // The notch needs its laid-out size before the snapshots below can print it.
        shell.open();
        ColorTheme theme = ColorTheme.getInstance();
        DashBoardElementUpDownNotch notch = notchAndText.getNotch();
        // Each row gives a value, the colour the notch and its label must share, and whether pixel
        // (1, 1) near the top and pixel (1, 11) near the bottom are painted in that colour. Pixel
        // (6, 6) is painted for every value, and null behaves like zero.
        Object[][] cases = { { "5.50", theme.getPositiveColor(), false, true },
                { "-1", theme.getNegativeColor(), true, false }, { "0.0", theme.getNeutralColor(), false, false },
                { null, theme.getNeutralColor(), false, false } };
        for (Object[] c : cases)
        {
            notchAndText.setValue(c[0] == null ? null : new BigDecimal((String) c[0]));
            assertEquals(c[1], notch.getForeground());
            assertEquals(c[1], notchAndText.getValueLabel().getForeground());

            ImageData image = SwtSupport.snapshot(notch);
            RGB colour = notch.getForeground().getRGB();
            assertEquals(c[2], image.palette.getRGB(image.getPixel(1, 1)).equals(colour), "top of " + c[0]);
            assertEquals(c[3], image.palette.getRGB(image.getPixel(1, 11)).equals(colour), "bottom of " + c[0]);
            assertTrue(image.palette.getRGB(image.getPixel(6, 6)).equals(colour), "middle of " + c[0]);
        }
    }

    @Test
    void chartElementShowsThemedCharts()
    {
        DashboardItemDraggable tile = tile(2);
        DashboardElementChart element = new DashboardElementChart(container, tile, SWT.NONE);

        JFreeChart line = element.createLineChart("Schools", true, DashboardElementChart.createDatasetSchool());
        assertSame(line, element.getChartPanel().e());
        assertNotNull(line.getLegend());
        // Charts made by the element take the container's theme, so the plot background is white.
        assertEquals(Color.WHITE, line.getPlot().getBackgroundPaint());
        // Passing false for the legend flag builds the same chart without a legend.
        assertNull(element.createLineChart("Schools", false, DashboardElementChart.createDatasetSchool()).getLegend());

        DefaultPieDataset<String> pie = new DefaultPieDataset<>();
        pie.setValue("Done", 65);
        pie.setValue("Left", 35);
        JFreeChart ring = element.createRingChart("Progress", false, pie);
        assertTrue(ring.getPlot() instanceof RingPlot);
        assertEquals(Color.WHITE, ring.getPlot().getBackgroundPaint());
        // Ring labels are joined to their sections by light grey link lines.
        assertEquals(Color.LIGHT_GRAY, ((RingPlot) ring.getPlot()).getLabelLinkPaint());

        JFreeChart other = new JFreeChart(new RingPlot(pie));
        element.setChart(other);
        assertSame(other, element.getChartPanel().e());
        // Charts built elsewhere also get the white background when shown through setChart.
        assertEquals(Color.WHITE, other.getBackgroundPaint());
        CustomMeterPlot meter = new CustomMeterPlot(new DefaultValueDataset(40));
        element.setChart(new JFreeChart(meter));
        // A meter chart is adjusted so that its needle does not share the dial background's
        // colour.
        assertNotEquals(meter.getDialBackgroundPaint(), meter.getNeedlePaint());
        // Passing null clears the element's chart.
        element.setChart(null);
        assertNull(element.getChartPanel().e());
        assertEquals(300, DashboardElementChart.createDatasetSchool().getValue("schools", "2014").intValue());
    }

    @Test
    void sampleTileShowsItsFiguresInTheContainersFonts()
    {
        DashboardItemDraggable tile = tile(1);
        DashboardContentValuePercentLine content = new DashboardContentValuePercentLine(container, tile, SWT.NONE);
        // createContents builds the children read below in a fixed order: title, amount, value,
        // percent, and notch with text.
        content.createContents();
        Control[] c = content.getChildren();

        assertEquals("Q1 Sales Report", ((Label) c[0]).getText());
        assertEquals("$ 34,120.00", ((DashboardElementLabel) c[1]).getText());
        assertEquals("₺ 640.00 M", ((DashboardElementValueText) c[2]).getText());
        // Figures use the container's shared fonts, so every tile on one dashboard draws with the
        // same ones.
        assertEquals(container.getFontCache().getValueFont(), c[2].getFont());
        assertEquals("2.31%", ((DashboardElementValueText) c[3]).getText());
        assertEquals(ColorTheme.getInstance().getPositiveColor(), c[3].getForeground());
        DashboardElementValueText gain = ((DashboardElementNotchAndText) c[4]).getValueLabel();
        assertEquals("₺ +45.12 M", gain.getText());
        assertEquals(ColorTheme.getInstance().getPositiveColor(), gain.getForeground());
        assertEquals(container.getFontCache().getNotchValueFont(), gain.getFont());
    }
}
