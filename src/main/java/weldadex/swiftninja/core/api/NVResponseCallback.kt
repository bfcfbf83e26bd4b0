package weldadex.swiftninja.core.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.core.api.model.response.NVResponse

/**
 * Callback of a driver API call: a successful response without an error goes to onSuccess; an
 * error status, an error in the body or a failed call goes to onFailure with its code and message.
 */
abstract class NVResponseCallback<T> : Callback<NVResponse<T>> {

    abstract fun onSuccess(response: Response<NVResponse<T>>)

    abstract fun onFailure(code: Int, errorMessage: String)

    override fun onResponse(call: Call<NVResponse<T>>, response: Response<NVResponse<T>>) {
        val error = response.body()?.error
        if (response.isSuccessful && error == null) {
            onSuccess(response)
        } else {
            onFailure(response.code(), error?.message ?: response.message())
        }
    }

    override fun onFailure(call: Call<NVResponse<T>>, t: Throwable) {
        onFailure(-1, t.message ?: t.toString())
    }
}
