package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import kotlin.NoWhenBranchMatchedException

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType

class SortMapTidByJobTypeComparator : Comparator<JobType?> {
    override fun compare(o1: JobType?, o2: JobType?): Int {
        val o1Order = mapJobTypeToOrderNumber(o1)
        val o2Order = mapJobTypeToOrderNumber(o2)
        return o1Order.compareTo(o2Order)
    }

    private fun mapJobTypeToOrderNumber(jobType: JobType?): Int {
        // Ranks are DELIVERY 1, PICKUP 2, RPU (return pickup) 3. Any other job type ranks 4 and ties with the
        // rest.
        return when (jobType?.ordinal) {
            JobType.DELIVERY.ordinal -> 1
            JobType.PICKUP.ordinal -> 2
            JobType.RPU.ordinal -> 3
            // A null entry throws instead of ranking, so lists holding null cannot be sorted.
            null -> throw NoWhenBranchMatchedException()
            else -> 4
        }
    }
}
