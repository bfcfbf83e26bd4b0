package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.material.ModalBottomSheetValue

/**
 * The camera screen's bottom sheet: whether it shows, its texts, and what its two buttons do.
 * Hidden and empty by default; a null secondary text hides the secondary button.
 */
data class BottomSheetInfo(
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val bottomSheetTitle: String = "",
    val bottomSheetDescription: String = "",
    val bottomSheetPrimaryButtonText: String = "",
    val bottomSheetSecondaryButtonText: String? = null,
    val onPrimaryButtonClick: () -> Unit = {},
    val onSecondaryButtonClick: () -> Unit = {}
)
