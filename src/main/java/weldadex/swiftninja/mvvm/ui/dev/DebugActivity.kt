/*
 * Shows a diagnostic screen: device, clock and sync facts are written once after super.onCreate,
 * while route ids, ping results and failed API requests arrive through observed view model values.
 * Failed requests fill a table with one row of five cells per request. A button sends the driver
 * app log, shows a toast and restarts the app.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import databinding.ActivityDebugBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.utils.ToastUtil

class DebugActivity : BaseActivity() {

    /**
     * Reads binding, so it must not be called before initViewBinding has run.
     */
    override fun getContentView(): View = binding.layoutContent

    private lateinit var binding: ActivityDebugBinding

    /**
     * Last list received from the observer; setFailedApiRequestTable builds its rows from it.
     */
    private var listFailedApiRequest: List<FailedApiRequest> = listOf()

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DebugViewModel

    override fun initViewBinding() {
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        // viewModelFactory is lateinit and must be assigned before this runs, or the read throws.
        viewModel = ViewModelProviders.of(this, this.viewModelFactory)
                .get(DebugViewModel::class.java)
    }

    override fun observeViewModel() {
        observe(viewModel.routeIds) {
            // Ids are shown comma-separated, so ids 3 and 7 become "3, 7".
            binding.tvRouteIds.text = it.joinToString(", ")
        }

        observe(viewModel.pingInternetMillis) {
            binding.tvPingInternet.text = it
        }

        observe(viewModel.pingAPIMillis) {
            binding.tvPingApi.text = it
        }

        observe(viewModel.pingRouteSyncMillis) {
            binding.tvPingCourier.text = it
        }

        observe(viewModel.failedApiRequest) {
            // A copy is kept so the table is built from a fixed snapshot.
            listFailedApiRequest = it.toList()
            // An empty list changes nothing: the header and table keep their visibility and no
            // rows are added.
            if (listFailedApiRequest.isNotEmpty()) {
                binding.tvFailedApiRequest.visibility = View.VISIBLE
                binding.tblLastFailedApiRequest.visibility = View.VISIBLE
                setFailedApiRequestTable()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding and viewModel are lateinit, so they must be set during super.onCreate for these
        // reads to succeed.
        binding.tvDriverId.text = viewModel.driverId.toString()
        binding.tvSystemId.text = viewModel.systemId
        binding.tvSystemDate.text = viewModel.systemDate.toString()
        binding.tvInferredDate.text = viewModel.inferredDate.toString()
        binding.tvDrift.text = DateTimeUtil.formatDurationMillis(viewModel.driftMillis)
        binding.tvLastSync.text = viewModel.lastRouteSyncStatus

        binding.tvText61.text = viewModel.appVersion
        binding.tvText62.text = viewModel.osVersion
        binding.tvDevicePhoneModel.text = viewModel.phoneModel
        // Shows the connectivity status followed by the network type in parentheses.
        binding.tvNetworkType.text =
                NetworkUtil.connectivityStatusAsString(this) +" ("+ NetworkUtil.getNetworkType(this) +")"

        binding.btnSendDeviceLogs.setOnClickListener {
            // Sending, toast and restart happen in this order on each tap.
            viewModel.sendDriverAppLog(this)
            ToastUtil.launchToast(this, "Device logs has been sent to dev", 0)
            DeviceUtil.restartApp()
        }
    }

    private fun setFailedApiRequestTable() {
        // Width 0 with weight 1 makes the five cells of a row share its width equally; one params
        // object is reused for every cell.
        val rowsLayoutParams = TableRow.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
        )

        // Parallel lists: index i across all six holds the row and five cells of request i, so two
        // requests give two rows and ten TextViews.
        val allRequestLayout: MutableList<TableRow> = mutableListOf()
        val requestUrlList: MutableList<TextView> = mutableListOf()
        val requestMethodList: MutableList<TextView> = mutableListOf()
        val requestIdList: MutableList<TextView> = mutableListOf()
        val requestTimeList: MutableList<TextView> = mutableListOf()
        val responseStatusList: MutableList<TextView> = mutableListOf()

        // adding components for each request layout from beginning
        listFailedApiRequest.forEach { _ ->
            allRequestLayout.add(TableRow(this))
            requestUrlList.add(TextView(this))
            requestMethodList.add(TextView(this))
            requestIdList.add(TextView(this))
            requestTimeList.add(TextView(this))
            responseStatusList.add(TextView(this))
        }

        // set textViews for each request
        listFailedApiRequest.forEachIndexed { i, failedApiRequest ->
            setTextViewForFailedApiRequest(requestUrlList[i], rowsLayoutParams, failedApiRequest.requestUrl)
            // Columns follow this order because rows add their cells in the same sequence below:
            // URL, method, id, time, status code.
            setTextViewForFailedApiRequest(requestMethodList[i], rowsLayoutParams, failedApiRequest.requestMethod)
            setTextViewForFailedApiRequest(requestIdList[i], rowsLayoutParams, failedApiRequest.requestId)
            setTextViewForFailedApiRequest(requestTimeList[i], rowsLayoutParams, viewModel.getDateTime(failedApiRequest.requestTime))
            setTextViewForFailedApiRequest(responseStatusList[i], rowsLayoutParams, failedApiRequest.responseStatusCode.toString())
        }

        // add components to allRequestLayout and set them to tblLastFailedApiRequest
        allRequestLayout.forEachIndexed { i, _ ->
            allRequestLayout[i].addView(requestUrlList[i])
            allRequestLayout[i].addView(requestMethodList[i])
            allRequestLayout[i].addView(requestIdList[i])
            allRequestLayout[i].addView(requestTimeList[i])
            allRequestLayout[i].addView(responseStatusList[i])
            // Each row is attached to the table only after its five cells are added.
            binding.tblLastFailedApiRequest.addView(allRequestLayout[i])
        }
    }

    // set text for a textView, also set its style
    private fun setTextViewForFailedApiRequest(textView: TextView, layoutParams: TableRow.LayoutParams, text: String) {
        textView.text = text
        textView.layoutParams = layoutParams
        // Padding is in pixels, 10 on each side.
        textView.setPadding(10, 10, 10, 10)
        textView.gravity = Gravity.CENTER
        textView.background = ContextCompat.getDrawable(this, R.drawable.background_border_black)
    }

    companion object {
        const val LOG_TAG = "DEBUG_ACTIVITY"
    }
}
