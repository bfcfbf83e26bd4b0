// Stand-in for MPAndroidChart's value formatters (not served here): they turn a bar value or an axis
// index into its label.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.data.BarEntry
import kotlin.math.roundToInt

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()

    open fun getBarLabel(barEntry: BarEntry): String = getFormattedValue(barEntry.y)
}

/** Labels an axis position with the label at that index, "" outside the list. */
class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String = values.getOrNull(value.roundToInt()) ?: ""
}
