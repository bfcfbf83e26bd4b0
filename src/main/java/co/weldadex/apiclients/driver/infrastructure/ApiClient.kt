/*
 * Builds Retrofit service proxies over one shared OkHttp client builder, with scalar and Gson
 * converters registered ahead of an optional extra converter. Auth interceptors are kept by name
 * in a map and added to that same builder, so they must be registered before createService builds
 * a client; clients built earlier lack later ones. setBearerToken mutates the first HttpBearerAuth
 * in the map, and because built clients hold that same interceptor instance, they send the new
 * token too.
 */
package co.weldadex.apiclients.driver.infrastructure

import retrofit2.converter.scalars.ScalarsConverterFactory

import co.weldadex.apiclients.driver.auth.HttpBearerAuth

import com.google.gson.GsonBuilder

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: GsonBuilder = Serializer.gsonBuilder,
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null
) {
    var logger: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        protected val baseUrlKey = "co.weldadex.apiclients.driver.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // A system property under baseUrlKey overrides the built-in default, but it is read
            // only once because of lazy, so later property changes are ignored.
            System.getProperties().getProperty(baseUrlKey, "https://api.courier.example/sg/driver")
        }
    }

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    /**
     * Lazy, so baseUrl is read on first createService, after init has normalized it; Retrofit
     * consults converter factories in the order they were added.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()))
            .apply {
                converterFactory?.let { addConverterFactory(it) }
            }
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A caller-supplied builder is used as is, so it gets no logging interceptor and
        // addAuthorization adds interceptors directly onto the caller's builder.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder()
            .addInterceptor(
                HttpLoggingInterceptor {
                    // logger is read on every log line, so setLogger takes effect even for
                    // services already created, as long as the default builder is in use.
                    logger?.invoke(it)
                }.apply { level = HttpLoggingInterceptor.Level.BODY }
            )
    }

    /**
     * Retrofit requires a base URL ending in "/": "…/driver" becomes "…/driver/", so a relative
     * path such as "2.0/drivers/messages" resolves beneath it instead of replacing its last
     * segment.
     */
    init {
        // Normalize base path
        normalizeBaseUrl()
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        serializerBuilder: GsonBuilder = Serializer.gsonBuilder,
        vararg authNames: String
    ) : this(baseUrl, okHttpClientBuilder, serializerBuilder) {
        // Only "BearerToken" is recognized; any other name throws during construction, and a
        // repeated name throws from addAuthorization.
        authNames.forEach { authName ->
            when (authName) {
                "BearerToken" -> addAuthorization(authName, HttpBearerAuth("bearer"))
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }
        }
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        serializerBuilder: GsonBuilder = Serializer.gsonBuilder,
        authName: String,
        bearerToken: String
    ) : this(baseUrl, okHttpClientBuilder, serializerBuilder, authName) {
        // Runs after the delegated constructor has registered the HttpBearerAuth, so the token
        // lands on that interceptor.
        setBearerToken(bearerToken)
    }

    /**
     * Normalize base URL
     *
     */
    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }

    // Take the first and call the callback on it
    @Suppress("UNCHECKED_CAST")
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        // Stops at the first element of type U; mutableMapOf keeps insertion order, so this is the
        // earliest-added match.
        for (element in this) {
            if (element is U) {
                callback(element)
                break
            }
        }
    }

    // Add authorization
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.addInterceptor(authorization)
        return this
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory bypasses the OkHttp builder, so neither auth interceptors nor
        // logging apply to its calls.
        val usedBuilder = when (val currentCallFactory = callFactory) {
            null -> clientBuilder.build()
            else -> currentCallFactory
        }
        // The shared retrofitBuilder has its call factory overwritten on each call.
        return retrofitBuilder.callFactory(usedBuilder).build().create(serviceClass)
    }

    /**
     * Helper method to configure the token of the first bearer auth found
     *
     */
    fun setBearerToken(bearerToken: String): ApiClient {
        apiAuthorizations.values.runOnFirst<Interceptor, HttpBearerAuth> {
            this.bearerToken = bearerToken
        }
        return this
    }

    /**
     * Configures a logger used by this Api Client
     */
    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
}
