/*
 * Drives a one-row RecyclerView header for a job, showing the shipper name, a parcel count and an
 * arrow that toggles the parcel list. Callers push the job and its two filtered parcel lists
 * through setJobAndParcels, which triggers a full rebind. Binding runs from onBindViewHolder
 * through bindItem into the inner holder, which reads the adapter's lists and toggle flag
 * directly.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PickupScanGroupedBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class JobHeaderAdapter(job: Job) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setJobAndParcels can replace it; outside code can read it but not assign it.
     */
    var job: Job = job
        private set
    private var toScanParcels: List<Parcel> = emptyList()
    private var scannedParcels: List<Parcel> = emptyList()
    /**
     * Every holder shares this flag because the holder is an inner class; each arrow click flips
     * it to choose between collapse and expand.
     */
    private var listVisible = true
    var isExpanded = true

    var collapseCallback: (() -> Unit)? = null
    var expandCallback: (() -> Unit)? = null


    companion object

    /**
     * Swaps in the job and both lists, then asks for a full rebind, since the single row's text
     * depends on all three.
     */
    fun setJobAndParcels(
        job: Job,
        filteredToScanParcels: List<Parcel>,
        filteredScannedParcels: List<Parcel>
    ) {
        this.job = job
        this.toScanParcels = filteredToScanParcels
        this.scannedParcels = filteredScannedParcels
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParcelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate a new view hierarchy from the specified xml node and return
        // the holder.
        val view = PickupScanGroupedBinding.inflate(
            inflater,
            parent,
            false
        )
        // Does not attach to the root view group at this point
        // Just create the view holder object
        return ParcelViewHolder(view)
    }


    /**
     * The header is always exactly one row, so the position argument never affects binding.
     */
    override fun getItemCount() = 1

    inner class ParcelViewHolder(private val binding: PickupScanGroupedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Invokes the callback for the current state before flipping the flag, then points the
         * arrow down when collapsed and up when expanded.
         */
        private fun onToggleClick(view: View) {
            if (listVisible) {
                collapseCallback?.invoke()
                listVisible = false
                binding.ivArrow.setImageResource(R.drawable.ic_down_arrow_black)
            } else {
                expandCallback?.invoke()
                listVisible = true
                binding.ivArrow.setImageResource(R.drawable.ic_up_arrow_black)
            }
        }

        /**
         * Keeps each to-scan parcel whose trackingId equals that of some job parcel, and the break
         * stops a parcel being added twice if the job repeats an ID. For job parcels A, B and
         * to-scan parcels A, C the result is [A]; an empty job parcel list gives an empty result.
         */
        fun matchingScannedParcels(job: Job): List<Parcel> {
            val list: ArrayList<Parcel> = arrayListOf()
            toScanParcels.forEach { toScanParcel ->
                if (job.parcels.isNotEmpty()) {
                    for (expectedParcel in job.parcels) { // Job Parcel
                        if (expectedParcel.trackingId == toScanParcel.trackingId) {
                            list += toScanParcel
                            break
                        }
                    }
                }
            }
            return list
        }

        fun bindShipperName(shipperName: String?) {
            binding.tvShipperName.text = shipperName
            // The listener is reattached on every bind, so a click always reaches this holder's
            // toggle.
            binding.ivArrow.setOnClickListener { onToggleClick(it) }
        }

        fun bindCount(expectedParcels: List<Parcel>) {

            // Shows the matched count over matched plus scanned, so 2 matched and 3 scanned
            // display as 2/5.
            binding.tvParcelCount.text =
                expectedParcels.size.toString() + "/" + (scannedParcels.size + expectedParcels.size).toString()

        }
    }


    fun bindItem(holder: ParcelViewHolder, position: Int) {
        holder.bindShipperName(job.shipperName)
        holder.bindCount(holder.matchingScannedParcels(job))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bind data to the item at position
        bindItem(holder as ParcelViewHolder, position)

    }

}
