/*
 * Lists the five states that DeliveryEstimationUiState can hold as its estimationStatus.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

enum class DeliveryEstimationStatus {
    PENDING, URGENT, LATE, NONE, ACTIVE
}
