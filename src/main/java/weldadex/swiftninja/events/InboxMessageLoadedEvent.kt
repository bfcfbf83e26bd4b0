/*
 * Holds a list of InboxMessage values; because the property is var, the list can be replaced after
 * construction.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.InboxMessage

data class InboxMessageLoadedEvent(
        var messages: List<InboxMessage>)
