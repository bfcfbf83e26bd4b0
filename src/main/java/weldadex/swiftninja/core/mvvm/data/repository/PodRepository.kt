/*
 * Stores and reads Pod and PopV2 records in one of two local stores, chosen per call by feature
 * flags read through sharedPref: ObjectBox when OBJECT_BOX is on, Room otherwise. When
 * OBJECT_BOX_DOUBLE_INSERT is also on, each write goes to ObjectBox first and then falls through
 * to the Room path, so both stores get the change. The read methods consult only one store and
 * ignore the double-insert flag. The nonce-keyed update methods load the first matching record,
 * append to its photoUrls or images list and write it back inside a transaction of the store in
 * use. Deleting a Pod removes its jobs and their parcels before the Pod itself.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import androidx.room.withTransaction

import app.config.FeatureFlag
import app.config.SyncStatus

import io.objectbox.BoxStore

import kotlinx.coroutines.runBlocking

import logging.AppLogger

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.Pod_
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.PopV2_
import weldadex.swiftninja.core.mvvm.domain.repository.IPodRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

/**
 * Every method checks the flags when it is called. The two job repositories are used only by
 * deletePodAndDependencies.
 */
class PodRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
    private val podJobRepository: PodJobRepository,
    private val podJobParcelRepository: PodJobParcelRepository
) : IPodRepository {

    /**
     * Returns the Room row id when ObjectBox is off. When it is on, returns pod.podId as read
     * after the box call, which the Room insert of double insert also stores.
     */
    override suspend fun insert(pod: Pod): Long {
        val id: Long
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.boxFor(Pod::class.java).put(pod)
            if (ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            ) {
                // Room is written after ObjectBox, as in the update methods, so its row takes the
                // podId that put assigned.
                nvRoomDatabase.podDao()
                    .insert(pod)
            }
            id = pod.podId
        } else {
            id = nvRoomDatabase.podDao().insert(pod)
        }

        return id
    }

    /**
     * Appends photoUrl to the first Pod whose nonceId matches. If nothing matches, neither store
     * changes. Duplicates are not checked, so two calls with the same URL store it twice. With
     * double insert, Room's copy is loaded and appended on its own, so each store gets one append
     * to whatever list it already held.
     */
    override suspend fun updatePhotoUrls(nonceId: String, photoUrl: String) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            // The find and the put run in one write transaction, so another writer cannot slip a
            // change in between them that the put would then overwrite.
            boxStore.runInTx {
                val box = boxStore.boxFor(Pod::class.java)
                val boxQuery = box
                    .query(Pod_.nonceId.equal(nonceId))
                    .build()

                val boxResults = boxQuery.find()
                val result = boxResults.firstOrNull()
                // The query is closed as soon as find returns, because only the loaded entity is
                // needed after that.
                boxQuery.close()

                result?.let { pod ->
                    if (pod.photoUrls == null)
                        // A null list is replaced by an empty one, so the first URL for a pod
                        // produces a one-element list.
                        pod.photoUrls = arrayListOf()

                    pod.photoUrls?.add(photoUrl)

                    boxStore.boxFor(Pod::class.java).put(pod)
                }
            }

            // Without double insert the method stops here. With it, execution continues into the
            // Room block below.
            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        // withTransaction lets the suspending DAO read and update run as one Room transaction.
        nvRoomDatabase.withTransaction {
            nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull()?.let { pod ->
                if (pod.photoUrls == null)
                    pod.photoUrls = arrayListOf()

                pod.photoUrls?.add(photoUrl)

                nvRoomDatabase.podDao().update(pod)
            }
        }
    }

    /**
     * Works like updatePhotoUrls but uses the PopV2 box and popV2Dao. The lambda parameter named
     * pod holds a PopV2.
     */
    override suspend fun updatePhotoUrlsPopV2(nonceId: String, photoUrl: String) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.runInTx {
                val box = boxStore.boxFor(PopV2::class.java)
                val boxQuery = box
                    .query(PopV2_.nonceId.equal(nonceId))
                    .build()

                val boxResults = boxQuery.find()
                val result = boxResults.firstOrNull()
                boxQuery.close()

                result?.let { pod ->
                    if (pod.photoUrls == null)
                        pod.photoUrls = arrayListOf()

                    pod.photoUrls?.add(photoUrl)

                    boxStore.boxFor(PopV2::class.java).put(pod)
                }
            }

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.withTransaction {
            nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull()?.let { pod ->
                if (pod.photoUrls == null)
                    pod.photoUrls = arrayListOf()

                pod.photoUrls?.add(photoUrl)

                nvRoomDatabase.popV2Dao().update(pod)
            }
        }
    }

    /**
     * Appends image to the images list of the first Pod matching nonceId, creating the list when
     * it is null. The flag handling and the no-match behaviour are the same as in updatePhotoUrls.
     */
    override suspend fun updateImage(nonceId: String, image: Image) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.runInTx {
                val box = boxStore.boxFor(Pod::class.java)
                val boxQuery = box
                    .query(Pod_.nonceId.equal(nonceId))
                    .build()

                val boxResults = boxQuery.find()
                val result = boxResults.firstOrNull()
                boxQuery.close()

                result?.let { pod ->
                    if (pod.images == null)
                        pod.images = arrayListOf()

                    pod.images?.add(image)

                    boxStore.boxFor(Pod::class.java).put(pod)
                }
            }

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.withTransaction {
            nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull()?.let { pod ->
                if (pod.images == null)
                    pod.images = arrayListOf()

                pod.images?.add(image)

                nvRoomDatabase.podDao().update(pod)
            }
        }
    }

    /**
     * The PopV2 counterpart of updateImage, using PopV2_.nonceId and popV2Dao.
     */
    override suspend fun updateImagePopV2(nonceId: String, image: Image) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.runInTx {
                val box = boxStore.boxFor(PopV2::class.java)
                val boxQuery = box
                    .query(PopV2_.nonceId.equal(nonceId))
                    .build()

                val boxResults = boxQuery.find()
                val result = boxResults.firstOrNull()
                boxQuery.close()

                result?.let { pod ->
                    if (pod.images == null)
                        pod.images = arrayListOf()

                    pod.images?.add(image)

                    boxStore.boxFor(PopV2::class.java).put(pod)
                }
            }

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.withTransaction {
            nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull()?.let { pod ->
                if (pod.images == null)
                    pod.images = arrayListOf()

                pod.images?.add(image)

                nvRoomDatabase.popV2Dao().update(pod)
            }
        }
    }

    /**
     * Returns popV2.id after the ObjectBox put when OBJECT_BOX is on, and the Room row id
     * otherwise. With double insert the Room insert's return value is discarded.
     */
    override suspend fun insert(popV2: PopV2): Long {
        val id: Long
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.boxFor(PopV2::class.java).put(popV2)

            if (ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            ) {
                nvRoomDatabase.popV2Dao()
                    .insert(popV2)
            }
            // Read after put, so for a new entity this is the id that put assigned.
            id = popV2.id
        } else {
            id = nvRoomDatabase.popV2Dao().insert(popV2)
        }
        return id
    }

    override suspend fun getAllPopV2(): List<PopV2> {
        val list: List<PopV2>
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            // Loads every stored PopV2 into memory. An empty box yields an empty list.
            list = boxStore.boxFor(PopV2::class.java).all
        } else {
            list = nvRoomDatabase.popV2Dao().getAll()
        }
        return list
    }

    /**
     * Replaces the whole stored PopV2 with the given object. It is not a field-level merge.
     */
    override suspend fun update(pod: PopV2) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.boxFor(PopV2::class.java).put(pod)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.popV2Dao().update(pod)
    }

    /**
     * Returns every Pod from whichever store the OBJECT_BOX flag selects.
     */
    override suspend fun getAll(): List<Pod> {
        val list: List<Pod>
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            list = boxStore.boxFor(Pod::class.java).all
        } else {
            list = nvRoomDatabase.podDao().getAll()
        }
        return list
    }

    override suspend fun getAllCount(): Int {
        val count: Int
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            // Box.count returns a Long. toInt keeps only the low 32 bits, so a count above
            // Int.MAX_VALUE would wrap. The Room DAO returns an Int directly.
            count = boxStore.boxFor(Pod::class.java).count().toInt()
        } else {
            count = nvRoomDatabase.podDao().getAllCount()
        }
        return count
    }

    /**
     * Counts PopV2 rows in the selected store, with the same Long-to-Int narrowing on the
     * ObjectBox side.
     */
    override suspend fun getAllCountPopV2(): Int {
        val count: Int
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            count = boxStore.boxFor(PopV2::class.java).count().toInt()
        } else {
            count = nvRoomDatabase.popV2Dao().getAllCount()
        }
        return count
    }

    /**
     * Looks up a Pod by its store id: podId for ObjectBox, and the DAO's key for Room.
     */
    override suspend fun getById(id: Long): Pod {
        val pod: Pod
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            pod = boxStore.boxFor(Pod::class.java).get(id)
        } else {
            pod = nvRoomDatabase.podDao().getById(id)
        }
        return pod
    }

    /**
     * Marks the given pods as SYNCING and stamps lastDataUploadEffortAt. Only the podId of each
     * passed object is used. The passed objects themselves are not modified.
     */
    override suspend fun setPodsSyncing(
        pods: List<Pod>,
        lastDataUploadEffortAt: Long
    ) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            val box = boxStore.boxFor(Pod::class.java)
            // Fresh copies are reloaded by id so that the put writes only the two changed fields
            // over the current stored data, not the caller's possibly stale objects.
            val podsToUpdate = box.get(pods.map { it.podId })
                .onEach { pod ->
                    pod.podSyncingState = SyncStatus.SYNCING.toString()
                    pod.lastDataUploadEffortAt = lastDataUploadEffortAt
                }

            // The whole list is written in one put call.
            boxStore.boxFor(Pod::class.java).put(podsToUpdate)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        // Room updates the same two columns with a single DAO call keyed by the id list, without
        // loading the rows.
        nvRoomDatabase.podDao().updatePodsSyncingState(
            pods.map { it.podId },
            SyncStatus.SYNCING.toString(),
            lastDataUploadEffortAt
        )
    }

    /**
     * The PopV2 counterpart of setPodsSyncing. It keys on id and sets syncingState.
     */
    override suspend fun setPopsSyncing(
        pops: List<PopV2>,
        lastDataUploadEffortAt: Long
    ) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            val box = boxStore.boxFor(PopV2::class.java)
            val popsToUpdate = box.get(pops.map { it.id })
                .onEach { pop ->
                    pop.syncingState = SyncStatus.SYNCING.toString()
                    pop.lastDataUploadEffortAt = lastDataUploadEffortAt
                }

            boxStore.boxFor(PopV2::class.java).put(popsToUpdate)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.popV2Dao().updatePopsSyncingState(
            pops.map { it.id },
            SyncStatus.SYNCING.toString(),
            lastDataUploadEffortAt
        )
    }

    /**
     * Writes the entire Pod to ObjectBox and, under double insert, also to Room. The Room path is
     * used alone when ObjectBox is off.
     */
    override suspend fun update(pod: Pod) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.boxFor(Pod::class.java).put(pod)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.podDao().update(pod)
    }

    /**
     * Removes the PopV2 from ObjectBox and, under double insert or with ObjectBox off, from Room.
     */
    override suspend fun delete(popV2: PopV2) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            boxStore.boxFor(PopV2::class.java).remove(popV2)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        nvRoomDatabase.popV2Dao().delete(popV2)
    }

    /**
     * Deletes children before parents: each job's parcels, then the job, then the Pod's own
     * parcels, then the Pod. This way no parcel or job is left pointing at a removed owner.
     */
    override suspend fun deletePodAndDependencies(pod: Pod) {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            // On the ObjectBox path, the jobs and parcels are found and deleted one record at a
            // time through the two repositories.
            podJobRepository.getPodJobsByPodId(pod.podId)
                .forEach { job ->
                    podJobParcelRepository.getPodJobParcelByPodJobId(job.podJobId)
                        .forEach {
                            podJobParcelRepository.delete(it)
                        }

                    podJobRepository.delete(job)
                }

            // Parcels tied to the Pod go once, after the per-job parcels, even when it has no jobs.
            podJobParcelRepository.getPodJobParcelByPodId(pod.podId)
                .forEach {
                    podJobParcelRepository.delete(it)
                }

            // The Pod is removed only after all of its jobs and parcels have been handled.
            boxStore.boxFor(Pod::class.java).remove(pod)

            if (!ConfigExt.isFeatureEnabled(
                    sharedPref, FeatureFlag.OBJECT_BOX_DOUBLE_INSERT
                )
            )
                return
        }

        // Any exception from the Room block is logged and swallowed, so the caller returns
        // normally even when nothing was deleted.
        try {
            val podJobDao = nvRoomDatabase.podJobDao()
            val podJobParcelDao = nvRoomDatabase.podJobParcelDao()
            val podDao = nvRoomDatabase.podDao()

            // runInTransaction takes a blocking lambda. runBlocking lets the block call suspending
            // functions while staying on the thread that holds the transaction. An exception
            // thrown inside ends the transaction without committing it.
            nvRoomDatabase.runInTransaction {
                runBlocking {
                    // Each job's parcels are fetched through getDbPodJobParcels with the parcel
                    // repository and deleted through the DAO, before the job row.
                    podJobDao.getPodJobsByPodId(pod.podId)
                        .forEach { job ->
                            job.getDbPodJobParcels(podJobParcelRepository)
                                .forEach {
                                    podJobParcelDao.delete(it)
                                }

                            podJobDao.delete(job)
                        }

                    // The parcels returned by getExceptionParcels are deleted after every job,
                    // just before the Pod row.
                    pod.getExceptionParcels(podJobParcelRepository)
                        .forEach {
                            podJobParcelDao.delete(it)
                        }

                    podDao.delete(pod)
                }
            }
        } catch (e: Exception) {
            // Only the log records the failure. The method still completes normally.
            AppLogger.Logger.e(e, "failed to end db transaction")
        }
    }

    /**
     * Returns all Pods with the given routeId from the selected store. An unknown routeId gives an
     * empty list.
     */
    override suspend fun getPodsByRouteId(routeId: Long): List<Pod> {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            val query = boxStore.boxFor(Pod::class.java)
                .query(Pod_.routeId.equal(routeId)).build()
            // also closes the query after find has produced the list. The returned list stays
            // usable after the close.
            return query.find().also {
                query.close()

            }
        }

        return nvRoomDatabase.podDao().getPodsByRouteId(routeId)
    }

    /**
     * Like getPodsByRouteId, but matches on waypointId. Room is reached only when OBJECT_BOX is
     * off.
     */
    override suspend fun getPodsByWaypointId(waypointId: Long): List<Pod> {
        if (ConfigExt.isFeatureEnabled(
                sharedPref, FeatureFlag.OBJECT_BOX
            )
        ) {
            val query = boxStore.boxFor(Pod::class.java)
                .query(Pod_.waypointId.equal(waypointId)).build()
            return query.find().also {
                query.close()
            }
        }

        return nvRoomDatabase.podDao().getPodsByWaypointId(waypointId)
    }
}
