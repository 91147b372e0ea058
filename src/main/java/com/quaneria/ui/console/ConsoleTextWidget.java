package com.quaneria.ui.console;

import org.eclipse.swt.custom.LineBackgroundListener;
import org.eclipse.swt.custom.LineStyleListener;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;

/**
 * StyledText calls the line background and line style callbacks while painting each visible line.
 * All these callbacks, mouse events included, arrive on the UI thread.
 */
public class ConsoleTextWidget implements LineBackgroundListener, LineStyleListener, MouseListener, MouseMoveListener, MouseTrackListener {

}
