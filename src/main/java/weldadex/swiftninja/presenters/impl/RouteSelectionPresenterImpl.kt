/*
 * Sends scanned tracking IDs as a parcel handover to a chosen route and reports the outcome to the
 * view. onStart subscribes to the bus and asks the interactor for all routes, and
 * setupEventSubscriptions passes route and data-download events to the view. transferParcels
 * builds the payload, posts it on the network executor, and the HTTP status decides what happens
 * next: show failed scans and flag a pending sync, start a route download, or show an error.
 * routeId is shared state: transferParcels sets it, and the download result and the analytics
 * event read it.
 */
package weldadex.swiftninja.presenters.impl

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.InboundType
import app.prefs.PrefsStore
import contract.RouteContract
import weldadex.swiftninja.mvvm.bus.RxBus
import java.math.BigDecimal
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.beans.FailedTrackingIdBean
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.beans.ParcelTransferResponseBean
import weldadex.swiftninja.core.events.RoutesLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.utils.CustomStringUtil
import weldadex.swiftninja.services.managers.IServiceManager
import views.HandoverRouteView

class RouteSelectionPresenterImpl {
  @Inject
  lateinit var routesUseCase: RoutesUseCase
  @Inject
  lateinit var bus: RxBus

  @Inject
  lateinit var mAppExecutors: AppExecutors

  @Inject
  lateinit var mServiceManager: IServiceManager

  @Inject
  lateinit var mSharedPreferencesRepository : PrefsStore

  @Inject
  lateinit var analyticsHelper : AnalyticsHelper

  @Inject
  lateinit var dsApi: DSApi

  // presenter view
  private var mView: HandoverRouteView? = null
  private val mInteractor: RouteContract

  // message
  private var failedParcelTransferDueToOldRouteMessage: String

  /**
   * Set by onStart and cancelled by onStop.
   */
  private var busSubscription: kotlinx.coroutines.Job? = null
  /**
   * Last route passed to transferParcels. It stays 0 until the first transfer, so a download
   * result or analytics event before then reports 0.
   */
  private var routeId: Long = 0

  /**
   * inject must run before mInteractor is built, because routesUseCase and bus are lateinit and
   * reading them uninjected throws UninitializedPropertyAccessException.
   */
  constructor(mView: HandoverRouteView?, resources: Resources) {
    // injecting
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
            .inject(this)

    this.mView = mView
    this.mInteractor = RouteSelectionInteractorImpl(routesUseCase, bus)
    failedParcelTransferDueToOldRouteMessage = resources.getString(R.string.text_message_parcel_transfer_failed_old_route)
  }

  /**
   * Takes collaborators directly, with no injection. bus and routesUseCase are never assigned
   * here, and the old-route message is an empty string.
   */
  @VisibleForTesting
  constructor(view: HandoverRouteView,
              interactor: RouteContract,
              dsApi: DSApi,
              serviceManager: IServiceManager,
              sharedPreferences: PrefsStore,
              analyticsHelper : AnalyticsHelper,
              mAppExecutors: AppExecutors) {
    this.mView = view
    this.mInteractor = interactor
    this.dsApi = dsApi
    this.failedParcelTransferDueToOldRouteMessage = ""
    this.mServiceManager = serviceManager
    this.mSharedPreferencesRepository = sharedPreferences
    this.analyticsHelper = analyticsHelper
    this.mAppExecutors = mAppExecutors
  }

  fun onStart() {
    // The subscription is made before requesting routes so that events posted after the request
    // can reach setupEventSubscriptions.
    busSubscription = this.bus.subscribe { this.setupEventSubscriptions(it) }
    this.getAllRoutes()
  }

  fun onStop() {
    this.busSubscription?.cancel(null)
  }

  fun onDestroy() {
    this.mView = null
  }

