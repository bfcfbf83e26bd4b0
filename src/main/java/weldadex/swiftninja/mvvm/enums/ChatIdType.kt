/*
 * Two constants, DRIVER and AUTH, tell which kind of chat identifier is meant.
 */
package weldadex.swiftninja.mvvm.enums

enum class ChatIdType {
    DRIVER,
    AUTH
}
