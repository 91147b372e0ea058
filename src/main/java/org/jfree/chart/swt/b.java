/*
 * Prints a snapshot of a Composite on one page. print(Composite) asks for a printer through a
 * dialog and stops on cancel; print(Composite, PrinterData) then runs one job. The composite is
 * painted into an image, which is scaled to fit inside the margins without changing its aspect
 * ratio. GCs, the image and the printer are disposed in finally blocks.
 */
package org.jfree.chart.swt;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;

/**
 * Draws a Composite onto a Printer
 */
public class b
{

    private String jobName;

    public b(String job)
    {
        jobName = job;
    }

    public void print(Composite composite)
    {
        PrintDialog dialog = new PrintDialog(composite.getShell());
        PrinterData data = dialog.open();
        if (data == null)
            return;

        print(composite, data);
    }

    protected void print(Composite composite, PrinterData data)
    {
        Printer printer = new Printer(data);
        try
        {
            printer.startJob(jobName);
            GC gc = new GC(printer);
            try
            {
                // Margins of 0.8 inch, since computePrintArea multiplies this by the DPI.
                Rectangle printArea = computePrintArea(printer, 0.8);
                printer.startPage();
                drawComposite(composite, gc, printArea);
                printer.endPage();
            }
            finally
            {
                gc.dispose();
            }
            printer.endJob();
        }
        finally
        {
            printer.dispose();
        }
    }

    /**
     * Each margin is scale times the printer DPI, raised to the printer's trim where that is
     * larger. For example, at 600 DPI each margin is 480 pixels, so a client width of 5100 leaves
     * 4140.
     */
    private Rectangle computePrintArea(Printer printer, double scale)
    {
        int left = (int) (scale * printer.getDPI().x);
        int right = (int) (scale * printer.getDPI().x);
        int top = (int) (scale * printer.getDPI().y);
        int bottom = (int) (scale * printer.getDPI().y);

        Rectangle trim = printer.computeTrim(0, 0, 0, 0);
        left = Math.max(-trim.x, left);
        right = Math.max((trim.x + trim.width), right);
        top = Math.max(-trim.y, top);
        bottom = Math.max((trim.y + trim.height), bottom);

        int printWidth = printer.getClientArea().width - left - right;
        int printHeight = printer.getClientArea().height - top - bottom;

        return new Rectangle(left, top, printWidth, printHeight);
    }

    private void drawComposite(Composite composite, GC gc, Rectangle printArea)
    {
        // composite.print paints the control into an image of its current size. That image is then
        // drawn onto the page, scaled by fitSize and placed at the print area's origin.
        Image image = new Image(composite.getDisplay(), composite.getSize().x,
                composite.getSize().y);
        try
        {
            GC imageGC = new GC(image);
            try
            {
                composite.print(imageGC);
                Point size = fitSize(printArea, composite.getSize());
                gc.drawImage(image, 0, 0, composite.getSize().x, composite
                        .getSize().y, printArea.x, printArea.y, size.x, size.y);
            }
            finally
            {
                imageGC.dispose();
            }
        }
        finally
        {
            image.dispose();
        }
    }

    /**
     * Uses the smaller of the two ratios so both sides fit inside r, rounding up. For example, r
     * 4140x6000 and size 800x600 give ratios 5.175 and 10, so the result is 4140x3105.
     */
    Point fitSize(Rectangle r, Point size)
    {
        double ratio = Math.min((double) r.height / size.y,
                (double) r.width / size.x);
        int height = (int) Math.ceil(size.y * ratio);
        int width = (int) Math.ceil(size.x * ratio);
        return new Point(width, height);
    }
}
