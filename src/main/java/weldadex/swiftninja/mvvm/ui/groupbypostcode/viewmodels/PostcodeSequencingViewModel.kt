package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCase
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import bus.EventBus
import service.ServiceManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PostcodeSequencingViewModel(
    private val editSequenceV2UseCase: EditSequenceV2UseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val postcodeSequenceUseCase: PostcodeSequenceUseCase,
    private val dsApi: DSApi,
    private val dwsApi: DwsApi,
    private val routeRepository: RouteRepository,
    private val waypointRepository: WaypointRepository,
    private val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val serviceManager: ServiceManager,
    private val bus: EventBus,
    private val dispatcher: CoroutineDispatcher,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val scanUseCase: ScanUseCase,
) : ViewModel() {
    private var busSubscription: Job? = null

    /**
     * The only writable state; screens read it through uiState.
     */
    private val _uiState = MutableStateFlow(PostalCodeSequencingActivityUiState())
    val uiState: StateFlow<PostalCodeSequencingActivityUiState> = _uiState.asStateFlow()

    /**
     * No replay, so events emitted while nothing collects are lost.
     */
    private val _uiEvent = MutableSharedFlow<Any>()
    private val uiEvent: SharedFlow<Any> = _uiEvent.asSharedFlow()

    /**
     * If the suggestion leaves postcodes unsequenced, the new-postcode sheet is expanded so they
     * can be placed by hand.
     */
    private fun applySuggestion(){
        moveUnsequencedToSequenced(useSuggestion = true)
        if (!uiState.value.notSequencedPostcodes.isNullOrEmpty()) {
            setNewPostcodeFoundVisibility(ModalBottomSheetValue.Expanded)
    }
}
    private fun callCreateSequenceApi() {
        viewModelScope.launch(dispatcher) {
            // toSet() drops duplicate waypoint ids and keeps first-seen order. A missing routeId
            // is sent as 0. The result is handled by the callback, not here.
            dsApi.postRouteSequence(RouteSequenceRequest(waypointsId = uiState.value.sequencedWaypointsIds.toSet(), routeId = uiState.value.routeId ?: 0L)).enqueue(
                CreateSequenceCallback(this@PostcodeSequencingViewModel))
        }
    }

    private fun callListRouteApi(){
        setRouteLoading(true)
        serviceManager.initiateService(DataDownloadService::class.java, hashMapOf<String, Any>().apply {
            this["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
            // A missing routeId is passed as 0 to the sync.
            this["routeIdToSync"] =  uiState.value.routeId ?: 0L
        }, "DataDownloadService")
    }

    /**
     * Does nothing when routeId is null; the callback gets the same route id used for the request.
     */
    private fun callStartRoute(){
        viewModelScope.launch(dispatcher) {
            uiState.value.routeId?.let {
                dsApi.postSubmitParcelsAndStartRoute(it, SubmitParcelsAndStartRouteRequest().apply {
                    val route = routeRepository.getRouteById(it)
                    val vanInboundedParcels = runBlocking { parcelVanInboundRepository.getVanInboundByRouteId(route.id) }
                    // Only van-inbounded parcels are sent: each route parcel is matched by
                    // tracking id against the inbound scans, and unscanned parcels are dropped.
                    // For example, a waypoint with 3 parcels, 2 of them scanned, gives 2 entries
                    // carrying that waypoint's id and scan time.
                    parcels = route.waypoints.flatMap { waypoint -> // flatMap is used to flatten the list of lists
                        waypoint.jobs.flatMap { job ->
                            job.parcels.filter { vanInboundedParcels.any { item -> it.trackingId == item.trackingId } }.mapNotNull { parcel ->
                                vanInboundedParcels.firstOrNull { parcelVanInbound ->  parcelVanInbound.trackingId == parcel.trackingId }?.let { parcelVanInbound ->
                                    SubmitParcelsAndStartRouteRequest.Parcel(
                                        waypointId = waypoint.id,
                                        trackingNumber =  parcel.trackingId,
                                        scannedVanInboundedAt = parcelVanInbound.scannedAt
                                    )
                                }
                            }
                        }
                    }
                    // Parcels scanned for this route but not on any waypoint go out separately,
                    // with a null waypoint id.
                    val unknownParcels = parcelVanInboundRepository.getUnknownParcelsByRouteId(it)
                    this.unknownParcels = if (unknownParcels.isNotEmpty()) {
                        unknownParcels.map { parcelVanInbound ->
                            SubmitParcelsAndStartRouteRequest.Parcel(
                                waypointId = null,
                                trackingNumber =  parcelVanInbound.trackingId,
                                scannedVanInboundedAt = parcelVanInbound.scannedAt
                            )
                        } as ArrayList<SubmitParcelsAndStartRouteRequest.Parcel>
                    } else {
                        // An empty unknown list is sent as null, not as an empty list.
                        null
                    }
                }
                ).enqueue(SubmitParcelsAndStartRouteCallback(this@PostcodeSequencingViewModel,it))
            }
        }
    }

    private fun callUpdateSequenceApi() {
        viewModelScope.launch(dispatcher) {
            // Same body as the create call, but sent with PUT to replace an existing sequence.
            dsApi.putRouteSequence(RouteSequenceRequest(waypointsId = uiState.value.sequencedWaypointsIds.toSet(), routeId = uiState.value.routeId ?: 0L)).enqueue(
                UpdateSequenceCallback(this@PostcodeSequencingViewModel))
        }
    }
}
