package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.mvvm.domain.repository.IInvalidAttemptRepository
import weldadex.swiftninja.rest.DSApi
import za.a

/**
 * Shared by every API call here; the catch blocks add the caught exception's message on a new line
 * after it.
 */
private const val ERROR_RESPONSE_INVALID_ATTEMPTS = "Failed to get invalid attempts, please check your internet connection and try again."

class InvalidAttemptRepository(
    private val roomDatabase: NVRoomDatabase,
    private val dsApi: DSApi
) : IInvalidAttemptRepository {

    override fun fetchInvalidAttemptFromApi(
        page: Int,
        limit: Int,
        clearCachedData: Boolean
    ): u_2<InvalidAttemptsResponse> {
        return u_2.d {
            try {
                val response = dsApi.getInvalidAttempts(
                    page = page.toString(),
                    limit = limit.toString()
                ).execute()

                if (response.isSuccessful) {
                    // A successful response with no body, data or list never touches the cache.
                    response.body()?.data?.invalidAttempts?.let { invalidAttempts ->
                        roomDatabase.runInTransaction {
                            // When false, this page is added to the rows already cached.
                            if (clearCachedData) {
                                roomDatabase.invalidAttemptDao()
                                    .deleteAll()
                            }

                            roomDatabase.invalidAttemptDao()
                                .insertAll(invalidAttempts)
                        }

                        u_2.n(response.body()?.data)
                    }
                } else u_2.j(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                u_2.j(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    override fun getById(id: Long): u_2<InvalidAttempt> =
        u_2.n(roomDatabase.invalidAttemptDao().getById(id))

    override fun getInvalidAttemptByIdFromApi(invalidAttemptId: Long): u_2<InvalidAttempt> {
        return u_2.d {
            try {
                val response = dsApi.getInvalidAttemptById(invalidAttemptId).execute()

                if (response.isSuccessful) {
                    response.body()?.data?.let { invalidAttempt ->
                        roomDatabase.runInTransaction {
                            // Deleting and then inserting in one transaction replaces the cached
                            // row for this id in a single step.
                            roomDatabase.invalidAttemptDao().deleteById(invalidAttemptId)
                            roomDatabase.invalidAttemptDao().insert(invalidAttempt)
                        }

                        return@d u_2.n(invalidAttempt)
                    }
                } else u_2.j(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                u_2.j(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    override fun getInvalidAttempts(): u_2<List<InvalidAttempt>> =
        u_2.n(roomDatabase.invalidAttemptDao().getAll())

    override fun getUnreadCountFromApi(): u_2<Long> {
        return u_2.d {
            try {
                val response = dsApi.getUnreadInvalidAttemptsCount().execute()

                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        return@d u_2.n(it.count)
                    }

                    // A successful response with no body or data is treated the same as an HTTP
                    // failure.
                    u_2.j(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
                } else u_2.j(Exception(ERROR_RESPONSE_INVALID_ATTEMPTS))
            } catch (e: Exception) {
                u_2.j(
                    Exception(
                        ERROR_RESPONSE_INVALID_ATTEMPTS + "\n" + e.message
                    )
                )
            }
        }
    }

    override fun getUnreadInvalidAttempts(): u_2<List<InvalidAttempt>> =
        u_2.n(roomDatabase.invalidAttemptDao().getAllUnread())

    override fun postInvalidAttemptRead(id: Long): b_2 {
        return b_2.g {
            try {
                // The response is not checked, and a thrown error is only logged. The local row
                // below is marked read either way.
                dsApi.postInvalidAttemptAcknowledged(id).execute()
            } catch (e: Exception) {
                a.a_4.n("Failed to post acknowledge, not retrying")
            }

            roomDatabase.invalidAttemptDao().updateInvalidAttemptRequiresRead(id)

            b_2.e()
        }
    }
}
