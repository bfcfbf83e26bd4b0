package weldadex.swiftninja.presenters.impl

import presenters.PerformancePresenter
import java.util.Calendar
import java.util.Date

class MyPerformanceBreakdownPresenterImpl: PerformancePresenter {

    /**
     * @param startDate start date of time period
     * @param endDate end date of time period
     * @return mapping of week-of-year to a list of dates
     *
     * The data structure has each week number as key, with the list of dates
     * belonging to that week as its value
     */
    override fun constructWeekNumbersDatesMap(startDate: Long, endDate: Long): Map<Int, List<Date>> {
        val weekNumberToListOfDatesMap = mutableMapOf<Int, MutableList<Date>>()
        var datesList = mutableListOf<Date>()

        val startCalendar = Calendar.getInstance();
        startCalendar.timeInMillis = startDate;

        val endCalendar = Calendar.getInstance();
        endCalendar.timeInMillis = endDate;

        // Week numbers follow the default Calendar's locale rules for the first day of the week.
        var weekNumber = startCalendar.get(Calendar.WEEK_OF_YEAR);

        // Steps one day at a time, keeping startDate's time of day, so the last day counts only if
        // that time is not after endDate. With Sunday-first weeks, Sat to Mon gives {w: [Sat],
        // w+1: [Sun, Mon]}.
        while(!startCalendar.after(endCalendar)) {
            val newWeekNumber = startCalendar.get(Calendar.WEEK_OF_YEAR);

            if (weekNumber != newWeekNumber) {
                weekNumberToListOfDatesMap[weekNumber] = datesList
                weekNumber = newWeekNumber
                datesList = mutableListOf()
            }

            datesList.add(startCalendar.time)
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Stores the final week; if startDate is after endDate, the result maps the start week to
        // an empty list.
        weekNumberToListOfDatesMap[weekNumber] = datesList

        return weekNumberToListOfDatesMap
    }
}
