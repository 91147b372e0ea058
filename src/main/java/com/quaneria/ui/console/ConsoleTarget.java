/*
 * Extends ConsoleTargetBase without adding any methods of its own.
 */
package com.quaneria.ui.console;

public interface ConsoleTarget extends ConsoleTargetBase {

}
