package com.quaneria.ui.console;

/**
 * Node of a console.
 */
public interface ConsoleNode {

}
