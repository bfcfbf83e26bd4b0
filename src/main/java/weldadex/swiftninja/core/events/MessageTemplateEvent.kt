/*
 * Pairs a success flag with a template list, defaulting to false and empty.
 */
package weldadex.swiftninja.core.events

import androidx.annotation.NonNull
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate

class MessageTemplateEvent(
    var isSuccess: Boolean = false,
    @NonNull var templates: MutableList<MessageTemplate> = arrayListOf()
)
