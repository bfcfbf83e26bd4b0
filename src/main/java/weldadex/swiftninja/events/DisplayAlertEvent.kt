/*
 * Alert payload built from a title plus either message text or a string resource id; fields the
 * chosen constructor does not set stay empty or 0.
 */
package weldadex.swiftninja.events

class DisplayAlertEvent {
    var title: String = ""
    var message: String = ""
    var stringResourceId: Int = 0

    constructor()

    constructor(title: String, message: String) {
        this.title = title
        this.message = message
    }

    constructor(title: String, stringResourceId: Int) {
        this.title = title
        this.stringResourceId = stringResourceId
    }
}
