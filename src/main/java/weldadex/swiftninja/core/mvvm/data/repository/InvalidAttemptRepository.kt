/*
 * Keeps a local cache of invalid attempts in step with a remote API. Each call reads the
 * OBJECT_BOX flag from shared preferences and uses an ObjectBox box when it is on, or the Room DAO
 * when it is off. The API methods run a blocking Retrofit call and turn non-success statuses, a
 * missing payload or any thrown exception into Result.failure. On success they write the payload
 * into the selected store before returning it. The local read methods check the same flag on each
 * call, so they always read from whichever store it currently selects.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import logging.AppLogger
import io.objectbox.BoxStore
import weldadex.swiftninja.core.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.UnreadInvalidAttemptsCountResponse
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt_
import weldadex.swiftninja.core.mvvm.domain.repository.IInvalidAttemptRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

/**
 * Every failure carries this message; the catch blocks add the exception's own message after a
 * newline, so callers get one readable string.
 */
private const val ERROR_RESPONSE_INVALID_ATTEMPTS =
    "Failed to get invalid attempts, please check your internet connection and try again."

@Suppress("UNCHECKED_CAST")
class InvalidAttemptRepository(
    private val roomDatabase: NVRoomDatabase,
    private val dsApi: DSApi,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IInvalidAttemptRepository {
    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(InvalidAttempt::class.java).removeAll()
        } else {
            roomDatabase.invalidAttemptDao().deleteAll()
        }
    }

    /**
     * page and limit go to the API as strings. When clearCachedData is true, the cache is replaced
     * by this page; when false, the page is appended to what is already stored.
     */
    override suspend fun fetchInvalidAttemptFromApi(
        page: Int,
        limit: Int,
        clearCachedData: Boolean
    ): Result<InvalidAttemptsResponse> = try {
        val response = dsApi.getInvalidAttempts(
            page.toString(),
            limit.toString()
        ).execute()

        when {
            !response.isSuccessful -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            // A successful HTTP status whose body or data is null is handled the same way as an
            // HTTP error, which keeps the cast below from running on null.
            response.body()?.data == null -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            else -> {
                val responseData = response.body()!!.data as InvalidAttemptsResponse
                // On Room, the clear and the insert share one transaction, so nobody reads an
                // emptied cache while the new page is missing. On ObjectBox, they run as two
                // separate steps through deleteAll and insertAll, and each of those checks the
                // flag again.
                if (!sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
                    roomDatabase.runInTransaction {
                        if (clearCachedData) {
                            roomDatabase.invalidAttemptDao().deleteAll()
                        }
                        roomDatabase.invalidAttemptDao().insertAll(responseData.invalidAttempts)
                    }
                } else {
                    if (clearCachedData) {
                        deleteAll()
                    }
                    insertAll(responseData.invalidAttempts)
                }
                Result.success(responseData)
            }
        }

    } catch (e: Exception) {
        // This catch covers network errors, a failed cast of the payload and storage errors, so
        // the method returns a failure instead of throwing.
        val errorMessage =
            "$ERROR_RESPONSE_INVALID_ATTEMPTS\n${e.message}"
        Result.failure(Exception(errorMessage))
    }

    /**
     * On ObjectBox, the lookup is by the box key and returns null if no entity has that id.
     */
    override suspend fun getById(id: Long): InvalidAttempt? =
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InvalidAttempt::class.java)
            box[id]
        } else {
            roomDatabase.invalidAttemptDao().getById(id)
        }

    /**
     * Fetches a single attempt and swaps it into the cache, so a later getById returns the
     * server's version.
     */
    override suspend fun getInvalidAttemptByIdFromApi(invalidAttemptId: Long): Result<InvalidAttempt> {
        return try {
            val response = dsApi.getInvalidAttemptById(invalidAttemptId).execute()
            when {
                !response.isSuccessful -> Result.failure(
                    Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
                )

                response.body()?.data == null -> Result.failure(
                    Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
                )

                else -> {
                    val responseData = response.body()?.data as InvalidAttempt
                    if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
                        // Replace the cached copy of this attempt with the fresh one
                        boxStore.boxFor(InvalidAttempt::class.java)
                            .query()
                            .equal(InvalidAttempt_.id, invalidAttemptId)
                            .build().also {
                                // remove() deletes every entity that matches the query. The query
                                // is closed straight after to release its native resources, and
                                // only then is the fresh copy put.
                                it.remove()
                                it.close()
                            }
                        boxStore.boxFor(InvalidAttempt::class.java).put(responseData)
                    } else {
                        // The delete and the insert run in one transaction, so the attempt is
                        // never left deleted if the insert fails.
                        roomDatabase.runInTransaction {
                            roomDatabase.invalidAttemptDao().deleteById(invalidAttemptId)
                            roomDatabase.invalidAttemptDao().insert(responseData)
                        }
                    }
                    Result.success(responseData)
                }
            }
        } catch (e: Exception) {
            val errorMessage =
                "$ERROR_RESPONSE_INVALID_ATTEMPTS\n${e.message}"
            Result.failure(Exception(errorMessage))
        }
    }

    override suspend fun getInvalidAttempts(): List<InvalidAttempt> =
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InvalidAttempt::class.java)
            box.all
        } else {
            roomDatabase.invalidAttemptDao().getAll()
        }

    /**
     * Only returns the server's count and leaves the local cache unchanged.
     */
    override suspend fun getUnreadCountFromApi(): Result<Long> = try {
        val response = dsApi.getUnreadInvalidAttemptsCount().execute()
        when {
            !response.isSuccessful -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            response.body()?.data == null -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            else -> {
                val responseData = response.body()?.data as UnreadInvalidAttemptsCountResponse
                Result.success(responseData.count)
            }
        }
    } catch (e: Exception) {
        val errorMessage =
            "$ERROR_RESPONSE_INVALID_ATTEMPTS\n${e.message}"
        Result.failure(Exception(errorMessage))
    }

    override suspend fun getUnreadInvalidAttempts(): List<InvalidAttempt> =
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(InvalidAttempt::class.java)
            // An attempt counts as unread while requiresRead is true. The query is closed once its
            // results are copied into the list.
            val query = box.query().equal(InvalidAttempt_.requiresRead, true).build()
            val unread = query.find()
            query.close()
            unread
        } else {
            roomDatabase.invalidAttemptDao().getAllUnread()
        }

    /**
     * Unread attempts from the server are added to the cache without clearing it first, so earlier
     * cached rows stay. On ObjectBox, put overwrites an entity whose id already exists.
     */
    override suspend fun getUnreadInvalidAttemptsFromApi(): Result<List<InvalidAttempt>> = try {
        val response = dsApi.getUnreadInvalidAttempts().execute()
        when {
            !response.isSuccessful -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            response.body()?.data == null -> Result.failure(
                Exception(ERROR_RESPONSE_INVALID_ATTEMPTS)
            )

            else -> {
                val responseData = response.body()?.data as InvalidAttemptsResponse
                if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
                    val box = boxStore.boxFor(InvalidAttempt::class.java)
                    box.put(responseData.invalidAttempts)
                } else {
                    roomDatabase.invalidAttemptDao().insertAll(responseData.invalidAttempts)
                }
                Result.success(responseData.invalidAttempts)
            }
        }
    } catch (e: Exception) {
        val errorMessage =
            "$ERROR_RESPONSE_INVALID_ATTEMPTS\n${e.message}"
        Result.failure(Exception(errorMessage))
    }

    override suspend fun insertAll(invalidAttemptList: List<InvalidAttempt>) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(InvalidAttempt::class.java).put(invalidAttemptList)
        } else {
            roomDatabase.invalidAttemptDao().insertAll(invalidAttemptList)
        }
    }

    /**
     * Sending the acknowledgement is best effort: an exception is only logged, and the HTTP status
     * of the response is not checked. Either way, the local attempt is then marked as read.
     */
    override suspend fun postInvalidAttemptRead(id: Long) {
        try {
            dsApi.postInvalidAttemptAcknowledged(id).execute()
        } catch (e: Exception) {
            AppLogger.logger.log("Failed to post acknowledge, not retrying")
        }

        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            // If no entity has this id, apply is skipped and nothing is written. Otherwise the
            // changed entity is put back to save requiresRead = false.
            boxStore.boxFor(InvalidAttempt::class.java)[id]?.apply {
                requiresRead = false
                boxStore.boxFor(InvalidAttempt::class.java).put(this)
            }
        } else {
            roomDatabase.invalidAttemptDao().updateInvalidAttemptRequiresRead(id)
        }
    }

}
