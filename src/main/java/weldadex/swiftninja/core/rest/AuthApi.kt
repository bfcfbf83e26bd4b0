/*
 * Implements ApiServiceGlobal by forwarding every call, with its arguments unchanged, to the
 * apiGlobalService of the BaseRestClient it holds. Each method returns that service's Retrofit
 * Call without running it, so the caller must execute or enqueue it.
 */
package weldadex.swiftninja.core.rest

import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import retrofit2.Call

class AuthApi(var restClientGlobal: BaseRestClient) : ApiServiceGlobal {

    override fun login(
        body: LoginRequest,
        deviceId: String,
        latitude: Double?,
        longitude: Double?
    ): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.login(body, deviceId, latitude, longitude)
    }

    override fun refreshToken(body: RefreshTokenRequest, deviceId: String): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.refreshToken(body, deviceId)
    }

    /**
     * This overload is chosen at compile time by the body type, LoginWithGoogleRequest instead of
     * LoginRequest. Both overloads reach the same-named service method.
     */
    override fun login(
        body: LoginWithGoogleRequest,
        deviceId: String,
        latitude: Double?,
        longitude: Double?
    ): Call<LoginResponse> {
        return restClientGlobal.apiGlobalService.login(body, deviceId, latitude, longitude)
    }
}
