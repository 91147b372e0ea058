/*
 * Declares nothing, so implementing it adds only the type.
 */
package com.quaneria.table;

public interface TableAdapter
{
}
