package weldadex.swiftninja.views.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras when it yields any, otherwise the activity's default ones.
 */
class DeliveryScanCreationExtrasGetter(
    private val creationExtrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Falls back to the activity's defaults both when there is no producer and when the producer
     * returns null.
     */
    override fun invoke(): CreationExtras {
        return creationExtrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
