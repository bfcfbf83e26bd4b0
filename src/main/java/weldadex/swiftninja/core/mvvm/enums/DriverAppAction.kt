/*
 * Driver app actions, each carrying a string value identical to its constant name.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class DriverAppAction(val value: String) {
    UPLOAD_IN_APP_PHOTO("UPLOAD_IN_APP_PHOTO"),
    UPLOAD_GALLERY_PHOTO("UPLOAD_GALLERY_PHOTO"),
    UPLOAD_IN_APP_ONLY("UPLOAD_IN_APP_ONLY"),
    UPLOAD_DOCUMENT_SCAN("UPLOAD_DOCUMENT_SCAN"),
    GET_SIGNATURE("GET_SIGNATURE"),
    ENFORCE_TIME_CONSTRAINT("ENFORCE_TIME_CONSTRAINT"),
    NO_ACTION_REQUIRED("NO_ACTION_REQUIRED"),
    FORCE_SUCCESS("FORCE_SUCCESS");

    companion object {
        /**
         * Matches the constant name exactly. valueOf throws IllegalArgumentException on any
         * unknown or differently cased name.
         */
        fun fromName(name: String) = valueOf(name)
    }
}
