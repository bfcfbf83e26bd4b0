/*
 * Reads a failed Retrofit response's error body into an NVResponse through JSONObject and Gson,
 * and sorts status codes into the 5xx range.
 */
package weldadex.swiftninja.utils;

import com.google.gson.Gson;

import retrofit2.Response;

import logging.AppLogger;

import weldadex.swiftninja.core.api.model.response.NVResponse;

import org.json.JSONObject;

public class ErrorUtil {

  public static NVResponse parseNVResponse(Response<?> response) {
    NVResponse nvResponse = new NVResponse();
    try {
      // With a null response or no error body, or when reading or parsing fails, the caller gets
      // the empty NVResponse made above instead of an exception.
      if (response != null && response.errorBody() != null) {
        String error = response.errorBody().string();
        JSONObject jsonObject = new JSONObject(error);
        nvResponse = new Gson().fromJson(jsonObject.toString(), NVResponse.class);
      }
    } catch (Exception e) {
      AppLogger.error("ErrorUtil", "failed to parse nvResponse", e);
    }

    return nvResponse;
  }

  /**
   * For example 503 gives true, while 499 and 600 give false.
   */
  public static boolean isServerError(int responseCode) {
    return responseCode >= Constants.HttpStatusCodes.INTERNAL_SERVER_ERR && responseCode <= 599;
  }
}
