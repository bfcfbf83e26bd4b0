/*
 * Immutable data record holding a userUUID, a bundleId and a nullable lastKnownAppVersion.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkGlobalConfig(
    val userUUID: String,
    val bundleId: Long,
    val lastKnownAppVersion: String?
)
