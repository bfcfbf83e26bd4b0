// Stand-in for MPAndroidChart's chart components (not served here): each holds the settings that the
// app gives it, for the stand-in BarChart.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = 0xFF000000.toInt()
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var axisMinimum: Float? = null
    var valueFormatter: ValueFormatter? = null
    var labelCount = 6

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }
}

class XAxis : AxisBase() {
    /**
     * Only TOP and BOTTOM here, while MPAndroidChart's XAxisPosition also has BOTH_SIDED,
     * TOP_INSIDE and BOTTOM_INSIDE.
     */
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    var isDrawZeroLineEnabled = false
        private set

    fun setDrawZeroLine(enabled: Boolean) {
        isDrawZeroLineEnabled = enabled
    }
}
