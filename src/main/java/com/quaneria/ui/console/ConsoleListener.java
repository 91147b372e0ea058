/*
 * Implements ConsoleFilter, which declares no methods, in a package-private class with no members.
 */
package com.quaneria.ui.console;

class ConsoleListener implements ConsoleFilter {

}
