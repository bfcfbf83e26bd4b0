/*
 * Holds a list of InboxMessage values; the var property lets the list be replaced after
 * construction.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.InboxMessage

data class InboxMessageToPromptEvent(
        var messages: List<InboxMessage>)
