@file:JvmName("InvalidAttemptListViewModelKt")

package weldadex.swiftninja.mvvm.ui.invalidattempt.list

/**
 * The page size sent with every API request, for the first page and every later page.
 */
const val DEFAULT_ITEMS_PER_PAGE = 10
