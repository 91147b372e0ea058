/*
 * Lays out a compact two-column row: an up/down notch, then a right-aligned value label. setValue
 * normalizes the number, lets the notch choose its type from it, and copies the notch's foreground
 * onto the label, so the arrow and the number share one color.
 */
package org.eclipse.ui.db;

import com.quaneria.base.math.DecimalUtils;
import com.quaneria.util.LayoutUtil;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DashboardElementNotchAndText extends Composite {
	private DashBoardElementUpDownNotch m_Notch;
	private DashboardElementValueText m_ValueLabel; 
	
	public DashboardElementNotchAndText(Composite parent, int style) {
		super(parent, style);
		setLayout(LayoutUtil.createCompactGridLayout(2));
		
		m_Notch = new DashBoardElementUpDownNotch(this, SWT.NONE);
		LayoutUtil.applyLayoutDefaults(m_Notch);
		
		m_ValueLabel = new DashboardElementValueText(this, SWT.RIGHT);
		m_ValueLabel.setLayoutData(LayoutUtil.createGridData(1));
		LayoutUtil.applyLayoutDefaults(m_ValueLabel);
	}
	
	public void setValue(BigDecimal value) {
		value = DecimalUtils.normalize(value); 
		// The notch is updated before its foreground is read below.
		m_Notch.updateNotchTypeByValue(value);
		
		// Read after the notch has been updated for this value, so the label takes whatever color
		// the notch now holds.
		m_ValueLabel.setForeground(m_Notch.getForeground());
		m_ValueLabel.setValue(value);
	}
	
	public DashBoardElementUpDownNotch getNotch() { return m_Notch; } 
	
	public DashboardElementValueText getValueLabel() { return m_ValueLabel; } 
}
