package weldadex.swiftninja.core.mvvm.utils

/**
 * Builds a new filter from a copy; the receiver's set is never changed.
 */
fun Filter.ByTag.copyByAdd(newValue: String): Filter.ByTag {
    val newTags: MutableSet<String> = tags.toMutableSet()
    newTags.add(newValue)
    return Filter.ByTag(newTags)
}

/**
 * Returns null once the last value is removed, so callers drop the filter instead of keeping an
 * empty one; removing an absent value is a no-op.
 */
fun Filter.ByTag.copyByRemove(newValue: String): Filter.ByTag? {
    val newTags: MutableSet<String> = tags.toMutableSet()
    newTags.remove(newValue)
    return Filter.ByTag(newTags).takeIf { !it.tags.isEmpty() }
}


/**
 * Same add/remove contract as the ByTag pair, over jobTags.
 */
fun Filter.ByJobTag.copyByAdd(newValue: String): Filter.ByJobTag {
    val newTags: MutableSet<String> = jobTags.toMutableSet()
    newTags.add(newValue)
    return Filter.ByJobTag(newTags)
}

fun Filter.ByJobTag.copyByRemove(newValue: String): Filter.ByJobTag? {
    val newTags: MutableSet<String> = jobTags.toMutableSet()
    newTags.remove(newValue)
    return Filter.ByJobTag(newTags).takeIf { !it.jobTags.isEmpty() }
}

/**
 * Same add/remove contract as the ByTag pair, over jobs.
 */
fun Filter.ByJob.copyByAdd(newValue: WaypointJob): Filter.ByJob {
    val newJobs: MutableSet<WaypointJob> = jobs.toMutableSet()
    newJobs.add(newValue)
    return Filter.ByJob(newJobs)
}

fun Filter.ByJob.copyByRemove(newValue: WaypointJob): Filter.ByJob? {
    val newJobs: MutableSet<WaypointJob> = jobs.toMutableSet()
    newJobs.remove(newValue)
    return Filter.ByJob(newJobs).takeIf { !it.jobs.isEmpty() }
}

fun Filter.ByTimeSlot.copyByAdd(newValue: String): Filter.ByTimeSlot {
    val newTimeSlots: MutableSet<String> = timeSlots.toMutableSet()
    newTimeSlots.add(newValue)
    return Filter.ByTimeSlot(newTimeSlots)
}

fun Filter.ByTimeSlot.copyByRemove(newValue: String): Filter.ByTimeSlot? {
    val newTimeSlots: MutableSet<String> = timeSlots.toMutableSet()
    newTimeSlots.remove(newValue)
    return Filter.ByTimeSlot(newTimeSlots).takeIf { !it.timeSlots.isEmpty() }
}
