/*
 * A predicate that matches only Filter.ByKeyword instances; every other Filter gives false.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.utils.Filter

internal val SortKeywordFilter: (Filter) -> Boolean = { it is Filter.ByKeyword }
