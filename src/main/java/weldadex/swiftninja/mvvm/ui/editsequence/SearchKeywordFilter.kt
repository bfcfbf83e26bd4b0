/*
 * A predicate that is true only for Filter.ByKeyword instances and false for every other filter.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.utils.Filter

internal val SearchKeywordFilter: (Filter) -> Boolean = { it is Filter.ByKeyword }
