/*
 * Shows the outcome of a delivery scan before a route starts: three tabs list accepted, unscanned
 * and exception parcels, and one action button either starts the route or moves on to the next
 * screen. onCreate reads the route id, job count and parcel id arrays from the Intent, loads
 * parcels through ParcelRepository inside runBlocking, then calls setupViews. setupViews builds
 * the adapter over the shared displayedParcels list, opens the accepted tab and wires the
 * listeners. Each tab click rewrites the header and refills displayedParcels in place. The action
 * button counts RDO through the presenter and either opens a Compose bottom sheet or goes straight
 * to handleDoneClick, while the presenter reports back through the ProgressView callbacks.
 */
package weldadex.swiftninja.views.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.ModalSheet
import app.binding.ScanConfirmationBinding
import app.config.FeatureFlag
import app.navigation.IntentNavigator
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.button.ActionButton
import adapters.ParcelListAdapter2
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl
import views.ProgressView

/**
 * Acts as the ProgressView for the presenter created in onCreate, so the presenter's callbacks
 * drive the loading dialog, the toasts and the move to HomeActivity.
 */
class DeliveryScanConfirmationActivity : BaseActivity(), ProgressView {

    /**
     * Created in onCreate with this activity as its view, before setupViews, which already calls
     * it through shouldStartRouteOnConfirm.
     */
    private lateinit var mPresenter: ScanConfirmationPresenterImpl
    /**
     * Created in onCreate, configured and shown in onProgressStarted, and cancelled in
     * onProgressStopped.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ScanConfirmationBinding

    /**
     * Filled by the init block below, then replaced by a new instance in setupViews; later
     * feature-flag reads use that replacement.
     */
    @Inject
    lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var nvRoomDatabase: NVRoomDatabase

    @Inject
    lateinit var parcelRepository: ParcelRepository

    @Inject
    lateinit var jobRepository: JobRepository

    /**
     * Read from the "totalJobs" extra, 0 when absent, and passed as the second format argument of
     * the accepted and unscanned header strings.
     */
    private var totalJobs = 0

    private lateinit var parcelAdapter: ParcelListAdapter2
    /**
     * Read from the "routeId" extra, 0 when absent; passed to startRouteApi, clearScans and both
     * navigation targets.
     */
    private var routeId = 0L
    /**
     * Read from the "isEmptyScan" extra and used only to decide shouldStartRoute.
     */
    private var isEmptyScan = false

    /**
     * These three lists stay empty until onCreate loads them, so setupViews must not run earlier.
     */
    private var scannedParcels: List<Parcel> = ArrayList()
    private var unscannedParcels: List<Parcel> = ArrayList()
    private var exceptionParcels: List<Parcel> = ArrayList()
    private var scannedJobs: List<Long> = ArrayList()
    private var unscannedJobs: List<Long> = ArrayList()
    /**
     * The same instance is handed to the adapter and is never reassigned, only cleared and
     * refilled, so a notify is enough for the adapter to show new content; it holds Any because
     * presenter output and plain parcels both go in.
     */
    private val displayedParcels: ArrayList<Any> = ArrayList()
    /**
     * Replaced in onCreate before setupViews passes it to the adapter, so the adapter gets the
     * Intent's map, or an empty one.
     */
    private var trackingIdsNamesMap: HashMap<String, String> = HashMap()
    /**
     * Starts true and is set once in setupViews; it picks startRoute or the done path in
     * handleDoneClick and the labels of both action buttons.
     */
    private var shouldStartRoute: Boolean = true

    /**
     * Compose state read by ModalSheet: set to Expanded when the sheet opens, to Hidden by the
     * sheet's button, and updated from the sheet's own value changes.
     */
    private val bottomSheetState = mutableStateOf(ModalBottomSheetValue.Expanded)

    /**
     * Injection runs in the constructor, before onCreate, so parcelRepository and the other
     * injected fields are ready when onCreate uses them.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    /**
     * Logs the analytics event first, then runs the start-route call in lifecycleScope, tying it
     * to this activity's lifecycle.
     */
    private fun startRoute() {
        mFirebaseAnalytics.logEvent("click_start_route", basicBundle)
        mPresenter.startRouteApi(routeId, lifecycleScope)
    }

    /**
     * Collects every non-null mpsId; if any exist, the presenter builds the list to show,
     * otherwise the parcels are shown unchanged. Example: mpsIds null, 7, 7 give [7, 7],
     * duplicates kept, and the presenter list is used; all null shows the three parcels as given.
     */
    private fun updateParcelList(parcels: List<Parcel>) {
        val mpsIds = ArrayList<Long>()

        parcels.forEach { parcel ->
            parcel.mpsId?.let {
                mpsIds.add(it)
            }
        }

        if (mpsIds.isNotEmpty()) {
            val inMpsAndParcelsList = mPresenter.getParcelsAndMpsList(parcels, mpsIds)
            displayedParcels.clear()
            displayedParcels.addAll(inMpsAndParcelsList)
        } else {
            displayedParcels.clear()
            displayedParcels.addAll(parcels)
        }
        // Does nothing if no adapter is set; a full data-set notify is used because the whole list
        // was replaced.
        binding.recyclerViewParcels.adapter?.run {
            notifyDataSetChanged()
        }
    }

