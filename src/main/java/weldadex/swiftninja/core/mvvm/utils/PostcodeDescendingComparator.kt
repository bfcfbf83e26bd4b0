/*
 * Orders waypoints by postal code in the reverse of the supplied comparator, because the two codes
 * are passed to it swapped.
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class PostcodeDescendingComparator<T>(private val comparator: Comparator<in String>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val value1 = (o1 as Waypoint).postalCode
        val value2 = (o2 as Waypoint).postalCode
        return comparator.compare(value2, value1)
    }
}
