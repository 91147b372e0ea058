/*
 * A marker interface without methods; a class implementing it gains only the type.
 */
package com.quaneria.table;

public interface TableColumnList
{
}
