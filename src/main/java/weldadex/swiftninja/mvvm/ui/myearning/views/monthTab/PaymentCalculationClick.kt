/*
 * Click handler that starts InstructionActivity from the given Context and then calls the supplied
 * callback. Because the activity is started first, an exception from startActivity stops the
 * callback from running.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import android.content.Intent
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity

internal class PaymentCalculationClick(
    private val context: Context,
    private val payCalculationClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, InstructionActivity::class.java))
        payCalculationClicked()
    }

}
