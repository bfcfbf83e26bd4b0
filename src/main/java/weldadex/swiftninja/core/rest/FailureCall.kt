/*
 * Acts as a Retrofit Call that fails without making any request, and carries a title and a message
 * into that failure. enqueue reports only the message, as an IllegalStateException. execute
 * returns an HTTP 429 error response whose JSON body is an ErrorResponseBean built from both
 * strings.
 */
package weldadex.swiftninja.core.rest

import com.google.gson.Gson
import weldadex.swiftninja.core.beans.ErrorResponseBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FailureCall<T>(private val title: String, private val message: String) : Call<T> {

    override fun enqueue(callback: Callback<T>) {
        // onFailure runs on the calling thread before enqueue returns.
        callback.onFailure(this, IllegalStateException(message))
    }

    override fun execute(): Response<T> {
        val gson = Gson()
        val errorResponse = ErrorResponseBean(ErrorResponseBean.Error(
            "Driver App", -1, 429, emptyList(), message, title))

        // Retrofit's Response.error accepts only codes of 400 or more, and 429 meets that.
        return Response.error(
            429, gson.toJson(errorResponse).toResponseBody("application/json".toMediaType())
        )
    }

    override fun isExecuted(): Boolean = true

    override fun cancel() {

    }

    override fun isCanceled(): Boolean = false

    override fun request(): Request {
        throw NotImplementedError("FailureCall doesn't implement request()")
    }

    override fun timeout(): Timeout {
        throw NotImplementedError("FailureCall doesn't implement timeout()")
    }

    /**
     * A clone is a new FailureCall with the same title and message, so it fails in the same way.
     */
    override fun clone(): Call<T> {
        return FailureCall(title, message)
    }
}
