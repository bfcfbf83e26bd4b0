/*
 * Declares the login and token-refresh endpoints, which send the device id as a header. Both login
 * overloads post to the same path and differ only in the body type.
 */
package weldadex.swiftninja.rest.api

import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.mvvm.model.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.mvvm.model.response.LoginResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit generates the implementation of this interface.
 */
interface ApiServiceGlobal {

    /**
     * Kotlin defaults the coordinates to null, and Retrofit omits a header whose value is null.
     * For example, latitude 1.29 is sent as x-nv-latitude: 1.29.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.1/login")
    fun login(
        @Body loginPost: LoginRequest,
        @Header("x-nv-device-id") deviceId: String,
        @Header("x-nv-latitude") latitude: Double? = null,
        @Header("x-nv-longitude") longitude: Double? = null
    ): Call<LoginResponse>

    /**
     * Kotlin picks this overload when the body is a LoginWithGoogleRequest.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.1/login")
    fun login(
        @Body loginWithGooglePost: LoginWithGoogleRequest,
        @Header("x-nv-device-id") deviceId: String,
        @Header("x-nv-latitude") latitude: Double? = null,
        @Header("x-nv-longitude") longitude: Double? = null
    ): Call<LoginResponse>

    /**
     * Returns LoginResponse, like login.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/refresh-token")
    fun refreshToken(
        @Body refreshToken: RefreshTokenRequest,
        @Header("x-nv-device-id") deviceId: String
    ): Call<LoginResponse>
}
