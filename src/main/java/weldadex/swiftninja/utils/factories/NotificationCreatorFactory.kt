/*
 * Builds a new NVNotificationCreator for the given context on every call.
 */
package weldadex.swiftninja.utils.factories

import android.content.Context
import weldadex.swiftninja.utils.NVNotificationCreator

class NotificationCreatorFactory {

    fun get(context: Context): NVNotificationCreator {
        return NVNotificationCreator(context)
    }
}
