package weldadex.swiftninja.mvvm.enums

import java.util.Locale

import logging.AppLogger

enum class JobStatus {
    SUCCESS,
    PENDING,
    FAIL,
    REJECT,
    CANCEL;

    companion object {
        /**
         * Never returns null. A null input maps to PENDING without logging, and any unrecognised
         * string is logged and also mapped to PENDING.
         */
        fun fromString(value: String?): JobStatus {
            // Input is uppercased first, so "success" and "Success" both match SUCCESS.
            return when (value?.uppercase(Locale.getDefault())) {
                SUCCESS.name -> SUCCESS
                PENDING.name -> PENDING
                FAIL.name -> FAIL
                REJECT.name -> REJECT
                CANCEL.name -> CANCEL
                else -> {
                    // Only non-null unmatched values are logged, so a missing status falls back
                    // quietly.
                    if (value != null) {
                        AppLogger.log("Invalid Job Status: ${value.uppercase(Locale.getDefault())}")
                    }
                    PENDING
                }
            }
        }
    }
}
