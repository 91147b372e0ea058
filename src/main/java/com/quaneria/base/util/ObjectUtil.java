/*
 * A thin wrapper over Objects.equals.
 */
package com.quaneria.base.util;

import java.util.Objects;

public final class ObjectUtil
{
    private ObjectUtil()
    {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean isEqual(Object a, Object b)
    {
        // Non-null a decides through a.equals(b), so BigDecimal 2.5 and 2.50 count as different.
        return Objects.equals(a, b);
    }
}
