/*
 * Declares DesktopEntryRefresher as a package-private class with no fields or methods.
 */
package com.quaneria.ui.desktop;

class DesktopEntryRefresher  {

}
