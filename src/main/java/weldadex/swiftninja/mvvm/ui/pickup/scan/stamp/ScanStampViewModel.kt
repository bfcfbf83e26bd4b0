/*
 * Checks stamp IDs entered for a parcel and keeps the result in ScanStampViewState. OnCreate must
 * run first so that the parcel and the list of already scanned IDs are in state. InputScan then
 * checks the prefix and looks for duplicates, and on success it stores the ID and expands the
 * bottom sheet. The preferred scan mode is kept in shared preferences and decides whether errors
 * appear inline or as a toast.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan.stamp

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import org.orbitmvi.orbit.syntax.Syntax

class ScanStampViewModel(
    private val sharedPref: NVSharedPreferencesRepository
) : MviViewModel<ScanStampViewState, ScanStampEvent.Action, ScanStampEvent.SideEffect>(
    ScanStampViewState()
) {
    /**
     * Read once at construction, so a prefix changed later in preferences is not seen by this
     * instance.
     */
    private val stampIdPrefix = sharedPref.getPreference("STAMP_ID_PREFIX", "")

    override fun action(action: ScanStampEvent.Action) = onAction(action) {
        when (action) {
            is ScanStampEvent.Action.SetPreferredScanMode -> {
                // Persisted so that a later OnCreate restores it. Only the scanner mode turns on
                // manual typing, and any other string turns it off.
                sharedPref.setPreference("PREFERRED_SCAN_MODE_KEY", action.mode)
                updateState {
                    state.copy(
                        isManualTyping = action.mode == "PREFERRED_MODE_SCANNER",
                        errorTextRes = null
                    )
                }
            }

            is ScanStampEvent.Action.OnCreate -> {
                updateState {
                    state.copy(
                        parcel = action.parcel,
                        scannedStampIds = action.scannedStampIds,
                        isManualTyping = sharedPref.getPreference("PREFERRED_SCAN_MODE_KEY", "PREFERRED_MODE_CAMERA") == "PREFERRED_MODE_SCANNER"
                    )
                }
            }

            is ScanStampEvent.Action.OnDrawerStateChanged -> {
                updateState { state.copy(drawerStampState = action.state) }
            }

            is ScanStampEvent.Action.InputScan -> {
                // The prefix check ignores case. The duplicate check compares the uppercased input
                // against the list exactly as given, so input "ab12" with prefix "AB" is stored as
                // "AB12".
                val input = action.inputScan.uppercase()
                val prefix = stampIdPrefix.uppercase()

                when {
                    // The prefix check runs first, so input that fails both checks reports an
                    // invalid ID rather than a duplicate.
                    !input.startsWith(prefix) -> showError(R.string.invalid_stamp_id)
                    state.scannedStampIds.contains(input) -> showError(R.string.duplicate_stamp)
                    else -> {
                        // Also writes the ID into the parcel if OnCreate set one.
                        updateState {
                            state.copy(
                                stampId = input,
                                errorTextRes = null,
                                parcel = state.parcel?.copy(stampId = input),
                                drawerStampState = ModalBottomSheetValue.Expanded
                            )
                        }
                    }
                }
            }

            is ScanStampEvent.Action.OnInputChanged -> {
                updateState {
                    // The typed text itself is not kept in state. Only a stale error is cleared.
                    state.copy(
                        errorTextRes = null,
                    )
                }
            }
        }
    }

    // Inline error while typing manually, otherwise a toast.
    private suspend fun Syntax<ScanStampViewState, ScanStampEvent.SideEffect>.showError(errorTextResId: Int) {
        // Reads the current state, so the mode last set by OnCreate or SetPreferredScanMode picks
        // the channel. The toast path leaves errorTextRes unchanged.
        if (state.isManualTyping) {
            updateState { state.copy(errorTextRes = errorTextResId) }
        } else {
            sideEffect(ScanStampEvent.SideEffect.ShowToastByResId(errorTextResId))
        }
    }
}
