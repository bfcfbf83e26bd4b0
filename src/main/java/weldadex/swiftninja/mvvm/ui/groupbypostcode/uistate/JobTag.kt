/*
 * Lists the job tags that AvailableFilterUiState offers by default, in declaration order.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

enum class JobTag {
    PRIOR,
    COD,
    DOORSTEP,
    ID_CHECK
}
