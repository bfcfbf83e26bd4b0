/*
 * File-private () -> Unit handler that starts InstructionActivity with the stored context and runs
 * payCalculationClicked only after startActivity returns without throwing.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import android.content.Intent
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity

private class InstructionClickHandler2(
    private val context: Context,
    private val payCalculationClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        launchInstruction()
    }

    private fun launchInstruction() {
        context.startActivity(Intent(context, InstructionActivity::class.java))
        payCalculationClicked()
    }

}
