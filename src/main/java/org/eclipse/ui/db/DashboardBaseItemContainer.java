/*
 * Sizes dashboard tiles on a grid of equal square cells and supplies the fonts and chart theme the
 * tiles draw with. The constructor creates the font cache and a one-column GridLayout. Each
 * createItemLocationData call then resets the column count to the grid width and returns GridData
 * sized to the requested spans. The chart theme is built on first request, and that same instance
 * is returned after.
 */
package org.eclipse.ui.db;

import com.quaneria.controls.material.BaseDashboardItemContainerDraggable;
import com.quaneria.util.FontCache;

import java.awt.Color;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.jfree.chart.ChartTheme;
import org.jfree.chart.StandardChartTheme;

/**
 * Lays its tiles out on a grid of equal cells and owns the fonts and chart theme that they share.
 * The fonts are disposed with the container.
 */
public abstract class DashboardBaseItemContainer extends BaseDashboardItemContainerDraggable {
	/**
	 * Side of one cell in pixels; every tile's size hint is a whole number of cells plus the gaps
	 * between them.
	 */
	private static final int CELL_SIZE = 160;

	private final FontCache m_FontCache;
	private StandardChartTheme m_ChartTheme;

	public DashboardBaseItemContainer(Composite parent, int style) {
		super(parent, style);
		m_FontCache = new FontCache(getDisplay());
		setLayout(new GridLayout(1, true));
	}

	public FontCache getFontCache() { return m_FontCache; }

	/**
	 * A theme for charts on white tiles.
	 */
	public ChartTheme getChartTheme() {
		if (m_ChartTheme == null) {
			m_ChartTheme = new StandardChartTheme("Dashboard");
			m_ChartTheme.setChartBackgroundPaint(Color.WHITE);
			m_ChartTheme.setPlotBackgroundPaint(Color.WHITE);
			m_ChartTheme.setLegendBackgroundPaint(Color.WHITE);
			m_ChartTheme.setThermometerPaint(Color.DARK_GRAY);
		}
		return m_ChartTheme;
	}

	/**
	 * Puts the item over colSpan × rowSpan cells of a grid totalCols wide; the container's grid
	 * takes that width.
	 */
	public GridData createItemLocationData(Control item, int colSpan, int rowSpan, int totalCols, int totalRows) {
		// Relies on the GridLayout set in the constructor still being in place; any other layout
		// would make this cast throw.
		GridLayout layout = (GridLayout) getLayout();
		layout.numColumns = totalCols;

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, colSpan, rowSpan);
		// Gaps are counted so that spanned tiles line up with single ones; for example, colSpan 2
		// with the default spacing of 5 gives 2 × 160 + 5 = 325 pixels.
		data.widthHint = colSpan * CELL_SIZE + (colSpan - 1) * layout.horizontalSpacing;
		data.heightHint = rowSpan * CELL_SIZE + (rowSpan - 1) * layout.verticalSpacing;
		return data;
	}

	@Override
	public void widgetDisposed(DisposeEvent e) {
		m_FontCache.dispose();
	}
}
