/*
 * Shows the history tab from its layout; newInstance builds it for the tab helper.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.history

import androidx.fragment.app.Fragment
import weldadex.swiftninja.R

class HistoryFragment : Fragment(R.layout.fragment_history) {
   companion object {
      fun newInstance() = HistoryFragment()
   }
}
