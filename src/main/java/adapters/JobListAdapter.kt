/*
 * Builds one row per job, and each row gets its own nested list of parcels. That list is filtered
 * out of the shared parcel list by matching tracking ids against the job's own parcels. A tap on a
 * nested parcel reaches JobParcelListener only when the adapter was built with isParcelEditable
 * true.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardViewParcelItemBinding
import app.binding.GroupedShipperSummaryBinding
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * The summary sheet's jobs: one row per job with its shipper name, the count of the listed parcels
 * it holds and their tracking ids. When the parcels are failed ones, tapping a parcel hands it to
 * the listener so its failure can be edited.
 */
class JobListAdapter(
    private val context: Context,
    private val parcels: List<Parcel>,
    private val jobs: List<Job>,
    private val listener: JobParcelListener,
    private val isParcelEditable: Boolean
) : RecyclerView.Adapter<JobListAdapter.JobViewHolder>() {

    interface JobParcelListener {
        fun onSelectedItemClick(parcel: Parcel)
    }

    class JobViewHolder(val binding: GroupedShipperSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    class ParcelViewHolder(val binding: CardViewParcelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JobViewHolder(GroupedShipperSummaryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = jobs.size

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val job = jobs[position]
        // Order follows parcels, not job.parcels, and a parcel whose tracking id is in several
        // jobs shows under each of them. Example: parcels A, B, C and job parcels B, C, D give B,
        // C, so the count reads "2".
        val jobParcels = parcels.filter { parcel -> job.parcels.any { it.trackingId == parcel.trackingId } }
        holder.binding.tvShipperName.text = job.shipperName.orEmpty()
        holder.binding.tvParcelCount.text = "${jobParcels.size}"
        // A new layout manager and a new inner adapter are set on every bind. The row view is
        // recycled across jobs, and the inner adapter captures only this job's jobParcels.
        holder.binding.rvParcels.layoutManager = LinearLayoutManager(context)
        holder.binding.rvParcels.adapter = object : RecyclerView.Adapter<ParcelViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ParcelViewHolder(CardViewParcelItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun getItemCount() = jobParcels.size

            override fun onBindViewHolder(parcelHolder: ParcelViewHolder, parcelPosition: Int) {
                val parcel = jobParcels[parcelPosition]
                parcelHolder.binding.scannedTrackingIdText.text = parcel.trackingId
                parcelHolder.binding.root.setOnClickListener {
                    // The listener is still attached when editing is off; the tap then does
                    // nothing.
                    if (isParcelEditable) listener.onSelectedItemClick(parcel)
                }
            }
        }
    }
}
