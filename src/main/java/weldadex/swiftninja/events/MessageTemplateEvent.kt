/*
 * Mutable event that pairs a success flag with a list of message templates.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.MessageTemplate

class MessageTemplateEvent {
    var isSuccess = false
    var templates: MutableList<MessageTemplate> = ArrayList()

    /**
     * Yields an unsuccessful result holding an empty list.
     */
    constructor()

    constructor(isSuccess: Boolean, templates: MutableList<MessageTemplate>) {
        this.isSuccess = isSuccess
        this.templates = templates
    }
}
