package weldadex.swiftninja.mvvm.ui.myearning.transformer

import kotlin.comparisons.compareValues

import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData

/**
 * Comparator that sort month earning data years in descending order.
 */
class YearDescendingComparator : Comparator<MonthEarningData> {
    /**
     * Arguments are swapped so the later year sorts first.
     */
    override fun compare(o1: MonthEarningData, o2: MonthEarningData): Int {
        return compareValues(o2.year, o1.year)
    }
}
