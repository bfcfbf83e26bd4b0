/*
 * Two kinds of chat identifier, DRIVER and AUTH, as a closed set.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class ChatIdType {
    DRIVER, AUTH
}
