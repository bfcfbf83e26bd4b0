/*
 * Declares the login and token-refresh endpoints as a second Retrofit interface, separate from
 * ApiService. Each call returns an unexecuted Call<LoginResponse> and sends the device id in the
 * x-nv-device-id header.
 */
package weldadex.swiftninja.core.rest.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse

import retrofit2.Call

interface ApiServiceGlobal {

    /**
     * Kotlin picks between this overload and the next by body type, and both post to the same
     * path. Latitude and longitude default to null, and Retrofit omits a header whose value is
     * null.
     */
    @POST("driver/2.1/login")
    @Headers("Cache-Control: no-cache")
    fun login(
        @Body body: LoginRequest,
        @Header("x-nv-device-id") header: String,
        @Header("x-nv-latitude") lat: Double? = null,
        @Header("x-nv-longitude") lng: Double? = null
    ): Call<LoginResponse>

    @POST("driver/2.1/login")
    @Headers("Cache-Control: no-cache")
    fun login(
        @Body body: LoginWithGoogleRequest,
        @Header("x-nv-device-id") header: String,
        @Header("x-nv-latitude") lat: Double? = null,
        @Header("x-nv-longitude") lng: Double? = null
    ): Call<LoginResponse>

    @POST("driver/1.0/refresh-token")
    @Headers("Cache-Control: no-cache")
    fun refreshToken(
        @Body body: RefreshTokenRequest,
        @Header("x-nv-device-id") header: String
    ): Call<LoginResponse>
}
