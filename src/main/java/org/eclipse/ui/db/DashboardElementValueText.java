/*
 * Formats a BigDecimal into a label in one of four modes: plain, full currency, approximate
 * currency or percent. It stores the value with its currency symbol and plus flag, and rewrites
 * the text whenever any of these changes. Option setters return early when nothing changes, but
 * setValue always reformats. The color is handled separately: updateForeground must be called
 * after a value change to recolor by sign.
 */
package org.eclipse.ui.db;

import com.quaneria.base.math.DecimalUtils;
import com.quaneria.base.string.StringUtil;
import com.quaneria.base.util.FormatUtil;
import com.quaneria.orkestra.swt.theme.ColorTheme;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DashboardElementValueText extends Label {
	public static final int FORMAT_NORMAL = 0; 
	public static final int FORMAT_CURRENCY_FULL = 1; 
	public static final int FORMAT_CURRENCY_APPROX = 2; 
	public static final int FORMAT_PERCENT = 3; 
	
	/**
	 * Plain number formatting is used until another type is set.
	 */
	private int m_FormatType = FORMAT_NORMAL;
	private BigDecimal m_Value = null;
	private String m_CurrencySymbol = null;
	private boolean m_IncludePlus = true;
	
	public DashboardElementValueText(Composite parent, int style) {
		super(parent, style);
	}
	
	/**
	 * SWT's Label refuses subclassing by default, and this empty override lifts that check.
	 */
	@Override
	protected void checkSubclass() {
	}
	
	public int getFormatType() { return m_FormatType; }
	public void setFormatType(int value) {
		if (m_FormatType == value) return; 
		
		m_FormatType = value; 
		
		setValueInternal(m_Value); 
	} 
	
	public String getCurrencySymbol() { return m_CurrencySymbol; }
	public void setCurrencySymbol(String value) {  
		if (StringUtil.areEqual(m_CurrencySymbol, value)) return; 
		
		m_CurrencySymbol = value; 
		
		setValueInternal(m_Value); 
	} 
	
	public boolean isIncludePlus() { return m_IncludePlus; }
	public void setIncludePlus(boolean value) {
		if (m_IncludePlus == value) return; 
		
		m_IncludePlus = value; 
		
		setValueInternal(m_Value); 
	} 
	
	public BigDecimal getValue() { return m_Value; }
	public void setValue(BigDecimal value) {
		m_Value = value; 
		
		setValueInternal(m_Value); 
	} 
	
	private void setValueInternal(BigDecimal value) {
		String text = formatValueText(value); 
		// A null result is replaced with empty text because SWT's Label does not accept null.
		setText(text != null ? text : ""); 
	}
	
    private String formatValueText(BigDecimal value) {
        if (value != null) { 
        	StringBuilder sb = new StringBuilder(32);

			if (m_FormatType == FORMAT_CURRENCY_FULL) {
				// Only strictly positive values get a plus sign, and the currency symbol follows
				// the amount after a space.
				if (m_IncludePlus && value.signum() > 0) { sb.append('+'); }

				sb.append(FormatUtil.formatCurrency(value));
				if (!StringUtil.isEmpty(m_CurrencySymbol)) {
					sb.append(' ').append(m_CurrencySymbol);
				}

				return sb.toString();
			}

			if (m_FormatType == FORMAT_CURRENCY_APPROX) {
				// Here the plus sign is left to FormatUtil through the flag, and the symbol goes
				// before the amount.
				String s = FormatUtil.formatNumberApproximate(value, m_IncludePlus, "#,##0.00");
				if (!StringUtil.isEmpty(m_CurrencySymbol)) {
					sb.append(m_CurrencySymbol).append(' ').append(s);
					return sb.toString();
				}

				sb.append(s);
				return sb.toString();
			}

			if (m_FormatType == FORMAT_PERCENT) {
				// Percent mode ignores both the currency symbol and the plus flag.
				sb.append(FormatUtil.formatPercentString(value));
				return sb.toString();
			}

			// In plain mode, zero is shown as "0" without calling formatNumber.
			if (DecimalUtils.isZero(value)) { return "0"; }

			return FormatUtil.formatNumber(value);
        }

        // A null value gives empty text.
        return "";
    }
	
	/**
	 * A null value resets to the system widget color; otherwise the sign chooses the theme's
	 * positive, negative or neutral color.
	 */
	public void updateForeground() {
		if (m_Value == null) {
			setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
			return; 
		}
		
		int sign = m_Value.signum();
		if (sign > 0) {
			setForeground(ColorTheme.getInstance().getPositiveColor());
		} else if (sign < 0) {
			setForeground(ColorTheme.getInstance().getNegativeColor());
		} else {
			setForeground(ColorTheme.getInstance().getNeutralColor()); 
		}
	}
}
