/*
 * Three upload states, each carrying a capitalised text label in status.
 */
package weldadex.swiftninja.mvvm.enums

enum class PohUploadStatus(val status: String) {
    FAILED("Failed"),
    PENDING("Pending"),
    OFFLINE("Offline")
}