  /**
   * Each tracking ID becomes one order with inbound type VAN_FROM_WELDADEX, and duplicates stay as
   * separate orders. An empty list still sends a payload with no parcels.
   */
  fun transferParcels(scannedTrackingIds: List<String>, routeSelected: Long) {
    mView?.setRouteVisible(true)
    // init orders
    val orders = mutableListOf<HandoverRouteBean.Order>()
    for (trackingId in scannedTrackingIds)  {
      val order = HandoverRouteBean.Order().apply {
        inboundType = InboundType.VAN_FROM_WELDADEX.toString()
        this.trackingId = trackingId
      }
      orders.add(order)
    }
    // Stored before the request so the analytics event and the later download result refer to this
    // route.
    this.routeId = routeSelected
    handoverParcels(HandoverRouteBean().apply {
      routeId = routeSelected
      routeDate = getCurrentTimeMillis()
      parcels = orders
    })

  }

  @VisibleForTesting
  fun setupEventSubscriptions(event: Any?) {
    if (event is DataDownloadEvent) {
      this.onDataDownloadEvent(event)
    }
    else if (event is RoutesLoadedEvent) {
      this.onRoutesLoadedEvent(event)
    }
  }

  @VisibleForTesting
  fun onRoutesLoadedEvent(event: RoutesLoadedEvent) {
    mView?.showHandoverItems(event.routes)
  }

  /**
   * The result comes back later as a DataDownloadEvent on the bus and is handled by
   * onDataDownloadEvent.
   */
  fun downloadOnlyRoutesData() {
    mView?.setRouteVisible(true)
    val hashMap = HashMap<String,Any>()
    hashMap["dataDownloadType"] = "SYNC_ALL_ROUTES"
    mServiceManager.initiateService(DataDownloadService::class.java, hashMap, "DataDownloadService")
  }

  /**
   * Does nothing once onDestroy has cleared the view. Otherwise it hides progress, then shows the
   * route time on success, or the service's error text, or a generic message when there is none.
   */
  fun onDataDownloadEvent(event: DataDownloadEvent) {
    val routeView = this.mView
    if(routeView != null) {
        routeView.setRouteVisible(false)
        if(event.isSuccess)
        {
          routeView.setRouteTime(routeId)
        } else
        {
            val errorMessage = event.errorMessage
            if (errorMessage != null) {
              routeView.showErrorMessageDialog(errorMessage)
            } else {
              routeView.showMessageDialog(R.string.routes_update_failed_message)
            }
        }
    }
  }

  /**
   * Sums getTotalCodAndCop over the parcels of jobs whose status equals SUCCESS, across all
   * waypoints. For example, successful parcels of 10.00 and 5.50 give a formatted 15.50, and a
   * route with no successful jobs gives an empty string.
   */
  fun getCodTotal(route: Route): String {
    val totalCop = BigDecimal(0.0)
    val listTypeJobStops: List<Waypoint> = route.waypoints
    val listTypeJobs: MutableList<Job> = listTypeJobStops.flatMap { it.jobs as List<Job> } as MutableList<Job>
    val filteredJobs: MutableList<Job> = listTypeJobs.filter { it.status == JobStatus.SUCCESS.toString()} as MutableList<Job>
    val listTypeParcel: MutableList<Parcel> = mutableListOf()
    filteredJobs.forEach {
      listTypeParcel.addAll(
              it.parcels as MutableList<Parcel>
      )
    }
    var totalCodAndCop: BigDecimal = BigDecimal.valueOf(0)
    listTypeParcel.forEach {
      totalCodAndCop = totalCodAndCop.add(it.getTotalCodAndCop())
    }
    // Kotlin's > on BigDecimal uses compareTo, so 0.00 and 0 count as equal and both return an
    // empty string.
    if (totalCodAndCop > totalCop) {
      return CustomStringUtil.getCurrencyStringWithSymbol(totalCodAndCop)
    }
    return ""
  }

  fun getAllRoutes() {
    this.mInteractor.getAllRoutes()
  }

