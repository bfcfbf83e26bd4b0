/*
 * Mutable data record pairing a langId with an isDefault flag; both fields have defaults, so it
 * can be built without arguments.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false
)
