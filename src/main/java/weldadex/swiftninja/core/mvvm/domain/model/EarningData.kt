/*
 * Holds only an Int id, so equality compares just that id.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class EarningData(
    val id: Int
)
