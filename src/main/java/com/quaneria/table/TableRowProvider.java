/*
 * Declares no members; implementing it just adds the type.
 */
package com.quaneria.table;

public interface TableRowProvider
{
}
