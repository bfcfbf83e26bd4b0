package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.FilterType

// remove the filter if filter is null else set the filter
fun MutableMap<FilterType, Filter>.putOrRemove(
    type: FilterType,
    filter: Filter?,
) {
    // After this, the map never holds a null filter. An absent key means that type is unfiltered.
    filter.let {
        if (it == null) {
            remove(type)
        } else {
            put(key = type, value = it)
        }
    }
}
