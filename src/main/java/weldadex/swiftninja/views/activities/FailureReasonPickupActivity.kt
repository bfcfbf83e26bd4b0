/*
 * Lets the driver pick a pickup failure reason, either for the one parcel passed as the "order"
 * extra or, when that extra is absent, for every parcel in the application-wide list. onCreate
 * decides between these two modes and fills the header. onStart loads the top-level reasons,
 * filtered by job mode and order type. Choosing a reason asks the presenter for its children. When
 * none come back, the reason is written onto the parcels and the presenter is asked to update
 * them. returnResult then either writes the list back to the application or returns the single
 * parcel.
 */
package weldadex.swiftninja.views.activities

import adapters.FailureReasonAdapter2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.config.JobKind
import contracts.FailureReasonPickupView
import app.binding.ActivityFailureReasonPickupBinding
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl

class FailureReasonPickupActivity : BaseActivity(), FailureReasonPickupView {

    private lateinit var presenter: FailureReasonPickupPresenterImpl

    /**
     * A null value selects bulk mode, which works over parcels.
     */
    private var parcel: Parcel? = null
    private var jobId: Long = 0
    /**
     * Used as the reason filter in onStart unless the waypoint has a distribution point id.
     */
    private var orderType: String = ""
    private var failureReasonId: Long = 0
    /**
     * Set only in selectReason, and read on the leaf path of onChildReasonsLoaded, so a reason
     * must have been picked first.
     */
    private lateinit var description: String

    private lateinit var binding: ActivityFailureReasonPickupBinding

    /**
     * Copied from the application list only when hasParcelList is set; otherwise it stays empty.
     */
    private var parcels: List<Parcel> = ArrayList()

    override fun getContentView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFailureReasonPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The toolbar title doubles as the back control.
        findViewById<TextView>(R.id.toolbar_title).setOnClickListener { view -> onBackClicked(view) }

        presenter = FailureReasonPickupPresenterImpl(this)

        parcel = intent.getParcelableExtra("order")

        if (NVDriverApplication.hasParcelList) {
            parcels = NVDriverApplication.parcelList ?: emptyList()
        }

        when (val p = parcel) {
            // No single order given: bulk failure for all parcels
            null -> {
                // In bulk mode, the job id and type are taken only from the first parcel.
                val firstParcel = parcels[0]
                firstParcel.jobId?.also { jobId = it }
                firstParcel.type?.also { orderType = it }
                binding.textOrderName.text = resources.getString(R.string.button_bulk_failure)
                binding.textOrderTrackingId.visibility = View.GONE
                binding.textHeaderSelectReason.text =
                    resources.getString(R.string.text_view_bulk_failure_header)
            }
            else -> {
                p.jobId?.also { jobId = it }
                p.type?.also { orderType = it }
                p.also { order ->
                    when (order.toName) {
                        // A missing recipient name shows the unknown-name text instead.
                        null -> binding.textOrderName.text = resources.getString(R.string.text_unknown_name)
                        else -> binding.textOrderName.text = order.toName
                    }
                }.also { order -> binding.textOrderTrackingId.text = order.trackingId }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()

        val jobMode = JobKind.JOB_MODE_PICKUP.toString()
        val waypoint = presenter.getWaypointByJobId(jobId)

        // A waypoint with a distribution point id switches the filter to the distribution-point
        // order type; otherwise the parcel's own type is used.
        val orderTypeFilter = when (waypoint.distributionPointId) {
            null -> orderType
            else -> JobKind.JOB_TYPE_ORDER_DP.toString()
        }

        // Because this sits in onStart, the reason list is reloaded each time the screen returns
        // to the foreground.
        presenter.getAllFailureReasons(jobMode, orderTypeFilter)
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun selectReason(description: String, failureReasonId: Long) {
        val displayDescription = when {
            // An empty description is replaced before it is stored, so the replacement text is
            // what gets written onto the parcels.
            description.isEmpty() -> resources.getString(R.string.text_unknown_name)
            else -> description
        }
        this.failureReasonId = failureReasonId
        this.description = displayDescription
        presenter.getChildFailureReasonsById(failureReasonId)
    }

    override fun showReasons(reasons: List<Any?>) {
        showChildReasons(reasons)
    }

    override fun onChildReasonsLoaded(childReasons: List<Any?>) {
        when {
            // A non-empty result means the user must pick again one level down; an empty one means
            // the stored reason is the final one.
            childReasons.isNotEmpty() -> showChildReasons(childReasons)
            else -> {
                val jobIds = ArrayList<Long>()

                when (val p = parcel) {
                    null -> {
                        // The parcel objects are changed in place, and they are the same objects
                        // held by the application list, so the list reflects the reason before
                        // returnResult writes it back.
                        val ids = ArrayList<Long>().also { ids ->
                            parcels.forEach { parcel ->
                                ids.add(parcel.id)
                                // toInt keeps only the low 32 bits of the id.
                                parcel.failureReasonId = failureReasonId.toInt()
                                parcel.failureReason = description
                            }
                        }
                        jobIds.addAll(ids)
                    }
                    else -> {
                        jobIds.add(p.id)
                        p.failureReasonId = failureReasonId.toInt()
                        p.failureReason = description
                    }
                }

                // The id list holds every bulk parcel's id, or just the single parcel's id.
                presenter.updateParcelsWithFailureReason(jobIds, description, failureReasonId)
            }
        }
    }

    private fun onBackClicked(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showChildReasons(list: List<Any?>) {
        binding.listViewFailureReasons.also {
            // A new adapter is built for each level, with this activity as its listener, and it is
            // attached before the height helper runs on the list view.
            it.adapter = FailureReasonAdapter2(this, list, this, true)
        }.also { listView -> ViewUtil.setListViewHeightBasedOnChildren(listView) }
    }

    fun returnResult() {
        Intent().also { intent ->
            when (val p = parcel) {
                // Bulk mode returns no extra and writes the list back to the application instead,
                // while single mode returns the updated parcel as "failedOrder".
                null -> NVDriverApplication.parcelList = parcels
                else -> intent.putExtra("failedOrder", p)
            }
        }.also { intent -> setResult(RESULT_OK, intent) }
            .also { finish() }
    }
}
