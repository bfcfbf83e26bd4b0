/*
 * Orders waypoints by postalCode, leaving the whole decision, including null handling, to the
 * supplied comparator.
 */
package weldadex.swiftninja.mvvm.utils

import weldadex.swiftninja.mvvm.domain.model.Waypoint

internal class PostcodeComparator<T>(private val comparator: Comparator<in String?>) :
    Comparator<Waypoint> {

    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        return comparator.compare(o1.postalCode, o2.postalCode)
    }

}
