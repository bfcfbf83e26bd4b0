/*
 * Swaps the earnings screen's tab content into the container view, mapping each tab constant to
 * one fragment type. Fragments are created lazily and cached per position, so returning to a tab
 * reuses its instance. Call initialize first; before that, replaceFragment does nothing.
 */
package weldadex.swiftninja.mvvm.ui.myearning

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.fragment.history.HistoryFragment
import weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip.MonthlyPayslipFragment
import weldadex.swiftninja.mvvm.ui.myearning.fragment.todaypayslip.TodayPayslipFragment

class FragmentHelper {
   private var supportFragmentManager: FragmentManager? = null
   /**
    * Keyed by tab position: the first TODAY_TAB request stores a new TodayPayslipFragment under
    * key 1, and later requests reuse that same instance.
    */
   private val fragmentMap: MutableMap<Int, Fragment> = mutableMapOf()

   /**
    * Positions other than 0, 1 and 2 throw IllegalArgumentException.
    */
   private fun createInstance(position: Int): Fragment = when (position) {
      CURRENT_MONTH_TAB -> MonthlyPayslipFragment.newInstance()
      TODAY_TAB -> TodayPayslipFragment.newInstance()
      HISTORY_TAB -> HistoryFragment.newInstance()
      else -> throw IllegalArgumentException()
   }

   private fun getFragment(position: Int): Fragment {
      var fragment = fragmentMap[position]
      if (fragment == null) {
         fragment = createInstance(position)
         fragmentMap[position] = fragment
      }
      return fragment
   }

   fun initialize(fragmentManager: FragmentManager) {
      supportFragmentManager = fragmentManager
   }

   fun replaceFragment(position: Int) {
      supportFragmentManager?.apply {
         val transaction = this.beginTransaction()
         transaction.setReorderingAllowed(true)
         transaction.replace(R.id.fragment_container_view, getFragment(position))
         transaction.commit()
      }
   }

   companion object {
      const val CURRENT_MONTH_TAB = 0
      const val TODAY_TAB = 1
      const val HISTORY_TAB = 2
   }
}