    /**
     * Used both for the first screen in setupViews and for the accepted tab click, so both paths
     * get the same header.
     */
    private fun showScannedTab() {
        resetTabColors()
        val headerColor = ContextCompat.getColor(this, R.color.background_dark_green)
        val headerText1 =  String.format(
            resources.getString(R.string.count_parcel_accepted),
            scannedParcels.size, totalJobs
        )
        val headerText2 = String.format(
            resources.getString(R.string.count_priority_parcels),
            ParcelUtilRoom.getNumOfPriorTagOrders(scannedParcels)
        )
        // Joins the count text and the priority text with a single space.
        binding.textContainerHeader.text = "$headerText1 $headerText2"
        binding.layoutContainerHeader.setBackgroundColor(headerColor)
        binding.layoutTabAccepted.setBackgroundColor(headerColor)

        updateParcelList(scannedParcels)
    }

    /**
     * When the route should not start, scans are cleared only if neither grouping flag is on, then
     * the done event is tracked and navigation follows. Example: postcode grouping on and
     * sequencing v2 off keeps the scans, and navigateNext then opens the waypoint list because it
     * needs both flags.
     */
    private fun handleDoneClick() {
        if (!shouldStartRoute) {
            if (!(ConfigExt.isFeatureEnabled(
                    mSharedPreferencesRepository,
                    FeatureFlag.GROUP_BY_POSTCODE_ENABLED
                ) ||
                        ConfigExt.isFeatureEnabled(
                            mSharedPreferencesRepository,
                            FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED
                        ))
            ) {
                mPresenter.clearScans(routeId)
            }

            mPresenter.trackDoneButton()
            navigateNext()
        } else {
            startRoute()
        }
    }

    /**
     * Order matters: the adapter is built before showScannedTab fills the list, and listeners come
     * last so shouldStartRoute is already decided when a click can arrive.
     */
    private fun setupViews() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewParcels.layoutManager = layoutManager
        binding.recyclerViewParcels.setHasFixedSize(true)

        // Built here with a fresh Gson; this replaces the injected repository for the rest of the
        // activity.
        mSharedPreferencesRepository = NVSharedPreferencesRepository(
            NVDriverApplication.getInstance(), Gson()
        )

