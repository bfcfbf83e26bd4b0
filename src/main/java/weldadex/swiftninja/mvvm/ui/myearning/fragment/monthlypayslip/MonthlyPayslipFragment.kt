/*
 * Shows the current-month payslip tab. onAttach fills the factory and provider fields from the
 * application's component. onCreate then uses the factory to get a ViewModel scoped to this
 * fragment. The binding wraps the inflated layout through FragmentMonthlyPayslipBinding.bind.
 */
package weldadex.swiftninja.mvvm.ui.myearning.fragment.monthlypayslip

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentMonthlyPayslipBinding
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.common.viewBinding
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.myearning.providers.EarningItemsViewHolderProvider

class MonthlyPayslipFragment : Fragment(R.layout.fragment_monthly_payslip) {
   private val binding by viewBinding {
      FragmentMonthlyPayslipBinding.bind(it)
   }

   lateinit var viewModelFactory: ViewModelFactory

   lateinit var itemsViewHolderProvider: EarningItemsViewHolderProvider

   lateinit var viewModel:  MonthlyPayslipViewModel

   override fun onAttach(context: Context) {
      // Injection runs before super.onAttach, so the lateinit fields are set before any later
      // lifecycle step reads them, onCreate included.
      NVDriverApplication.getComponent(NVDriverApplication.instance).inject(this)
      super.onAttach(context)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      viewModel = ViewModelProvider(this, viewModelFactory)[viewModel::class.java]
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
   }

   companion object {

      fun newInstance() = MonthlyPayslipFragment()

   }

}
