package app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.concurrent.atomic.AtomicInteger

/**
 * Registers a one-shot result callback at any point of the activity's life (registerForActivityResult
 * only allows it before STARTED); the registration ends when its result arrives.
 */
object ActivityResultRegistrar {

    private val nextKey = AtomicInteger()

    fun <I, O> register(
        activity: ComponentActivity,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = activity.activityResultRegistry.register(
            "ActivityResultRegistrar#" + nextKey.getAndIncrement(),
            contract
        ) { result ->
            launcher.unregister()
            callback.onActivityResult(result)
        }
        return launcher
    }
}
