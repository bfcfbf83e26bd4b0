/*
 * Private handler invoked as a () -> Unit: it starts InstructionActivity from the stored context,
 * then calls payCalculationClicked, so an exception from startActivity stops the callback.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import android.content.Intent
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity

private class InstructionClickHandler3(
    private val context: Context,
    private val payCalculationClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        launchInstruction()
    }

    private fun launchInstruction() {
        context.startActivity(
            Intent(
                context,
                InstructionActivity::class.java
            )
        )
        payCalculationClicked()
    }

}
