/*
 * Wraps the list items that make up the history state.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

data class UIDataHistory(
  val listItems: List<ListItem>
) : UIData()