  /**
   * Runs on HTTP 200. The success analytics event is recorded even when some orders failed. With
   * failures, the view gets the scan map and a pending route sync is flagged instead of
   * downloading now; with none, routes are downloaded immediately.
   */
  fun handleSuccessfulResponse(response: ParcelTransferResponseBean?,
                               handoverPayload: HandoverRouteBean ) {
    recordCompleteTransferSuccess()
    val invalidScanMap: MutableMap<String, Int> = HashMap()
    val failedOrderInformationBeans: List<FailedTrackingIdBean.FailedOrderBean>? = response?.failedOrders
    if(response != null && failedOrderInformationBeans != null && failedOrderInformationBeans.isNotEmpty()) {
      val statusMap: Map<String, String> = processFailedOrders(handoverPayload, response, invalidScanMap)
      mView?.showRouteMap(invalidScanMap, statusMap, handoverPayload)
      this.mSharedPreferencesRepository.setPendingRouteSync(true)
    } else {
      this.downloadOnlyRoutesData()
    }
  }

  /**
   * Returns trackingId to inboundType for the parcels the server accepted, by removing every
   * failed ID from the sent set, and fills invalidScanMap with the failed IDs. For example,
   * sending A, B and C with failure reason "Order not found!" for [B] gives invalidScanMap {B=1}
   * and returns {A, C}. Duplicate IDs in the payload collapse to one key.
   */
  private fun processFailedOrders(handoverPayload: HandoverRouteBean, response: ParcelTransferResponseBean, invalidScanMap: MutableMap<String, Int>): Map<String, String> {
    // scanned parcels by tracking id
    val list = handoverPayload.parcels
    val map = list.associate { it.trackingId to it.inboundType }
        .toMutableMap()
    // Failed Parcels from responseBody
    val list2 = response.failedOrders
    // Process list2 to get invalidScanMap
    for (list in list2) {
      // An exact reason match gives code 1, and any other reason gives code 2.
      val statusCode = if (list.reason == "Order not found!") 1 else 2
      list.trackingIds.forEach { invalidScanMap[it] =  statusCode}
      for (trackingId in list.trackingIds) {
        map.remove(trackingId)
      }
    }
    return map
  }

  private fun handoverParcels(handoverPayload: HandoverRouteBean) {
    // The call is enqueued from the network executor. Retrofit on Android delivers the callbacks
    // on the main thread by default.
    mAppExecutors.networkIO().execute {
      this.dsApi.transferParcels(handoverPayload).enqueue(object : Callback<NVResponse<ParcelTransferResponseBean>> {
        // On a transport failure no status code is available, so the route is cleared and progress
        // hidden.
        override fun onFailure(call: Call<NVResponse<ParcelTransferResponseBean>>, t: Throwable) {
          mView?.clearRoute()
          mView?.setRouteVisible(false)
        }

        override fun onResponse(call: Call<NVResponse<ParcelTransferResponseBean>>, response: Response<NVResponse<ParcelTransferResponseBean>>) {
          mView?.setRouteVisible(false)
          val responseCode = response.code()
          // 400 shows the old-route message formatted with the payload's routeId. 404 or any 5xx
          // hands the payload back to the view. Any other status clears the route.
          if (responseCode == 200) {
            val parcelTransferResponse = response.body()
            handleSuccessfulResponse(parcelTransferResponse?.data,handoverPayload)
          } else if (responseCode == 400) {
            // handover failed due to old route
            val routeName = String.format(this@RouteSelectionPresenterImpl.failedParcelTransferDueToOldRouteMessage, handoverPayload.routeId)
            mView?.showRouteTitle(routeName)
          } else if(responseCode == 404 || (responseCode in 500..599)) {
            mView?.showRouteBean(handoverPayload)
          } else {
            mView?.clearRoute()
          }

        }
      })
    }
  }

  /**
   * Reports the route from the most recent transferParcels call, or 0 if none.
   */
  fun recordCompleteTransferSuccess(){
    val map = HashMap<String, Any>()
    map["Screen Name"] = "RouteSelectionActivity"
    map["Route ID"] =  this.routeId
    map["Flow Name"] = "Parcel Transfer"
    analyticsHelper.trackEvent("Complete Parcel Transfer - Success", map)
  }
}
