/*
 * Builds a white single-column dashboard tile whose constructor only sets the background and
 * layout. The children are added later by createContents, top to bottom: a title, a painted text
 * label, an approximate currency value, a colored percent and a notch-plus-value row, all with
 * fixed sample content. Fonts come from the container passed to the constructor, so that container
 * must be set before createContents runs.
 */
package org.eclipse.ui.db;

import com.quaneria.base.math.DecimalUtils;
import com.quaneria.util.FontCache;
import com.quaneria.util.FontRegistry;
import com.quaneria.util.LayoutUtil;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DashboardContentValuePercentLine extends Composite {
	/**
	 * Stays null until createContents has run.
	 */
	private DashboardElementLabel m_Label; 
	
	private DashboardBaseItemContainer m_Container; 
	
	 

	/**
	 * Create the composite.
	 * @param container 
	 * @param parent
	 * @param style
	 */
	public DashboardContentValuePercentLine(DashboardBaseItemContainer container, Composite parent, int style) {
		super(parent, style); 
		m_Container = container; 

		setBackground (this.getDisplay().getSystemColor (SWT.COLOR_WHITE));
		setLayout(LayoutUtil.createGridLayout(1));
	}

	/**
	 * Create contents of the composite.
	 */
	public void createContents() {
	    // Taken from the container given to the constructor; a null container fails here, before
	    // any child is created.
	    FontCache fontCache = m_Container.getFontCache(); 
	    
		Label lblTitle = new Label(this, SWT.NONE);
		lblTitle.setLayoutData(LayoutUtil.createGridData(1));
		// Each child copies the composite's white background so it blends into the tile.
		lblTitle.setBackground(getBackground()); 
		
		lblTitle.setText("Q1 Sales Report");
		lblTitle.setFont(FontRegistry.getTitleFont());
		
		m_Label = new DashboardElementLabel(this, SWT.NONE);
		m_Label.setLayoutData(LayoutUtil.createGridData(1));
		m_Label.setBackground(getBackground()); 
		m_Label.setFont(fontCache.getLabelFont());
		m_Label.setText("$ 34,120.00");
 
		DashboardElementValueText lblSales = new DashboardElementValueText(this, SWT.RIGHT);
		lblSales.setLayoutData(LayoutUtil.createGridData(1));
		// Every setter reformats whatever value is already held, so the final text does not depend
		// on the order of these calls.
		lblSales.setFormatType(DashboardElementValueText.FORMAT_CURRENCY_APPROX);
		lblSales.setIncludePlus(false);
		lblSales.setCurrencySymbol("₺");
		// 640 scaled by ten to the sixth power is 640,000,000, shown in approximate currency form
		// after the symbol.
		lblSales.setValue(BigDecimal.valueOf(640).scaleByPowerOfTen(6));
		lblSales.setFont(fontCache.getValueFont());

		DashboardElementValueText lblPercent = new DashboardElementValueText(this, SWT.RIGHT);
		lblPercent.setLayoutData(LayoutUtil.createGridData(1));
		lblPercent.setFormatType(DashboardElementValueText.FORMAT_PERCENT);
		lblPercent.setValue(DecimalUtils.parse("2.31"));
		lblPercent.setFont(fontCache.getValueFont());
		// Must follow setValue because the color is read from the stored value; 2.31 is positive,
		// so the theme's positive color is used.
		lblPercent.updateForeground();
		
		DashboardElementNotchAndText lblValueAndGain = new DashboardElementNotchAndText(this, SWT.NONE);
		lblValueAndGain.setLayoutData(LayoutUtil.createGridData(1));
		// Picks the notch type and the label color from 45,120,000; the formatting set afterwards
		// re-renders the same stored value.
		lblValueAndGain.setValue(BigDecimal.valueOf(45120000));
		lblValueAndGain.getValueLabel().setFormatType(DashboardElementValueText.FORMAT_CURRENCY_APPROX);
		lblValueAndGain.getValueLabel().setCurrencySymbol("₺");
		lblValueAndGain.getValueLabel().setFont(fontCache.getNotchValueFont());
	}
}
