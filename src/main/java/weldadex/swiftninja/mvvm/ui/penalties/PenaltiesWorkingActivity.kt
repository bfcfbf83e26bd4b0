/*
 * Runs the shared activity setup, then hosts the penalties-working Compose screen in a top-start
 * aligned column, and closes the activity when the screen calls its callback.
 */
package weldadex.swiftninja.mvvm.ui.penalties

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import weldadex.swiftninja.mvvm.ui.penalties.views.PenaltiesWorkingScreen
import setup.ActivitySetup

class PenaltiesWorkingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.setup(this)

        setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing lambda is the screen's exit action, and finish() ends this
                // activity.
                PenaltiesWorkingScreen {
                    finish()
                }
            }
        }
    }
}
