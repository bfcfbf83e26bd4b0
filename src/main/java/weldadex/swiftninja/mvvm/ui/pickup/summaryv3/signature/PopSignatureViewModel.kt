/*
 * Drives a Compose signature screen for a pickup waypoint, keeping all screen data in one
 * immutable view state that each event replaces with a copy. Lifecycle events must come in order:
 * OnCreate stores the waypoint id and options, and OnResume then loads the waypoint that every
 * later step needs. User actions edit the name and substitute drawers, using temp fields that are
 * committed only on Done. Continue either asks for a receipt screenshot first (behind a feature
 * flag) or submits at once, and results leave as LiveData events: a toast or a move to the splash
 * screen.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.postUiEvent

class PopSignatureViewModel(
	private val waypointRepository: WaypointRepository,
	private val summaryUseCase: SummaryUseCase,
	private val dispatcher: CoroutineDispatcher,
	private val sharedPreferences: NVSharedPreferencesRepository
 ): BaseViewModel() {
	 /**
	  * Positions in the customer-name option list: the waypoint's own name first, then the
	  * substitute choice.
	  */
	 companion object {
		 private const val SHIPPER_NAME_OPTION_POSITION = 0
		 private const val SUBSTITUTE_OPTION_POSITION = 1
	 }

	/**
	 * Both properties point to the same state object, so writes through viewState are seen by
	 * Compose through composeViewState.
	 */
	var viewState = mutableStateOf(PopSignatureViewState())
	var composeViewState: State<PopSignatureViewState> = viewState

	private val _uiEvent: MutableLiveData<PopSignatureEvent> by lazy {
		MutableLiveData()
	}

	/**
	 * Each event is logged when it passes through this mapping, which runs only while the LiveData
	 * has an observer.
	 */
	val uiEvent: LiveData<PopSignatureEvent> by lazy {
		_uiEvent.map {
			AppLogger.logger.info("uiEvent : ${it::class.simpleName}")
			return@map it
		}
	}

	/**
	 * Computes the parcel counts for the receipt and sets generateSignatureScreenshot; nothing is
	 * submitted here. Submission starts only when OnReceiptGenerated arrives, and isLoading stays
	 * true until then.
	 */
	private fun generateReceipt()  {
		val waypoint = viewState.value.waypoint ?: return

		// show the loading state while the receipt data is being prepared
		setViewState(viewState.value.copy(isLoading = true))

		viewModelScope.launch(dispatcher) {
			var failedParcels = summaryUseCase.getFailedParcels(waypoint, viewState.value.waypointFailureReasonId).toMutableSet()
			val failedParcelsCount = summaryUseCase.getFailedParcelsCount(
				waypoint,
				failedParcels,
				viewState.value.implantManifestId,
				viewState.value.implantManifestFailedParcelsCount
			)
			// With an implant manifest, the success count passed in at OnCreate is used instead of
			// a query; for example, manifest id set and implantManifestSuccessParcelsCount 5 gives
			// 5, whatever the waypoint's parcels are.
			var successParcelsCount = if (viewState.value.implantManifestId == null) summaryUseCase.getSuccessfulParcels(waypoint, viewState.value.waypointFailureReasonId != null).toMutableSet().size else viewState.value.implantManifestSuccessParcelsCount

			setViewState(
				viewState.value.copy(
					generateSignatureScreenshot = true,
					failedParcelsCount = failedParcelsCount,
					successParcelsCount = successParcelsCount
				)
			)
		}
	}

	/**
	 * Sends the signature, counts and optional receipt photo through one of two update paths, then
	 * posts either an error toast or navigation to the splash screen.
	 */
	private fun submitData(receiptPhoto: WaypointPhoto? = null) {
		val waypoint = viewState.value.waypoint ?: return

		// show the loading state while the data is being submitted
		setViewState(viewState.value.copy(isLoading = true))

		viewModelScope.launch(dispatcher) {
			var successParcels = summaryUseCase.getSuccessfulParcels(waypoint, viewState.value.waypointFailureReasonId != null).toMutableSet()
			var failedParcels = summaryUseCase.getFailedParcels(waypoint, viewState.value.waypointFailureReasonId).toMutableSet()
			val failedParcelsCount = summaryUseCase.getFailedParcelsCount(
				waypoint,
				failedParcels,
				viewState.value.implantManifestId,
				viewState.value.implantManifestFailedParcelsCount
			)

			val signatureBase64 = PhotoTakingUtil.gestureBitmapToBase64(viewState.value.signatureBitmap)

			// Same rule as in generateReceipt: a manifest uses the count given at OnCreate,
			// otherwise the number of successful parcels found.
			var successParcelsCount = if (viewState.value.implantManifestId == null) successParcels.size else viewState.value.implantManifestSuccessParcelsCount
			// Without a route id the coroutine ends here, before any update or event is posted.
			val routeId = viewState.value.waypoint?.routeId ?: return@launch

			// In the non-V2 flow the update returns nothing, so it always goes on to the splash
			// screen. An implant manifest goes the V2 way, the one that carries the manifest id.
			if (!viewState.value.isPopV2 && viewState.value.implantManifestId == null) {
				summaryUseCase.updatePopJobs(
					viewState.value.waypoint,
					viewState.value.shownShipperName,
					signatureBase64,
					viewState.value.substituteRelationship,
					viewState.value.comments,
					successParcelsCount,
					successParcels,
					failedParcels,
					viewState.value.cancelledTrackingIds,
					receiptPhoto,
					true
				)
			} else {
				// The waypoint-level reason wins, and parcel reasons are used only when it is
				// null. For example, failed parcels with reasons null and 7 give 7, and no reasons
				// at all gives null.
				var waypointFailureReasonId = viewState.value.waypointFailureReasonId
				if (waypointFailureReasonId == null) {
					// fall back to the first failure reason id found among the failed parcels
					waypointFailureReasonId = failedParcels.firstOrNull { it.failureReasonId != null }?.let {
						it.failureReasonId?.toLong()
					}
				}

				// Returns null on success or an error object on failure.
				var error = summaryUseCase.updatePopJobsV2(
					viewState.value.waypoint,
					successParcels,
					waypointFailureReasonId?.toLong(),
					successParcelsCount,
					signatureBase64,
					viewState.value.cancelledTrackingIds.orEmpty(),
					viewState.value.implantManifestId,
					receiptPhoto,
					true
				)
				// a non-null result is the error of the update
				error?.let {
					// A missing or blank message falls back to the generic check-connection string
					// resource.
					if (it.message.isNullOrBlank()) {
						_uiEvent.postUiEvent(PopSignatureEvent.Render.ShowToastByResId(R.string.message_check_internet_connection))
					} else {
						it.message?.let { message -> _uiEvent.postUiEvent(PopSignatureEvent.Render.ShowToast(message)) }
					}
					// On error, loading is cleared and the method stops without navigating, so the
					// user stays on this screen and can retry.
					setViewState(viewState.value.copy(isLoading = false))
					return@launch
				}
			}

			// we reach here means no errors encountered, set loading to false and call next screen
			setViewState(viewState.value.copy(isLoading = false))

			// The splash type is derived from the same success and failed counts computed above.
			_uiEvent.postUiEvent(
				PopSignatureEvent.Render.GoToSplashScreen(
					summaryUseCase.getPickupSplashScreenType(
						viewState.value.waypoint,
						successParcelsCount,
						failedParcelsCount
					),
					routeId
				)
			)
		}
	}

	private fun setViewState(vs: PopSignatureViewState) {
		viewState.value = vs
	}

	/**
	 * Routes screen lifecycle callbacks. OnCreate must run before OnResume, because OnResume reads
	 * the waypointId that OnCreate stores.
	 */
	fun onLifecycleEvent(lifecycle: PopSignatureEvent.Lifecycle) {
		AppLogger.logger.info("lifecycle : ${lifecycle::class.simpleName}")
		when (lifecycle) {
			is PopSignatureEvent.Lifecycle.OnCreate -> {
				// Drops the first entry from the caller's list itself, which throws on an empty
				// list. Relationship indexes chosen later refer to this shortened list.
				lifecycle.relationshipOptions.removeAt(0)
				viewState.value = viewState.value.copy(
					waypointId = lifecycle.waypointId,
					cancelledTrackingIds = lifecycle.cancelledTrackingIds,
					relationshipOptions = lifecycle.relationshipOptions,
					waypointFailureReasonId = lifecycle.waypointFailureReasonId,
					implantManifestId = lifecycle.implantManifestId,
					implantManifestFailedParcelsCount = lifecycle.implantManifestFailedParcelsCount,
					implantManifestSuccessParcelsCount = lifecycle.implantManifestSuccessParcelsCount
				)
			}

			is PopSignatureEvent.Lifecycle.OnResume -> {
				viewModelScope.launch(dispatcher) {
					// A null waypointId, or no waypoint found, leaves the state unchanged.
					val waypoint = waypointRepository.getWaypointById(viewState.value.waypointId ?: return@launch)
					if (waypoint != null) {
						var shipperName = viewState.value.shownShipperName
						// A name already shown, such as a committed substitute, survives later
						// resumes; the waypoint name fills it only when it is empty.
						if (shipperName.isEmpty()) {
							shipperName = waypoint.name
						}
						viewState.value = viewState.value.copy(
							waypoint = waypoint,
							shownShipperName = shipperName,
							isPopV2 = waypoint.isPopV2Flow()
						)
					}
				}
			}

			is PopSignatureEvent.Lifecycle.OnDestroy -> {
				// Cancels running loads and submissions but keeps the scope usable, so new
				// launches still work.
				viewModelScope.coroutineContext.cancelChildren()
			}
		}
	}

	/**
	 * Routes user input. Drawer edits go to temp fields, and only Done or the shipper choice
	 * change the committed values.
	 */
	fun onUserAction(userAction: PopSignatureEvent.UserAction) {
		AppLogger.logger.info("userAction : ${userAction::class.simpleName}")
		when (userAction) {
			is PopSignatureEvent.UserAction.OnSignatureChanged -> {
				// Next can be pressed only while a signature bitmap exists.
				viewState.value = viewState.value.copy(
					nextButtonEnabled = userAction.signatureBitmap != null,
					signatureBitmap = userAction.signatureBitmap
				)
			}
			is PopSignatureEvent.UserAction.OnContinueClicked -> {
				// With the flag on, the route is generateReceipt, then OnReceiptGenerated, then
				// submitData; with it off, data is submitted at once without a photo.
				if (ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.CREATE_SCREENSHOT_POP_SIGNATURE_RECEIPT)) {
					generateReceipt()
				} else {
					submitData()
				}
			}
			// This is for screenshot counterpart of receipt logic
			is PopSignatureEvent.UserAction.OnReceiptGenerated -> {
				// if failed for some reason, do not stop, proceed to submit data
				if (userAction.receiptImagePath == null) {
					// A missing screenshot does not block the pickup; it is submitted without a
					// receipt photo.
					submitData()
					AppLogger.logger.error("receipt image path is null")
				} else {
					val receiptPhoto = WaypointPhoto()
					receiptPhoto.takenAt = getCurrentTimeMillis()
					receiptPhoto.path = userAction.receiptImagePath
					receiptPhoto.photoType = "NORMAL"
					submitData(receiptPhoto)
				}
			}
			is PopSignatureEvent.UserAction.OnEditSubstituteName -> {
				// Done is enabled only with a non-blank name and a chosen relationship, where -1
				// means none chosen.
				viewState.value = viewState.value.copy(
					tempSubstituteName = userAction.name,
					substituteButtonEnabled = userAction.name.isNotBlank() && viewState.value.tempSelectedRelationshipIndex != -1
				)
			}
			is PopSignatureEvent.UserAction.OnCustomerNameChosen -> {
				val index = userAction.position
				// Positions other than the two constants are ignored.
				when (index) {
					SHIPPER_NAME_OPTION_POSITION -> {
						// Choosing the shipper's own name clears every committed substitute field,
						// so a later submit sends no relationship or comments.
						viewState.value = viewState.value.copy(
							drawerCustomerNameState = ModalBottomSheetValue.Hidden,
							substituteRelationship = null,
							shownShipperName = viewState.value.waypoint?.name ?: "",
							selectedRelationshipIndex = -1,
							substituteName = "",
							substituteButtonEnabled = false,
							comments = null
						)
					}
					SUBSTITUTE_OPTION_POSITION -> {
						// Copies the committed values into the temp fields for editing, so closing
						// the drawer without Done leaves them unchanged.
						viewState.value = viewState.value.copy(
							drawerCustomerNameState = ModalBottomSheetValue.Hidden,
							drawerSubstituteState = ModalBottomSheetValue.Expanded,
							tempSubstituteName = viewState.value.substituteName,
							tempSelectedRelationshipIndex = viewState.value.selectedRelationshipIndex,
							tempComments = viewState.value.comments
						)
					}
				}
			}
			is PopSignatureEvent.UserAction.OnRelationshipChosen -> {
				// A position is always set here, so only the name decides whether Done is enabled.
				viewState.value = viewState.value.copy(
					tempSelectedRelationshipIndex = userAction.position,
					substituteButtonEnabled = viewState.value.tempSubstituteName.isNotBlank()
				)
			}
			is PopSignatureEvent.UserAction.OnEditComments -> {
				viewState.value = viewState.value.copy(tempComments = userAction.comments)
			}
			is PopSignatureEvent.UserAction.OnSubstituteDoneButtonClicked -> {
				// Commits the temp values; this needs tempSelectedRelationshipIndex to be a valid
				// index into relationshipOptions, which the enabled-button rule is what ensures.
				viewState.value = viewState.value.copy(
					substituteRelationship = viewState.value.relationshipOptions[viewState.value.tempSelectedRelationshipIndex],
					shownShipperName = viewState.value.tempSubstituteName,
					drawerCustomerNameState = ModalBottomSheetValue.Hidden,
					drawerSubstituteState = ModalBottomSheetValue.Hidden,
					substituteName = viewState.value.tempSubstituteName,
					selectedRelationshipIndex = viewState.value.tempSelectedRelationshipIndex,
					comments = viewState.value.tempComments
				)
			}
			is PopSignatureEvent.UserAction.OnDrawerCustomerStateChanged -> {
				// Keeps the stored drawer state in step with swipes and dismissals made in the UI.
				viewState.value = viewState.value.copy(drawerCustomerNameState = userAction.state)
			}
			is PopSignatureEvent.UserAction.OnDrawerSubstituteStateChanged -> {
				viewState.value = viewState.value.copy(drawerSubstituteState = userAction.state)
			}
		}
	}
}
