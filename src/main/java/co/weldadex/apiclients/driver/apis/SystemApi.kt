package co.weldadex.apiclients.driver.apis

import retrofit2.http.GET

import retrofit2.Response

interface SystemApi {
    /**
     * Health Check - Make sure that the service is okay.
     * @return [e0_2]<[Object]>
     */
    @GET("")
    suspend fun healthCheck(): Response<Object>
}
