/*
 * Stand-in for the vendor's chart properties editor, which is outside code and can't be had here:
 * a small dialog that edits the chart's title.
 */
package org.jfree.chart.swt.editor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.jfree.chart.JFreeChart;

public class a
{
    private final Display display;
    private final JFreeChart chart;

    public a(Display display, JFreeChart chart)
    {
        this.display = display;
        this.chart = chart;
    }

    /**
     * Opens the dialog; OK sets the title.
     */
    public void a()
    {
        Shell shell = new Shell(display, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        shell.setText("Chart Properties");
        shell.setLayout(new GridLayout(2, false));
        new Label(shell, SWT.NONE).setText("Title:");
        Text title = new Text(shell, SWT.BORDER);
        title.setText(chart.getTitle() != null ? chart.getTitle().getText() : "");
        Button ok = new Button(shell, SWT.PUSH);
        ok.setText("OK");
        ok.addListener(SWT.Selection, event -> {
            chart.setTitle(title.getText());
            shell.close();
        });
        shell.setDefaultButton(ok);
        shell.pack();
        shell.open();
    }
}
