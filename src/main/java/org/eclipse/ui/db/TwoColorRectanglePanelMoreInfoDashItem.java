/*
 * Makes a draggable dashboard item whose whole body is a two-color rectangle panel filling it. The
 * body is created only in createContents. It also serves as the drag source, and toString
 * delegates to it once it exists.
 */
package org.eclipse.ui.db;

import com.quaneria.controls.material.BaseDashboardItemContainerDraggable;
import com.quaneria.controls.material.BaseDashboardItemDraggable;
import com.quaneria.controls.material.TwoColorRectanglePanelMoreInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;

public class TwoColorRectanglePanelMoreInfoDashItem extends BaseDashboardItemDraggable {
 
	/**
	 * Null until createContents has run.
	 */
	private TwoColorRectanglePanelMoreInfo m_Body; 
	
	public TwoColorRectanglePanelMoreInfoDashItem(BaseDashboardItemContainerDraggable parent, int style) {
		super(parent, style);  
	}

	protected void createContents() { 
		setLayout(new FillLayout());
		
		m_Body = new TwoColorRectanglePanelMoreInfo(this, SWT.NONE);
	}

	public TwoColorRectanglePanelMoreInfo getBody() {
		return m_Body;
	}
	
	/**
	 * Returns null if called before createContents.
	 */
	protected Control getDragSource() {
		return m_Body; 
	}  
	
	@Override
	public String toString() { 
		// Falls back to the default text while the body has not been created.
		return m_Body != null ? m_Body.toString() : super.toString(); 
	}  

}
