package barcode

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Barcode step of the Grab parcel flow. The host answers the stamp questions through
 * BarcodeListener and moves between steps through BarcodeActionListener; a host that implements
 * neither leaves them unset.
 */
class BarcodeFragment : Fragment() {

    interface BarcodeListener {
        val isStandardFlow: Boolean

        fun setStampId(stampId: String)

        fun getCurrentTrackingId(): String?

        fun isStampScanned(scan: String): Boolean
    }

    interface BarcodeActionListener {
        fun hasNextStep(): Boolean

        fun hasParcels(): Boolean

        fun hasPrevious(): Boolean

        fun onPreviousStep()

        fun onNextStep()
    }

    private var listener: BarcodeListener? = null

    private var actionListener: BarcodeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BarcodeListener
        actionListener = context as? BarcodeActionListener
    }
}
