/*
 * Holds one shared Gson setup with the date, time and byte array adapters registered, which
 * getErrorResponse uses by default.
 */
package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Shared Gson configuration with the java.time and byte array adapters registered.
 */
object Serializer {
    @JvmStatic
    val gsonBuilder: GsonBuilder = GsonBuilder().apply {
        registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
        registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        
        registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())
    }
    /**
     * Created once on first access, so adapters added to gsonBuilder after that never reach this
     * instance.
     */
    @JvmStatic
    val gson : Gson by lazy {
        gsonBuilder.create()
    }
}
