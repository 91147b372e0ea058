/*
 * Declares ConsoleTokenizer as a public class with no fields or methods.
 */
package com.quaneria.ui.console.match;

public class ConsoleTokenizer {

}
