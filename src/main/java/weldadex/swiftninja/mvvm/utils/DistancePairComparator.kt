/*
 * Orders pairs ascending by their Float second element; the first element is never read.
 */
package weldadex.swiftninja.mvvm.utils

internal class DistancePairComparator<T> : Comparator<Pair<T, Float>> {

    override fun compare(o1: Pair<T, Float>, o2: Pair<T, Float>): Int {
        return o1.second.compareTo(o2.second)
    }

}
