/*
 * Event that wraps a loaded Chat, whose reference can be reassigned.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Chat

data class ChatLoadedEvent(var chat: Chat)
