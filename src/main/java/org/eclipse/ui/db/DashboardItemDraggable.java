/*
 * Builds a dashboard item, always created with SWT.NONE whatever style is given, that makes itself
 * draggable and returns its parent as the draggable container type.
 */
package org.eclipse.ui.db;

import org.eclipse.swt.SWT;

public class DashboardItemDraggable extends DashboardBaseItem {  
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DashboardItemDraggable(DashboardItemContainerDraggable container, int style) {
		super(container, SWT.NONE);
		
		makeDraggable();
	}
 
	@Override
	public DashboardItemContainerDraggable getParent() {
		// The cast relies on the parent being the container passed to the constructor.
		return (DashboardItemContainerDraggable) super.getParent(); 
	}
}
