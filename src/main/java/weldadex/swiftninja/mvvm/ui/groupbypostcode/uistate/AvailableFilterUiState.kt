/*
 * Holds filter choices; by default it lists every JobType and JobTag constant in declaration
 * order.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class AvailableFilterUiState(
    val availableJobTypes:List<JobType> = JobType.values().toList(),
    val availableTags: List<JobTag> = JobTag.values().toList()
)
