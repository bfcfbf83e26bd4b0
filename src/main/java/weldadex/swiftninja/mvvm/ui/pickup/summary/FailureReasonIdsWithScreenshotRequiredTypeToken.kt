/*
 * Subclassing TypeToken preserves the List<Int> generic type for Gson parsing.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import com.google.gson.reflect.TypeToken

class FailureReasonIdsWithScreenshotRequiredTypeToken :
    TypeToken<List<Int>>()
