/*
 * Creates a double-buffered container that turns itself into a draggable container and makes
 * draggable items for it. Each item gets its layout data from createItemLocationData using the
 * spans and totals passed in.
 */
package org.eclipse.ui.db;

import com.quaneria.controls.material.BaseDashboardItemContainer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.widgets.Composite;

public class DashboardItemContainerDraggable extends DashboardBaseItemContainer implements DisposeListener, PaintListener { 
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DashboardItemContainerDraggable(Composite parent, int style) {
		// Double buffering is added to whatever style the caller passes.
		super(parent, style | SWT.DOUBLE_BUFFERED);  
		 
		makeDraggableContainer();
	}  

	@Override
	public DashboardItemDraggable createDashBoardItem(BaseDashboardItemContainer container, int colSpan, int rowSpan, int totalCols, int totalRows) {
		// The item is always created under this container, whichever container is passed in.
		DashboardItemDraggable dashBoardItem = new DashboardItemDraggable(this, SWT.NONE);
 		
   		dashBoardItem.setLayoutData(createItemLocationData(dashBoardItem, colSpan, rowSpan, totalCols, totalRows)); 
   		return dashBoardItem; 
	}

	public void initializeItem(DashboardItemDraggable item) {
	} 
}
