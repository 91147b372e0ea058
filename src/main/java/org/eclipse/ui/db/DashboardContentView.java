/*
 * Shows a draggable item container inside a scrolled area that fills this composite. The container
 * is stretched to at least the visible width, while its height always comes from its computed
 * size. Whenever the container is resized or its items change, it is re-measured at the current
 * client width so the scroll bars match its content.
 */
package org.eclipse.ui.db;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class DashboardContentView extends Composite {
	private DashboardItemContainerDraggable m_Container; 
	private ScrolledComposite m_Scrolled;  
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DashboardContentView(Composite parent, int style) {
		super(parent, style);  
		
		setLayout(new FillLayout()); 
		
		m_Scrolled = new ScrolledComposite(this, SWT.H_SCROLL | SWT.V_SCROLL); 
		// Only horizontal expansion is on, so vertical scrolling depends on the height set by the
		// listeners below.
		m_Scrolled.setExpandHorizontal(true);  
		 
		m_Container = new DashboardItemContainerDraggable(m_Scrolled, SWT.NONE);  
		m_Scrolled.setContent(m_Container);
		  
		m_Container.addListener(SWT.Resize, new Listener() { 
			@Override
			public void handleEvent(Event event) {
				// Sizing at the client width lets content wrap to it; for example, a client width
				// of 800 with a computed width of 600 gives 800, while a computed width of 1000
				// keeps 1000 and shows a horizontal scroll bar.
				Rectangle rectangle = m_Scrolled.getClientArea();
				Point p = m_Container.computeSize(rectangle.width, SWT.DEFAULT);
				m_Container.setSize(Math.max(p.x, rectangle.width), p.y);
			} 
		});
		
		// resize the content on this event type as well
		m_Container.addListener(DashboardItemContainerDraggable.ITEMS_CHANGED, new Listener() { 
			@Override
			public void handleEvent(Event event) { 
				// Same sizing as the resize handler, applied when the item set changes, because
				// adding or removing items alters the height.
				Rectangle rectangle = m_Scrolled.getClientArea();
				Point p = m_Container.computeSize(rectangle.width, SWT.DEFAULT);
				m_Container.setSize(Math.max(p.x, rectangle.width), p.y);
			} 
		});
	}
	
	public DashboardItemContainerDraggable getContainer() { return m_Container; } 
}
