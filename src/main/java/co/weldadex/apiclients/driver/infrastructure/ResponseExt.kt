package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.GsonBuilder
import retrofit2.Response

/**
 * Parse a response to type [T], reified.
 *
 * @param serializerBuilder Custom GsonBuilder
 */
inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: GsonBuilder = Serializer.gsonBuilder) : T? =
    serializerBuilder.create().let { gson ->
        errorBody()?.string()?.let { gson.fromJson(it, T::class.java) }
    }
