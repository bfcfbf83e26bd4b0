/*
 * Ranks job tags CANCELLED 1, RISK 2, RESCHEDULED 3, RTS 4 and any other tag 5, then compares the
 * two ranks. An ascending sort therefore puts cancelled tags first, and all other tags tie at the
 * end.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import app.progress.JobTag2

class SortTagsComparator : Comparator<JobTag2> {
    override fun compare(o1: JobTag2, o2: JobTag2): Int {
        val compare1 =  when (o1) {
            JobTag2.CANCELLED -> {
                1
            }
            JobTag2.RISK -> {
                2
            }
            JobTag2.RESCHEDULED -> {
                3
            }
            JobTag2.RTS -> {
                4
            }
            else -> 5
        }

        val compare2 =  when (o2) {
            JobTag2.CANCELLED -> {
                1
            }
            JobTag2.RISK -> {
                2
            }
            JobTag2.RESCHEDULED -> {
                3
            }
            JobTag2.RTS -> {
                4
            }
            else -> 5
        }

        // For example, RTS (4) against RISK (2) gives a positive result, so RISK sorts ahead.
        return compare1.compareTo(compare2)
    }
}
