/*
 * Mutable data record of a key, its value, an integer type and a langId; every field has a
 * default.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkTranslation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = ""
)
