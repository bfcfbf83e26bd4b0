/*
 * Orders pairs ascending by their nullable Int second element, with null first.
 */
package weldadex.swiftninja.mvvm.utils

internal class LatenessPairComparator<T> : Comparator<Pair<T, Int?>> {

    override fun compare(o1: Pair<T, Int?>, o2: Pair<T, Int?>): Int {
        return compareValues(o1.second, o2.second)
    }

}
