/*
 * Orders keys with raw Comparable, reporting every pair as equal, so sorts keep input order.
 */
package com.quaneria.ui.excel;

public class ExcelSortKey implements Comparable  {
    public int compareTo(Object other)
    {
        return 0;
    }
}
