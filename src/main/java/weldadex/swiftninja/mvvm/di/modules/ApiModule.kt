/*
 * Hands AuthApi, DwsApi and DSApi to the singleton Hilt graph. Each is built around a different
 * rest client type, and Dagger must resolve each of those types from bindings made elsewhere.
 */
package weldadex.swiftninja.mvvm.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.network.EagerRestClient
import app.network.LazyRestClient
import weldadex.swiftninja.rest.RestClient

import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideAuthApi(
        restClientGlobal: EagerRestClient
    ): AuthApi {
        return AuthApi(restClientGlobal)
    }

    /**
     * Only the DwsApi return type selects this provider. The method and parameter names have no
     * effect, and the LazyRestClient binding is what gets passed in.
     */
    @Provides
    fun provideCttApi(
        restClientCtt: LazyRestClient,
    ): DwsApi {
        return DwsApi(restClientCtt)
    }

    @Provides
    fun provideDsApi(
        restClient: RestClient,
    ): DSApi = DSApi(restClient)

}
