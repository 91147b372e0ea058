/*
 * Declares DateRangeListener as a public interface with no methods.
 */
package com.quaneria.ui.daterange;

public interface DateRangeListener {

}
