// Stand-in for MPAndroidChart's bar data classes (not served here): the entries, colour and value
// labels that the stand-in BarChart holds.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class BarEntry @JvmOverloads constructor(val x: Float, val y: Float, val data: Any? = null)

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var color = 0xFF8CEAFF.toInt()
    var isHighlightEnabled = true
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
    var valueTextSize = 8f
    var valueFormatter: ValueFormatter = ValueFormatter()
}
