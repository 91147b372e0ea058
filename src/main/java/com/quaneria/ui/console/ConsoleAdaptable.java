/*
 * Extends IAdaptable without adding methods, so implementors need only supply getAdapter.
 */
package com.quaneria.ui.console;

import org.eclipse.core.runtime.IAdaptable;

public interface ConsoleAdaptable extends IAdaptable {

}
