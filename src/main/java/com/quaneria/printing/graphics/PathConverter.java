/*
 * Copies an AWT shape's outline into an SWT path, segment by segment.
 */
package com.quaneria.printing.graphics;

import java.awt.Shape;
import java.awt.geom.PathIterator;

import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.widgets.Display;

public final class PathConverter
{
    private PathConverter()
    {
    }

    /**
     * An SWT path on the current display that follows the shape's outline. The caller disposes it.
     */
    public static Path toPath(Shape shape)
    {
        // Display.getCurrent is null off the UI thread, so this must run on it.
        Path path = new Path(Display.getCurrent());
        // Six floats fit the largest segment, a cubic with two control points and an end point.
        float[] c = new float[6];
        // A null transform leaves coordinates unchanged. The shape's winding rule is not read, so
        // any fill rule has to be set on the GC.
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next())
        {
            switch (it.currentSegment(c))
            {
                case PathIterator.SEG_MOVETO:
                    path.moveTo(c[0], c[1]);
                    break;
                case PathIterator.SEG_LINETO:
                    path.lineTo(c[0], c[1]);
                    break;
                case PathIterator.SEG_QUADTO:
                    path.quadTo(c[0], c[1], c[2], c[3]);
                    break;
                case PathIterator.SEG_CUBICTO:
                    path.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]);
                    break;
                // The only segment type left here is SEG_CLOSE.
                default:
                    path.close();
                    break;
            }
        }
        return path;
    }
}
