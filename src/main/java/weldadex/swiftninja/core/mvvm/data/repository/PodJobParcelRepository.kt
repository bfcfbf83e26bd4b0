/*
 * Keeps PodJobParcel records in ObjectBox, in Room, or in both, chosen on each call by two feature
 * flags checked through sharedPref. With OBJECT_BOX on, each write goes to ObjectBox first and
 * also reaches the Room DAO only when OBJECT_BOX_DOUBLE_INSERT is on; with OBJECT_BOX off, Room is
 * used alone. Queries read ObjectBox alone whenever OBJECT_BOX is on. insert returns the id that
 * ObjectBox set when OBJECT_BOX is on, or the DAO's insert result otherwise.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel_
import weldadex.swiftninja.core.mvvm.domain.repository.IPodJobParcelRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class PodJobParcelRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
    ) : IPodJobParcelRepository {
    override suspend fun delete(podJobParcel: PodJobParcel) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            box.remove(podJobParcel)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }
        }
        nvRoomDatabase.podJobParcelDao().delete(podJobParcel)
    }

    override suspend fun getAllToSuccessPodParcels(): List<PodJobParcel> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            // Selects parcels whose stored action equals JobStatus.SUCCESS.value. The Room branch
            // below leaves this selection to the DAO.
            val query = box.query(PodJobParcel_.action.equal(JobStatus.SUCCESS.value)).build()
            val podJobParcels = query.find()
            query.close()
            return podJobParcels
        }
        return nvRoomDatabase.podJobParcelDao().getAllToSuccessPodParcels()
    }

    override suspend fun getPodJobParcelByPodId(podId: Long): List<PodJobParcel> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            // The podId and podJobId lookups differ only in the property they match; each may
            // return several parcels or an empty list.
            val query = box.query(PodJobParcel_.podId.equal(podId)).build()
            val podJobParcel = query.find()
            query.close()
            return podJobParcel;
        }
        return nvRoomDatabase.podJobParcelDao().getPodJobParcelByPodId(podId)
    }

    override suspend fun getPodJobParcelByPodJobId(podJobId: Long): List<PodJobParcel> {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            val query = box.query(PodJobParcel_.podJobId.equal(podJobId)).build()
            val podJobParcel = query.find()
            query.close()
            return podJobParcel;
        }
        return  nvRoomDatabase.podJobParcelDao().getPodJobParcelByPodJobId(podJobId)
    }

    /**
     * Example: a new parcel with id 0 is put and ObjectBox gives it an id, say 5. With double
     * insert off, 5 is returned and Room is not written. With both flags on, Room receives the
     * parcel already carrying 5.
     */
    override suspend fun insert(podJobParcel: PodJobParcel): Long {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            box.put(podJobParcel)
            // As in the other writes here, Room is written after ObjectBox, so the Room row takes
            // the id that put assigned.
            if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                nvRoomDatabase.podJobParcelDao().insert(podJobParcel)
            }
            // Returns the entity's podJobParcelId as it stands after put; with double insert the
            // Room row holds the same id.
            return podJobParcel.podJobParcelId
        }
        // With OBJECT_BOX off, ObjectBox is not touched and the DAO's insert result is returned as
        // the id.
        return nvRoomDatabase.podJobParcelDao().insert(podJobParcel)
    }

    override suspend fun update(podJobParcel: PodJobParcel) {
        if (isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(PodJobParcel::class.java)
            // put overwrites the stored object that has the same id, so the whole parcel is
            // rewritten, not only the fields that changed.
            box.put(podJobParcel)
            if (!isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT)) {
                return
            }

        }
        nvRoomDatabase.podJobParcelDao().update(podJobParcel)
    }
}
