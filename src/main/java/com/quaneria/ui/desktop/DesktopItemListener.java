/*
 * Declares DesktopItemListener as a public interface with no methods.
 */
package com.quaneria.ui.desktop;

public interface DesktopItemListener  {

}
