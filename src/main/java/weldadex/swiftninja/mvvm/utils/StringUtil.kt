package weldadex.swiftninja.mvvm.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import weldadex.swiftninja.utils.CustomStringUtil

/**
 * Number and text formatting for the earnings and inbox screens. Grouping and decimal separators
 * follow the device's default locale, as in CustomStringUtil; amounts round half up.
 */
object StringUtil {
    /** Points with at most two decimals and no trailing zeros, e.g. 1.0 gives "1" and 2.5 "2.5". */
    @JvmStatic
    fun formatPoint(point: Double): String = format("#,##0.##", point)

    /** The currency symbol, a space and the amount in whole units, e.g. "Rp 10,000". */
    @JvmStatic
    fun addCurrencySymbolWithAmount(amount: Number): String =
        "${CustomStringUtil.getCurrencySymbol()} ${getFormattedAmountInLong(amount)}"

    /** The amount rounded to whole units, with grouping, e.g. 1234.5 gives "1,235". */
    @JvmStatic
    fun getFormattedAmountInLong(amount: Number): String = format("#,##0", amount)

    /** The amount with two decimals and grouping, e.g. 4 gives "4.00". */
    @JvmStatic
    fun getFormattedAmountInDouble(amount: Number): String = format("#,##0.00", amount)

    /** A count or value with grouping and only the decimals it has, e.g. 1200 gives "1,200". */
    @JvmStatic
    fun getFormattedString(value: Number): String = format("#,##0.##", value)

    /** The text without the line breaks and spaces around it, which rendered HTML leaves. */
    @JvmStatic
    fun trimNewLineAndSpaces(text: String): String = text.trim()

    private fun format(pattern: String, value: Number): String =
        DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }.format(value)
}
