/*
 * Holds the clawback detail screen's content split around images, plus loading.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail

data class ClawbackDetailViewState(
    val htmlBeforeImage: String? = null,
    val imageUrls: List<String> = emptyList(),
    val htmlAfterImage: String? = null,
    val isLoading: Boolean = true
)
