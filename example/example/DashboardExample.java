/*
 * Builds one window with a dashboard on the left and a text field above a numeric keypad on the
 * right, then runs the SWT event loop until the window is closed. Each tile is asked from the
 * container by createDashBoardItem and handed, with the container, to the element that fills it.
 * The last panel instead gets its location data from createItemLocationData. The shell's
 * two-column grid puts the view in the first column across both rows, so the text field and keypad
 * stack in the second column.
 */
package example;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.db.DashboardContentValuePercentLine;
import org.eclipse.ui.db.DashboardContentView;
import org.eclipse.ui.db.DashboardElementChart;
import org.eclipse.ui.db.DashboardItemContainerDraggable;
import org.eclipse.ui.db.TwoColorRectanglePanelMoreInfoDashItem;
import org.eclipse.ui.osk.NumericKeyPad;
import org.eclipse.ui.osk.TextEditorKeyPadAdapter;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.swt.CustomMeterPlot;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.DefaultValueDataset;

/**
 * Opens a dashboard of tiles and a keypad that types into a text field; runs until the window is
 * closed.
 */
public class DashboardExample
{
    public static void main(String[] args)
    {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText("Dashboard example");
        shell.setLayout(new GridLayout(2, false));

        DashboardContentView view = new DashboardContentView(shell, SWT.NONE);
        // Spans one column and two rows and grabs all spare space both ways, so the dashboard
        // takes whatever the right-hand column leaves.
        view.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));
        DashboardItemContainerDraggable container = view.getContainer();

        new DashboardContentValuePercentLine(container, container.createDashBoardItem(container, 1, 1, 3, 2),
                SWT.NONE).createContents();

        new DashboardElementChart(container, container.createDashBoardItem(container, 2, 1, 3, 2), SWT.NONE)
                .createLineChart("Schools", true, DashboardElementChart.createDatasetSchool());

        // A ring shows each value's share of the total, so 65 out of 65 + 35 = 100 reads as 65 %.
        DefaultPieDataset<String> pie = new DefaultPieDataset<>();
        pie.setValue("Done", 65);
        pie.setValue("Left", 35);
        new DashboardElementChart(container, container.createDashBoardItem(container, 1, 1, 3, 2), SWT.NONE)
                .createRingChart("Progress", false, pie);

        new DashboardElementChart(container, container.createDashBoardItem(container, 1, 1, 3, 2), SWT.NONE)
                .setChart(new JFreeChart("Load", JFreeChart.DEFAULT_TITLE_FONT,
                        new CustomMeterPlot(new DefaultValueDataset(40)), false));

        TwoColorRectanglePanelMoreInfoDashItem panel = new TwoColorRectanglePanelMoreInfoDashItem(container, SWT.NONE);
        panel.setLayoutData(container.createItemLocationData(panel, 1, 1, 3, 2));

        Text text = new Text(shell, SWT.BORDER);
        text.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
        NumericKeyPad keypad = new NumericKeyPad(shell, SWT.NONE, true);
        // Only the keypad grabs vertical space, so the text field keeps its natural height at the
        // top of the column.
        keypad.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, true));
        keypad.createButtons(false);
        new TextEditorKeyPadAdapter(keypad, text);

        shell.setSize(1000, 700);
        shell.open();
        // readAndDispatch returns false when no event is waiting, and sleep then blocks until one
        // arrives, so the loop does not spin. The loop ends once closing the window disposes the
        // shell, and only then is the display disposed.
        while (!shell.isDisposed())
        {
            if (!display.readAndDispatch())
                display.sleep();
        }
        display.dispose();
    }
}
