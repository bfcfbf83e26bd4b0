/*
 * Contract for sending a service notification built from an InboxMessage.
 */
package weldadex.swiftninja.core.utils.interfaces

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

interface NotificationCreator {
    fun sendFcmServiceNotification(inboxMessage: InboxMessage)
}
