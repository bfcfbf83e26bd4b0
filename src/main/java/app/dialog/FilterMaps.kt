package app.dialog

import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.FilterType

// A null filter clears the entry for the given type
fun MutableMap<FilterType, Filter>.updateFilter(type: FilterType, filter: Filter?) {
    // A non-null filter replaces any earlier filter of the same type.
    when (filter) {
        null -> remove(type)
        else -> put(type, filter)
    }
}
