/*
 * Provides a Retrofit Call that never contacts a server and always fails with a given title and
 * message. Asynchronous use reports the message through onFailure. Synchronous use returns a 429
 * error response whose JSON body is an ErrorResponseBean built from the same title and message.
 */
package weldadex.swiftninja.rest

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import com.google.gson.Gson

import weldadex.swiftninja.beans.ErrorResponseBean

import okio.Timeout

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class FailureCall<T>(
    private val title: String,
    private val message: String
) : Call<T> {

    override fun enqueue(callback: Callback<T>) {
        // Fails at once on the calling thread, and onResponse is never invoked.
        callback.onFailure(this, IllegalStateException(message))
    }

    override fun execute(): Response<T> {
        return Response.error(
            429, Gson().toJson(
                ErrorResponseBean(
                    ErrorResponseBean.Error(
                        context = "Driver App",
                        code = -1,
                        statusCode = 429,
                        data = emptyList(),
                        message = message,
                        title = title
                    )
                )
            ).toResponseBody("application/json".toMediaType())
        )
    }

    /**
     * A clone is a new failing call with the same title and message.
     */
    override fun clone(): Call<T> =
        FailureCall(title, message)

    override fun cancel() = Unit

    override fun isCanceled(): Boolean = false

    override fun isExecuted(): Boolean = true

    override fun request(): Request =
        throw NotImplementedError("FailureCall doesn't implement request()")

    override fun timeout(): Timeout =
        throw NotImplementedError("FailureCall doesn't implement timeout()")
}
