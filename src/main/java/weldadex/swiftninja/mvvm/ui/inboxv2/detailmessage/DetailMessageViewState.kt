/*
 * Holds an immutable snapshot of the detail screen, replaced through copy, with the prev/next
 * flags following the shown message's list position.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

data class DetailMessageViewState(
    val authToken: String? = null,
    val messageId: Long = 0L,
    val messages: List<InboxMessage> = emptyList(),
    val message: InboxMessage? = null,
    val isPrevEnabled: Boolean = false,
    val isNextEnabled: Boolean = false
)
