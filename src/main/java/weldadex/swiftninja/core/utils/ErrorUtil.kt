/*
 * Turns Retrofit error bodies into NVResponse objects and classifies HTTP status codes.
 */
package weldadex.swiftninja.core.utils

import logging.AppLogger
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import weldadex.swiftninja.core.api.model.response.NVResponse
import org.json.JSONObject
import retrofit2.Response

object ErrorUtil {

    @JvmStatic
    fun parseNVResponse(response: Response<*>?): NVResponse<*> {
        // Stays an empty NVResponse when there is no error body or parsing fails, so callers never
        // get null.
        var nvResponse: NVResponse<*> = NVResponse<Any>()
        try {
            if (response?.errorBody() != null) {
                val jObjError = JSONObject(response.errorBody()!!.string())
                nvResponse = Gson().fromJson(jObjError.toString(), NVResponse::class.java)
            }
        } catch (e: Exception) {
            AppLogger.logger.error("ErrorUtil", "failed to parse nvResponse", e)
        }
        return nvResponse
    }

    @JvmStatic
    fun isServerError(code: Int): Boolean {
        // The range is inclusive, so 500 and 599 count while 404 and 600 do not.
        return code in 500..599
    }
}
