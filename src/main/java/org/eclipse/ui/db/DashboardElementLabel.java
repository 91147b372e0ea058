/*
 * Paints one string on a canvas in the theme's text color and the widget's font. The text is
 * placed 4 pixels from the left and centered vertically. The preferred size is the text extent
 * plus 8 pixels each way, or 200 by 40 when there is no text or measuring fails. setText stores
 * the string and triggers a repaint.
 */
package org.eclipse.ui.db;

import com.quaneria.orkestra.swt.theme.ColorTheme;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class DashboardElementLabel extends Canvas {
	
	private String m_Text;
	  
	public DashboardElementLabel(Composite parent, int style) {
		super(parent, style); 
		
		setForeground(ColorTheme.getInstance().getTextColor());   
		 
		Dispatcher dispatcher = new Dispatcher();
		addListener(SWT.Paint, dispatcher);			
		
		// With null or empty text, nothing is painted and the fallback size is reported.
		m_Text = null; 
	}
	
	public String getText() { return m_Text; }
	public void setText (String value) {
		m_Text = value; 
		redraw(); 
	}
	 
	public Point computeSize(int wHint, int hHint, boolean changed) {
		if (m_Text != null && m_Text.length() > 0) {
		    GC gc = null; 
			try {
			    gc = new GC(this); 
			    gc.setFont(getFont());   
			    Point extent = gc.textExtent(m_Text); 
			    // Size hints are ignored, and the 8 pixels give 4 pixels of padding on each side;
			    // a 60 by 15 extent yields 68 by 23.
			    return new Point(extent.x + 8, extent.y + 8); 
			}
			catch(Exception e) {
				
			} finally {
				// A GC holds a native resource, so it is disposed in every case, including when
				// measuring throws.
				if (gc != null) gc.dispose(); 
			}
		}
		
		
		return new Point(200, 40);
	}
	
	/**
	 * Routes only Paint events, to onPaint.
	 */
	class Dispatcher implements Listener {
		public void handleEvent(Event event) {
			 switch(event.type) {
				 case SWT.Paint:  
					 onPaint(event); 	
					 break; 
			 }
		}
	}
	private void onPaint(Event event) {
		GC gc = event.gc; 
		
		if (m_Text == null || m_Text.length() == 0) {
			return; 
		}
		
		// Advanced mode is turned on so antialiasing and interpolation take effect.
		gc.setAdvanced(true);
		gc.setAntialias(SWT.ON);
        gc.setTextAntialias(SWT.ON);
        gc.setInterpolation(SWT.HIGH);
         
        gc.setFont(getFont());   
        
		Point extent = gc.textExtent(m_Text);
		
		Rectangle rectangle = this.getClientArea(); 
		int x = rectangle.x + 4; 
		// Centers the text vertically; a height of 40 and a text height of 16 give y = 12.
		int y = rectangle.y + (rectangle.height - extent.y) / 2; 
		gc.drawString(m_Text, x, y, true);
	}
}
