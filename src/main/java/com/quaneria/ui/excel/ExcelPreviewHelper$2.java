/*
 * Implements BrowserCallback in a package-private class declaring no members of its own.
 */
package com.quaneria.ui.excel;

class ExcelPreviewHelper$2 implements com.quaneria.bui.browser.BrowserCallback  {

}
