/*
 * Declares ConsoleCopyHelper as a package-private class with no fields or methods.
 */
package com.quaneria.ui.console;

class ConsoleCopyHelper {

}
