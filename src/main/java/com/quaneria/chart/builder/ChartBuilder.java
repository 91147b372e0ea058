/*
 * Collects a title, a legend flag and category data, and build passes them to
 * ChartFactory.createLineChart in one call. setCategoryData must come before build, and each build
 * returns a new chart from the current settings.
 */
package com.quaneria.chart.builder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;

/**
 * Builds a line chart of category data, with tooltips on.
 */
public class ChartBuilder
{
    private final String title;
    private boolean legend;
    private String categoryAxisLabel;
    private String valueAxisLabel;
    private CategoryDataset data;

    public ChartBuilder(String title)
    {
        this.title = title;
    }

    public void setLegend(boolean legend)
    {
        this.legend = legend;
    }

    public void setCategoryData(String categoryAxisLabel, String valueAxisLabel, CategoryDataset data)
    {
        this.categoryAxisLabel = categoryAxisLabel;
        this.valueAxisLabel = valueAxisLabel;
        this.data = data;
    }

    public JFreeChart build()
    {
        // The trailing arguments are the legend as set (false unless setLegend(true) was called),
        // tooltips on and URLs off.
        return ChartFactory.createLineChart(title, categoryAxisLabel, valueAxisLabel, data,
                PlotOrientation.VERTICAL, legend, true, false);
    }
}
