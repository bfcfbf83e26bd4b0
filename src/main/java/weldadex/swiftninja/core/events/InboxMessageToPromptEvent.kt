/*
 * Data class around a replaceable inbox message list; equality compares the lists.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

data class InboxMessageToPromptEvent(var messages: List<InboxMessage>)
