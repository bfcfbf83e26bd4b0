package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.GsonBuilder
import yh.e0_2

/**
 * Parse a response to type [T], reified.
 *
 * @param serializerBuilder Custom GsonBuilder
 */
inline fun <reified T> e0_2.getErrorResponse(serializerBuilder: GsonBuilder = Serializer.gsonBuilder) : T? =
    serializerBuilder.create().let { gson ->
        e()?.d()?.let { gson.fromJson(it, T::class.java) }
    }
