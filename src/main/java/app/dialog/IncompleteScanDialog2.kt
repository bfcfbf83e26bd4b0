/*
 * Shows a dialog that cannot be cancelled. It lists outstanding and set-aside parcels, each sorted
 * by tracking id, and has a text field that sends scanned tracking ids to the host activity.
 * newInstance packs both lists into the fragment arguments. onCreateDialog reads them back, sorts
 * them, inflates the layout, fills the two collapsible sections and wires the key and click
 * listeners. The host activity must implement ErrorScanDialogListener, which onAttach checks, and
 * its answer decides whether a submitted id finishes the scan.
 */
package app.dialog

import adapters.TrackingIdAdapter
import analytics.Analytics
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import app.binding.PasswordRequiredDialogBinding
import kotlin.comparisons.compareValues
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class IncompleteScanDialog2 : DialogFragment() {

    /**
     * Assigned in onCreateDialog; the listeners and toggle methods read it, so they only work
     * after the dialog has been created.
     */
    private lateinit var binding: PasswordRequiredDialogBinding
    /**
     * Starts false and is flipped by each panel click after the section is shown or hidden, so it
     * must stay in step with the arrow icon.
     */
    private var outStandingExpanded: Boolean = false
    private var setAsideExpanded: Boolean = false
    /**
     * Set to the host activity in onAttach; calls go through a safe call, so a null listener means
     * no id is ever accepted.
     */
    private var listener: ErrorScanDialogListener? = null

    /**
     * onTrackingIdSubmitted returns true when the id completes the scan; only then is
     * onScanDialogFinished called.
     */
    interface ErrorScanDialogListener {
        fun onTrackingIdSubmitted(trackingId: String?): Boolean
        fun onScanDialogFinished()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // Fails when the host activity does not implement the interface; the rethrow names the
            // activity in its message.
            this.listener = activity as ErrorScanDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ErrorScanDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE, 0
        )
        // Back presses and outside touches do not close the dialog; the go-back text dismisses it
        // explicitly.
        isCancelable = false
    }

    companion object {
        fun newInstance(
            outStandingParcels: MutableList<Parcel>,
            setAsideParcels: MutableList<Parcel>
        ): IncompleteScanDialog2 {
            // Records this dialog's name each time an instance is built.
            Analytics.setCustomKey("last_custom_dialog_shown", "IncompleteScan")
            val fragment = IncompleteScanDialog2()
            val args = Bundle()
            // The lists are copied into ArrayList because putParcelableArrayList takes that type.
            args.putParcelableArrayList(
                "outStandingParcels",
                ArrayList(outStandingParcels)
            )
            args.putParcelableArrayList(
                "setAsideParcels",
                ArrayList(setAsideParcels)
            )
            fragment.arguments = args
            return fragment
        }
    }

    class SetAsideComparator : Comparator<Parcel> {
        /**
         * compareValues puts a null tracking id before any non-null one.
         */
        override fun compare(o1: Parcel, o2: Parcel) =
            compareValues(o1.trackingId, o2.trackingId)
    }

    class OutStandingComparator : Comparator<Parcel> {
        override fun compare(o1: Parcel, o2: Parcel) =
            compareValues(o1.trackingId, o2.trackingId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument becomes an empty list, so showParcelLists leaves that card untouched.
        var outStandingParcels = arguments?.getParcelableArrayList<Parcel>("outStandingParcels") ?: ArrayList()
        var setAsideParcels = arguments?.getParcelableArrayList<Parcel>("setAsideParcels") ?: ArrayList()

        // Sorted in place before the adapters are built, so rows appear in tracking-id order.
        outStandingParcels.sortWith(OutStandingComparator())
        setAsideParcels.sortWith(SetAsideComparator())

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Throws when the fragment is not attached to an activity.
        val inflater = activity?.layoutInflater ?: throw IllegalStateException("Activity's layout inflater is null")

        binding = PasswordRequiredDialogBinding.inflate(inflater)

        builder.setView(binding.root)

        showParcelLists(outStandingParcels, setAsideParcels)

        // Enter or Tab submits the scanned tracking id
        binding.routePasswordEdit.setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_TAB)) {
                val trackingId = binding.routePasswordEdit.text
                    .toString()
                // When the listener returns false or is null, the field is still cleared and the
                // dialog stays open for the next scan.
                if (listener?.onTrackingIdSubmitted(trackingId) == true) {
                    binding.routePasswordEdit.isCursorVisible = false
                    listener?.onScanDialogFinished()
                }
                // Cleared whether or not the id was accepted.
                binding.routePasswordEdit.text.clear()
                // Consuming the key stops Enter and Tab from getting their default handling.
                return@OnKeyListener true
            }
            // Key-up events and all other keys fall through to normal handling.
            false
        })
        bindClickListeners()

        return builder.create()
    }

    private fun bindClickListeners() {
        binding.goBackText.setOnClickListener { onCloseClick(this, it) }
        binding.panelMissingParcels.setOnClickListener { toggleOutStandingSection(this, it) }
        binding.panelSetAsideParcels.setOnClickListener { toggleSetAsideSection(this, it) }
    }

    private fun toggleSetAsideSection(fragment: IncompleteScanDialog2, view: View) {
        // The flag records the current state, e.g. false on the first click, so that click shows
        // the list with an up arrow and then sets the flag to true.
        if (fragment.setAsideExpanded) {
            fragment.binding.recyclerSetAsideParcels.visibility = View.GONE
            fragment.binding.expandSetAsideParcelsImage
                .setImageDrawable(
                    fragment.resources.getDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
                )
        } else {
            fragment.binding.recyclerSetAsideParcels.visibility = View.VISIBLE
            fragment.binding.expandSetAsideParcelsImage
                .setImageDrawable(
                    fragment.resources.getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
                )
        }
        fragment.setAsideExpanded = !fragment.setAsideExpanded
    }

    private fun toggleOutStandingSection(fragment: IncompleteScanDialog2, view: View) {
        if (fragment.outStandingExpanded) {
            fragment.binding.recyclerMissingParcels.visibility = View.GONE
            fragment.binding.expandMissingParcelsImage
                .setImageDrawable(
                    fragment.resources.getDrawable(R.drawable.ic_keyboard_arrow_down_white_24dp)
                )
        } else {
            fragment.binding.recyclerMissingParcels.visibility = View.VISIBLE
            fragment.binding.expandMissingParcelsImage
                .setImageDrawable(
                    fragment.resources.getDrawable(R.drawable.ic_keyboard_arrow_up_white_24dp)
                )
        }
        fragment.outStandingExpanded = !fragment.outStandingExpanded
    }

    private fun onCloseClick(fragment: IncompleteScanDialog2, view: View) {
        // Hides the cursor before closing; dismiss does not call onScanDialogFinished.
        fragment.binding.routePasswordEdit.isCursorVisible = false
        fragment.dismiss()
    }

    private fun showParcelLists(
        outStandingParcels: MutableList<Parcel>,
        setAsideParcels: MutableList<Parcel>
    ) {
        // An empty list leaves the card at its layout visibility and its recycler without an
        // adapter.
        if (outStandingParcels.isNotEmpty()) {
            binding.cardMissingParcels.visibility = View.VISIBLE
            // The string resource receives the count, e.g. 3 for three outstanding parcels.
            binding.missingParcelsText.text =
                String.format(
                    getString(R.string.missing_parcels_count),
                    outStandingParcels.size
                )
            val layoutManager: LayoutManager = LinearLayoutManager(activity)
            binding.recyclerMissingParcels.layoutManager = layoutManager
            binding.recyclerMissingParcels.setHasFixedSize(true)
            val adapter = TrackingIdAdapter(outStandingParcels)
            binding.recyclerMissingParcels.adapter = adapter
        }

        if (setAsideParcels.isNotEmpty()) {
            binding.cardSetAsideParcels.visibility = View.VISIBLE
            binding.setAsideParcelsText.text =
                String.format(getString(R.string.set_aside_parcels_count), setAsideParcels.size)
            val layoutManager: LayoutManager = LinearLayoutManager(activity)
            binding.recyclerSetAsideParcels.layoutManager = layoutManager
            binding.recyclerSetAsideParcels.setHasFixedSize(true)
            val adapter = TrackingIdAdapter(setAsideParcels)
            binding.recyclerSetAsideParcels.adapter = adapter
        }
    }
}
