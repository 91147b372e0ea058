/*
 * Extends Reflectable without adding methods of its own for desktop item sources.
 */
package com.quaneria.ui.desktop;

import com.quaneria.base.reflection.Reflectable;

public interface DesktopItemSource extends Reflectable {

}
