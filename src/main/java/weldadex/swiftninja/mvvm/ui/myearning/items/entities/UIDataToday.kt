/*
 * Today's list state, with an optional animation flag and message string resource.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.annotation.StringRes

data class UIDataToday(
  val listItems: List<ListItem>,
  val shouldAnimate: Boolean = false,
  @StringRes val message: Int = 0
) : UIData()
