/*
 * Pairs a tracking id with its job status, both kept as plain strings.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class TidWithJobStatus(
    val jobStatus: String,
    val trackingId: String
)
