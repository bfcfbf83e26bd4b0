/*
 * Click handler usable as a plain () -> Unit: each invocation starts InstructionActivity from the
 * stored context, then runs payCalculationClicked, which is skipped if startActivity throws.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import android.content.Intent
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity

class InstructionClickHandler1(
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
