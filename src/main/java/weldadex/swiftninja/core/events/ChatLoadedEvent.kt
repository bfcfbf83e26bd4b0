/*
 * Wraps one Chat in a var, so holders can swap it.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Chat

data class ChatLoadedEvent(var chat: Chat)
