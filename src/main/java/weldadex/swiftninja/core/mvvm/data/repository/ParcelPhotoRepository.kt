/*
 * Stores and fetches parcel photo records in one of two local databases, ObjectBox or Room, chosen
 * by the OBJECT_BOX feature flag read from shared preferences. Each method reads the flag on every
 * call, either directly or through delete, so a flag change takes effect on the next call. Reads
 * only see what was written into the store picked at that moment. In the ObjectBox branches each
 * query is built, run and closed within one method, and no state is kept between calls beyond the
 * injected stores.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto_
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class ParcelPhotoRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
): IParcelPhotoRepository {

    /**
     * Returns every photo in the active store with no filter, so an empty store gives an empty
     * list.
     */
    override suspend fun getPhotos(): List<ParcelPhoto> {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            parcelPhotoBox.all
        } else {
            roomDatabase.parcelPhotoDao().getAll()
        }
    }

    override suspend fun getPhotosByParcelId(id: Long): List<ParcelPhoto> {
        return if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            // Matches photos whose parcelId equals id; the found list is taken before the query is
            // closed and then returned.
            val parcelPhotoQuery = parcelPhotoBox
                .query(ParcelPhoto_.parcelId.equal(id))
                .build()
            val result = parcelPhotoQuery.find()
            parcelPhotoQuery.close()
            result
        } else {
            roomDatabase.parcelPhotoDao().getAllByParcelId(id)
        }
    }

    override suspend fun insertParcelsByParcelId(parcelId: Long, photos: List<ParcelPhoto>) {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            // put writes the whole list in one call, and Room's insertAll gets the same list; an
            // empty list writes nothing.
            parcelPhotoBox.put(photos)
        } else {
            roomDatabase.parcelPhotoDao().insertAll(photos)
        }
    }

    override suspend fun deleteAll() {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            parcelPhotoBox.removeAll()
        } else {
            roomDatabase.parcelPhotoDao().deleteAll()
        }
    }

    override suspend fun deleteByParcelId(parcelId: Long) {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            // Loads every photo of the parcel first and then removes those entities from the box;
            // the query is closed before the removal, which uses only the returned list.
            val parcelPhotoQuery = parcelPhotoBox
                .query(ParcelPhoto_.parcelId.equal(parcelId))
                .build()
            val result = parcelPhotoQuery.find()
            parcelPhotoQuery.close()
            parcelPhotoBox.remove(result)
        } else {
            roomDatabase.parcelPhotoDao().deleteAllByParcelId(parcelId)
        }
    }

    override suspend fun delete(parcelPhoto: ParcelPhoto) {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            parcelPhotoBox.remove(parcelPhoto)
        } else {
            roomDatabase.parcelPhotoDao().delete(parcelPhoto)
        }
    }

    override suspend fun deletePhotoByPhotoPathAndParcelId(photoPath: String, parcelId: Long) {
        if(sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)){
            val parcelPhotoBox = boxStore.boxFor(ParcelPhoto::class.java)
            // Both conditions must hold, so a photo is removed only if it has this path and
            // belongs to this parcel; the same path under another parcel stays.
            val parcelPhotoQuery = parcelPhotoBox
                .query(ParcelPhoto_.parcelId.equal(parcelId)
                    .and(ParcelPhoto_.path.equal(photoPath)))
                .build()
            val result = parcelPhotoQuery.find()
            parcelPhotoQuery.close()
            parcelPhotoBox.remove(result)
        } else {
            roomDatabase.parcelPhotoDao().deleteByPathAndParcelId(photoPath, parcelId)
        }
    }

    override suspend fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto) {
        // Delegates to delete, so the removal goes through the same flag check and matches the
        // photo the same way delete does.
        delete(photo)
    }
}
