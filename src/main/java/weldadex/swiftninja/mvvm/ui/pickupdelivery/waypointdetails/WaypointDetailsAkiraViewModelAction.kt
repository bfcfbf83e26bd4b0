/*
 * Routes each user action from the waypoint details screen to a handler on
 * WaypointDetailsAkiraViewModel inside an Orbit Syntax block. Most branches either switch
 * bottom-sheet drawers between expanded and hidden in the view state, or emit a one-shot side
 * effect for the UI to act on. The failure flow runs in steps: confirming failed scanned parcels
 * checks GPS first, then the failure reason drawer opens, and choosing a reason writes it to every
 * job before moving on to a requirements screen. State is kept in the container's view state, plus
 * the isCallAttempted flag on the view model.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import app.config.AttemptScenarioType
import app.config.ScanResult
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.GpsLocationUtil
import kotlinx.coroutines.cancelChildren

/**
 * Each updateState here replaces the state with a copy, so any field a branch does not name keeps
 * its current value.
 */
internal suspend fun WaypointDetailsAkiraViewModel.action(
  container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
  action: WaypointDetailsAkiraEvent.Action
): Unit = when (action) {

  is WaypointDetailsAkiraEvent.Action.OnCreate -> {
    handleOnCreate(container, action)
  }
  WaypointDetailsAkiraEvent.Action.OnDestroy -> {
    // cancelChildren stops running coroutines started in viewModelScope but leaves the scope's own
    // job active, so the scope can still launch work afterwards.
    viewModelScope.coroutineContext.cancelChildren()
  }

  is WaypointDetailsAkiraEvent.Action.OnLoadReadCount -> {
    handleOnLoadReadCount(container, action)
  }

  WaypointDetailsAkiraEvent.Action.OnClickButtonGPS -> {
    container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.StartNavisApp)
  }

  WaypointDetailsAkiraEvent.Action.OnClickButtonInbox -> {
    container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.StartChatActivity)
  }
  WaypointDetailsAkiraEvent.Action.OnCallShipperClicked -> {
    // Closes the contact shipper drawer and opens the shipper list in one update, so the two
    // sheets are never both expanded.
    container.updateState {
      state.copy(
        drawerContactShipperState = ModalBottomSheetValue.Hidden,
        drawerShipperListState = ModalBottomSheetValue.Expanded
      )
    }
  }
  // Only hides the GPS prompt; this branch emits no side effect.
  WaypointDetailsAkiraEvent.Action.OnSettingsClicked -> {
    container.updateState {
      state.copy(drawerGPSState = ModalBottomSheetValue.Hidden)
    }
  }

  is WaypointDetailsAkiraEvent.Action.OnClickCallButton -> {
    onClickCallButton(container, action.phoneNumber, action.idForCall)
  }

  WaypointDetailsAkiraEvent.Action.OnClickProceed -> {
    handleClickProceed(container)
  }

  is WaypointDetailsAkiraEvent.Action.OnDrawerStateChanged -> {
    // The drawer state and the job it was opened for are stored together, so selectedJob always
    // matches the open drawer.
    container.updateState { state.copy(drawerState = action.state, selectedJob = action.job) }
  }
  is WaypointDetailsAkiraEvent.Action.OnDrawerMessageTemplateStateChanged -> {
    container.updateState { state.copy(drawerMessageTemplateState = action.state) }
  }
  is WaypointDetailsAkiraEvent.Action.OnDrawerMessageMediaStateChanged -> {
    container.updateState { state.copy(drawerMessageMediaState = action.state) }
  }
  is WaypointDetailsAkiraEvent.Action.OnClickMessage -> {
    handleOnClickMessage(container, action)
  }

  is WaypointDetailsAkiraEvent.Action.OnClickMessageMedia -> {
    handleOnClickMessageMedia(container, action)
  }

  is WaypointDetailsAkiraEvent.Action.OnMessageTemplateSelected -> {
    handleOnMessageTemplateSelected(container, action)
  }

  WaypointDetailsAkiraEvent.Action.OnClickFail -> {
    handleOnClickFail(container)
  }

  is WaypointDetailsAkiraEvent.Action.OnDrawerGPSStateChanged -> {
    container.updateState { state.copy(drawerGPSState = action.state) }
  }

  WaypointDetailsAkiraEvent.Action.OnConfirmFailScannedParcels -> {
    // When GPS is off, the confirm drawer closes and the GPS prompt opens instead; the failure
    // reason drawer opens only when GPS is on.
    val isGPSEnabled = GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())
    if (!isGPSEnabled) {
      container.updateState {
        state.copy(
          drawerConfirmFailParcelsState = ModalBottomSheetValue.Hidden,
          drawerGPSState = ModalBottomSheetValue.Expanded,
        )
      }
    } else {
      container.updateState {
        state.copy(
          drawerFailureReasonState = ModalBottomSheetValue.Expanded,
          drawerConfirmFailParcelsState = ModalBottomSheetValue.Hidden
        )
      }
    }
  }
  is WaypointDetailsAkiraEvent.Action.OnDrawerFailureReasonStateChanged -> {
    container.updateState { state.copy(drawerFailureReasonState = action.state) }
  }
  is WaypointDetailsAkiraEvent.Action.OnDrawerContactShipperStateChanged -> {
    container.updateState { state.copy(drawerContactShipperState = action.state) }
  }

  is WaypointDetailsAkiraEvent.Action.OnResetFailureReasonForJobs -> {}
  is WaypointDetailsAkiraEvent.Action.OnDrawerShipperListStateChanged -> {
    container.updateState { state.copy(drawerShipperListState = action.state) }
  }
  is WaypointDetailsAkiraEvent.Action.OnShipperContactChosen -> {
    onClickCallButton(container, action.phoneNumber, action.idForCall)
    // Set after the call handler has run, and only on this path, not on OnClickCallButton.
    isCallAttempted = true
    container.updateState {
      state.copy(
        drawerShipperListState = ModalBottomSheetValue.Hidden
      )
    }
  }
  is WaypointDetailsAkiraEvent.Action.OnFailureReasonChosen -> {
    // The job list and route id are read before any change. With a null routeId, no scans are
    // cleared and no job is changed or saved, but the drawer is still hidden and the next step
    // still runs.
    val job = container.state.jobs
    val routeId = container.state.routeId
    if (routeId != null) {
      scanRepository.clearScansByRouteIdAndScanType(
        routeId.toLong(),
        ScanResult.PICKUP_SCAN.toString()
      )
      // The chosen reason is written onto every job object in place, then the whole list is saved
      // in one updateAllJobs call.
      job.forEach { j ->
        j.failureReasonId = action.failureReason.id.toInt()
        j.failureReason = action.failureReason.description
      }
      jobRepository.updateAllJobs(job)
    }

    container.updateState {
      state.copy(
        drawerFailureReasonState = ModalBottomSheetValue.Hidden
      )
    }

    // PUDO scenarios start the attempt here and go to the PUDO screen; every other scenario only
    // passes the reason id to the generic requirements screen.
    when (container.state.attemptScenarioType) {
      AttemptScenarioType.PUDO_PICKUP, AttemptScenarioType.PUDO_PICK -> {
        // No parcel succeeds; all parcels of every job are passed as failed. A missing
        // waypointId is sent as 0.
        pudoPickupUseCase.startPudoPickupAttempt(
          waypointId = container.state.waypointId ?: 0L,
          successParcels = listOf(),
          failedParcels = mutableListOf<Parcel>().apply { job.forEach { j -> addAll(j.parcels) } },
          waypointFailureReasonId = action.failureReason.id,
          routeId = container.state.routeId
        )
        // Emitted after startPudoPickupAttempt has been called, so the next screen opens once the
        // attempt has been started.
        container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.GoToPudoPopFailureReasonRequirementsActivity)
      }

      else -> {
        container.sideEffect(
          WaypointDetailsAkiraEvent.SideEffect.GoToFailureReasonRequirementsActivity(
            action.failureReason.id
          )
        )
      }
    }
  }

  WaypointDetailsAkiraEvent.Action.OnFailWaypointAnywayClicked -> {
    continueFailingWaypoint(container)
  }

  is WaypointDetailsAkiraEvent.Action.OnDrawerConfirmFailParcelsStateChanged -> {
    container.updateState { state.copy(drawerConfirmFailParcelsState = action.state) }
  }
  
  WaypointDetailsAkiraEvent.Action.RecordClickSmsEvent -> {
    // Receives the current state at the time of the click.
    recordClickSmsEvent(container.state)
  }
  WaypointDetailsAkiraEvent.Action.RecordClickWhatsAppEvent -> {
    recordClickWhatsappEvent(container.state)
  }

  WaypointDetailsAkiraEvent.Action.HideAllDrawers -> {
    // Hides all eight drawers at once; selectedJob and other non-drawer fields are left unchanged.
    container.updateState {
      state.copy(
        drawerState = ModalBottomSheetValue.Hidden,
        drawerContactShipperState = ModalBottomSheetValue.Hidden,
        drawerMessageTemplateState = ModalBottomSheetValue.Hidden,
        drawerMessageMediaState = ModalBottomSheetValue.Hidden,
        drawerConfirmFailParcelsState = ModalBottomSheetValue.Hidden,
        drawerFailureReasonState = ModalBottomSheetValue.Hidden,
        drawerGPSState = ModalBottomSheetValue.Hidden,
        drawerShipperListState = ModalBottomSheetValue.Hidden
      )
    }
  }
}
