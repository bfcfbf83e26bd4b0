/*
 * Implements ApiServiceGlobal by handing each call unchanged to the apiGlobalService of the given
 * BaseRestClient. The returned Call has not run yet, and the caller chooses whether to execute or
 * enqueue it.
 */
package weldadex.swiftninja.rest

import retrofit2.Call

import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.mvvm.model.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.mvvm.model.response.LoginResponse
import weldadex.swiftninja.rest.api.ApiServiceGlobal

class AuthApi(var restClientGlobal: BaseRestClient) : ApiServiceGlobal {

    override fun login(
        body: LoginRequest,
        deviceId: String,
        latitude: Double?,
        longitude: Double?
    ): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.login(body, deviceId, latitude, longitude)
    }

    override fun refreshToken(
        body: RefreshTokenRequest,
        deviceId: String
    ): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.refreshToken(body, deviceId)
    }

    /**
     * This login overload is selected by its LoginWithGoogleRequest body type and forwards the
     * same device id and optional coordinates.
     */
    override fun login(
        body: LoginWithGoogleRequest,
        deviceId: String,
        latitude: Double?,
        longitude: Double?,
    ): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.login(body, deviceId, latitude, longitude)
    }

}
