/*
 * Labels filter kinds, with seven constants matching the seven Filter subclasses by name.
 */
package weldadex.swiftninja.core.mvvm.utils

enum class FilterType {
    STATUS,
    TAG,
    KEYWORD,
    PRIORITY_LEVEL,
    TIME_SLOT,
    JOB_TAG,
    JOB,
}
