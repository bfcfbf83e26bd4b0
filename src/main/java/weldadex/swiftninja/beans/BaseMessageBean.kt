/*
 * Holds nullable string fields that every message bean subclass inherits, and is
 * Java-serializable.
 */
package weldadex.swiftninja.beans

import java.io.Serializable

abstract class BaseMessageBean : Serializable {
    var topic: String? = null
    var version: String? = null
    var driverId: String? = null
    var systemId: String? = null
    var environment: String? = null
    var imei: String? = null
}
