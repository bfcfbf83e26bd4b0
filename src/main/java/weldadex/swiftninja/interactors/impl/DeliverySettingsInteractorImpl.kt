/*
 * Loads a waypoint's jobs and parcels and reports the results to listeners as events on the RxBus.
 * The main path is loadJobsByWpId. It keeps only delivery jobs and, when any parcel carries an
 * mpsId, lets ParcelUtilRoom mix multi-piece shipments into the list. It numbers the parcels and
 * publishes the jobs and list between progress-on and progress-off events. The other methods block
 * their calling thread on repository calls or read a feature flag.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.model.ParcelWithIndex
import app.config.FeatureFlag
import app.config.ServiceMode
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.WaypointJobsLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ConfigExt

class DeliverySettingsInteractorImpl constructor(
    private val appExecutors: AppExecutors,
    private val rxBus: RxBus,
    private val jobRepository: JobRepository,
    private val parcelRepository: ParcelRepository,
    private val multiPieceShipmentUseCase: MultiPieceShipmentUseCase,
    private val nvSharedPref: NVSharedPreferencesRepository
) : BaseDaoAccess() {

    /**
     * Blocks the caller until the jobs are fetched, then returns true at the first job JobUtil
     * flags (with false as its second argument), or false when there are no jobs.
     */
    fun hasRpuJob(waypointId: Long): Boolean {
        val jobs = runBlocking { jobRepository.getJobsByWaypointId(waypointId) }
        jobs.forEach {
            if (JobUtil.isJobHasNonPudoReturnPickup(it, false)) {
                return true
            }
        }
        return false
    }

    fun isRequireScanBeforeDelivery(): Boolean {
        return ConfigExt.isFeatureEnabled(nvSharedPref, FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY)
    }

    /**
     * The progress-on event goes out on the calling thread before the work is queued, so listeners
     * see it before any result arrives.
     */
    fun loadJobsByWpId(waypointId: Long) {
        rxBus.send(CommonProgressEvent(true))
        appExecutors.diskIO().execute {
            var deliveryJobs = runBlocking { jobRepository.getJobsByWaypointId(waypointId) }
            deliveryJobs =
                deliveryJobs.filter { it.mode.equals(ServiceMode.DELIVERY.toString(), true) }
            val parcels = arrayListOf<Parcel>()
            deliveryJobs.forEach {
                parcels.addAll(it.parcels)
            }
            val parcelsAndMpsList: List<Any>
            val mpsIds = arrayListOf<Long>()
            // Parcels with a null mpsId are skipped, and duplicate ids are added again each time
            // they appear.
            parcels.forEach {
                val mpsId = it.mpsId
                if (mpsId != null)
                    mpsIds.add(mpsId)
            }
            // Running index shared by both branches for numbering parcels
            var index = 0
            if (mpsIds.isNotEmpty()) {
                parcelsAndMpsList = runBlocking {
                    val multiPieceShipmentList = multiPieceShipmentUseCase.getMpsByIds(mpsIds)
                    val activeParcels = arrayListOf<Parcel>()
                    deliveryJobs.forEach {
                        activeParcels.addAll(it.parcels)
                    }

                    ParcelUtilRoom.getParcelsAndMpsList(
                        activeParcels.toMutableList(),
                        multiPieceShipmentList
                    ).map { if (it is Parcel) ParcelWithIndex(++index, it) else it }
                }
            } else {
                val parcels = arrayListOf<Parcel>()
                deliveryJobs.forEach {
                    parcels.addAll(it.parcels)
                }
                parcelsAndMpsList = parcels.map {
                    // Pre-increment makes numbering start at 1.
                    ParcelWithIndex(++index, it)
                }
            }

            // The loaded event is sent before the progress-off event, so the data is posted before
            // the progress indicator is cleared.
            rxBus.send(
                WaypointJobsLoadedEvent(deliveryJobs, parcelsAndMpsList)
            )
            rxBus.send(CommonProgressEvent(false))

        }
    }

    /**
     * Blocks the calling thread until the repository update returns.
     */
    fun updateParcel(parcel: Parcel) {
        runBlocking { parcelRepository.update(parcel) }
    }

}
