/*
 * Implements DesktopItemListener in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.desktop;

class ImageBgComposite$1 implements DesktopItemListener  {

}
