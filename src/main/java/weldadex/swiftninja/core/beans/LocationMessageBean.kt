/*
 * Location sample message that adds position, motion, battery, provider and mock readings, all as
 * nullable strings, to the inherited header. Each instance gets its own random uuid. toData
 * flattens the header and the readings into a WorkManager Data object.
 */
package weldadex.swiftninja.core.beans

import androidx.work.Data
import java.util.UUID

class LocationMessageBean : BaseMessageBean() {

    var latitude: String? = null
    var longitude: String? = null
    var bearing: String? = null
    var checkedInAt: String? = null
    var speed: String? = null
    var accuracy: String? = null
    var battery: String? = null
    var charging: String? = null
    var altitude: String? = null
    var provider: String? = null
    var mocked: String? = null
    /**
     * Set once when the object is built, so every sample has a distinct random identifier that
     * toData passes along.
     */
    var uuid: String = UUID.randomUUID().toString()
    /**
     * Writes every inherited and own field under a key equal to its property name, and stores null
     * values as null. Whatever reads the Data back must use these same keys and must handle
     * missing strings.
     */
    fun toData(): Data {
        return Data.Builder()
            .putString("topic", topic)
            .putString("version", version)
            .putString("driverId", driverId)
            .putString("systemId", systemId)
            .putString("environment", environment)
            .putString("imei", imei)
            .putString("latitude", latitude)
            .putString("longitude", longitude)
            .putString("bearing", bearing)
            .putString("checkedInAt", checkedInAt)
            .putString("speed", speed)
            .putString("accuracy", accuracy)
            .putString("battery", battery)
            .putString("charging", charging)
            .putString("altitude", altitude)
            .putString("provider", provider)
            .putString("mocked", mocked)
            .putString("uuid", uuid)
            .build()
    }
}
