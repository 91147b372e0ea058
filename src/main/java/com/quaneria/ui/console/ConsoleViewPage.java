package com.quaneria.ui.console;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.ui.part.IPageBookViewPage;

/**
 * Page for viewing a console
 */
public class ConsoleViewPage implements IAdaptable, IPropertyChangeListener, IPageBookViewPage {

}
