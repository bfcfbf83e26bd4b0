/*
 * Plain data holder carrying only an integer id, with no persistence annotations.
 */
package weldadex.swiftninja.mvvm.domain.model

data class EarningData(

    val id: Int

)
