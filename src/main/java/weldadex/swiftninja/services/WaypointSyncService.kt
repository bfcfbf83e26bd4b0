/*
 * Downloads a single waypoint from the server in the background when the service is started with
 * route and waypoint ids as intent extras. Each start launches its own coroutine on a shared IO
 * scope that lives as long as the service. On success it posts a WaypointDownloadEvent on the bus;
 * on failure it only logs. Dependencies are filled in by injection in onCreate, so they must not
 * be read before it runs.
 */
package weldadex.swiftninja.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.AppLogger

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.WaypointDownloadEvent
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository

import weldadex.swiftninja.mvvm.bus.RxBus

class WaypointSyncService() : Service() {
    companion object {
        val NAME = "WaypointSyncService"
        val LOG_TAG: String = WaypointSyncService::class.java.simpleName;
        const val ROUTE_ID_EXTRA_FIELD = "routeId"
        const val WAYPOINT_ID_EXTRA_FIELD = "waypointId"
    }

    lateinit var dsApi: DSApi
    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository
    lateinit var nvRoomDatabase: NVRoomDatabase
    lateinit var bus: RxBus
    lateinit var dpJobRepository: DPJobRepository
    lateinit var waypointRepository: WaypointRepository
    lateinit var multiPieceShipmentRepository: MultiPieceShipmentRepository

    /**
     * SupervisorJob means one failed fetch does not cancel fetches started by other start
     * commands.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sets five of the seven dependency fields; waypointRepository and
     * multiPieceShipmentRepository are left for other code, such as the injection in onCreate, to
     * set.
     */
    constructor(dsApi: DSApi, nvSharedPreferencesRepository: NVSharedPreferencesRepository, nvRoomDatabase: NVRoomDatabase, bus: RxBus, dpJobRepository: DPJobRepository) : this() {
        this.dsApi = dsApi
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository
        this.nvRoomDatabase = nvRoomDatabase
        this.bus = bus
        this.dpJobRepository = dpJobRepository
    }

    override fun onCreate() {
        super.onCreate()
        NVDriverApplication.appComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun onDestroy() {
        // Cancelling here stops any fetch still in flight, so no event is posted after the service
        // is gone.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("implement")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or a null intent gives -1 for both ids. A null intent can arrive when
        // the system restarts a sticky service.
        val routeId: Long = intent?.getLongExtra(ROUTE_ID_EXTRA_FIELD, -1) ?: -1
        val waypointId: Long = intent?.getLongExtra(WAYPOINT_ID_EXTRA_FIELD, -1) ?: -1

        // Only positive waypoint ids start a fetch: 0 or -1 does nothing. routeId is passed on as
        // it is, even when it is -1.
        if (waypointId > 0) {
            scope.launch {
                val waypointResult = waypointRepository.getWaypointFromServer(routeId, waypointId)

                if (waypointResult.isSuccess) {
                    // Post the event on the bus's own dispatcher
                    withContext(bus.postExecutionThread.dispatcher) {
                        bus.post(WaypointDownloadEvent(waypointId = waypointId))
                    }
                } else {
                    AppLogger.d(waypointResult.exceptionOrNull())
                }
            }
        }

        // Asks the system to recreate the service after it is killed, without redelivering the
        // last intent.
        return START_STICKY
    }
}
