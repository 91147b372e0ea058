/*
 * Declares no methods, so a class implementing it gains only the type.
 */
package com.quaneria.controls.material;

public interface MaterialControl
{
}
