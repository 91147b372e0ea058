/*
 * Declares AbstractConsoleView as an abstract ConsoleSource with no members of its own.
 */
package com.quaneria.ui.console;

public abstract class AbstractConsoleView implements ConsoleSource {

}
