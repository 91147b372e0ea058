/*
 * Lets the tests drive SWT without a user. Every call goes through Display.getDefault, so all
 * tests on the thread share one display, and shells get a FillLayout so that their single child
 * fills them. The mouse helpers call notifyListeners, which reaches the control's listeners
 * directly and not the OS; flush and waitUntil then run whatever those listeners queued.
 */
package support;

import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

/**
 * One Display for every test of the run, and a user's mouse as events.
 */
public final class SwtSupport
{
    private SwtSupport()
    {
    }

    public static Display display()
    {
        return Display.getDefault();
    }

    public static Shell shell(int width, int height)
    {
        Shell shell = new Shell(display());
        shell.setLayout(new FillLayout());
        shell.setSize(width, height);
        return shell;
    }

    public static void flush()
    {
        // Returns as soon as no event is pending and never sleeps.
        while (display().readAndDispatch())
        {
        }
    }

    /**
     * Handles events until the condition holds, for two seconds at most.
     */
    public static boolean waitUntil(BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 2000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
        {
            if (!display().readAndDispatch())
                Thread.onSpinWait();
        }
        // Checked once more so that a condition met just at the deadline still counts.
        return condition.getAsBoolean();
    }

    public static void mouse(Control control, int type, int button, int x, int y)
    {
        Event event = new Event();
        event.button = button;
        event.x = x;
        event.y = y;
        // Every press and move carries BUTTON1 in the state mask, whatever the button argument,
        // and releases carry none.
        event.stateMask = type == SWT.MouseUp ? 0 : SWT.BUTTON1;
        control.notifyListeners(type, event);
    }

    /**
     * A left press and release on the control.
     */
    public static void click(Control control)
    {
        mouse(control, SWT.MouseDown, 1, 2, 2);
        mouse(control, SWT.MouseUp, 1, 2, 2);
    }

    /**
     * A left drag on the control from its point to the point of another control.
     */
    public static void drag(Control control, Control target, Point at)
    {
        // All three events go to the source control, so the target point is converted into the
        // source's coordinates.
        Point p = display().map(target, control, at);
        mouse(control, SWT.MouseDown, 1, 2, 2);
        mouse(control, SWT.MouseMove, 0, p.x, p.y);
        mouse(control, SWT.MouseUp, 1, p.x, p.y);
    }

    /**
     * What the control paints.
     */
    public static ImageData snapshot(Control control)
    {
        Point size = control.getSize();
        // The image takes the control's current size; a control with zero width or height makes
        // the Image constructor throw.
        Image image = new Image(display(), size.x, size.y);
        GC gc = new GC(image);
        try
        {
            control.print(gc);
            // The data is read out before the finally block disposes the image.
            return image.getImageData();
        }
        finally
        {
            gc.dispose();
            image.dispose();
        }
    }
}
