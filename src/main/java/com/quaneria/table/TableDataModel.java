/*
 * Has no methods, so implementing it only tags a class with the type.
 */
package com.quaneria.table;

public interface TableDataModel
{
}
