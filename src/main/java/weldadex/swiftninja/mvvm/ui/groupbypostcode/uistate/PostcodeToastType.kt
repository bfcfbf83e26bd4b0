package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * The message that will display on the toast
 * */
enum class PostcodeToastType {
    /**
     * NONE is the value that carries no message to show.
     */
    POSTCODE_ADDED, POSTCODE_REMOVED, POSTCODE_MOVED, NONE
}
