/*
 * Provides copy-on-write helpers for the tag, time slot, job tag and job filters: each copies the
 * receiver's set with toMutableSet, adds or removes one value, and wraps the copy in a new filter
 * of the same kind, so the receiver's set is not changed. Each remove helper returns null when the
 * resulting set is empty, so an emptied filter appears as null rather than as a filter with no
 * values.
 */
@file:JvmName("WaypointListUtilRoomKt")

package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.core.mvvm.utils.WaypointJob
import weldadex.swiftninja.core.mvvm.utils.WaypointTag

/**
 * Adding a tag that is already present yields a new filter with an equal set, because the set
 * ignores duplicates.
 */
fun Filter.ByTag.copyByAdd(newValue: WaypointTag): Filter.ByTag {
    val newTags = tags.toMutableSet().also { set ->
        set.add(newValue)
    }

    return Filter.ByTag(newTags)
}

/**
 * Example: removing COD from {COD} gives null, while removing it from {COD, PRIOR} gives a filter
 * with {PRIOR}; removing an absent tag returns an equal copy.
 */
fun Filter.ByTag.copyByRemove(newValue: WaypointTag): Filter.ByTag? {
    val newTags = tags.toMutableSet().also { set ->
        set.remove(newValue)
    }

    return if (newTags.isEmpty()) {
        null
    } else {
        Filter.ByTag(newTags)
    }
}

fun Filter.ByTimeSlot.copyByAdd(newValue: String): Filter.ByTimeSlot {
    val newTimeSlots = timeSlots.toMutableSet().also { set ->
        set.add(newValue)
    }

    return Filter.ByTimeSlot(newTimeSlots)
}


fun Filter.ByJobTag.copyByAdd(newValue: String): Filter.ByJobTag {
    val newJobTags = jobTags.toMutableSet().also { set ->
        set.add(newValue)
    }

    return Filter.ByJobTag(newJobTags)
}

fun Filter.ByTimeSlot.copyByRemove(newValue: String): Filter.ByTimeSlot? {
    val newTimeSlots = timeSlots.toMutableSet().also { set ->
        set.remove(newValue)
    }

    return if (newTimeSlots.isEmpty()) {
        null
    } else {
        Filter.ByTimeSlot(newTimeSlots)
    }
}

fun Filter.ByJob.copyByAdd(newValue: WaypointJob): Filter.ByJob {
    val newJobs = jobs.toMutableSet().also { set ->
        set.add(newValue)
    }

    return Filter.ByJob(newJobs)
}

fun Filter.ByJobTag.copyByRemove(newValue: String): Filter.ByJobTag? {
    val newJobTags = jobTags.toMutableSet().also { set ->
        set.remove(newValue)
    }

    return if (newJobTags.isEmpty()) {
        null
    } else {
        Filter.ByJobTag(newJobTags)
    }
}

fun Filter.ByJob.copyByRemove(newValue: WaypointJob): Filter.ByJob? {
    val newJobs = jobs.toMutableSet().also { set ->
        set.remove(newValue)
    }

    return if (newJobs.isEmpty()) {
        null
    } else {
        Filter.ByJob(newJobs)
    }
}
