/*
 * Stores and reads delivery parcels through one of two local stores: on every call, each method
 * that touches storage reads the OBJECT_BOX feature flag from shared preferences and then uses
 * either an ObjectBox box or the Room parcel DAO. Nothing is cached between calls, so flipping the
 * flag redirects the next call to the other store without moving data. ObjectBox queries are
 * built, run and closed within the method. Room list calls are split into chunks sized to a
 * parameter limit. upsert builds on getParcelsByOrderIdsAndJobId, copy, update and insertAll, and
 * vanInboundParcels can also write backup records through other repositories.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.model.Parcel_
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.convertDateTimeForApiRequest
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

/**
 * Holds no state of its own beyond its collaborators. The job, van-inbound and call-to-action
 * repositories are used only by vanInboundParcels and getParcelsCallToActions.
 */
class ParcelRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val jobRepository: JobRepository,
    private val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val callToActionRepository: CallToActionRepository,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IParcelRepository {


    /**
     * Overwrites the listed fields of to with those of from. Fields not listed here, among them
     * id, jobId, failureReasonId, failureReason and verificationMethod, keep to's values. upsert
     * depends on this so that the stored row keeps its identity and its locally set failure and
     * verification data.
     */
    override suspend fun copy(from: Parcel, to: Parcel) {
        with(to) {
            trackingId = from.trackingId
            stampId = from.stampId
            type = from.type
            instruction = from.instruction
            status = from.status
            isVanInbounded = from.isVanInbounded
            allowReschedule = from.allowReschedule
            parcelSize = from.parcelSize
            parcelWeight = from.parcelWeight
            toName = from.toName
            deliveryType = from.deliveryType

            cashPickup = from.cashPickup
            cashDelivery = from.cashDelivery

            confirmationCode = from.confirmationCode
            isEnforceParcelPickupTracking = from.isEnforceParcelPickupTracking
            dpJobId = from.dpJobId
            tiedToReservation = from.tiedToReservation
            allowDoorstepDropoff = from.allowDoorstepDropoff
            enforceDeliveryVerification = from.enforceDeliveryVerification
            deliveryOtp = from.deliveryOtp
            deliveryOtpValidationLimit = from.deliveryOtpValidationLimit
            deliveryVerificationIdentity = from.deliveryVerificationIdentity
            toContact = from.toContact
            toLatitude = from.toLatitude
            toLongitude = from.toLongitude
            comments = from.comments
            shipperName = from.shipperName
            source = from.source
            rts = from.rts
            globalShipperId = from.globalShipperId
            paidOnline = from.paidOnline
            mpsId = from.mpsId
        }
    }

    /**
     * Removes a single parcel from whichever store the flag currently selects.
     */
    override suspend fun delete(parcel: Parcel) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).remove(parcel)
        } else
            nvRoomDatabase.parcelDao().delete(parcel)
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).removeAll()
        } else
            nvRoomDatabase.parcelDao().deleteAll()
    }

    /**
     * With an empty jobIds list, oneOf has nothing to match, so no ObjectBox rows are removed.
     * query.remove deletes every match in one call before the query is closed.
     */
    override suspend fun deleteAllParcelsFromJobs(jobIds: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.jobId.oneOf(jobIds.toLongArray())).build()
            query.remove()
            query.close()
        } else
            nvRoomDatabase.parcelDao().deleteAllParcelsFromJobs(jobIds)
    }

    /**
     * A row is removed only when its parcelId is in parcelIds and its jobId equals jobId, so the
     * same parcelId under another job stays.
     */
    override suspend fun deleteParcelsByIdsAndJobId(parcelIds: List<Long>, jobId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.parcelId.oneOf(parcelIds.toLongArray()).and(Parcel_.jobId.equal(jobId))).build()
            query.remove()
            query.close()
        } else
            nvRoomDatabase.parcelDao().deleteParcelsByIdsAndJobId(parcelIds, jobId)
    }

    override suspend fun getAll(): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            return boxStore.boxFor(Parcel::class.java).all
        } else
            return nvRoomDatabase.parcelDao().getAll()
    }

    /**
     * This method is not suspend, unlike most here, so it runs on whatever thread calls it. The
     * ObjectBox path matches the exact status string "Completed".
     */
    override fun getAllCompletedParcels(): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.status.equal("Completed")).build()
            val result = query.find()
            query.close()
            return result
        } else
            return nvRoomDatabase.parcelDao().getAllCompletedParcels()
    }

    override suspend fun getParcelById(parcelId: Long): Parcel? {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Null if no parcel has this id.
            return boxStore.boxFor(Parcel::class.java).get(parcelId)
        } else
            return nvRoomDatabase.parcelDao().getParcelById(parcelId)
    }

    /**
     * The ObjectBox path throws a NullPointerException through !! when no parcel has this
     * trackingId. When several parcels match, findFirst returns only one of them.
     */
    override suspend fun getParcelByTrackingId(trackingId: String): Parcel {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.trackingId.equal(trackingId)).build()
            val result = query.findFirst()
            query.close()
            return result!!
        } else
            return nvRoomDatabase.parcelDao().getParcelByTrackingId(trackingId)
    }

    /**
     * The Room path issues one query per chunk. For example, with a limit L, 2L+1 ids make three
     * queries, and their results are concatenated in chunk order.
     */
    override suspend fun getParcelsById(parcelIds: List<Long>): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            return boxStore.boxFor(Parcel::class.java).get(parcelIds)
        } else
            // Split the list into chunks if needed
            return parcelIds.chunked(Constants.SQL_PARAM_LIMIT).flatMap { chunk ->
                nvRoomDatabase.parcelDao().getParcelsById(chunk)
            }
    }

    /**
     * In the ObjectBox path the query is closed after find, and the result list stays usable. The
     * Room path passes all jobIds in one call, without chunking.
     */
    override suspend fun getParcelsByJobIds(jobIds: List<Long>): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.jobId.oneOf(jobIds.toLongArray())).build()
            val result = query.find()
            query.close()
            return result
        }
        return nvRoomDatabase.parcelDao().getAllParcelsFromJobs(jobIds)
    }

    /**
     * Chunks are fixed at 300 ids here rather than the shared limit, and the flag is read again
     * for each chunk. jobIds is never chunked and goes whole into every chunk's query. For
     * example, 650 ids run three queries (300, 300 and 50 ids), and flatten joins their results.
     * An empty orderIds list runs no query and returns an empty list.
     */
    override fun getParcelsByOrderIdsAndJobId(
        orderIds: List<Long>,
        jobIds: List<Long>
    ): List<Parcel> {
        // Split the list into chunks if needed
        return orderIds.chunked(300).map { chunk ->
            if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
                val query = boxStore.boxFor(Parcel::class.java).query(Parcel_.parcelId.oneOf(chunk.toLongArray()).and(Parcel_.jobId.oneOf(jobIds.toLongArray()))).build()
                val result = query.find()
                query.close()
                result
            } else
                nvRoomDatabase.parcelDao().getParcelsByIdAndJobId(chunk, jobIds)
        }.flatten()
    }

    /**
     * Follows the same split as getParcelsById, including the chunking on the Room path.
     */
    override suspend fun getParcelsByParcelId(parcelIds: List<Long>): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            return boxStore.boxFor(Parcel::class.java).get(parcelIds)
        } else
            // Split the list into chunks if needed
            return parcelIds.chunked(Constants.SQL_PARAM_LIMIT).flatMap { chunk ->
                nvRoomDatabase.parcelDao().getParcelsByParcelId(chunk)
            }
    }

    override suspend fun getParcelsCallToActions(parcelId: Long): List<CallToAction> {
        return callToActionRepository.getCallToActionsForParcelId(parcelId)
    }

    /**
     * The ObjectBox path matches all trackingIds in one query, while the Room path queries per
     * chunk. Neither path removes duplicate results.
     */
    override suspend fun getParcelsFromTrackingIds(trackingIds: List<String>): List<Parcel> {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val query =
                boxStore.boxFor(Parcel::class.java).query(Parcel_.trackingId.oneOf(trackingIds.toTypedArray())).build()
            val result = query.find()
            query.close()
            return result
        } else
            return trackingIds.chunked(Constants.SQL_PARAM_LIMIT).flatMap { chunk ->
                nvRoomDatabase.parcelDao().getParcelsFromTrackingIds(chunk)
            }
    }

    /**
     * ObjectBox put both inserts and overwrites, so this behaves the same as update on that path.
     */
    override suspend fun insert(data: Parcel) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).put(data)
        } else
            nvRoomDatabase.parcelDao().insert(data)
    }

    override suspend fun insertAll(parcels: List<Parcel>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).put(parcels)
        } else
            nvRoomDatabase.parcelDao().insertAll(*parcels.toTypedArray())
    }

    override suspend fun update(parcel: Parcel) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).put(parcel)
        } else
            nvRoomDatabase.parcelDao().update(parcel)
    }

    /**
     * ObjectBox has no bulk field update here, so the parcels are loaded, changed in memory and
     * written back with one put. Ids that match no parcel are not created. The Room path updates
     * each chunk in SQL, passing the ids as orderIds.
     */
    override suspend fun updateParcelsFailureReasonById(
        parcelIds: List<Long>,
        failureReasonId: Int,
        failureReason: String
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val parcels = boxStore.boxFor(Parcel::class.java).get(parcelIds)
            parcels.forEach { parcel ->
                parcel.failureReasonId = failureReasonId
                parcel.failureReason = failureReason
            }
            boxStore.boxFor(Parcel::class.java).put(parcels)

        } else
            parcelIds.chunked(Constants.SQL_PARAM_LIMIT).forEach { chunk ->
                nvRoomDatabase.parcelDao().updateParcelsFailureReason(
                    orderIds = chunk,
                    failureReasonId = failureReasonId,
                    description = failureReason
                )
            }
    }

    /**
     * Loads, sets and writes back in the same way as updateParcelsFailureReasonById, with the same
     * split by store.
     */
    override suspend fun updateParcelsVerificationMethod(
        parcelIds: List<Long>,
        verificationMethod: String
    ) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val parcels = boxStore.boxFor(Parcel::class.java).get(parcelIds)
            parcels.forEach { parcel ->
                parcel.verificationMethod = verificationMethod
            }
            boxStore.boxFor(Parcel::class.java).put(parcels)

        } else
            parcelIds.chunked(Constants.SQL_PARAM_LIMIT).forEach { chunk ->
                nvRoomDatabase.parcelDao().updateParcelsVerificationMethod(
                    parcelIds = chunk,
                    verificationMethod = verificationMethod
                )
            }
    }

    /**
     * Parcels without a jobId are left out of the lookup, so they never find a stored match and
     * always fall through to insertAll below.
     */
    override suspend fun upsert(data: Array<Parcel>) {

        val filteredData = data.filter { it.jobId != null }

        val orderIds = filteredData.map { it.id }
        val jobIds : List<Long> = filteredData.mapNotNull { it.jobId }

        // Each chunk of ids is matched against the whole jobIds list, so the result can include
        // rows whose jobId comes from a different new parcel. The exact pair check below filters
        // those out.
        val existingParcelsWithSameId = getParcelsByOrderIdsAndJobId(orderIds,jobIds)

        val parcelsToUpdate = mutableListOf<Parcel>()
        // An existing row is matched on both id and jobId, as the insert filter below is.
        data.forEach { newParcel ->
            val oldParcel = existingParcelsWithSameId.find { it.id == newParcel.id && it.jobId == newParcel.jobId }

            // The new values go onto the stored object, not the incoming one, so the fields that
            // copy skips survive the update.
            if (oldParcel != null) {
                copy(newParcel, oldParcel)
                parcelsToUpdate.add(oldParcel)
            }
        }

        // This calls the list overload of update, which writes to ObjectBox in one put or to Room
        // in chunks of 300.
        if (parcelsToUpdate.isNotEmpty()) {
            update(parcelsToUpdate)
        }
        // insert parcels that do not exist before inserting it into the database.
        val finalParcelsToInsert = mutableListOf<Parcel>()
        // Keeps every incoming parcel that had no stored match. For example, with data A(id 1, job
        // 5), B(id 2, job 5) and C(id 3, jobId null), where only A is stored: A is updated, and B
        // and C are inserted.
        data.filter { newParcel ->
            parcelsToUpdate.find {
                it.id == newParcel.id && it.jobId == newParcel.jobId
            } == null
        }.forEach { finalParcelsToInsert.add(it) }

        insertAll(finalParcelsToInsert)
    }

    /**
     * The flag path marks the parcels as van-inbounded. ObjectBox sets the flag on the passed
     * objects and puts them, while Room updates rows by id and leaves the objects in data
     * unchanged.
     */
    override suspend fun vanInboundParcels(createBackup: Boolean, routeId: Long, data: List<Parcel>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            data.forEach { it.isVanInbounded = true }
            boxStore.boxFor(Parcel::class.java).put(data)
        } else
            data.map { it.id }.chunked(Constants.SQL_PARAM_LIMIT).forEach { chunk ->
                nvRoomDatabase.parcelDao().updateVanInbounded(chunk)
            }

        // The backup runs after the flag path, whichever store was used.
        if (createBackup) {
            val jobIds = data.mapNotNull { it.jobId }

            // Jobs are fetched in chunks of 300. Parcels without a jobId add nothing to this list.
            val jobs = jobIds.chunked(300).map { chunk ->
                jobRepository.getJobsByIds(chunk)
            }.flatten()
            // A parcel whose job was not found gets waypointId 0L. The timestamp is taken
            // separately for each parcel, so the values within one call can differ slightly.
            val vanInboundParcels = data.map { item ->
                val job = jobs.find { it.id ==  item.jobId }
                ParcelVanInbound(
                    parcelId = item.id,
                    waypointId = job?.waypointId ?: 0L,
                    routeId = routeId,
                    trackingId = item.trackingId,
                    scannedAt = convertDateTimeForApiRequest(getCurrentTimeMillis())
                )
            }

            // Backup records are written in chunks of 300, one insertAll call per chunk.
            vanInboundParcels.chunked(300).forEach { chunk ->
                parcelVanInboundRepository.insertAll(chunk)
            }
        }
    }

    /**
     * Room gets one vararg update per 300 parcels, while ObjectBox writes the whole list in one
     * put.
     */
    override suspend fun update(dataList: List<Parcel>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(Parcel::class.java).put(dataList)
        } else
            dataList.chunked(300).forEach { chunk ->
                nvRoomDatabase.parcelDao().update(*chunk.toTypedArray())
            }
    }

}
