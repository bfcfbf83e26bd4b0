/*
 * Connects the remote invalid-attempt endpoints to the local Room table. The methods ending in
 * FromApi make blocking Retrofit calls inside Single.defer, so the request runs on whichever
 * scheduler subscribes. They write successful results into invalidAttemptDao before emitting. The
 * other reads query that table directly. Network failures become an Exception carrying
 * ERROR_RESPONSE_INVALID_ATTEMPTS, with the thrown message appended after a newline when there was
 * one.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.mvvm.domain.repository.IInvalidAttemptRepository
import weldadex.swiftninja.core.rest.DSApi
import timber.log.Timber

private const val ERROR_RESPONSE_INVALID_ATTEMPTS = "Failed to get invalid attempts, please check your internet connection and try again."

class InvalidAttemptRepository(
    private val roomDatabase: NVRoomDatabase,
    private val dsApi: DSApi
) : IInvalidAttemptRepository {

    override fun fetchInvalidAttemptFromApi(
        page: Int,
        limit: Int,
        clearCachedData: Boolean
    ): Single<InvalidAttemptsResponse> {
        return Single.defer {
            try {
                // execute() blocks the subscribing thread, and the paging values are sent as
                // strings, so page 2 with limit 20 goes out as "2" and "20".
                val response = dsApi.getInvalidAttempts(
                    page = page.toString(),
                    limit = limit.toString()
                ).execute()

                if (response.isSuccessful) {
                    response.body()?.data?.invalidAttempts?.let { invalidAttempts ->
                        roomDatabase.runInTransaction {
                            // Delete and insert share one transaction, so readers never see the
                            // table emptied without the new page, and a failing insert rolls the
                            // delete back.
                            if (clearCachedData) {
                                roomDatabase.invalidAttemptDao()
                                    .deleteAll()
                            }

                            roomDatabase.invalidAttemptDao()
                                .insertAll(invalidAttempts)
                        }

                        Single.just(response.body()?.data)
                    }
                } else Single.error(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                Single.error(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    /**
     * Single.just evaluates its argument immediately, so this query runs on the calling thread
     * when getById is invoked, not at subscription; getInvalidAttempts and
     * getUnreadInvalidAttempts behave the same way.
     */
    override fun getById(id: Long): Single<InvalidAttempt> =
        Single.just(roomDatabase.invalidAttemptDao().getById(id))

    override fun getInvalidAttemptByIdFromApi(invalidAttemptId: Long): Single<InvalidAttempt> {
        return Single.defer {
            try {
                val response = dsApi.getInvalidAttemptById(invalidAttemptId).execute()

                if (response.isSuccessful) {
                    response.body()?.data?.let { invalidAttempt ->
                        roomDatabase.runInTransaction {
                            // Deleting before inserting replaces any cached copy of this id within
                            // one transaction, whatever conflict strategy the DAO's insert uses.
                            roomDatabase.invalidAttemptDao().deleteById(invalidAttemptId)
                            roomDatabase.invalidAttemptDao().insert(invalidAttempt)
                        }

                        return@defer Single.just(invalidAttempt)
                    }
                }
                // This line is reached for an unsuccessful response or a missing body or data,
                // because the success path returns early.
                Single.error(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                Single.error(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    override fun getInvalidAttempts(): Single<List<InvalidAttempt>> =
        Single.just(roomDatabase.invalidAttemptDao().getAll())

    override fun getUnreadCountFromApi(): Single<Long> {
        return Single.defer {
            try {
                val response = dsApi.getUnreadInvalidAttemptsCount().execute()

                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        return@defer Single.just(it.count)
                    }

                    // A successful response without data is still reported as a failure.
                    Single.error(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
                } else Single.error(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                Single.error(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    override fun getUnreadInvalidAttempts(): Single<List<InvalidAttempt>> =
        Single.just(roomDatabase.invalidAttemptDao().getAllUnread())

    override fun postInvalidAttemptRead(id: Long): Completable {
        return Completable.defer {
            try {
                // The response is not inspected, so an HTTP error status is ignored just like a
                // thrown exception.
                dsApi.postInvalidAttemptAcknowledged(id).execute()
            } catch (e: Exception) {
                Timber.w("Failed to post acknowledge, not retrying")
            }

            // This runs whether or not the server recorded the acknowledgement, so the local row
            // is updated in either case.
            roomDatabase.invalidAttemptDao().updateInvalidAttemptRequiresRead(id)

            Completable.complete()
        }
    }
}
