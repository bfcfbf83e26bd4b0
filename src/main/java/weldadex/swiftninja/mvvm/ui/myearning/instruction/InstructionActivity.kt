/*
 * Shows the instruction screen: after Dagger injection it gets an InstructionViewModel from the
 * injected factory and renders InstructionPreview inside a Column aligned top-start. The preview's
 * button closes the activity.
 */
package weldadex.swiftninja.mvvm.ui.myearning.instruction

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.myearning.views.previews.InstructionPreview

class InstructionActivity : ComponentActivity() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: InstructionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the ViewModelProvider call, because that call reads
        // viewModelFactory, which stays unset until injected.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModel::class.java)
        setContent {
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The button callback only finishes this activity and passes no result back.
                InstructionPreview(viewModel, onBtnClick = {
                    finish()
                })
            }
        }
    }
}
