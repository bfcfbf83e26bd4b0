/*
 * Carries one location sample as nullable strings, on top of the base message fields. It flattens
 * the sample into a WorkManager Data object so it can be handed to background work as input.
 */
package weldadex.swiftninja.beans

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
     * A fresh random UUID is set for each new instance, so each sample has its own id unless it is
     * reassigned.
     */
    var uuid: String = UUID.randomUUID().toString()

    /**
     * Copies every base field and location field under a key that matches its property name.
     * putString accepts null, so an unset field is stored as null. Whatever reads the Data must
     * use these exact key strings.
     */
    fun toData(): Data {
        val builder = Data.Builder()
        builder.putString("topic", topic)
        builder.putString("version", version)
        builder.putString("driverId", driverId)
        builder.putString("systemId", systemId)
        builder.putString("environment", environment)
        builder.putString("imei", imei)

        builder.putString("latitude", latitude)
        builder.putString("longitude", longitude)
        builder.putString("bearing", bearing)
        builder.putString("checkedInAt", checkedInAt)
        builder.putString("speed", speed)
        builder.putString("accuracy", accuracy)
        builder.putString("battery", battery)
        builder.putString("charging", charging)
        builder.putString("altitude", altitude)
        builder.putString("provider", provider)
        builder.putString("mocked", mocked)
        builder.putString("uuid", uuid)
        return builder.build()
    }
}
