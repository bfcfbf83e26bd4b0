package weldadex.swiftninja.mvvm.ui.myearning.items.entities

/**
 * One tab of a tab row: the title it shows.
 */
data class TabRowItem(
    val title: String
)
