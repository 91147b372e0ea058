/*
 * Declares AbstractConsoleModel as an abstract class with no members, usable only through
 * subclasses.
 */
package com.quaneria.ui.console;

public abstract class AbstractConsoleModel {

}
