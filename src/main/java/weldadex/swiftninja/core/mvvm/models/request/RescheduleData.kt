/*
 * Request payload whose snake_case names match Reschedule's JSON keys; date and time_window are
 * non-null here, while the address fields may be null.
 */
package weldadex.swiftninja.core.mvvm.models.request

data class RescheduleData(
    val date: String,
    val time_window: Int,
    val address_1: String?,
    val address_2: String?,
    val city: String?,
    val country: String?,
    val postal_code: String?,
)
