/*
 * Displays a parcel's two barcodes and its tracking ID, with previous and next arrows that hand
 * paging to the host activity through ParcelBarcodeListener. Once the page is both visible and
 * resumed, refreshNavigation dims the arrows the host reports as unavailable, shows the current
 * tracking ID and asks the host to load barcodes for the parcel's ID. The host answers by calling
 * setBarcodes. A shared scan layout is reused with its camera and scanning controls hidden. If the
 * host lacks the interface, arrow taps do nothing and no barcodes are requested.
 */
package app.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentQrScanScreenBinding
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.ScannerUtil

class ParcelBarcodeFragment : Fragment() {

    private val barcodes: MutableList<String> = ArrayList()

    /**
     * Implemented by the host activity; loadBarcodes is handed this fragment together with the
     * parcel ID.
     */
    interface ParcelBarcodeListener {
        fun loadBarcodes(fragment: ParcelBarcodeFragment, parcelId: Long)

        fun isAvailable(): Boolean

        fun getParcel(): Parcel?

        fun onNext()

        fun hasNext(): Boolean

        fun onPrevious()

        fun hasPrevious(): Boolean
    }

    private var _binding: FragmentQrScanScreenBinding? = null

    private var listener: ParcelBarcodeListener? = null

    /**
     * Refreshes only when the page becomes visible while already resumed; onResume covers the
     * opposite order, so whichever of the two happens last triggers the refresh.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            refreshNavigation()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ParcelBarcodeListener
        } catch (e: ClassCastException) {
            // The host does not implement the listener; it stays unset.
        }
    }

    /**
     * Entry point for the host's answer to loadBarcodes. It writes to the binding, so it needs the
     * view to exist.
     */
    fun setBarcodes(barCodes: List<String>) {
        showBarcodes(barCodes)

    }

    private fun showBarcodes(barCodes: List<String>) {

        binding.qrScan.linearLayoutQr.visibility = View.VISIBLE

        // An empty list shows the error text and hides both images. Otherwise the first code is
        // drawn into the unhashed image and the second into the hashed one, so a non-empty list
        // must hold at least two entries.
        if (barCodes.isEmpty()) {
            binding.qrScan.textViewQrError.visibility = View.VISIBLE
            binding.qrScan.imageViewQrUnhashed.visibility = View.GONE
            binding.qrScan.imageViewQrHashed.visibility = View.GONE
        } else {
            binding.qrScan.textViewQrError.visibility = View.GONE
            binding.qrScan.imageViewQrUnhashed.visibility = View.VISIBLE
            binding.qrScan.imageViewQrUnhashed.setImageBitmap(ScannerUtil.generateBarCode(barCodes[0]))
            binding.qrScan.imageViewQrHashed.visibility = View.VISIBLE
            binding.qrScan.imageViewQrHashed.setImageBitmap(ScannerUtil.generateBarCode(barCodes[1]))
        }

    }

    /**
     * With no listener, no request is made; a listener with no current parcel still gets a
     * request, with parcel ID 0.
     */
    private fun reportParcelId() {
        listener?.let {
            val parcelId = it.getParcel()?.id
            it.loadBarcodes(this, parcelId ?: 0L)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * After this the binding getter throws, so setBarcodes must not be called on a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentQrScanScreenBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.qrScan.imageViewQrPrev.setOnClickListener(View.OnClickListener {
            goToPrevious()
        })

        binding.qrScan.imageViewQrNext.setOnClickListener(View.OnClickListener {
            goToNext()
        })

        // Of the shared scan layout, only the QR header, the tracking ID and the prev/next row
        // stay visible; the camera, result, counter, status, manual-entry, flash and close
        // controls are hidden.
        binding.qrScan.scanHeader.visibility = View.GONE
        binding.qrScan.scanResultView.visibility = View.GONE
        binding.qrScan.scanCounter.visibility = View.GONE
        binding.qrScan.scanStatusView.visibility = View.GONE
        binding.qrScan.manualEntryView.visibility = View.GONE
        binding.qrScan.flashToggle.visibility = View.GONE
        binding.qrScan.cameraView.visibility = View.GONE
        binding.qrScan.closeButton.visibility = View.GONE
        binding.qrScan.textViewQrHeader.visibility = View.VISIBLE
        binding.qrScan.textViewTrackingId.visibility = View.VISIBLE
        binding.qrScan.linearLayoutQrPrevNext.visibility = View.VISIBLE

        // Only an explicit false from the host hides the availability view; a null listener leaves
        // it visible.
        if (listener?.isAvailable() == false) {
            binding.qrScan.availabilityView.visibility = View.GONE
        }

        return view

    }

    override fun onResume() {
        super.onResume()
        if(userVisibleHint)
            refreshNavigation()
    }

    /**
     * Throws NullPointerException outside the window from onCreateView to onDetach.
     */
    private val binding: FragmentQrScanScreenBinding
        get() = _binding!!

    private fun goToNext() {
        listener?.onNext()
    }

    private fun goToPrevious() {
        listener?.onPrevious()
    }

    private fun refreshNavigation() {
        // An arrow with no page in its direction, or with no listener, is dimmed to alpha 100 of
        // 255 but stays clickable; the host's onNext or onPrevious decides what a tap does.
        binding.qrScan.imageViewQrPrev.imageAlpha = if (listener?.hasPrevious() == true) 255 else 100
        binding.qrScan.imageViewQrNext.imageAlpha = if (listener?.hasNext() == true) 255 else 100
        binding.qrScan.textViewTrackingId.text = listener?.getParcel()?.trackingId
        // Barcodes are requested last, so the tracking ID text is already updated when the host
        // responds.
        reportParcelId()

    }
}
