/*
 * Lets the user pick why a parcel, or a group of parcels, failed, then passes that choice on to
 * the photo attachment screen. onCreate copies the intent extras into
 * FailureReasonSelectionViewModel. When both job type and job mode are given, it also asks the
 * view model to load photos and failure reasons. The list adapter reads those reasons from the
 * view model, and a tap posts to selectedFailureReason. That observer fills the parcel's failure
 * fields, starts GalleryStylePhotoAttachmentActivity with result forwarding, and finishes this
 * screen.
 */
package weldadex.swiftninja.mvvm.ui.pick

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.JobKind
import app.config.ProofType
import javax.inject.Inject
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.utils.observe
import viewbinding.FailureReasonBinding

class FailureReasonSelectionActivity : BaseActivity() {
    private val REQUEST_PHOTO_GALLERY: Int = 1

    private lateinit var binding: FailureReasonBinding
    private lateinit var viewModel: FailureReasonSelectionViewModel
    private lateinit var failureReasonListAdapter: FailureReasonListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Raw job type and mode strings from the intent; both must be non-null for photos and reasons
     * to load.
     */
    private var jobType: String? = null
    private var jobMode: String? = null

    private fun attachListeners() {
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    private fun initViews() {
        binding.appBar.titleText.text = resources.getString(R.string.title_activity_failure_reason_selection)
        renderFailureReasons()
        // When parcelIds is non-empty, the count text below replaces the tracking id; for example,
        // three ids show the count string formatted with 3.
        viewModel.parcel?.let {
            binding.orderInfoText.text = it.trackingId
        }

        if (viewModel.parcelIds.isNotEmpty()) {
            binding.orderInfoText.text = String.format(
                resources.getString(R.string.text_view_count_parcels),
                viewModel.parcelIds.size
            )
        }
    }

    private fun onFailureReasonSelected(failureReason: FailureReason) {
        (viewModel.parcel)?.failureReason = failureReason.description
        (viewModel.parcel)?.failureReasonId = failureReason.id.toInt()

        // A parcel whose id is 0L is replaced by the one found for its tracking id, so the extras
        // below carry the id from that lookup.
        if (viewModel.parcel?.id == 0L) {
            viewModel.parcel = viewModel.getParcelByTrackingId(viewModel.parcel?.trackingId)
        }

        val intent = Intent(this, GalleryStylePhotoAttachmentActivity::class.java)

        val title =
            String.format(application.getString(R.string.text_add_photo_title), failureReason.description)

        intent.putExtra("parcel", viewModel.parcel)
        intent.putExtra("photoType", ProofType.NORMAL)
        intent.putExtra("parcelId", viewModel.parcel?.id)
        intent.putExtra("parcelIds", viewModel.parcelIds.toLongArray())
        intent.putExtra("title", title)
        intent.putExtra("header", "")
        intent.putExtra("proceedButtonText", resources.getString(R.string.text_button_save))

        intent.putExtra("failureReasonId", failureReason.id.toInt())
        intent.putExtra("failureReason", failureReason.description)

        // FORWARD_RESULT together with finish() below sends the gallery screen's result straight
        // to whoever started this activity, so this screen drops out of the chain.
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        // Tracking ids are forwarded only when the job mode string equals the delivery kind's
        // toString value.
        if (jobMode == JobKind.JOB_MODE_DELIVERY.toString()) {
            intent.putExtra("trackingIds", getIntent().getStringExtra("trackingIds"))
        }

        startActivity(intent)
        finish()
    }

    private fun renderFailureReasons() {
        failureReasonListAdapter = FailureReasonListAdapter(viewModel)
        NVLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
            binding.failureReasonList.layoutManager = this
            binding.failureReasonList.setHasFixedSize(true)
            binding.failureReasonList.adapter = failureReasonListAdapter
        }
    }

    override fun getContentView() = binding.layoutContent

    override fun initViewBinding() {
        binding = FailureReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FailureReasonSelectionViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.failureReasonList) {
            failureReasonListAdapter.notifyDataSetChanged()
        }
        observe(viewModel.selectedFailureReason) {
            onFailureReasonSelected(it!!)
        }
    }

    /**
     * Only REQUEST_PHOTO_GALLERY results are handled; other request codes are ignored after the
     * base call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On cancel, drop the selected photos that the gallery screen no longer returns
            REQUEST_PHOTO_GALLERY -> if (resultCode == RESULT_CANCELED && data != null) {
                // A missing photos extra acts as an empty list, which marks every held photo for
                // removal.
                val photos = data.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: ArrayList()
                val photosToBeRemoved: MutableList<WaypointPhoto> = mutableListOf()
                // Keeps only the held photos whose path appears in the returned list, matching by
                // path alone. For example, holding A, B and C with A and C returned removes B.
                // Nothing happens while photos is null.
                viewModel.photos.value?.let {
                    it.forEach { photo ->
                        var noMatch = true
                        photos.forEach { wp ->
                            if (wp.path == photo.path) noMatch = false
                        }
                        if (noMatch) photosToBeRemoved.add(photo)
                    }
                    viewModel.removeSelectedPhotos(photosToBeRemoved)
                }
            }
        }
    }

    /**
     * The lateinit viewModel is read right after super.onCreate, so it must already be assigned by
     * then; initializeViewModel is the only assignment shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent parcelIds extra gives an empty list, which leaves the single parcel's tracking
        // id as the order text.
        viewModel.parcelIds = intent.getLongArrayExtra("parcelIds")?.toMutableList() ?: mutableListOf()
        jobType = intent.getStringExtra("jobType")
        jobMode = intent.getStringExtra("jobMode")
        viewModel.isDeliveryStatus = intent.getBooleanExtra("is_delivery_status", false)
        viewModel.parcel = intent.getParcelableExtra("parcel")
        viewModel.waypointId = intent.getLongExtra("waypointId", 0L)

        // Photos and reasons load only when both extras are present; otherwise the adapter shows
        // whatever failureReasonList holds, or zero rows if it is null.
        jobMode?.let { jMode ->
            jobType?.let { jType ->
                viewModel.getPhotos(
                    viewModel.waypointId,
                    ProofType.FAILURE_REASON
                )
                viewModel.getFailureReasons(jType, jMode)
            }
        }

        initViews()
        attachListeners()
    }
}
