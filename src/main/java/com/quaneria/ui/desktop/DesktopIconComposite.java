/*
 * Declares DesktopIconComposite as an abstract class with no members, usable only through
 * subclasses.
 */
package com.quaneria.ui.desktop;

public abstract class DesktopIconComposite {

}
