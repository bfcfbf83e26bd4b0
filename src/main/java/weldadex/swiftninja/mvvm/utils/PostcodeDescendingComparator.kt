/*
 * Orders waypoints by postalCode in reverse of the supplied comparator by swapping the arguments,
 * so null placement reverses too.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class PostcodeDescendingComparator<T>(private val comparator: Comparator<in String?>) :
    Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        return comparator.compare(o2.postalCode, o1.postalCode)
    }

}
