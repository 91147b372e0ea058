/*
 * Small helpers for reading, trimming and testing BigDecimal values.
 */
package com.quaneria.base.math;

import java.math.BigDecimal;

public final class DecimalUtils
{
    private DecimalUtils()
    {
    }

    /**
     * Parses a plain decimal such as "2.31".
     */
    public static BigDecimal parse(String text)
    {
        // Surrounding whitespace is dropped first. Null throws NullPointerException, and text that
        // is not a number throws NumberFormatException.
        return new BigDecimal(text.trim());
    }

    /**
     * The same number without trailing zeros, e.g. 2.500 gives 2.5; null stays null.
     */
    public static BigDecimal normalize(BigDecimal value)
    {
        // stripTrailingZeros may switch to an exponent: 100 prints as 1E+2 with toString.
        return value == null ? null : value.stripTrailingZeros();
    }

    /**
     * True for zero at any scale, e.g. 0.00.
     */
    public static boolean isZero(BigDecimal value)
    {
        // signum is used because equals also compares scale, so 0.00 does not equal
        // BigDecimal.ZERO; null throws.
        return value.signum() == 0;
    }
}
