package weldadex.swiftninja.core.events

/**
 * Represent an event for displaying an alert dialog to user with the given [title] and [message].
 */
class DisplayAlertEvent {
    /**
     * Alert title to display in user interface.
     */
    var title: String = ""

    /**
     * Alert message to display in user interface.
     */
    var message: String = ""

    /**
     * Stays zero unless the resource-id constructor is used.
     */
    var stringResourceId: Int = 0

    constructor() {}

    constructor(title: String, message: String) {
        this.title = title
        this.message = message
    }

    /**
     * The message is left empty; the text comes from stringResourceId instead.
     */
    constructor(title: String, stringResourceId: Int) {
        this.title = title
        this.message = ""
        this.stringResourceId = stringResourceId
    }
}
