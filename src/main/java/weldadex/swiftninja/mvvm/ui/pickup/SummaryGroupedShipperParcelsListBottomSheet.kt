/*
 * A bottom sheet dialog that lists a waypoint's parcels whose tracking ids are in a given set,
 * grouped under the jobs that hold them. The header shows either a failure reason or a success
 * text, plus the count of tracking ids. Callers should call setData first and then show(callback).
 * The callback is stored in a field and only read when an item is clicked.
 */
package weldadex.swiftninja.mvvm.ui.pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import adapters.JobListAdapter
import app.binding.ParcelsListBottomSheetBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom

class SummaryGroupedShipperParcelsListBottomSheet(context: Context) : BottomSheetDialog(context) {
    val binding = ParcelsListBottomSheetBinding.inflate(LayoutInflater.from(context))
    private var adapter: JobListAdapter? = null
    private var onEditParcelClick: ((parcel: Parcel) -> Unit)? = null

    init {
        // The content must be set before the next step, because binding.root has no parent
        // container until then.
        setContentView(binding.root)

        //set background
        (binding.root.parent as ViewGroup).background =
            ContextCompat.getDrawable(context, R.drawable.bottom_sheet_background)

        binding.minimizeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This changes the waypoint passed in: tracking ids that match no parcel get an extra parcel
     * added to the first job. For example, with ids {A, B, C} and parcels A and B, an extra parcel
     * is made for C, the list shows A, B and C, and the count shows 3. The waypoint must have at
     * least one job, or first() throws.
     */
    fun setData(waypoint: Waypoint, failureReason: String?, trackingIds: Set<String>) {
        val unmappedJobs = mutableListOf<String>()
        trackingIds.forEach { trackingId ->
            val allWp = waypoint.jobs.flatMap { job ->
                job.parcels
            }
            val allWpTIds = allWp.map { it.trackingId }
            if (!allWpTIds.contains(trackingId)) {
                unmappedJobs.add(trackingId)
            }
        }
        // create an extra parcel for each unmapped tracking id
        // and append them all to the parcels of the first job
        val allTheJobParcels = unmappedJobs.map { tId -> ParcelUtilRoom.getExtraParcel(waypoint, tId)}
        waypoint.jobs.first().apply {
            parcels = parcels.plus(allTheJobParcels)
        }

        val ctx: Context = this.context
        val parcels: MutableList<Parcel> = waypoint.jobs.flatMap { job ->
            job.parcels.filter { parcel ->
                trackingIds.contains(parcel.trackingId)
            }
        }.toMutableList()

        // Only jobs that hold at least one selected parcel are kept. Jobs with no parcels are
        // dropped.
        val jobs: MutableList<Job> = waypoint.jobs.filter {
            if (it.parcels.isNotEmpty()) {
                it.parcels.any { parcel ->
                    trackingIds.contains(parcel.trackingId)
                }
            } else {
                false
            }
        }.toMutableList()

        adapter = JobListAdapter(
            ctx,
            parcels,
            jobs,
            object : JobListAdapter.JobParcelListener {
                override fun onSelectedItemClick(parcel: Parcel) {
                    // The field is read at click time, so a callback stored later by
                    // show(callback) still works. A click does nothing if no callback was given.
                    onEditParcelClick?.invoke(parcel)
                }
            },
            failureReason != null
        )

        // A null failure reason means success, so the success string resource is shown.
        binding.failureReason.text =
            failureReason ?: context.getText(R.string.text_successful_parcel)
        binding.parcelCount.text = "${trackingIds.size}"

        binding.jobsList.layoutManager = LinearLayoutManager(ctx);
        binding.jobsList.adapter = adapter
        binding.jobsList.setHasFixedSize(true);
        // Setting the animator to null turns off item change animations.
        binding.jobsList.itemAnimator = null

        adapter?.notifyDataSetChanged()
    }

    override fun show() {
        val containerView = binding.root.parent as ViewGroup
        containerView.layoutParams.let {
            // The sheet container takes the full height, so the half-expanded state opens at 60
            // percent of it.
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            containerView.layoutParams = it
        }

        behavior.halfExpandedRatio = 0.6F
        // The state is set before super.show so the sheet opens straight at half height.
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        super.show()
    }

    fun show(onEditParcelClick: (parcel: Parcel) -> Unit) {
        this.onEditParcelClick = onEditParcelClick
        this.show()
    }


}
