/*
 * Extends IViewPart without adding methods, so implementors take on the full IViewPart contract.
 */
package com.quaneria.ui.console;

import org.eclipse.ui.IViewPart;

public interface IConsoleView extends IViewPart {

}
