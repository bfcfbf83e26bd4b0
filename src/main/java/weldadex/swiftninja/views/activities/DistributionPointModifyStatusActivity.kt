/*
 * Lets the user mark a distribution point order as failed or succeeded, and returns the outcome to
 * the caller as the tracking id plus a map from reason id to reason text. Choosing a reason calls
 * the presenter for that reason's child reasons, which come back through showOrders. Once a reason
 * has no children, the map is reduced to that one entry and the activity finishes with RESULT_OK.
 * Scanning the matching tracking id finishes instead with an emptied map. The success button, and
 * so the scanning path, appears only when the caller passed a map extra.
 */
package weldadex.swiftninja.views.activities

import adapters.FailureReasonAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import listeners.FailureReasonListener
import app.binding.DistributionPointModifyStatusBinding
import app.dialog.ScanTabsDialog
import views.JobListView
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.presenters.impl.DistributionPointModifyStatusPresenterImpl
import app.pager.ScannerFragment

class DistributionPointModifyStatusActivity :
    BaseActivity(),
    FailureReasonListener,
    ScannerFragment.ScannerFragmentListener,
    JobListView,
    CameraTab.ParentActivityListener,
    ScanTabsDialog.ScanModeListener {

    /**
     * Created in onCreate with this activity as its view, and then told of onStart, onStop and
     * onDestroy, so it must exist before onStart runs.
     */
    private lateinit var presenter: DistributionPointModifyStatusPresenterImpl

    private var failureReasonAdapter: FailureReasonAdapter? = null

    /**
     * Shared with the adapter: showOrders refills this same instance in place, so the adapter
     * created in showOrderItems must be bound to it.
     */
    private var failureReasons: MutableList<Any?> = ArrayList()

    /**
     * Starts empty and is replaced by the caller's extra in renderUi when one is given; it is sent
     * back unchanged in structure, either emptied or holding one chosen entry.
     */
    private var failureReasonIdReasonMap: HashMap<Long, String?>? = HashMap()

    private var name: String? = null
    private var trackingId: String? = null

    private var allowScanning: Boolean = false

    /**
     * The activity only stores this flag, which the scanner side reads and sets through these
     * overrides.
     */
    override fun getAllowScanning(): Boolean = allowScanning

    override fun setAllowScanning(allowScanning: Boolean) {
        this.allowScanning = allowScanning
    }

    private lateinit var binding: DistributionPointModifyStatusBinding
    /**
     * Last reason picked, kept until the presenter reports it has no children, so it can then be
     * written into the map.
     */
    private var failureReasonId: Long = 0
    private var description: String? = null
    /**
     * Both extras go back with RESULT_OK; whatever the map holds at this moment tells the caller
     * which path finished the screen.
     */
    private fun returnResult() {
            Intent()
                .apply {
                    putExtra("trackingId", trackingId)
                    putExtra("failureReasonIdReasonMap", failureReasonIdReasonMap)
                }
                .also { result -> setResult(RESULT_OK, result) }
                .also { finish() }
    }

    override fun getContentView(): View = binding.layoutContent

    override fun onBackPressed() {
        // Cancels with an empty intent, so no tracking id or map reaches the caller.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        binding = DistributionPointModifyStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.activity_title_modify_status)
        presenter = DistributionPointModifyStatusPresenterImpl(this)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setOnClickListeners()
        // Reads intent extras and fills views, so it must run after the binding is inflated and
        // set.
        renderUi()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun selectReason(description: String, id: Long) {
        failureReasonId = id
        this.description = description
        // The selection is stored before the request because the reply in showOrders needs both
        // the id and the description.
        presenter.getChildFailureReasons(id)
    }

    override fun showOrders(failureReasons: List<Any?>) {
        // For example, picking a reason with three children shows those three in place of the
        // current list.
        if (failureReasons.isNotEmpty()) {
            this.failureReasons.clear()
            this.failureReasons.addAll(failureReasons)
            failureReasonAdapter?.notifyDataSetChanged()
        } else {
            // No child reasons left: the selected reason is the final one
            failureReasonIdReasonMap?.also {
                // Exactly one entry remains, e.g. picking id 12 with text "Closed" gives {12:
                // "Closed"}, dropping any entry the caller passed in.
                it.clear()
                it[failureReasonId] = description
            }
            returnResult()
        }
    }

    override fun onModeSelected(mode: String) {
        presenter.setPreferredScannerMode(mode)
    }

    override fun showOrderItems(failureReasons: List<Any?>) {
        // Replaces the list reference and builds a new adapter on it, so later in-place updates in
        // showOrders reach this adapter.
        this.failureReasons = failureReasons as MutableList<Any?>
        failureReasonAdapter = FailureReasonAdapter(this, this.failureReasons as List<FailureReason>, this)
        binding.listViewDistributionPointFailureReasons.adapter = failureReasonAdapter
    }

    override fun validateScan(input: String): Boolean {
        // Exact, case-sensitive string match; when no tracking id extra was given, trackingId is
        // null and no input string matches it.
        val result = (input == trackingId)
        when {
            result -> {
                // A matching scan clears the map, so a reason passed in by the caller is not
                // returned.
                failureReasonIdReasonMap?.clear()
                returnResult()
            }
            else -> ToastUtil.launchToast(this, resources.getString(R.string.message_incorrect_code), Toast.LENGTH_SHORT)
        }
        return result
    }

    private fun renderUi() {
        name = intent.getStringExtra("name")
        trackingId = intent.getStringExtra("trackingId")

        // Only the presence of the extra is checked; without it the success button is hidden and
        // the map stays the initial empty one.
        val hasFailureReasonIdReasonMap =
            intent.hasExtra("failureReasonIdReasonMap")

        when {
            hasFailureReasonIdReasonMap -> {
                binding.cardViewButtonParcelSuccess.visibility = View.VISIBLE
                failureReasonIdReasonMap =
                    intent.getSerializableExtra("failureReasonIdReasonMap")
                        as HashMap<Long, String?>?
            }
            else -> binding.cardViewButtonParcelSuccess.visibility = View.GONE
        }

        binding.textViewFailureReasonCustomerName.text = name
        binding.textViewFailureReasonTrackingId.text = trackingId
    }

    private fun setOnClickListeners() {
        with(binding.appBar.toolbarBackButton) { setOnClickListener { view -> onBackClicked(view) } }

        binding.layoutButtonParcelSuccess.setOnClickListener { view -> onScanClicked(view) }
    }

    private fun onBackClicked(view: View) {
        Intent().also { intent -> setResult(RESULT_CANCELED, intent) }
            .also { finish() }
    }

    private fun onScanClicked(view: View) {
        // The stored mode is passed to the dialog, and the dialog's choice comes back through
        // onModeSelected, which saves it with the presenter.
        val mode = presenter.getPreferredScannerMode()
        ScanTabsDialog.newInstance(mode)
            .show(supportFragmentManager, "scan_single_parcel_dialog")
    }
}
