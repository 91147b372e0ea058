/*
 * Keeps only the sign of the last value given to updateNotchTypeByValue. Paint turns that sign
 * into a 12-pixel shape centred in the client area, filled with the foreground colour set at the
 * same time.
 */
package org.eclipse.ui.db;

import com.quaneria.orkestra.swt.theme.ColorTheme;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * Draws an up triangle for a positive value, a down triangle for a negative one and a flat bar for
 * zero or null, in its foreground colour.
 */
public class DashBoardElementUpDownNotch extends Canvas {
	private static final int SIZE = 12;

	/**
	 * Holds -1, 0 or 1, and 0 until the first update, so a new notch shows the bar in the default
	 * foreground.
	 */
	private int m_Sign;

	public DashBoardElementUpDownNotch(Composite parent, int style) {
		super(parent, style);
		addListener(SWT.Paint, this::onPaint);
	}

	/**
	 * Sets the shape and the theme colour of the value's sign, and redraws.
	 */
	public void updateNotchTypeByValue(BigDecimal value) {
		m_Sign = value == null ? 0 : value.signum();
		ColorTheme theme = ColorTheme.getInstance();
		setForeground(m_Sign > 0 ? theme.getPositiveColor() : m_Sign < 0 ? theme.getNegativeColor() : theme.getNeutralColor());
		redraw();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Always 12×12, whatever the size hints.
		return new Point(SIZE, SIZE);
	}

	private void onPaint(Event event) {
		GC gc = event.gc;
		Rectangle r = getClientArea();
		// Centres the shape: a 20×12 area gives x 4 and y 0.
		int x = r.x + (r.width - SIZE) / 2;
		int y = r.y + (r.height - SIZE) / 2;
		// The fill calls use the background colour, so the foreground is copied into it.
		gc.setBackground(getForeground());
		if (m_Sign > 0) {
			// The up triangle runs from the bottom corners to the top middle; with x and y at 0
			// its points are 0,12 then 6,0 then 12,12.
			gc.fillPolygon(new int[] { x, y + SIZE, x + SIZE / 2, y, x + SIZE, y + SIZE });
		} else if (m_Sign < 0) {
			gc.fillPolygon(new int[] { x, y, x + SIZE, y, x + SIZE / 2, y + SIZE });
		} else {
			// A bar three pixels high, covering rows y+5 to y+7.
			gc.fillRectangle(x, y + SIZE / 2 - 1, SIZE, 3);
		}
	}
}
