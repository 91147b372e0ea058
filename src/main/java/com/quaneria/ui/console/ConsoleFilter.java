/*
 * Declares ConsoleFilter as a public interface with no methods.
 */
package com.quaneria.ui.console;

public interface ConsoleFilter {

}
