/*
 * Hosts a chart widget that fills a white composite and builds charts for it. Line charts come
 * from a ChartBuilder and ring charts from a JFreeChart RingPlot. Each path applies the
 * container's chart theme and then hands the chart to the hosted widget through its a method.
 * setChart does the same for a chart built elsewhere, and a static helper supplies a sample
 * category dataset.
 */
package org.eclipse.ui.db;

import com.quaneria.chart.builder.ChartBuilder;

import java.awt.Color;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.RingPlot;
import org.jfree.chart.swt.ChartComposite2;
import org.jfree.chart.urls.StandardPieURLGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.PieDataset;

public class DashboardElementChart extends Composite {
	protected ChartComposite2 m_Chart; 
	
	private DashboardBaseItemContainer m_Container; 
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DashboardElementChart(DashboardBaseItemContainer container, Composite parent, int style) {
		super(parent, style);
		
		m_Container = container; 
		
		setBackground (this.getDisplay().getSystemColor (SWT.COLOR_WHITE));
		setLayout(new FillLayout()); 
		
		// Created in the constructor so every chart method can hand its result to it.
		m_Chart = new ChartComposite2(this, SWT.NONE);
	} 
	
	public ChartComposite2 getChartPanel() { return m_Chart; } 
	 
	
	public JFreeChart createLineChart(String title, boolean outline, CategoryDataset data) {
	    ChartBuilder builder = new ChartBuilder(title);
	     
	    // The outline argument is used as the legend flag.
	    builder.setLegend(outline);  
	      
	    builder.setCategoryData(null, null, data);
	    
	    JFreeChart chart = builder.build();
	    
	    // The theme is applied before the chart is handed to the widget, so it is shown already
	    // styled.
	    m_Container.getChartTheme().apply(chart); 
		m_Chart.a(chart);
	    
	    return chart; 
	}  
	
	/**
	 * Creates a chart.
	 *
	 * @param dataset  a dataset.
	 *
	 * @return A chart.
	 */
	public JFreeChart createRingChart(String title, boolean outline, PieDataset dataset) { 
	    RingPlot plot = new RingPlot(dataset);
	    plot.setLabelGenerator(new StandardPieSectionLabelGenerator());
	    plot.setToolTipGenerator(new StandardPieToolTipGenerator());
	    plot.setURLGenerator(new StandardPieURLGenerator());
	    plot.setOutlineVisible(false);
	    // The center text is fixed and does not depend on the dataset.
	    plot.setCenterText("65 %");
	    
	    // The fourth argument is JFreeChart's createLegend flag, so outline again controls the
	    // legend.
	    JFreeChart chart = new JFreeChart(title, JFreeChart.DEFAULT_TITLE_FONT, plot, outline);
	    m_Container.getChartTheme().apply(chart);
	    
	    // These label settings are made after the theme is applied, so they are the values that
	    // remain.
	    plot.setLabelLinkPaint(Color.LIGHT_GRAY); 
	    plot.setLabelShadowPaint(null);
	    plot.setLabelBackgroundPaint(null); 
	    
	    m_Chart.a(chart);
	    
	    return chart; 
	}
	 
	public void setChart(JFreeChart chart) {
		// A null chart skips theming but is still passed on to the widget.
		if (chart != null) {
			m_Container.getChartTheme().apply(chart); 
		}
		
		m_Chart.a(chart);
	}
	
    /**
     * Creates a sample dataset.
     * 
     * @return The dataset.
     */
    public static DefaultCategoryDataset createDatasetSchool() {

        // Holds a single series, schools, over six year categories: 15, 30, 60, 120 and 240 double
        // each decade, then 300.
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset( );

        dataset.addValue(15, "schools", "1970");
        dataset.addValue(30, "schools", "1980");
        dataset.addValue(60,  "schools", "1990");
        dataset.addValue(120,  "schools", "2000");
        dataset.addValue(240,  "schools", "2010");
        dataset.addValue(300,  "schools", "2014");
        return dataset;
    }
}
