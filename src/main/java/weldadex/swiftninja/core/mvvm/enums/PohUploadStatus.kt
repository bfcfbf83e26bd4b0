/*
 * Three upload states, each holding a capitalised status string such as "Failed".
 */
package weldadex.swiftninja.core.mvvm.enums

enum class PohUploadStatus(val status: String) {
    FAILED("Failed"),
    PENDING("Pending"),
    OFFLINE("Offline")
}
