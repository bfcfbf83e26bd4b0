/*
 * Supplies the given activity's ViewModelStore, reading it from the activity on each invocation
 * instead of keeping it.
 */
package weldadex.swiftninja.views.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the given activity's [ViewModelStore].
 */
class DeliveryScanViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
