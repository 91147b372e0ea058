package com.quaneria.ui.console;

/**
 * Element of a console.
 */
public interface ConsoleElement extends ConsoleNode {

}
