/*
 * Holds the invalid-attempt list screen state as an immutable data class, and derives the visible
 * grouped list from listData and the current searchText.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

data class InvalidAttemptListViewState(
    val listData: List<GroupedInvalidAttempts> = emptyList(),
    val searchText: String = "",
    val isLoading: Boolean = false,
    val lastFetchedPage: Int = 1,
    val lastPageCountFromBackend: Int = 0,
    val rawListData: List<InvalidAttempt> = emptyList(),
    val newListData: List<GroupedInvalidAttempts> = emptyList(),
    val lastMonthYear: String = ""
) {
    val filteredListData: List<GroupedInvalidAttempts>
        get(){
            // Recomputed on every read. An attempt is kept if the search text appears, ignoring
            // case, in its id, task id, attemptedAt, its group's monthYear or its first appeal's
            // outcome. An empty search keeps everything, and a missing first appeal counts as no
            // match. For example, search "42" keeps id 142. Kept attempts are sorted by
            // attemptedAt text, descending, and groups left empty are dropped.
            return listData.map { groupedInvalidAttempts ->
                groupedInvalidAttempts.copy(
                    invalidAttempts = groupedInvalidAttempts.invalidAttempts
                        .filter { invalidAttempt ->
                            invalidAttempt.id.toString().contains(searchText, ignoreCase = true) ||
                                invalidAttempt.taskId.toString().contains(searchText, ignoreCase = true) ||
                                invalidAttempt.attemptedAt.contains(searchText, ignoreCase = true) ||
                                groupedInvalidAttempts.monthYear.contains(searchText, ignoreCase = true) ||
                                invalidAttempt.appeals.getOrNull(0)?.appealOutcome?.contains(searchText, ignoreCase = true) ?: false
                        }
                        .sortedByDescending { it.attemptedAt }.toMutableList()
                )
            }.filter { it.invalidAttempts.isNotEmpty() }
        }
}
