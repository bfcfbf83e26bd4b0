/*
 * Models the developer menu's events as one closed hierarchy. Action subtypes carry input into the
 * screen's logic, and SideEffect subtypes carry one-off outputs back out. Because every level is
 * sealed, a when over either branch can cover all cases without an else, and such exhaustive when
 * expressions stop compiling until a newly added subtype is handled.
 */
package weldadex.swiftninja.mvvm.ui.dev

import androidx.compose.material.ModalBottomSheetValue
import app.config.FeatureFlag

sealed class DevMenuEvent {

    sealed class Action : DevMenuEvent() {
        data object OnResume : Action()

        data object OnClickBack : Action()

        data class PingReceived(val ping: Long) : Action()

        data class NetworkQualityChange(
            val isStable: Boolean
        ) : Action()

        data object CopyAuthToken : Action()

        data object InvalidateToken : Action()

        data object ForceRefreshDataOnHome : Action()

        data class OnFeatureSearch(val search: String) : Action()

        data class OnFeatureChanged(
            val feature: FeatureFlag,
            val value: Boolean
        ) : Action()

        data class OnUseDeviceTimeChange(val isEnabled: Boolean) : Action()

        data class OnScanAllForPickupsChange(val isEnabled: Boolean) : Action()

        data class OnMemoryLeakDetectionChange(val isEnabled: Boolean) : Action()

        data class OnActivityNameToastChange(val isEnabled: Boolean) : Action()

        /**
         * Only the edited text travels here, while SetHostUrl and ResetHostUrl carry no value, so
         * applying a URL depends on state kept from earlier OnHostUrlChange events.
         */
        data class OnHostUrlChange(val hostUrl: String) : Action()

        data object SetHostUrl : Action()

        data object ResetHostUrl : Action()

        /**
         * Carries the Compose Material bottom sheet value, such as Hidden or Expanded, for the
         * feature toggles drawer.
         */
        data class FeatureTogglesDrawerStateChange(
            val state: ModalBottomSheetValue,
        ) : Action()

        data class OnEnableDontUseGpsForGalleryWatermark(
            val isEnabled: Boolean,
        ) : Action()

        data class OnEnableScanIntoBucket(
            val isEnabled: Boolean
        ) : Action()

        data class OnEnableScanRpuChange(
            val isEnabled: Boolean,
        ) : Action()
    }

    /**
     * Unlike actions, these are produced by the menu's logic for the UI layer to perform.
     */
    sealed class SideEffect : DevMenuEvent() {
        data class CopyToClipboard(val textToCopy: String) : SideEffect()

        data object FinishActivity : SideEffect()

        data class ShowToast(val message: String) : SideEffect()

        data object RestartApp : SideEffect()
    }
}
