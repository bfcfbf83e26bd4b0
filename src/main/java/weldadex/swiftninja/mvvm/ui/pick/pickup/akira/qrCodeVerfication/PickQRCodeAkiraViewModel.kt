/*
 * Drives the pickup QR-code screen as an MVI view model, turning actions into view-state updates
 * and side effects. On create it first loads driver info, either from a lookup the use case still
 * has running or from the pick-access API, and only then records route, waypoint and side-panel
 * flag. Info from the API goes into state and is stored through the use case. Collecting parcels
 * emits a side effect carrying the route and waypoint held in state.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase
import weldadex.swiftninja.core.rest.DSApi
import org.orbitmvi.orbit.syntax.Syntax
import app.prefs.PrefsStore
import retrofit2.awaitResponse
import java.io.IOException

class PickQRCodeAkiraViewModel(
    private val sharedPreferencesRepo: PrefsStore,
    private val dsApi: DSApi,
    private val getDriverInfoUseCase: GetDriverInfoUseCase,
) : MviViewModel<PickQrCodeViewState, PickQrCodeEvent.Action, PickQrCodeEvent.SideEffect>(
    PickQrCodeViewState()
) {

    override fun action(action: PickQrCodeEvent.Action) = onAction(action) {
        when (action) {
            is PickQrCodeEvent.Action.OnCreate -> {
                // This suspends until the driver info lookup ends, so routeId and waypointId reach
                // state only afterwards.
                retrievePickDriverInfo()
                updateState {
                    state.copy(
                        routeId = action.routeId,
                        waypointId = action.waypointId,
                        isFromSidePanel = action.isFromSidePanel
                    )
                }
            }

            // Cancels running children of viewModelScope, such as a pending lookup, while the
            // scope itself stays usable.
            PickQrCodeEvent.Action.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
            PickQrCodeEvent.Action.OnResume -> {}
            PickQrCodeEvent.Action.OnPause -> {}
            PickQrCodeEvent.Action.OnClickCollectParcels -> {
                sideEffect(
                    PickQrCodeEvent.SideEffect.StartPickupListActivity(
                        state.routeId,
                        state.waypointId
                    )
                )
            }
        }
    }

    // Uses the stored driver info while its lookup is still active, otherwise asks the API.
    private suspend fun Syntax<PickQrCodeViewState, PickQrCodeEvent.SideEffect>.retrievePickDriverInfo()  {
        updateState { state.copy(showLoading = true) }
        // A lookup that has completed or been cancelled is not active and gives null here, so the
        // API is called; a null await result does the same.
        val driverInfo = getDriverInfoUseCase.get().takeIf { it.isActive }?.await()
        if (driverInfo != null) {
            updateState { state.copy(driverInfo = driverInfo, showLoading = false) }
        } else {
            this.callPickDriverInfoApi()
            // Loading is cleared whether the API call stored info or returned early.
            updateState { state.copy(showLoading = false) }
        }
    }

    private suspend fun Syntax<PickQrCodeViewState, PickQrCodeEvent.SideEffect>.callPickDriverInfoApi() {
        // Throws if no driver id is stored.
        val driverId = sharedPreferencesRepo.getDriverId()!!
        val apiResponse = try {
            dsApi.getPickAccess(driverId).awaitResponse()
        } catch (e: IOException) {
            return
        }
        if (apiResponse.isSuccessful) {
            val pickAccessData = apiResponse.body()?.data
            // An unsuccessful response or missing data leaves state untouched.
            if (pickAccessData != null) {
                val driverInfo = DriverInfo(
                    id = driverId,
                    lspUserId = pickAccessData.lspUserId,
                    lspUserKey = pickAccessData.lspUserKey,
                    lspUserMobile = pickAccessData.lspUserMobile,
                    lspUserStatus = pickAccessData.lspUserStatus
                )
                updateState { state.copy(driverInfo = driverInfo) }
                // join waits for the insert, so loading is cleared only after the info is stored.
                getDriverInfoUseCase.insert(driverInfo).join()
            }
        }

    }
}
