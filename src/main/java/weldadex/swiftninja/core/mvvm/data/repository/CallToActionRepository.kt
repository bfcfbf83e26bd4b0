/*
 * Stores and queries CallToAction records in one of two local databases. The OBJECT_BOX feature
 * flag, read through the shared-preferences repository, picks the database on every call: when it
 * is enabled the ObjectBox store is used directly, and otherwise the call is handed to the Room
 * DAO. Because the flag is read per call, each operation touches only one store, and nothing here
 * copies records between the two. Every ObjectBox query is built, run once and closed inside the
 * method that needs it.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction_
import weldadex.swiftninja.core.mvvm.domain.repository.ICallToActionRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

/**
 * Holds both store handles plus the preferences repository. None of them is created or closed
 * here, so their lifetime belongs to whoever constructs this class.
 */
class CallToActionRepository(
    private val roomDataBase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
) : ICallToActionRepository {

    override suspend fun delete(callToAction: CallToAction) {
        // The flag is re-read on each call, so toggling it at runtime switches storage from the
        // next call on.
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // ObjectBox removal matches the object by its id field, not by its other values.
            box.remove(callToAction)
        } else {
            roomDataBase.callToActionDao().delete(callToAction)
        }
    }

    override suspend fun deleteAll() {
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // Clears every CallToAction in the box, whatever its job or parcel.
            box.removeAll()
        } else {
            roomDataBase.callToActionDao().deleteAll()
        }
    }

    override suspend fun deleteCallToActionsByJobIds(jobIds: List<Long>) {
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // oneOf needs a primitive array, hence toLongArray. For example, jobIds [4, 7] selects
            // every record whose jobId is 4 or 7.
            val query = box.query(CallToAction_.jobId.oneOf(jobIds.toLongArray()))
                .build()
            val results = query.find()
            // Closing releases the query's native resources. The results list already exists at
            // this point, so removing the records afterwards still works.
            query.close()
            // All matched entities are removed in one call.
            box.remove(results)
        } else {
            roomDataBase.callToActionDao().deleteByJobIds(jobIds)
        }
    }

    override suspend fun getCallToActionsForJobIdWithParcelIdNull(jobId: Long): List<CallToAction> {
        return if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // Both conditions must hold: jobId must be equal and parcelId must be null. Actions
            // for the job that are tied to a parcel are therefore left out.
            val query = box.query(
                CallToAction_.jobId.equal(jobId)
                    .and(CallToAction_.parcelId.isNull())
            )
                .build()
            val results = query.find()
            query.close()
            results
        } else {
            roomDataBase.callToActionDao().getJobCallToActions(jobId)
        }
    }

    override suspend fun getCallToActionsForName(c2a: String): List<CallToAction> {
        return if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // Only records whose name equals c2a are returned.
            val query = box.query(CallToAction_.name.equal(c2a))
                .build()
            val results = query.find()
            query.close()
            results
        } else {
            roomDataBase.callToActionDao().getCallToActions(c2a)
        }
    }

    override suspend fun getCallToActionsForParcelId(parcelId: Long): List<CallToAction> {
        return if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            val query = box.query(CallToAction_.parcelId.equal(parcelId))
                .build()
            val results = query.find()
            query.close()
            results
        } else {
            roomDataBase.callToActionDao().getParcelCallToActions(parcelId)
        }
    }

    override suspend fun getCallToActionsForParcelIds(parcelIds: List<Long>): List<CallToAction> {
        return if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // As in the job-id delete, the list becomes an array for oneOf. For example, parcelIds
            // [2, 3] returns the actions of both parcels in one list.
            val query = box.query(CallToAction_.parcelId.oneOf(parcelIds.toLongArray()))
                .build()
            val results = query.find()
            query.close()
            results
        } else {
            roomDataBase.callToActionDao().getParcelsCallToActions(parcelIds)
        }
    }

    override suspend fun insert(callToAction: CallToAction) {
        if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<CallToAction>()
            // put inserts when the entity's id is 0 and otherwise overwrites the stored entity
            // with that id. Calling insert again with an already stored object therefore does not
            // duplicate it.
            box.put(callToAction)
        } else {
            roomDataBase.callToActionDao().insert(callToAction)
        }
    }

}
