/*
 * A method-free interface that serves only as a type for classes that implement it.
 */
package com.quaneria.table.model;

public interface ColumnModel
{
}
