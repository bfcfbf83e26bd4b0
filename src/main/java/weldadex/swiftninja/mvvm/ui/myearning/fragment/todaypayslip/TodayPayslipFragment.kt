/*
 * Provides the fragment for the today payslip screen, whose view is inflated from
 * fragment_today_payslip through the Fragment layout constructor.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.todaypayslip

import androidx.fragment.app.Fragment
import weldadex.swiftninja.R

class TodayPayslipFragment : Fragment(R.layout.fragment_today_payslip) {


    companion object {
        fun newInstance(): TodayPayslipFragment {
            return TodayPayslipFragment()
        }
    }

}
