/*
 * Orders month earning data by a supplied comparator first and, only when that ties, by month from
 * latest to earliest.
 */
package weldadex.swiftninja.mvvm.ui.myearning.transformer

import kotlin.comparisons.compareValues

import weldadex.swiftninja.core.mvvm.models.response.MonthEarningData

/**
 * Comparator that sort month earning data months in descending order.
 */
class MonthDescendingComparator(private val baseComparator: Comparator<MonthEarningData>) : Comparator<MonthEarningData> {
    override fun compare(o1: MonthEarningData, o2: MonthEarningData): Int {
        // Example: base result 0, months 3 and 7 give compareValues(7, 3) > 0, so 7 sorts first.
        return baseComparator.compare(o1, o2).takeIf { it != 0 } ?: compareValues(o2.month, o1.month)
    }
}
