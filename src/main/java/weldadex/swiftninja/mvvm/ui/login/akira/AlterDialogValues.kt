/*
 * Groups the content and click callback for one alert dialog; every field defaults to false or
 * null.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

data class AlterDialogValues(
    val alertDialogState: Boolean = false,
    val alertDialogType: AlertDialogType? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val onButtonClick: (() -> Unit)? = null
)
