/*
 * Plain holder for penalty summary dates and the cards list.
 */
package weldadex.swiftninja.mvvm.ui.penalties.entities

data class PenaltiesData(
    val resetDate: String = "",
    val suspensionUpTo: String = "",
    val penaltiesCardsList: MutableList<PenaltyDataItem> = mutableListOf(),
)
