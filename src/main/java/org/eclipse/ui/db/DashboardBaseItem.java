/*
 * A draggable tile that sets a FillLayout with a small margin in createContents, so children fill
 * the tile except for that frame.
 */
package org.eclipse.ui.db;

import com.quaneria.controls.material.BaseDashboardItemDraggable;

import org.eclipse.swt.layout.FillLayout;

/**
 * A dashboard tile whose content fills it. The thin frame left around the content is where a drag
 * starts.
 */
public class DashboardBaseItem extends BaseDashboardItemDraggable {

	public DashboardBaseItem(DashboardBaseItemContainer container, int style) {
		super(container, style);
	}

	@Override
	protected void createContents() {
		FillLayout layout = new FillLayout();
		// A 4-pixel margin on every side: a single child of a 100×60 tile gets 92×52.
		layout.marginWidth = 4;
		layout.marginHeight = 4;
		setLayout(layout);
	}
}
