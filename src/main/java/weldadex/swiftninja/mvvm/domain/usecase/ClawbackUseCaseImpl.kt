/*
 * Fetches clawbacks and their unread count from the API, caching the full list in the session
 * holder and the count with its sync time in shared preferences. Each request runs blocking via
 * execute(), and failures are logged and turned into null rather than thrown. getClawbackById
 * reads the holder first and fetches only when it has no data.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import logging.AppLogger
import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class ClawbackUseCaseImpl(
    private val dsApi: DSApi,
    private val clawbacksSessionData: ClawbacksSessionDataHolder,
    private val sharedPref: NVSharedPreferencesRepository,
) : ClawbackUseCase {

    override suspend fun getAllClawbacks(onError: (suspend () -> Unit)?): List<Clawback>? {
        try {
            // Passes null for the filter that getUnreadClawbacks sets to true.
            val response = dsApi.getAllClawbacks(null).execute()
            return if (response.isSuccessful) {
                // The holder is updated only on a successful response; error paths leave it
                // untouched.
                clawbacksSessionData.upsert {
                    response.body()?.data?.clawbacks
                }
                response.body()?.data?.clawbacks
            } else {
                // onError runs in both the HTTP-error and exception paths, and null is still
                // returned afterwards.
                onError?.invoke()
                AppLogger.logger.log("An error occurred with retrieving the clawbacks ${response.message()}")
                null
            }
        } catch (e: Exception) {
            onError?.invoke()
            AppLogger.logger.e(e, "An error occurred with retrieving the clawbacks")
            return null
        }
    }

    override suspend fun getClawbackById(clawbackId: Long): Clawback? {
        // The API is called only when sessionData is null, without an onError callback; if that
        // fetch also fails, the result is null.
        return (clawbacksSessionData.sessionData ?: getAllClawbacks())?.find {
            it.id == clawbackId
        }
    }

    override suspend fun getClawbackUnreadCount(): Int? {
        try {
            val response = dsApi.getClawbackUnreadCount().execute()
            return if (response.isSuccessful) {
                // The sync time is written before the count is read, so a body without a count
                // still stores a fresh time alongside a null count.
                sharedPref.setPreference(
                    "LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS",
                    getCurrentTimeMillis()
                )
                val newCount = response.body()?.data?.count
                sharedPref.setPreference("UNREAD_MISSING_PARCELS_COUNT", newCount)
                newCount
            } else {
                null
            }
        } catch (e: Exception) {
            AppLogger.logger.log("An error occurred with retrieving count of unread clawbacks: ", e)
        }
        // Reached only after an exception, since both response branches return.
        return null
    }

    override suspend fun getUnreadClawbacks(): List<Clawback>? {
        try {
            val response = dsApi.getAllClawbacks(requiresRead = true).execute()
            return if (response.isSuccessful) {
                response.body()?.data?.clawbacks
            } else {
                null
            }
        } catch (e: Exception) {
            AppLogger.logger.log("An error occurred with retrieving the clawbacks: ", e)
            return null
        }
    }

    /**
     * Only exceptions are logged; the response itself is discarded.
     */
    override suspend fun putClawbackAcknowledge(clawbackId: Long) {
        try {
            dsApi.putClawbackAcknowledge(clawbackId = clawbackId).execute()
        } catch (e: Exception) {
            AppLogger.logger.log("An error occurred with acknowledge clawback id $clawbackId: ", e)
        }
    }
}
