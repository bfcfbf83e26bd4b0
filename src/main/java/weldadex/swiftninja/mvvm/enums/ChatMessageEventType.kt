/*
 * Two constants mark a chat message event as sent or received.
 */
package weldadex.swiftninja.mvvm.enums

enum class ChatMessageEventType {
    SEND,
    RECEIVE
}
