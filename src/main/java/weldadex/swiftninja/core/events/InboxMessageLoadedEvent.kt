/*
 * Wraps an inbox message list; var lets holders replace the list later.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

data class InboxMessageLoadedEvent(var messages: List<InboxMessage>)
