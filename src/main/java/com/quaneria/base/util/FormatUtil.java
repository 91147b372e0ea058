/*
 * Turns BigDecimal and Number values into display text with java.text.DecimalFormat. Each call
 * builds a new DecimalFormat, so no formatter is shared between calls or threads. formatNumber and
 * formatDefault share one pattern, and formatCurrency and formatPercentString share another.
 * formatNumberApproximate takes the caller's pattern after scaling the value down by thousands.
 */
package com.quaneria.base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number formats of the default locale's separators.
 */
public final class FormatUtil
{
    /**
     * Digits marked # are optional and those marked 0 are always shown, so 0.5 gives "0.5" and 3
     * gives "3".
     */
    private static final String NUMBER_PATTERN = "#,##0.##";
    private static final String CURRENCY_PATTERN = "#,##0.00";
    private static final String[] SUFFIXES = { "", " K", " M", " B" };
    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);

    private FormatUtil()
    {
    }

    /**
     * Grouped, up to two decimals: 1234.5 gives "1,234.5".
     */
    public static String formatNumber(BigDecimal value)
    {
        return formatDefault(value);
    }

    /**
     * Grouped, two decimals: 34120 gives "34,120.00".
     */
    public static String formatCurrency(BigDecimal value)
    {
        return new DecimalFormat(CURRENCY_PATTERN).format(value);
    }

    /**
     * Shortens the value by thousands with a K, M or B after it, in the given pattern: 45120000
     * gives "45.12 M" and 999 gives "999.00". A negative value gets a "-", and a strictly positive
     * one a "+" when includePlus.
     */
    public static String formatNumberApproximate(BigDecimal value, boolean includePlus, String pattern)
    {
        BigDecimal abs = value.abs();
        int index = 0;
        // The loop stops at the last suffix, so larger values stay in billions: 2000000000000
        // gives "2,000.00 B" with pattern "#,##0.00". Dividing by 1000 always gives a terminating
        // decimal, so divide without a MathContext cannot throw here.
        while (index < SUFFIXES.length - 1 && abs.compareTo(THOUSAND) >= 0)
        {
            abs = abs.divide(THOUSAND);
            index++;
        }

        // The sign is added separately because only abs is formatted. Zero gets no sign, and a
        // null value has already failed at value.abs().
        String sign = value.signum() < 0 ? "-" : (includePlus && value.signum() > 0 ? "+" : "");
        return sign + new DecimalFormat(pattern).format(abs) + SUFFIXES[index];
    }

    /**
     * Two decimals and a percent sign: 2.31 gives "2.31%".
     */
    public static String formatPercentString(BigDecimal value)
    {
        return formatCurrency(value) + "%";
    }

    /**
     * The object's text, "" for null.
     */
    public static String toDisplayString(Object value)
    {
        return value == null ? "" : value.toString();
    }

    /**
     * As formatNumber, "" for null.
     */
    public static String formatDefault(Number value)
    {
        return value == null ? "" : new DecimalFormat(NUMBER_PATTERN).format(value);
    }
}
