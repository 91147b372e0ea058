/*
 * A marker type without methods; classes implement it only to carry the type.
 */
package com.quaneria.bui.browser;

public interface ColumnValueFormatter
{
}
