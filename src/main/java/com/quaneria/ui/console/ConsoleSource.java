package com.quaneria.ui.console;

/**
 * Source of console elements.
 */
public interface ConsoleSource {

}
