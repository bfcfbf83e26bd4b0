package presenters

import java.util.Date

/**
 * The performance breakdown's presenter: the dates of each week between two times.
 */
interface PerformancePresenter {
    fun constructWeekNumbersDatesMap(startDate: Long, endDate: Long): Map<Int, List<Date>>
}
