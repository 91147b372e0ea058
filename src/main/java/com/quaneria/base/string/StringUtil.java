/*
 * Null-tolerant string checks.
 */
package com.quaneria.base.string;

public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value)
    {
        // Whitespace counts as content: " " is not empty.
        return value == null || value.isEmpty();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }
}
