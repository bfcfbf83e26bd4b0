/*
 * Seven filter kinds, named in the same order as Filter's cases.
 */
package weldadex.swiftninja.mvvm.utils

enum class FilterType(){
    STATUS,
    TAG,
    KEYWORD,
    PRIORITY_LEVEL,
    TIME_SLOT,
    JOB_TAG,
    JOB
}
