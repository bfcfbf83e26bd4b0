/*
 * Gson TypeToken that keeps the List<Int> type for deserialization.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import com.google.gson.reflect.TypeToken

class FailureReasonIdsWithOptionalPhotoUploadTypeToken :
    TypeToken<List<Int>>()
