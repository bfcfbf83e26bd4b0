/*
 * Seven constants give the result of a scan check: local, server-side, duplicate or rejected.
 */
package weldadex.swiftninja.mvvm.enums

enum class ScanValidationResult {

    FOUND_LOCAL,

    NOT_FOUND_LOCAL_OFFLINE_VALID,

    SERVER_VALID_NOT_IN_SYSTEM,

    SERVER_VALID_IN_SYSTEM,

    SERVER_INVALID,

    DUPLICATE,

    REJECT
}
