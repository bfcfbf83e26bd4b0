/*
 * Stores and reads parcel data in the local Room database, with each method passing work to the
 * parcel, call-to-action, van-inbound or job DAO it needs. Van inbounding happens in two steps per
 * parcel. First the parcel row is marked through the parcel DAO. Then, if a backup is requested, a
 * ParcelVanInbound row is written with the route, waypoint, tracking id and a timestamp. Tracking
 * ids that have no stored parcel are recorded as ParcelVanInbound rows with zero parcel and
 * waypoint ids, and large id lists are split into batches before they are queried or updated.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository
import weldadex.swiftninja.core.utils.convertDateTimeForApiRequest
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class ParcelRepository(
    private val nvRoomDatabase: NVRoomDatabase
) : IParcelRepository {
    override suspend fun storeUnknownParcels(routeId: Long, unknownParcels: MutableList<Parcel>) {
        // A new timestamp is taken for each parcel, so parcels in one call can get slightly
        // different times. An empty list writes nothing.
        unknownParcels.forEach { parcel ->
            val currentTime =
                convertDateTimeForApiRequest(dateTime = getCurrentTimeMillis())
            insertUnknownParcel(routeId, parcel, currentTime)
        }
    }

    override suspend fun insertAll(parcels: List<Parcel>) {
        // The list is spread into a vararg array, so the DAO gets all parcels in a single call.
        return nvRoomDatabase.parcelDao().insertAll(*parcels.toTypedArray())
    }

    override suspend fun getAll() = nvRoomDatabase.parcelDao().getAll()

    override suspend fun getParcelsById(parcelIds: List<Long>): List<Parcel> {
        return nvRoomDatabase.parcelDao().getParcelsById(parcelIds)
    }

    override suspend fun getParcelById(parcelId: Long): Parcel {
        // Throws a NullPointerException when the DAO finds no parcel with this id.
        return nvRoomDatabase.parcelDao().getParcelById(parcelId)!!
    }

    override suspend fun getParcelsByTrackingId(trackingId: String): MutableList<Parcel> {
        return nvRoomDatabase.parcelDao().getParcelsByTrackingId(trackingId)
    }

    override suspend fun getParcelsByJobId(jobId: Long): MutableList<Parcel> {
        // Reuses the multi-job query with a one-element list.
        return nvRoomDatabase.parcelDao().getAllParcelsFromJobs(listOf(jobId))
    }

    /**
     * Splits orderIds into slices and runs one query per slice, passing the full jobIds list each
     * time, then joins the results in slice order.
     */
    override fun getParcelsByOrderIdsAndJobId(
        orderIds: List<Long>,
        jobIds: List<Long>
    ): MutableList<Parcel> {
        val oracleInParameterLimit = 300
        val parcels = mutableListOf<Parcel>()
        // Holds the index of the last order id. For an empty list it is -1, so the loop below
        // never runs and an empty list is returned.
        val orderIdsCount = orderIds.size - 1

        // Query the order ids in chunks
        var skip = 0
        var limit = -1
        while (limit < orderIdsCount) {
            // With 700 ids (last index 699), the first pass takes indices 0..300. The second takes
            // 301..601. The third caps limit at 699 and takes 602..699, so each slice holds at
            // most 301 ids.
            limit = skip + oracleInParameterLimit
            if (limit >= orderIdsCount)
                limit = orderIdsCount
            val end = limit + 1
            val orderIdsLimited = orderIds.subList(skip, end)
            parcels.addAll(nvRoomDatabase.parcelDao().getParcelsByIdAndJobId(orderIdsLimited, jobIds))
            // The next slice starts right after the last index taken, so no id is skipped or
            // queried twice.
            skip = end
        }

        return parcels
    }

    override suspend fun getParcelsCallToActions(parcelId: Long): MutableList<CallToAction> {
        return nvRoomDatabase.callToActionDao().getParcelCallToActions(parcelId)
    }

    override suspend fun update(parcel: Parcel) {
        nvRoomDatabase.parcelDao().update(parcel)
    }

    override suspend fun update(dataList: MutableList<Parcel>) {
        // Sends at most 100 parcels per DAO update call. An empty list makes no call.
        dataList.chunked(100).forEach { parcelsList ->
            nvRoomDatabase.parcelDao().update(*parcelsList.toTypedArray())
        }
    }

    override suspend fun vanInboundParcels(
        createBackup: Boolean,
        routeId: Long,
        data: MutableList<Parcel>
    ) {
        // Each parcel gets its own timestamp and is fully handled, status update first and then
        // the optional backup, before the next parcel.
        data.forEach { parcel ->
            val currentTime =
                convertDateTimeForApiRequest(dateTime = getCurrentTimeMillis())
            updateVanInbounded(createBackup, routeId, parcel, currentTime)
        }
    }

    override fun getSumOfParcelsCollectedCod() =
        nvRoomDatabase.parcelDao().getSumOfParcelsCollectedCod()

    override suspend fun deleteAll() {
        nvRoomDatabase.parcelDao().deleteAll()
    }

    override suspend fun delete(data: Parcel) {
        return nvRoomDatabase.parcelDao().delete(data)
    }

    override suspend fun getParcelsFromTrackingIds(trackingIds: List<String>) =
        nvRoomDatabase.parcelDao().getParcelsFromTrackingIds(trackingIds)

    override suspend fun updateParcelsFailureReasonById(
        orderIds: List<Long>,
        failureReasonId: Int,
        failureReason: String
    ) {
        return nvRoomDatabase.parcelDao()
            .updateParcelsFailureReason(orderIds, failureReasonId, failureReason)
    }

    override suspend fun deleteVanInboundedParcelsByRouteId(routeId: Long) {
        nvRoomDatabase.parcelVanInboundDao().deleteByRouteId(routeId)
    }

    override suspend fun getAllVanInboundedParcels() =
        nvRoomDatabase.parcelVanInboundDao().getAll()

    override suspend fun updateParcelsVerificationMethod(
        parcelIds: List<Long>,
        verificationMethod: String
    ) {
        nvRoomDatabase.parcelDao().updateParcelsVerificationMethod(parcelIds, verificationMethod)
    }

    override suspend fun insert(data: Parcel) {
        nvRoomDatabase.parcelDao().insert(data)
    }

    override suspend fun updateVanInbounded(
        createBackup: Boolean,
        routeId: Long,
        parcel: Parcel,
        currentDateTime: String
    ) {
        // update parcel's status to van inbounded
        nvRoomDatabase.parcelDao().updateVanInbounded(parcel.id)

        // The status update above happens in every case. The backup row is written only when
        // createBackup is true.
        if (createBackup) {
            // The waypoint id comes from the parcel's job, looked up through the job DAO. It falls
            // back to 0 when there is no job or no waypoint id.
            nvRoomDatabase.parcelVanInboundDao().insert(
                ParcelVanInbound(
                    parcelId = parcel.id,
                    waypointId = (parcel.getDbJob(nvRoomDatabase.jobDao())?.waypointId) ?: 0,
                    routeId = routeId,
                    trackingId = parcel.trackingId,
                    inboundingTimestamp = currentDateTime
                )
            )
        }
    }

    override suspend fun insertUnknownParcel(
        routeId: Long,
        parcel: Parcel,
        currentDateTime: String
    ) {
        // Parcel and waypoint ids are written as 0, so the row links to no stored parcel or job
        // and keeps only the route, tracking id and timestamp.
        nvRoomDatabase.parcelVanInboundDao().insert(
            ParcelVanInbound(
                parcelId = 0L,
                waypointId = 0L,
                routeId = routeId,
                trackingId = parcel.trackingId,
                currentDateTime
            )
        )
    }
}