        // Missing preference reads as false; the adapter receives this value once and does not see
        // later changes.
        val hasRequiredScanningForRpu =
            mSharedPreferencesRepository.getPreference<Boolean>("REQUIRE_SCANNING_FOR_RPU", false)
        val isParcelWeightEnabled = ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.SHOW_PARCEL_WEIGHT)

        parcelAdapter = ParcelListAdapter2(
            this, displayedParcels, trackingIdsNamesMap,
            hasRequiredScanningForRpu, isParcelWeightEnabled, nvRoomDatabase , jobRepository
        )
        binding.recyclerViewParcels.adapter = parcelAdapter

        showScannedTab()

        binding.textAcceptedCount.text =  String.format(
            resources.getString(R.string.button_accepted_count),
            scannedParcels.size
        )
        binding.textUnscannedCount.text =  String.format(
            resources.getString(R.string.button_unscanned_count),
            unscannedParcels.size
        )
        binding.textExceptionCount.text =  String.format(
            resources.getString(R.string.button_exception_count),
            exceptionParcels.size
        )

        // Only the not-starting case changes the label; otherwise the layout's own text stays.
        shouldStartRoute = mPresenter.shouldStartRouteOnConfirm(routeId, isEmptyScan)

        if (!shouldStartRoute) {
            binding.buttonActionStartRoute.setText(R.string.button_done)
        }

        setOnClickListeners()
    }

    private fun resetTabColors() {
        binding.layoutTabAccepted.setBackgroundColor(
            ContextCompat.getColor(this, R.color.text_color_primary_grey)
        )
        binding.layoutTabUnscanned.setBackgroundColor(
            ContextCompat.getColor(this, R.color.text_color_primary_grey)
        )
        binding.layoutTabException.setBackgroundColor(
            ContextCompat.getColor(this, R.color.text_color_primary_grey)
        )
    }

    /**
     * With both flags on, opens postal code sequencing with the scanned count and does not finish
     * this activity; otherwise opens the waypoint list with CLEAR_TOP and SINGLE_TOP and finishes.
     */
    private fun navigateNext() {
        if (ConfigExt.isFeatureEnabled(
                mSharedPreferencesRepository,
                FeatureFlag.GROUP_BY_POSTCODE_ENABLED
            ) &&
            ConfigExt.isFeatureEnabled(
                mSharedPreferencesRepository,
                FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED
            )
        ) {
            with(navigator) { this@DeliveryScanConfirmationActivity.openPostalCodeSequencing(
                routeId,
                null,
                true,
                scannedParcels.size
            ) }
        } else {
            with(navigator) { openWaypointList(
                routeId,
                resetActivity = true,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            ) }
            // Called only in the waypoint branch, after the navigation request.
            finish()
        }
    }

    /**
     * The opt-in is needed for testTagsAsResourceId used inside the sheet.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun setOnClickListeners() {
        binding.layoutTabAccepted.setOnClickListener {
            showScannedTab()
        }
        // Follows the same steps as showScannedTab, with the blue header and the unscanned list.
        binding.layoutTabUnscanned.setOnClickListener {
            resetTabColors()
            val headerColor = ContextCompat.getColor(this, R.color.background_dark_blue)
            val headerText1 = String.format(
                resources.getString(R.string.count_parcel_unscanned),
                unscannedParcels.size, totalJobs
            )
            val headerText2 = String.format(
                resources.getString(R.string.count_priority_parcels),
                ParcelUtilRoom.getNumOfPriorTagOrders(unscannedParcels)
            )
            binding.textContainerHeader.text = "$headerText1 $headerText2"
            binding.layoutContainerHeader.setBackgroundColor(headerColor)
            binding.layoutTabUnscanned.setBackgroundColor(headerColor)

            updateParcelList(unscannedParcels)
        }
        // The exception header has a single count, with no total jobs and no priority part.
        binding.layoutTabException.setOnClickListener {
            resetTabColors()
            val headerColor = ContextCompat.getColor(this, R.color.background_brown)
            val headerText = String.format(
                resources.getString(R.string.count_parcel_exception),
                exceptionParcels.size
            )
            binding.textContainerHeader.text = headerText
            binding.layoutContainerHeader.setBackgroundColor(headerColor)
            binding.layoutTabException.setBackgroundColor(headerColor)

            updateParcelList(exceptionParcels)
        }

        // Each click recomputes the RDO count from the current scanned list, so the sheet only
        // appears when that count is above zero.
        binding.buttonActionStartRoute.setOnClickListener {

            // Despite its name, this collects the mpsId of each scanned parcel; parcels without
            // one are skipped.
            val scannedJobIds = ArrayList<Long>()
            scannedParcels.forEach { parcel ->
                parcel.mpsId?.let {
                    scannedJobIds.add(it)
                }
            }

            // Example: a count of 2 opens the sheet and shows 2 in its reminder; 0 goes straight
            // to handleDoneClick.
            val totalRdo = mPresenter.getMpsWithRdoCount(scannedJobIds)
            if (totalRdo > 0) {
                // Reset on every click so the sheet opens again after an earlier Hidden.
                bottomSheetState.value = ModalBottomSheetValue.Expanded

                // setContent replaces the previous composition, so the sheet always shows the
                // latest totalRdo.
                binding.rdoCheckDrawerComposeView.setContent {
                    ModalSheet(title = stringResource(R.string.RDO_check_modal),sheetValue = bottomSheetState.value,
                        skipPartiallyExpanded = true,
                        onValueChange = { value ->
                            bottomSheetState.value = value
                        },
                        content = {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.spacing.sheetPadding,
                                    top = AppTheme.spacing.sectionGap,
                                    end = AppTheme.spacing.sheetPadding,
                                    bottom = AppTheme.spacing.sheetPadding
                                )
                                .semantics {
                                    // Exposes the test tags below as resource ids for UI tests.
                                    testTagsAsResourceId = true
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            /** body text **/
                            Text(
                                text = AnnotatedString.fromHtml(stringResource(R.string.RDO_check_body))
                            )
                            /** end of body text **/

                            Spacer(Modifier.height(AppTheme.spacing.sectionGap))

                            /** Parcels To bring component **/

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .border(BorderStroke(1.dp, AppColors().border), RoundedCornerShape(8.dp))
                                    .padding(AppTheme.spacing.innerPadding)
                                    .fillMaxWidth()
                                    .semantics {
                                        testTag = "rdos_to_bring_view"
                                    },
                            ) {
                                Icon(
                                    painterResource(R.drawable.icon_l_info_circle_filled),
                                    contentDescription = "rdo_info_icon",
                                    modifier = Modifier.size(AppTheme.spacing.iconSize),
                                    tint = AppColors().highlight,
                                )

                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            AppTheme.typography.bodyEmphasis.toSpanStyle()
                                        ) {
                                            append(
                                                stringResource(R.string.RDO_reminder_start_route)
                                            )
                                        }

                                        append(" ")

                                        withStyle(
                                            AppTheme.typography.body.copy(
                                                color = AppTheme.colors.highlight
                                            ).toSpanStyle()
                                        ) {

                                            // Formats the RDO count string with totalRdo captured
                                            // at click time.
                                            append(
                                                stringResource(
                                                    R.string.RDO_count,
                                                    totalRdo
                                                )
                                            )
                                        }

                                    },
                                    modifier = Modifier
                                        .padding(start = AppTheme.spacing.innerPadding)
                                        .semantics {
                                            testTag = "rdos_to_bring_label"
                                        }
                                )
                            }

                            /** end of Parcels To bring component **/

                            Spacer(Modifier.height(AppTheme.spacing.buttonGap))


                                // The label follows shouldStartRoute; the click hides the sheet
                                // first and then runs the same handleDoneClick as the no-RDO path.
                                ActionButton(
                                    text = (if (shouldStartRoute) stringResource(R.string.confirm_and_start_route) else stringResource(
                                        R.string.confirm_parcels_and_RDO
                                    )),
                                    onClick = {
                                        bottomSheetState.value = ModalBottomSheetValue.Hidden
                                        handleDoneClick()
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    icon = R.drawable.icon_m_check

                                )
                        }
                    } ) }
            } else {
                handleDoneClick()
            }

        }
    }

    override fun showProgressStart() {
        ToastUtil.launchToast(
            this@DeliveryScanConfirmationActivity,
            resources.getString(R.string.submit_route_failed),
            0
        )
    }

    /**
     * Showing a dialog for an activity that is finishing or destroyed can fail, so the call is
     * skipped then; the dialog cannot be cancelled by the user.
     */
    override fun onProgressStarted() {
        if (!isFinishing && !isDestroyed) {
            progressDialog?.isIndeterminate = true
            progressDialog?.setMessage(resources.getString(R.string.loading_message))
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }
    }

    /**
     * Does nothing when the dialog was never created.
     */
    override fun onProgressStopped() {
        progressDialog?.cancel()
    }

    /**
     * True retries startRoute, which logs the analytics event again; false only shows the
     * wrong-password toast.
     */
    override fun setProgressVisible(isCorrectPassword: Boolean) {
        if (isCorrectPassword)
            startRoute()
        else
            ToastUtil.launchToast(
                this@DeliveryScanConfirmationActivity,
                resources.getString(R.string.wrong_route_password),
                0
            )
    }

    /**
     * Gives the base class the content layout from the binding.
     */
    override fun getContentView(): View = binding.layoutContent

    /**
     * Binding, presenter and dialog must exist before setupViews runs inside runBlocking below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = ScanConfirmationPresenterImpl(this)
        progressDialog = ProgressDialog(this)
        binding.appBar.toolbarTitle.text =
            resources.getString(R.string.activity_title_confirmation)
        binding.appBar.toolbarBackButton.visibility = View.GONE
        routeId = intent.getLongExtra("routeId", 0L)
        totalJobs = intent.getIntExtra("totalJobs", 0)

        // Blocks onCreate until the repository lookups return, so setupViews sees filled lists.
        runBlocking {
            // Missing id arrays become empty lists, which yield empty parcel lists.
            scannedJobs = intent.getLongArrayExtra("scannedJobsWithOrder")?.toList() ?: ArrayList()
            scannedParcels = parcelRepository.getParcelsByParcelId(scannedJobs)
            unscannedJobs = intent.getLongArrayExtra("unscannedJobs")?.toList() ?: ArrayList()
            unscannedParcels = parcelRepository.getParcelsByParcelId(unscannedJobs)
            // Exception parcels arrive whole as Parcelables, not looked up by id.
            exceptionParcels = intent.getParcelableArrayListExtra("unknownParcels") ?: ArrayList()
            isEmptyScan = intent.getBooleanExtra("isEmptyScan", false)
            // The safe cast turns a missing or wrongly typed extra into an empty map.
            trackingIdsNamesMap = intent.getSerializableExtra("trackingIdsNamesMap") as? HashMap<String, String> ?: HashMap()

            setupViews()
        }
    }

    /**
     * The presenter is told before the base class runs its own teardown.
     */
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    /**
     * Shows the started toast, then opens HomeActivity with syncRoute true and CLEAR_TOP, and
     * finishes this activity.
     */
    override fun showProgressDone() {
        ToastUtil.launchToast(
            this@DeliveryScanConfirmationActivity,
            resources.getString(R.string.submit_route_started),
            0
        )

        val mainIntent = Intent(this, HomeActivity::class.java)
        mainIntent.putExtra("syncRoute", true)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
        finish()
    }

    /**
     * Back press is ignored, so the screen is left only through the action button paths.
     */
    override fun onBackPressed() { // do nothing
    }
}
