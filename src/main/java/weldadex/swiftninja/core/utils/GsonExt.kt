/*
 * Gson parsing helpers that catch any Exception, report it to AppLogger and return null, so
 * malformed JSON gives null instead of a throw.
 */
package weldadex.swiftninja.core.utils

import logging.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * T::class.java drops generic arguments, so collection types should go through the TypeToken
 * variant below.
 */
inline fun <reified T> Gson.safeFromJson(jsonString: String): T? {
    return try{
        fromJson(jsonString, T::class.java)
    }catch (e : Exception){
        AppLogger.reportError(e)
        null
    }
}

inline fun <reified T:Collection<*>> Gson.safeFromJsonCollectionType(jsonString: String): T? {
    return try{
        // The anonymous TypeToken subclass keeps the full generic type, such as List<Waypoint>,
        // because the reified T is concrete at each inline call site.
        val type = object : TypeToken<T>() {}.type
        fromJson<T>(jsonString, type)
    }catch (e : Exception){
        AppLogger.reportError(e)
        null
    }
}
