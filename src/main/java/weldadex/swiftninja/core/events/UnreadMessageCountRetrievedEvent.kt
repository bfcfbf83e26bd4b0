/*
 * Carries one unread count as an Int; no range is enforced, so negative values are accepted.
 */
package weldadex.swiftninja.core.events

data class UnreadMessageCountRetrievedEvent(val unreadCount: Int)
