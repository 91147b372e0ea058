/*
 * Meter plot whose three-argument drawTick always asks for tick labels.
 */
package org.jfree.chart.swt;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.plot.MeterPlot;
import org.jfree.data.general.ValueDataset;

public class CustomMeterPlot extends MeterPlot
{
    private static final long serialVersionUID = 8619280152355795883L;

    public CustomMeterPlot(ValueDataset dataset)
    {
        super(dataset);
    }

    /**
     * Passes true as the label flag of MeterPlot's four-argument drawTick, so every tick drawn
     * this way gets a label.
     */
    protected void drawTick(Graphics2D g2, Rectangle2D plotArea, double value)
    {
        drawTick(g2, plotArea, value, true);
    }
}
