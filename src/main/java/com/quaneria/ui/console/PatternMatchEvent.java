/*
 * Declares PatternMatchEvent as a public class with no fields or methods.
 */
package com.quaneria.ui.console;

public class PatternMatchEvent {

}
