/*
 * Holds bottom sheet content, with its texts as nullable Int values and its two button actions as
 * LoginEvent.Action values; hideCloseButton defaults to true, while every other field defaults to
 * null.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

data class BottomSheetValues(
    val type: BottomSheetType? = null,
    val title: Int? = null,
    val description: Int? = null,
    val primaryButtonText: Int? = null,
    val secondaryButtonText: Int? = null,
    val hideCloseButton: Boolean = true,
    val onPrimaryButtonClick: LoginEvent.Action? = null,
    val onSecondaryButtonClick: LoginEvent.Action? = null
)
