/*
 * A marker interface with no methods; implementing it adds only the type.
 */
package com.quaneria.jface;

public interface PreviewPage
{
}
