/*
 * Abstract Serializable base for outgoing message beans, holding nullable header fields such as
 * topic, version, driver and device IMEI for subclasses to inherit.
 */
package weldadex.swiftninja.core.beans

import java.io.Serializable

abstract class BaseMessageBean : Serializable {

    var topic: String? = null
    var version: String? = null
    var driverId: String? = null
    var systemId: String? = null
    var environment: String? = null
    var imei: String? = null
}
