package co.weldadex.apiclients.driver.apis

import bi.f_2

import yh.e0_2

interface SystemApi {
    /**
     * Health Check - Make sure that the service is okay.
     * @return [e0_2]<[Object]>
     */
    @f_2("")
    suspend fun healthCheck(): e0_2<Object>
}
