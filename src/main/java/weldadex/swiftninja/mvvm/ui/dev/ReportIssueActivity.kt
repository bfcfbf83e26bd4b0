/*
 * Shows a diagnostics screen for reporting an issue, with device, app, sync and network details
 * and a table of failed API requests. It can also share a screenshot of the screen or send device
 * logs. Values come from ReportIssueViewModel, either read once in onCreate or pushed through the
 * observers in observeViewModel. The failed-request list is cached in a field and then laid out as
 * rows of a TableLayout-style view. onCreate reads binding and viewModel right after
 * super.onCreate, so both lateinit fields must be set by then, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders

import java.io.File
import java.io.FileOutputStream

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.ViewBitmapUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.core.utils.DeviceUtil

import app.binding.ReportIssueBinding

import weldadex.swiftninja.mvvm.ui.dev.RequestUrlMapper

class ReportIssueActivity: BaseActivity() {

    private lateinit var binding: ReportIssueBinding

    lateinit var viewModel: ReportIssueViewModel
    /**
     * Must be assigned before initializeViewModel runs, because the provider lookup reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Starts empty, so building the table before the first emission adds no rows.
     */
    private var listFailedApiRequest = listOf<FailedApiRequest>()

    companion object {
        const val LOG_TAG = "REPORT_ISSUE_ACTIVITY"
    }

    // Renders the scroll view's content to an image file and shares it through the FileProvider
    private fun screenshotAndShare() {
        // Only the scroll view's first child is measured, and its height and width are passed to
        // the capture. If the scroll view has no children, nothing is captured or shared.
        binding.scrollView.children.firstOrNull()?.let { view ->
            try {
                val bitmap = ViewBitmapUtil.captureBitmap(binding.scrollView, view.height, view.width)
                bitmap?.let {
                    // The fixed file name means each share overwrites the previous image in the
                    // external cache directory.
                    val file = File(applicationContext.externalCacheDir, "/report_issue.jpg")
                    FileOutputStream(file).apply {
                        // PNG is lossless, so the quality argument of 100 has no effect, and the
                        // intent type below matches this format.
                        it.compress(Bitmap.CompressFormat.PNG, 100, this)
                        flush()
                        close()
                    }
                    file.setReadable(true, false)

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The authority must match a FileProvider declared for this app, or
                    // getUriForFile throws and the catch below reports it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(applicationContext, "com.example.driverapp.provider", file))
                    // Lets the app chosen from the chooser read the content URI without any
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.type = "image/png"
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
            } catch (exception: Exception) {
                // Any failure in capturing, writing or building the URI ends here, and the user
                // only sees a short toast.
                exception.printStackTrace()
                ToastUtil.launchToast(this@ReportIssueActivity, "Could not share the report", Toast.LENGTH_SHORT)
            }
        }
    }

    private fun setFailedApiRequestTable() {
        // A width of 0 with weight 1.0 makes every column take an equal share of the row. This
        // single params object is reused by all cells.
        val layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f)
        for (request: FailedApiRequest in listFailedApiRequest) {
            val row = TableRow(this)
            val tvApiName = TextView(this)
            val tvAPIRequestMethod = TextView(this)
            val tvAPIRequestId = TextView(this)
            val tvAPIRequestTime = TextView(this)
            val tvAPIResponseStatusCode = TextView(this)

            // The first column shows a name derived from the request URL through RequestUrlMapper,
            // while the other columns show the request's raw fields.
            setTextViewForFailedApiRequest(tvApiName, layoutParams, RequestUrlMapper.mapper.map(request.requestUrl).map())
            setTextViewForFailedApiRequest(tvAPIRequestMethod, layoutParams, request.requestMethod)
            setTextViewForFailedApiRequest(tvAPIRequestId, layoutParams, request.requestId)
            // Times are formatted by the view model, the same way as the system and true-time
            // values in onCreate.
            setTextViewForFailedApiRequest(tvAPIRequestTime, layoutParams, viewModel.getDateTime(request.requestTime))
            setTextViewForFailedApiRequest(tvAPIResponseStatusCode, layoutParams, request.responseStatusCode.toString())

            row.addView(tvApiName)
            row.addView(tvAPIRequestMethod)
            row.addView(tvAPIRequestId)
            row.addView(tvAPIRequestTime)
            row.addView(tvAPIResponseStatusCode)

            binding.failedApiRequestTable.addView(row)
        }
    }

    private fun setTextViewForFailedApiRequest(textView: TextView, layoutParams: TableRow.LayoutParams, string: String) {
        textView.text = string
        textView.layoutParams = layoutParams
        // Padding here is in raw pixels, not dp.
        textView.setPadding(10, 10, 10, 10)
        textView.gravity = Gravity.CENTER
        textView.background = ContextCompat.getDrawable(this, R.drawable.background_border_black)
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun initViewBinding() {
        binding = ReportIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ReportIssueViewModel::class.java
        )
    }

    override fun observeViewModel() {
        observe(viewModel.routeIds) {
            // The last route sync time is re-read from the view model each time the route ids
            // change, so both fields update together.
            binding.routeIdInfo.text = it.joinToString(", ")
            binding.routeSyncInfo.text = viewModel.getLastRouteSyncAt()
        }
        observe(viewModel.pingInternetMillis) {
            binding.pingInternetInfo.text = it
        }
        observe(viewModel.pingAPIMillis) {
            binding.pingNvInfo.text = it
        }
        observe(viewModel.failedApiRequest) {
            listFailedApiRequest = it.toList()
            // For an empty list, the header and table keep whatever visibility the layout gives
            // them.
            if (listFailedApiRequest.isNotEmpty()) {
                binding.failedApiRequestInfo.visibility = View.VISIBLE
                binding.failedApiRequestTable.visibility = View.VISIBLE
                setFailedApiRequestTable()
            }
        }
        observe(viewModel.syncingPodsCount) {
            // The count is converted with toInt before display, so it is shown as a whole number.
            binding.syncingPodsCount.text = it.toInt().toString()
            binding.lastPodSyncAt.text = viewModel.getLastPodSyncAt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.driverIdInfo.text = viewModel.driverId.toString()
        binding.systemIdInfo.text = viewModel.systemId
        binding.systemTimeInfo.text = viewModel.getDateTime(viewModel.systemDate.time)
        binding.trueTimeInfo.text = viewModel.getDateTime(viewModel.inferredDate.time)
        binding.applicationVersionInfo.text = viewModel.appVersion
        binding.androidVersionInfo.text = viewModel.osVersion
        binding.phoneModelInfo.text = viewModel.phoneModel

        // The line shows the connectivity status followed by the network type in parentheses.
        binding.connectionInfo.text = NetworkUtil.connectivityStatusAsString(this) + " (" + NetworkUtil.getNetworkType(this) + ")"

        binding.sendDeviceLogButton.setOnClickListener {
            // The log upload is started, the toast is shown, and then the app is restarted through
            // DeviceUtil.restartApp.
            viewModel.sendDriverAppLog(this)
            ToastUtil.launchToast(this, "Device logs has been sent to dev", Toast.LENGTH_SHORT)
            DeviceUtil.restartApp()
        }

        binding.reportIssueButton.setOnClickListener {
            screenshotAndShare()
        }
    }
}
