@file:JvmName("InboxViewModelKt")

package weldadex.swiftninja.mvvm.ui.inboxv2

/**
 * Page size sent with every fetchMessagesFromApi call.
 */
const val DEFAULT_ITEMS_PER_PAGE: Int = 10
