/*
 * Six job states with a lenient parser. fromString upper-cases its input and matches it against
 * constant names. Unknown text is logged, and the result falls back to PENDING.
 */
package weldadex.swiftninja.core.mvvm.enums

import logging.AppLogger
import java.util.Locale

enum class JobStatus {
    SUCCESS,
    PENDING,
    FAIL,
    REJECT,
    CANCEL,
    PICKUP_FAIL;

    /** The status as the server and the stored jobs and parcels spell it. */
    val value: String get() = name

    companion object {
        /**
         * A null input returns PENDING without logging. For example, "pickup_fail" gives
         * PICKUP_FAIL, while "done" logs "Invalid Job Status: DONE" and gives PENDING.
         */
        fun fromString(value: String?): JobStatus {
            when (value?.uppercase(Locale.getDefault())) {
                REJECT.name -> return REJECT
                SUCCESS.name -> return SUCCESS
                FAIL.name -> return FAIL
                PENDING.name -> return PENDING
                CANCEL.name -> return CANCEL
                PICKUP_FAIL.name -> return PICKUP_FAIL
            }
            value?.also {
                AppLogger.log("Invalid Job Status: ${it.uppercase(Locale.getDefault())}")
            }
            return PENDING
        }
    }
}
