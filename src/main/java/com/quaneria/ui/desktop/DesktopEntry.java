/*
 * Implements DesktopItemSource in a public class declaring no members of its own.
 */
package com.quaneria.ui.desktop;

public class DesktopEntry implements DesktopItemSource {

}
