/*
 * Wraps the list items that make up the month state.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

data class UIDataMonth(
  val listItems: List<ListItem>
) : UIData()
