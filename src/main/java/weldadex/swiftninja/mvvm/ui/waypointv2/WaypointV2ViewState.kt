package weldadex.swiftninja.mvvm.ui.waypointv2

/**
 * A null receiver gives an empty list. The result is always a new ArrayList.
 */
fun <T> Collection<T>?.toArrayList(): ArrayList<T> {
    return ArrayList(this.orEmpty())
}
