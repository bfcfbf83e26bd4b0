/*
 * Lists invalid scans in a non-cancelable dialog and lets the host activity continue with the
 * route only when some valid tracking IDs exist. Three serialized arguments feed it: a map from
 * tracking ID to an integer reason, a map of valid tracking IDs, and the route payload.
 * onCreateDialog turns each invalid entry into an InvalidScanBean, and the RecyclerView adapter
 * shows those beans. The host must implement InvalidScanListener, which onAttach checks before the
 * dialog is built.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.InvalidScanAdapter
import analytics.Analytics
import app.binding.CustomDialogInvalidScansBinding
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.beans.InvalidScanBean

class InvalidScanDialog : DialogFragment() {
    private var listener: InvalidScanListener? = null
    private lateinit var binding: CustomDialogInvalidScansBinding
    private var invalidScans: Map<String, Int> = HashMap()
    private var validTrackingIds: Map<*, *>? = HashMap<String, Any>()
    private var routePayload: HandoverRouteBean? = HandoverRouteBean()
    private val invalidScanBeans: MutableList<InvalidScanBean> = ArrayList()
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Analytics.setProperty("last_custom_dialog_shown", "InvalidScan")
        binding = CustomDialogInvalidScansBinding.inflate(requireActivity().layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        isCancelable = false
        // A missing "invalidScanMap" makes this cast to a non-null map throw. The next two keys
        // may be absent and become null.
        invalidScans = requireArguments().getSerializable("invalidScanMap") as Map<String, Int>
        validTrackingIds = requireArguments().getSerializable("validTrackingIdsMap") as Map<*, *>?
        routePayload = requireArguments().getSerializable("routePayload") as HandoverRouteBean?
        
        for ((key, invalidReason) in invalidScans) {
            // For example, the entry "A1" to 2 becomes a bean with trackingId "A1" and type 2.
            // Rows follow the iteration order of whatever map type the caller serialized.
            val invalidScanBean = InvalidScanBean()
            invalidScanBean.trackingId = key
            invalidScanBean.type = invalidReason
            invalidScanBeans.add(invalidScanBean)
        }
        setupRecyclerView()
        return builder.create()
    }
    
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewInvalidScans.layoutManager = linearLayoutManager
        // The bean list is not changed after setup, so the RecyclerView's size does not depend on
        // adapter changes.
        binding.recyclerViewInvalidScans.setHasFixedSize(true)
        val invalidScanAdapter = InvalidScanAdapter(invalidScanBeans)
        binding.recyclerViewInvalidScans.adapter = invalidScanAdapter
        binding.proceedButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }
    
    override fun onAttach(activity: android.app.Activity) {
        super.onAttach(activity)
        try {
            listener = activity as InvalidScanListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement InvalidScanCustomDialogListener")
        }
    }
    
    private fun onConfirmClicked(view: View) {
        // routePayload must be non-null or this throws. routeId is dereferenced only when valid
        // IDs exist.
        val id = routePayload!!.routeId
        // Only continue with the route when some scans were valid
        if (!validTrackingIds.isNullOrEmpty()) {
            // When the valid map is null or empty, no callback fires and the dialog simply closes.
            listener!!.onRouteSelected(id!!)
        }
        dismiss()
    }
    
    interface InvalidScanListener {
        fun onRouteSelected(id:Long)
    }
}
