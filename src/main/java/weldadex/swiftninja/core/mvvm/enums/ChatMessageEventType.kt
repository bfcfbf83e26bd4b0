/*
 * Direction of a chat message event, either SEND or RECEIVE.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class ChatMessageEventType {
    SEND, RECEIVE
}
