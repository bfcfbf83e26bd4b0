/*
 * Runs the driver's home dashboard. It shows the route list, banners, greeting, chat and unread
 * counters, hub buttons and a series of dialogs, and it implements MainView so HomePresenterImpl
 * can push results back into the screen. The presenter is created in onCreate, and each lifecycle
 * callback forwards to it; onResume then syncs settings and versions, rebuilds the view and starts
 * unread-count polling. Several MainView callbacks check that the activity is still alive and post
 * their work with runOnUiThread before touching views or dialogs. Fields such as routeList,
 * submitPohBackToHome, selectedRouteIds and wasStopped carry state between presenter callbacks,
 * new intents and the Google sign-in round trip, and a shared-preferences listener re-renders or
 * switches screens when configuration keys change.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.AlertDialog as ComposeAlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.firebase.perf.FirebasePerformance
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.min
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Survey
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.core.utils.getGreetingNow
import weldadex.swiftninja.core.utils.ViewUtil.preventDoubleClicking
import weldadex.swiftninja.design.view.makeGone
import weldadex.swiftninja.design.view.makeVisible
import weldadex.swiftninja.mvvm.dialogs.ClawbackPromptDialog
import weldadex.swiftninja.mvvm.dialogs.InvalidAttemptDialogFragmentsManager
import weldadex.swiftninja.mvvm.dialogs.ResetPasswordDialog
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.routeselection.RouteSelectionPohDialog
import weldadex.swiftninja.mvvm.ui.poh.routeselection.RouteSelectionPohDialogListener
import weldadex.swiftninja.mvvm.ui.route.RouteListAdapter
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import weldadex.swiftninja.presenters.impl.HomePresenterImpl
import weldadex.swiftninja.presenters.impl.RouteSyncDialogData
import weldadex.swiftninja.services.LocationForegroundService
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.utils.ClawbackUtil
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.utils.NVNotificationCreator
import weldadex.swiftninja.utils.RouteUtil
import app.config.ConfigKey
import app.binding.ActivityHomeBinding
import app.dialog.ActionBottomSheetDialog
import app.dialog.CtaBottomSheetDialog
import app.dialog.FirstMileChoiceDialog
import app.dialog.FirstMileChoiceDialog.ChoiceListener
import logging.AppLogger
import app.navigation.IntentNavigator
import analytics.Analytics
import app.ui.shape.roundedShape
import app.theme.AppTheme
import views.MainView

class HomeActivity : BaseActivity(), MainView {
    @Inject
    lateinit var contactVerificationDialogsManager: ContactVerificationDialogsManager

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var locationUpdate: LocationUpdate

    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var notificationCreator: NVNotificationCreator

    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.requireInstance()).inject(this)
    }

    /**
     * Built lazily, so sharedPreferences is read only when the first invalid-attempt list reaches
     * showInvalidAttempts, not during construction.
     */
    private val invalidAttemptDialogManager by lazy { InvalidAttemptDialogFragmentsManager(sharedPreferences) }
    /**
     * The two error dialogs are created once by displayAppSettingsErrorDialog and
     * displayAppVersionErrorDialog and reused on later failures. The dismiss methods test
     * isShowing before dismissing.
     */
    private var errorAppVersionDialog: AlertDialog? = null
    private var errorAppSettingsDialog: AlertDialog? = null
    /**
     * Cached by showSyncProgress from the fragment handler, so a route-selection dialog that is
     * already on screen is refreshed instead of duplicated.
     */
    private var routeSelectionDialog: RouteSelectionPohDialog? = null

    /**
     * Each of the three clawback sheets keeps its own visibility state. renderClawbacksDialogs
     * sets each one to Expanded or Hidden depending on whether its group has items, and the sheet
     * callbacks write changes back here so the compose content reads the new value.
     */
    private val foundClawbacksSheetState: MutableState<ModalBottomSheetValue> =
        mutableStateOf(ModalBottomSheetValue.Hidden)
    private val lostClawbacksSheetState: MutableState<ModalBottomSheetValue> =
        mutableStateOf(ModalBottomSheetValue.Hidden)
    private val pendingResolveSheetState: MutableState<ModalBottomSheetValue> =
        mutableStateOf(ModalBottomSheetValue.Hidden)

    /**
     * Handles the handover choice from the route-selection dialog. The chosen ids are stored
     * before the presenter is asked for the estimated count, because showBadgeCount reads
     * selectedRouteIds when it builds the handover summary intent.
     */
    private val routeSelectionListener: RouteSelectionPohDialogListener =
        object : RouteSelectionPohDialogListener {
            override fun proceedWithHandover(routeIds: List<Long>) {
                selectedRouteIds = routeIds
                mPresenter.retrieveEstimatedCount(routeIds)
            }
        }

    // The survey result is not used
    private val surveyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Set from the fragment handler each time a first-mile or last-mile banner is clicked.
     */
    private var turnOnWifiDialog: FirstMileChoiceDialog? = null
    /**
     * Taken from the latest onNewIntent extra. While true, renderView removes the route selection
     * dialog and showPendingItems shows Arrived at Hub instead of Proceed with Handover. It keeps
     * its value until another new intent overwrites it.
     */
    private var submitPohBackToHome: Boolean = false
    /**
     * Recomputed from the presenter on every non-suspended renderRouteList and passed to the route
     * adapter.
     */
    private var fsrBannersEnabled: Boolean = false
    private var selectedRouteIds: List<Long>? = null
    /**
     * Built on first use by safeGoogleSignInClient, then reused for every sign-out and sign-in
     * round.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    private lateinit var binding: ActivityHomeBinding
    /**
     * Set true in onStop and cleared when a sign-in attempt starts. onActivityResult retries a
     * failed sign-in only if the activity was stopped in between.
     */
    private var wasStopped: Boolean = false
    /**
     * The last list delivered by showSyncedItems. It is null until then, and renderRouteList
     * treats null like an empty list, so it shows the no-routes layout.
     */
    private var routeList: List<Route>? = null
    private var routeListAdapter: RouteListAdapter? = null
    /**
     * The progress dialogs are kept so the dismiss methods and onDestroy can close them. Each show
     * method creates a new one only when none is showing.
     */
    private var appVersionSyncDialog: ProgressDialog? = null
    private var appSettingsSyncDialog: ProgressDialog? = null
    private var pohProgressDialog: ProgressDialog? = null
    /**
     * Created in onCreate. Lifecycle callbacks and most view code delegate to it, so nothing may
     * read it before onCreate runs.
     */
    internal lateinit var mPresenter: HomePresenterImpl
    private var forceAppUpdateDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any helper below reads its
        // views.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The trace measures onCreate from here to the stop call at the end, so inflation and
        // setContentView fall outside it.
        val homeOnCreateTrace =
            FirebasePerformance.getInstance().newTrace("HOME_ACTIVITY-onCreate")
        homeOnCreateTrace.start()

        AppLogger.debug("onCreate")

        // Created before renderTelegramBanner and the toolbar listeners, which both call into the
        // presenter. Creating it later would touch an uninitialized lateinit.
        mPresenter = HomePresenterImpl(this)
        AppLogger.info("current time: " + getCurrentTimeDate())

        binding.appBar.toolbarTitle.text = resources.getString(R.string.option_dashboard)
        binding.appBar.toolbarBackButton.visibility = View.GONE
        binding.appBar.toolbarRefreshButton.visibility = View.VISIBLE
        setSupportActionBar(binding.appBar.toolbar)
        setDrawerLayout(binding.drawerLayout, binding.appBar.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))

        renderTelegramBanner()

        setupToolbarListeners()

        // The foreground service is used only when all three conditions hold: API level Q or
        // higher, background location granted, and the BACKGROUND_LOCATION_PERMISSION feature
        // value parsing as true. parseBoolean gives false for null or any text other than a
        // case-insensitive "true". If any condition fails, plain location updates start instead,
        // so exactly one of the two runs.
        val shouldCallForegroundService =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    java.lang.Boolean.parseBoolean(
                        ConfigExt.getFeatureValue(
                            sharedPref,
                            ConfigKey.BACKGROUND_LOCATION_PERMISSION
                        )
                    )
        if (shouldCallForegroundService) {
            startForegroundService(Intent(this, LocationForegroundService::class.java))
        } else {
            locationUpdate.startLocationUpdate()
        }

        homeOnCreateTrace.stop()
    }

    /**
     * Chooses one of three layouts. A suspended driver gets the sync error banner with the lists
     * hidden; an empty list gets the no-routes layout, plus FSR banner images when enabled;
     * otherwise the route list is shown. A null list counts as empty, so a call before any sync
     * shows the no-routes layout.
     */
    private fun renderRouteList(routeList: List<Route>?) {
        if (mPresenter.isDriverSuspended()) {
            showSyncError()
            hideRouteSyncDialogAndShowNoRoutes(this.binding)
        } else {
            // Read on each call, so a change to the FSR settings takes effect on the next render.
            // The same flag is passed to the adapter below.
            fsrBannersEnabled = mPresenter.canShowFSRBanners()
            if (routeList.isNullOrEmpty()) {
                binding.linearLayoutNoRoutes.visibility = View.VISIBLE
                binding.recyclerViewRouteList.visibility = View.GONE
                if (fsrBannersEnabled) {
                    binding.layoutBanner.layoutFsrBanners.visibility = View.VISIBLE
                    // Both images load from presenter links, with bundled placeholders shown until
                    // loading finishes. These are the views inside layoutBanner, not the top
                    // banner link views that renderTelegramBanner uses.
                    Glide.with(this)
                        .load(mPresenter.getFSRFirstMileImageLink())
                        .placeholder(R.drawable.fsr_first_mile)
                        .into(binding.layoutBanner.ivTopBannerLogo)
                    Glide.with(this)
                        .load(mPresenter.getFSRLastMileImageLink())
                        .placeholder(R.drawable.fsr_last_mile)
                        .into(binding.layoutBanner.imageViewGreenCircleCheck)
                } else {
                    binding.layoutBanner.layoutFsrBanners.visibility = View.GONE
                }
            } else {
                binding.linearLayoutNoRoutes.visibility = View.GONE
                binding.recyclerViewRouteList.visibility = View.VISIBLE
                binding.layoutBanner.layoutFsrBanners.visibility = View.GONE
                // A new adapter is built on every render, so the banner links and the click
                // handler reflect current presenter values. A route click is tracked first and
                // then opens that route's waypoint list through the navigator.
                routeListAdapter = RouteListAdapter(this, routeList, fsrBannersEnabled).apply {
                    setFirstBannerLink(mPresenter.getFSRFirstMileImageLink())
                    setSecondBannerLink(mPresenter.getFSRLastMileImageLink())
                    onRouteClick = { routeId ->
                        mPresenter.trackRouteClicked(routeId)
                        with(navigator) { this@HomeActivity.openWaypointList(
                            routeId
                        ) }
                    }
                }
                binding.recyclerViewRouteList.adapter = routeListAdapter
                binding.recyclerViewRouteList.layoutManager = LinearLayoutManager(this)
                binding.recyclerViewRouteList.setHasFixedSize(true)
            }
        }
    }

    /**
     * Picks one top banner by priority. It is hidden when FSR banners are enabled; it shows the
     * messenger link when the presenter says so and FSR does not suppress it; it shows a tutorial
     * info banner when FSR does suppress it; otherwise it is hidden. onSharedPreferenceChanged
     * runs this again when an FSR key changes.
     */
    private fun renderTelegramBanner() {
        // Fetched before the branch, but telegramData is used only in the second case.
        val telegramData = mPresenter.maybeShowTelegramLink()
        if (mPresenter.canShowFSRBanners()) {
            binding.viewTopBannerLink.visibility = View.GONE
        } else if (telegramData.shouldShow && !mPresenter.getFSRShouldSuppressTeleBanner()) {
            binding.ivTopBannerLogo.setImageResource(R.drawable.telegram_font_awesome)
            binding.tvTopBannerLabel.text = resources.getString(R.string.telegram_label)
            binding.viewTopBannerLink.visibility = View.VISIBLE
            binding.viewTopBannerLink.setOnClickListener {
                val pm: PackageManager = asContext().packageManager
                // If the messenger package is installed, the link opens in it directly through
                // setPackage. Otherwise the package's store page opens as a web intent through
                // startActivityWithToastOnException.
                if (mPresenter.isTelegramAvailable(pm, "org.telegram.messenger")) {
                    val openTelegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse(telegramData.link))
                    openTelegramIntent.setPackage("org.telegram.messenger")
                    startActivity(openTelegramIntent)
                } else {
                    startActivityWithToastOnException(
                        getWebLaunchIntent(
                            Uri.parse(
                                "http://play.google.com/store/apps/details?id=" + "org.telegram.messenger"
                            )
                        )
                    )
                }
            }
        } else if (mPresenter.getFSRShouldSuppressTeleBanner()) {
            binding.ivTopBannerLogo.setImageResource(R.drawable.icons_info_circle_filled)
            binding.tvTopBannerLabel.text = resources.getString(R.string.top_banner_label)
            binding.viewTopBannerLink.visibility = View.VISIBLE
            binding.viewTopBannerLink.setOnClickListener {
                startActivity(Intent(this, TutorialAkiraActivity::class.java))
            }
        } else {
            binding.viewTopBannerLink.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the dashboard on every onResume from presenter state and the cached routeList. It
     * also reinstalls the swipe-refresh listener and the compose route-sync dialog each time.
     */
    private fun renderView() {
        AppLogger.debug("renderView")
        // The flag is cleared before the API fetch, so the unread count is fetched through the API
        // only on the first render after login.
        if (mPresenter.isInitialLogin()) {
            AppLogger.debug("isInitialLogin = " + mPresenter.isInitialLogin())
            mPresenter.setIsInitialLogin(false)
            super.getUnreadMessageCountViaApi()
        }
        // The chat count is loaded only when the feature is on. Otherwise the chat button, its
        // layout and its counter are all hidden.
        if (mPresenter.isChatFeatureEnabled()) {
            mPresenter.loadUnreadChatCount()
        } else {
            hideChatButton()
        }
        // Updates the dashboard unread-message text from the presenter's current count.
        onMessageUnreadCountChange()
        // After an intent carrying submitPohBackToHome, the route selection dialog is removed by
        // its tag.
        if (submitPohBackToHome) {
            mPresenter.mFragmentHandler.removeFragment(
                this,
                "ROUTE_SELECTION_POH_DIALOG"
            )
        }

        // The greeting for the current time and the user name are joined with a single space.
        val greetingMessage = getGreetingNow(
            this
        ) + " " + mPresenter.getUserName()
        binding.textGreeting.text = greetingMessage

        binding.routeListSwipeRefreshLayout.setOnRefreshListener {
            refreshRoutes()
        }
        startRegistrationService()
        renderRouteList(routeList)
        // The dialog data is read inside the content lambda rather than captured here, so each
        // composition uses the presenter's current value.
        binding.alertDialogComposeView.setContent {
            renderRouteSyncDialog(
                mPresenter.composeRouteSyncDialogData.value
            )
        }
    }

    /**
     * Checks Google Play services. A user-resolvable error shows the platform's resolution dialog
     * with request code 9000, and cancelling that dialog calls this method again, so the prompt
     * returns until the error clears or stops being resolvable. Any other non-success code only
     * logs and toasts the error string; SUCCESS does nothing.
     */
    private fun startRegistrationService() {
        AppLogger.debug("startRegistrationService")
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (googleApiAvailability.isUserResolvableError(resultCode)) {
            // Showing a dialog fragment on a finishing or destroyed activity can throw, so the
            // check runs right before it.
            if (isFinishing || isDestroyed) {
                return
            }
            // Retry once the user cancels the resolution dialog
            googleApiAvailability.showErrorDialogFragment(this, resultCode, 9000) {
                startRegistrationService()
            }
        } else if (resultCode != ConnectionResult.SUCCESS) {
            AppLogger.info("This device is not supported.")
            ToastUtil.launchToast(this, googleApiAvailability.getErrorString(resultCode), Toast.LENGTH_LONG)
        }
    }

    /**
     * Skips a dead activity and posts the render to the UI thread. The list is stored so that
     * renderView and preference changes can render it again later.
     */
    override fun showSyncedItems(routeList: List<Route>) {
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                AppLogger.info("After Synced routes, render route list now.")
                this@HomeActivity.routeList = routeList
                renderRouteList(routeList)
            }
        }
    }

    /**
     * Rebuilds the navigation drawer from the same recycler view used in onCreate.
     */
    override fun onRefreshRequested() {
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
    }

    /**
     * Shared by the toolbar refresh button and swipe-to-refresh. A suspended driver gets the
     * relogin dialog instead of a download. Otherwise the click is recorded twice, once as an
     * analytics event and once through presenter tracking, and then all data downloads.
     */
    fun refreshRoutes() {
        if (mPresenter.isDriverSuspended()) {
            showReloginRequiredDialog(
                mPresenter.getUserName(), mPresenter.isLoginWithCif()
            )
        } else {
            mFirebaseAnalytics.logEvent(
                "refresh_route", basicBundle
            )
            mPresenter.trackRefreshRouteClick()
            mPresenter.downloadAllData()
        }
    }


    /**
     * The hub buttons appear only when the POH feature is on, at least one route has a pickup job,
     * and the driver is not suspended. Then exactly one of Arrived at Hub or Proceed with Handover
     * is visible. Arrived at Hub shows when submitPohBackToHome is set or when the presenter says
     * the hub arrival must be reset.
     */
    override fun showPendingItems(routes: List<Route>) {
        if (mPresenter.isPOHFeatureEnabled() && RouteUtil.isRoutesContainPickupJob(routes) && !mPresenter.isDriverSuspended()) {
            //Only show Arrived at Hub button if the routes contain a pickup job

            AppLogger.debug("showing arrived at hub button")
            binding.layoutHubButtons.visibility = View.VISIBLE
            if (submitPohBackToHome ||
                mPresenter.shouldResetPohArrival()) {
                binding.buttonProceedWithHandover.visibility = View.GONE
                binding.buttonArrivedAtHub.visibility = View.VISIBLE
            } else {
                binding.buttonProceedWithHandover.visibility = View.VISIBLE
                binding.buttonArrivedAtHub.visibility = View.GONE
            }
        } else {
            //Hide the Arrived at Hub and Proceed with Handover buttons otherwise
            AppLogger.debug("hiding arrived at hub button")
            hideArrivedAtHubButtons()
        }
    }

    /**
     * Reads the suspension values first, then clears the route views and the sync dialog, rebuilds
     * the drawer and shows the suspension banner in compose.
     */
    override fun showSyncError() {
        val (message, title, titleColor) = mPresenter.getDriverSuspension()
        hideRouteSyncDialogAndShowNoRoutes(this.binding)
        onRefreshRequested()
        binding.suspensionComposeView.makeVisible()
        binding.suspensionComposeView.setContent {
            SuspensionContent(
                startDate = title,
                activity = this,
                endDate = titleColor,
                suspensionId = message
            ).Content()
        }
    }

    /**
     * Opens the handover summary for the selected routes
     * @param estimatedCount
     */
    override fun showBadgeCount(estimatedCount: Int?) {
        // The route ids come from routeSelectionListener. The count extra is added only when it is
        // non-null, so it is missing from the intent otherwise.
        val intent = Intent(this, HandoverSummaryActivity::class.java).apply {
            putExtra("routeIds", selectedRouteIds as ArrayList<Long>?)
            estimatedCount?.let {
                putExtra("estimatedCount", it)
            }
        }

        startActivity(intent)
    }

    override fun showSurvey(survey: Survey) {
        dialogExtension.showSurveyDialog(this, survey, surveyResultLauncher)
    }

    /**
     * Sorts the clawbacks with ClawbackUtil, then groups them by status into an insertion-ordered
     * map. Each status key therefore sits where its first clawback appears in the sorted list, and
     * renderClawbacksDialogs depends on that key order.
     */
    override fun showAttempts(clawbacks: List<Clawback>) {
        val sortedClawbacks =
            with(ClawbackUtil) { clawbacks.sortClawbackByLastUpdate() }

        val status =
            sortedClawbacks.groupByTo(mutableMapOf()) { it.status }

        renderClawbacksDialogs(status)
    }

    /**
     * Null and isShowing are both checked before dismissing. The other two progress-dialog dismiss
     * methods below use the same pattern.
     */
    override fun dismissAppSettingsSyncDialog() {
        if (appSettingsSyncDialog != null && appSettingsSyncDialog?.isShowing!!) {
            appSettingsSyncDialog?.dismiss()
        }
    }

    override fun dismissAppVersionSyncDialog() {
        if (appVersionSyncDialog != null && appVersionSyncDialog?.isShowing!!) {
            appVersionSyncDialog?.dismiss()
        }
    }

    override fun dismissPohProgressDialog() {
        if (pohProgressDialog != null && pohProgressDialog?.isShowing!!) {
            pohProgressDialog?.dismiss()
        }
    }

    /**
     * Undoes the suspension banner and brings back the toolbar refresh button.
     */
    override fun hideBanner() {
        binding.suspensionComposeView.makeGone()
        binding.appBar.toolbarRefreshButton.makeVisible()
    }

    /**
     * When the handler finds no dialog, a new one is shown with routeSelectionListener and the
     * presenter's current route list.
     */
    override fun showSyncProgress() {
        routeSelectionDialog = mPresenter.mFragmentHandler.getRouteSelectionPohDialog(this)
        if (routeSelectionDialog != null) {
            //If the dialog is still showing, don't create a new instance, just update route values
            routeSelectionDialog?.refresh()
        } else {
            mPresenter.mFragmentHandler.showRouteSelectionPohDialog(
                this,
                routeSelectionListener,
                mPresenter.routeList
            )
        }
    }

    /**
     * Called before the settings sync progress is shown, so the error dialog is closed when a new
     * sync starts.
     */
    fun dismissErrorSyncingAppSettingsDialog() {
        if (errorAppSettingsDialog != null && errorAppSettingsDialog?.isShowing!!) {
            errorAppSettingsDialog?.dismiss()
        }
    }

    override fun getContentView(): View = binding.layoutContent

    /**
     * The lifecycle check runs inside the posted block, so it sees the activity's state when the
     * block runs. A new dialog is created only when none is showing. It is indeterminate and not
     * cancelable, and a failure to show it is logged rather than thrown.
     */
    override fun showPohProgressDialog() {
        runOnUiThread {
            if (!isFinishing && !isDestroyed) {
                if (pohProgressDialog == null || pohProgressDialog!!.isShowing == false) {
                    try {
                        pohProgressDialog = ProgressDialog.show(
                            this@HomeActivity,
                            resources.getString(R.string.title_poh_progress_dialog),
                            resources.getString(R.string.loading_message), true, false
                        )
                    } catch (ex: Exception) {
                        Analytics.logException(ex)
                    }
                }
            }
        }
    }

    /**
     * Sets the presenter's sync-dialog data to hidden. renderRouteSyncDialog reads that data for
     * both the dialog and the swipe-refresh spinner.
     */
    fun hideRouteSyncDialog() {
        mPresenter.updateRouteSyncDialogData(false, false, null)
    }

    /**
     * The swipe-refresh spinner is set to shouldShowDialog on each composition, so the spinner and
     * the dialog are shown or hidden together. A dismiss request sets the flag on the data object
     * itself.
     */
    @Composable
    fun renderRouteSyncDialog(
        routeSyncDialogData: RouteSyncDialogData
    ) {
        binding.routeListSwipeRefreshLayout.isRefreshing = routeSyncDialogData.shouldShowDialog
        if (routeSyncDialogData.shouldShowDialog) {
            val containerColor = AppTheme.colors.surface
            val shape = roundedShape(0)
            val modifier = Modifier.width(300.dp)
            ComposeAlertDialog(
                onDismissRequest = { routeSyncDialogData.shouldShowDialog = false },
                confirmButton = {},
                modifier = modifier,
                title = {
                    Text(resources.getString(R.string.sync_route_title))
                },
                text = {
                    RouteSyncDialogContent(
                        routeSyncDialogData,
                        this@HomeActivity
                    ).renderContent()
                },
                shape = shape,
                containerColor = containerColor
            )
        }
    }

    override fun showLoading(isLoading: Boolean) {
        binding.pohProgressBar.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * This and the next two methods skip the dialog with a log line when the activity is finishing
     * or destroyed. Otherwise they build and show it on the UI thread.
     */
    override fun showErrorSyncingAppSettingsDialog() {
        if (this.isFinishing || this.isDestroyed) {
            AppLogger.debug("showErrorSyncingAppSettingsDialog, Activity is no longer running")
        } else {
            runOnUiThread {
                displayAppSettingsErrorDialog(this)
            }
        }
    }

    override fun showErrorSyncingAppVersionDialog() {
        if (this.isFinishing || this.isDestroyed) {
            AppLogger.debug("showErrorSyncingAppVersionDialog, Activity is no longer running")
        } else {
            runOnUiThread {
                displayAppVersionErrorDialog(this)
            }
        }
    }

    override fun showForceAppUpdateDialog() {
        if (this.isFinishing || this.isDestroyed) {
            AppLogger.info("showForceAppUpdateDialog, Activity is no longer running")
        } else {
            runOnUiThread {
                displayForceAppUpdateDialog(this)
            }
        }
    }

    override fun dismissErrorSyncingAppVersionDialog() {
        if (errorAppVersionDialog != null && errorAppVersionDialog?.isShowing == true) {
            errorAppVersionDialog?.dismiss()
        }
    }

    /**
     * Used for a suspended driver. It hides the sync dialog, the no-routes layout and the route
     * list, the FSR banner, the top banner link, the chat button layout and the hub buttons.
     */
    private fun hideRouteSyncDialogAndShowNoRoutes(binding: ActivityHomeBinding) {
        hideRouteSyncDialog()
        binding.linearLayoutNoRoutes.makeGone()
        binding.recyclerViewRouteList.makeGone()
        binding.layoutBanner.root.makeGone()
        binding.viewTopBannerLink.makeGone()
        binding.appBar.toolbarChatButtonLayout.makeGone()
        hideArrivedAtHubButtons()
    }

    private fun hideArrivedAtHubButtons() {
        binding.layoutHubButtons.visibility = View.GONE
        binding.buttonArrivedAtHub.visibility = View.GONE
        binding.buttonProceedWithHandover.visibility = View.GONE
    }

    /**
     * Surveys are requested only when the survey alert has not been shown yet. The
     * foreground-service check repeats the one in onCreate, but here there is no fallback to plain
     * location updates when it fails.
     */
    override fun onStart() {
        AppLogger.debug("onStart")
        super.onStart()
        mPresenter.onStart()

        if (!dialogExtension.getIsSurveyAlertShown()) {
            mPresenter.retrieveHomePageSurveys()
        }
        val shouldCallForegroundService =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && java.lang.Boolean.parseBoolean(
                ConfigExt.getFeatureValue(sharedPref, ConfigKey.BACKGROUND_LOCATION_PERMISSION)
            )
        if (shouldCallForegroundService) {
            startForegroundService(Intent(this, LocationForegroundService::class.java))
        }
    }

    /**
     * Runs in this order: the presenter resumes, the force-update check and the app-update syncs
     * run, renderView rebuilds the screen, and then contact verification and unread-count polling
     * start.
     */
    override fun onResume() {
        AppLogger.debug("onResume")
        super.onResume()
        mPresenter.onResume(this)

        // The same number is passed to isAppJustUpdated and cacheAppVersion in checkForAppUpdate.
        mPresenter.showForceUpdateDialog(804300200)

        checkForAppUpdate()
        renderView()

        // Contact verification starts only for a non-null, non-blank unverified number, and the
        // activity is passed to it as a WeakReference.
        mPresenter.getUnverifiedPhoneNumber()?.takeUnless(String::isBlank)
            ?.let {
                contactVerificationDialogsManager.verifyContact(
                    it,
                    WeakReference(this),
                    mPresenter.getSystemId()
                )
            }

        mPresenter.pollingUnreadCountApis(21600000L)
    }

    override fun onPause() {
        AppLogger.debug("onPause")
        super.onPause()
        mPresenter.onPause()
    }

    /**
     * Presenter teardown and the contact verification cleanup run first. Then every dialog this
     * activity holds is hidden or dismissed.
     */
    override fun onDestroy() {
        AppLogger.debug("onDestroy")
        super.onDestroy()
        mPresenter.onDestroy()
        contactVerificationDialogsManager.clear()

        hideRouteSyncDialog()
        dismissAppVersionSyncDialog()
        dismissAppSettingsSyncDialog()
        dismissPohProgressDialog()
    }

    /**
     * Records the stop for the sign-in retry check in onActivityResult.
     */
    override fun onStop() {
        AppLogger.debug("onStop")
        wasStopped = true
        super.onStop()
        mPresenter.onStop()

    }

    override fun onRestart() {
        AppLogger.debug("onRestart")
        super.onRestart()

        mPresenter.onRestart()
    }

    /**
     * When the presenter reports an update against 804300200, settings, version and remote config
     * sync with 0, the full-route refresh timestamp is reset and all data downloads. Otherwise
     * each sync gets its non-zero argument instead and no download starts here.
     */
    private fun checkForAppUpdate() {
        if (mPresenter.isAppJustUpdated(804300200)) {
            mPresenter.syncAppSettings(0L)
            mPresenter.syncAppVersion(0L)
            mPresenter.syncRemoteConfig(0L)

            mPresenter.resetLastMillisFullRouteRefresh()
            mPresenter.downloadAllData()
        } else {
            mPresenter.syncAppSettings(21600000L)
            mPresenter.syncAppVersion(21600000L)
            mPresenter.syncRemoteConfig(10800000L)
        }
        // cacheAppVersion runs after isAppJustUpdated, so the check is made before this call
        // stores anything for the number.
        mPresenter.refreshSntpCache(this)
        mPresenter.cacheAppVersion(804300200)
    }

    /**
     * A syncRoute extra triggers a routes-only download. submitPohBackToHome is overwritten on
     * every new intent, so an intent without the extra resets it to false.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        if (newIntent.getBooleanExtra("syncRoute", false)) {
            mPresenter.downloadOnlyRoutesData(null)
        }
        submitPohBackToHome = newIntent.getBooleanExtra("submitPohBackToHome", false)
    }

    override fun showInvalidAttempts(invalidAttempts: List<InvalidAttempt>) {
        invalidAttemptDialogManager.promptInvalidAttempts(this, invalidAttempts)
    }

    /**
     * Both hub buttons call the same presenter method and differ only in the action string they
     * pass. Only Arrived at Hub also logs an analytics event.
     */
    private fun setupToolbarListeners() {
        binding.appBar.toolbarRefreshButton.setOnClickListener {
            refreshRoutes()
        }
        binding.appBar.toolbarChatButton.setOnClickListener {
            startActivity(Intent(this, ChatPaginationActivity::class.java))
        }
        binding.buttonArrivedAtHub.setOnClickListener {
            mFirebaseAnalytics.logEvent(
                "click_arrived_at_hub_button", basicBundle
            )
            mPresenter.retrieveAnyPOHSyncing("ARRIVED_ON_HUB")
        }
        binding.buttonProceedWithHandover.setOnClickListener {
            mPresenter.retrieveAnyPOHSyncing("PROCEED_WITH_HANDOVER")
        }
    }

    /**
     * The count is read on the calling thread, and the view update is posted to the UI thread.
     */
    override fun onMessageUnreadCountChange() {
        super.onMessageUnreadCountChange()
        AppLogger.debug("updating dashboard unread count")
        val unreadCount: Long = mPresenter.getUnreadMessageCount()
        runOnUiThread {
            updateUnreadMessageCount(unreadCount)
        }
    }

    /**
     * Keys are compared as plain strings. FSR keys re-render the top banner and the cached route
     * list. SYSTEM_ID forces a remote-config sync. The two sample-rate keys rebuild session replay
     * and the API services. FEATURE_SET may switch to the other route list screen.
     * BACKGROUND_LOCATION_PERMISSION requests location permission when its feature value is true.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        super.onSharedPreferenceChanged(sharedPreferences, key)
        // With no key there is nothing to match, so all handling is skipped.
        if (key == null) {
            return
        }
        when (key) {
            "FSR_FIRST_MILE_VIDEO_LINK", "FSR_FIRST_MILE_VIDEO_TITLE", "FSR_FIRST_MILE_IMAGE_LINK", "FSR_LAST_MILE_VIDEO_TITLE", "FSR_LAST_MILE_IMAGE_LINK", "OVERRIDE_TELEGRAM_WITH_FSR" -> {
                AppLogger.debug("Shared preferences have changed: $key")
                renderTelegramBanner()
                renderRouteList(routeList)
            }
            else -> {}
        }
        if (key == "SYSTEM_ID") {
            AppLogger.debug("SYSTEM_ID pref changed to: " + sharedPreferences.getString("SYSTEM_ID", ""))
            mPresenter.syncRemoteConfig(0L)
        }

        if (key == "DATADOG_RUM_SAMPLE_RATE" || key == "DATADOG_SESSION_REPLAY_SAMPLE_RATE") {
            NVDriverApplication.requireInstance().setupSessionReplay()
            mPresenter.reinitApiServices()
        }

        if (key == "FEATURE_SET") {
            //change route list screen based on the new route list ui akira or not
            mPresenter.pollingUnreadCountApis(0L)
            // When the new feature set selects the other route list screen, that screen starts
            // with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes. The activity's own intent
            // property is replaced along the way.
            if (mPresenter.isRouteListAkira()) {
                intent = Intent(asContext(), RouteListAkiraActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                asContext().startActivity(intent)
                (asContext() as? Activity)?.finish()
            }
        }

        if (key == "BACKGROUND_LOCATION_PERMISSION" && java.lang.Boolean.parseBoolean(
                ConfigExt.getFeatureValue(
                    sharedPref, ConfigKey.BACKGROUND_LOCATION_PERMISSION
                )
            )
        ) {
            checkAndRequestLocationPermission()
        }
    }

    /**
     * Example: an unreadCount of 3 is formatted into the string resource and turns red; an
     * unreadCount of 0 uses the greeting color.
     */
    private fun updateUnreadMessageCount(unreadCount: Long) {
        binding.textViewUnreadMessages.text = java.lang.String.format(
            resources.getString(R.string.text_view_unread_messages),
            unreadCount
        )
        var messageTextColor = R.color.text_color_greeting
        if (unreadCount > 0L)
            messageTextColor = R.color.font_red
        binding.textViewUnreadMessages.setTextColor(
            resources.getColor(messageTextColor)
        )
    }

    //region: 2sv
    override fun show2SvPopup(isForce2SvSetup: Boolean) {
        // The title, body and button texts go into the dialog arguments under fixed keys. In the
        // forced case the body set here is overwritten below with an extra paragraph.
        val dialog = CtaBottomSheetDialog()
        val args = Bundle().apply {
            putString("ARGS_STRING_TITLE", getString(R.string.set_up_2sv_title))
            putString("ARGS_STRING_BODY", getString(R.string.set_up_2sv_body))
            putString("ARGS_STRING_PRIMARY_BUTTON", getString(R.string.set_up_now))
            putString("ARGS_CTA_ORIENTATIONS", "HORIZONTAL")
        }

        // The forced setup cannot be cancelled. Primary opens setup and secondary logs out.
        // Otherwise primary opens setup and dismisses and secondary only dismisses.
        if (isForce2SvSetup) {
            dialog.isCancelable = false
            args.putString(
                "ARGS_STRING_BODY",
                "${getString(R.string.set_up_2sv_body)}<br>" +
                        getString(R.string.set_up_2sv_body_after_setup)
            )
            args.putString("ARGS_STRING_SECONDARY_BUTTON", getString(R.string.logout))
            dialog.setPrimaryCallback { start2SvSetupIntent() }
            dialog.setSecondaryCallback {
                mPresenter.logoutInitiateService()
            }
        } else {
            args.putString("ARGS_STRING_SECONDARY_BUTTON", getString(R.string.dismiss_button))
            dialog.setPrimaryCallback { start2SvSetupIntent().apply { dialog.dismiss() } }
            dialog.setSecondaryCallback { dialog.dismiss() }
        }
        dialog.arguments = args

        // Any earlier 2SV sheet with the same tag is dismissed before the new one is shown.
        supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV")?.let {
            (it as CtaBottomSheetDialog).dismiss()
        }
        //handle bottom sheet dialog state loss
        try {
            dialog.show(supportFragmentManager, "BOTTOM_SHEET_DIALOG_2SV")
        } catch (exception: IllegalStateException) {
            AppLogger.debug("Failed to show setup 2sv dialog")
        }

    }

    private fun start2SvSetupIntent() {
        startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(getString(R.string.set_up_2sv_url))))
    }
    //endregion

    private fun asContext(): Context = this

    /**
     * The Yes branch of the arrived-at-hub location dialog. It saves the location through the
     * presenter, closes the dialog and swaps the hub buttons so that Proceed with Handover
     * replaces Arrived at Hub.
     */
    private fun onSaveArrivedAtHubLocationClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        AppLogger.debug("Saving Arrived at Hub Location")
        activity.mPresenter.saveArrivedAtHubLocation()
        dialog.cancel()
        activity.binding.buttonArrivedAtHub.visibility = View.GONE
        activity.binding.buttonProceedWithHandover.visibility = View.VISIBLE
    }

    private fun onArrivedAtHubCancelled(dialog: DialogInterface, which: Int) {
        AppLogger.debug("Cancelling Arrived at Hub")
        dialog.cancel()
    }

    /**
     * Retry syncs the settings again and dismisses the cached error dialog. The Debug handler
     * below opens the report-issue screen instead.
     */
    private fun onAppSettingsRetryClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        activity.mPresenter.syncAppSettings(21600000L)
        activity.errorAppSettingsDialog?.dismiss()
    }

    private fun onAppSettingsDebugClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        activity.startActivity(with(BaseUtil) { activity.getReportIssueActivityIntent() })
    }

    /**
     * Passes the same argument as the settings retry, and the dialog closes through its button's
     * default dismissal.
     */
    private fun onAppVersionRetryClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        activity.mPresenter.syncAppVersion(21600000L)
    }

    private fun onAppVersionDebugClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        activity.startActivity(with(BaseUtil) { activity.getReportIssueActivityIntent() })
    }

    /**
     * Tries the store app first through a market URI. If no activity handles it, the web store
     * page opens instead. The activity finishes in both cases.
     */
    private fun onForceUpdateClicked(activity: HomeActivity, dialog: DialogInterface, which: Int) {
        val appPackageName = activity.packageName
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            activity.startActivity(intent)
            activity.finish()
        } catch (e: ActivityNotFoundException) {
            activity.startActivityWithToastOnException(getWebLaunchIntent(Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            activity.finish()
        }
    }

    private fun onResetPasswordSubmitted(activity: HomeActivity) {
        activity.attemptCifSignIn()
    }

    private fun onResetPasswordLogoutClicked(activity: HomeActivity) {
        activity.mPresenter.logoutInitiateService()
    }

    /**
     * Each clawback group cancels its own fixed notification id when its sheet is cancelled, and
     * writes sheet changes back to its own state field.
     */
    private fun onLostCancelled(activity: HomeActivity) {
        activity.notificationCreator.cancelNotificationById(2005)
    }

    private fun onLostSheetStateChanged(activity: HomeActivity, value: ModalBottomSheetValue) {
        activity.lostClawbacksSheetState.value = value
    }

    private fun onFoundCancelled(activity: HomeActivity) {
        activity.notificationCreator.cancelNotificationById(2004)
    }

    private fun onFoundSheetStateChanged(activity: HomeActivity, value: ModalBottomSheetValue) {
        activity.foundClawbacksSheetState.value = value
    }

    private fun onPendingResolveCancelled(activity: HomeActivity) {
        activity.notificationCreator.cancelNotificationById(2003)
    }

    private fun onPendingResolveSheetStateChanged(activity: HomeActivity, value: ModalBottomSheetValue) {
        activity.pendingResolveSheetState.value = value
    }


    /**
     * Actions of the bottom sheet from showNoSurvey. View logs an event and opens
     * SyncPodListActivity; Okay only logs.
     */
    private fun onPendingPohViewClicked(activity: HomeActivity) {
        activity.mFirebaseAnalytics.logEvent("click_unableToStartPoh_viewProcessingPoh", activity.basicBundle)
        activity.startActivity(Intent(activity, SyncPodListActivity::class.java))
    }

    private fun onPendingPohOkayClicked(activity: HomeActivity) {
        activity.mFirebaseAnalytics.logEvent("click_unableToStartPoh_Okay", activity.basicBundle)
    }

    /**
     * The three render helpers wire ClawbackPromptDialog the same way. They differ only in the
     * list, the state value, and the callbacks that update their group's state and notification.
     */
    @Composable
    private fun renderFoundClawbacks(
        activity: HomeActivity,
        systemId: String,
        foundClawbacks: List<Clawback>,
        foundClawbacksSheetState: ModalBottomSheetValue
    ) {
        ClawbackPromptDialog(
            foundClawbacksSheetState,
            { activity.onFoundSheetStateChanged(activity, it) },
            foundClawbacks,
            systemId,
            { activity.onFoundCancelled(activity) }
        )
    }

    @Composable
    private fun renderLostClawbacks(
        activity: HomeActivity,
        systemId: String,
        lostClawbacks: List<Clawback>,
        lostClawbacksSheetState: ModalBottomSheetValue
    ) {
        ClawbackPromptDialog(
            lostClawbacksSheetState,
            { activity.onLostSheetStateChanged(activity, it) },
            lostClawbacks,
            systemId,
            { activity.onLostCancelled(activity) }
        )
    }

    @Composable
    private fun renderPendingResolveClawbacks(
        activity: HomeActivity,
        systemId: String,
        pendingResolveClawbacks: List<Clawback>,
        pendingResolveSheetState: ModalBottomSheetValue
    ) {
        ClawbackPromptDialog(
            pendingResolveSheetState,
            { activity.onPendingResolveSheetStateChanged(activity, it) },
            pendingResolveClawbacks,
            systemId,
            { activity.onPendingResolveCancelled(activity) }
        )
    }

    /**
     * Each sheet starts Expanded when its group has items. The compose content walks the status
     * keys in reverse and treats REVOKED as FOUND, so the found sheet is composed only once.
     * Example: keys [LOST, FOUND, REVOKED] reverse to [REVOKED, FOUND, LOST], and distinctBy keeps
     * [REVOKED, LOST], so the found sheet is composed first and the lost sheet second. Any other
     * status key is ignored.
     */
    private fun renderClawbacksDialogs(clawbacks: Map<String, MutableList<Clawback>>){
        // The found list comes from ClawbackUtil instead of a single map lookup, and both the
        // FOUND and REVOKED keys render it.
        val foundClawbacks = with(ClawbackUtil) { clawbacks.getFoundClawbacks() }
        foundClawbacksSheetState.value =
            if (foundClawbacks.isNotEmpty()) ModalBottomSheetValue.Expanded
            else ModalBottomSheetValue.Hidden

        val lostClawbacks = clawbacks["LOST"].orEmpty()
        lostClawbacksSheetState.value =
            if (lostClawbacks.isNotEmpty()) ModalBottomSheetValue.Expanded
            else ModalBottomSheetValue.Hidden

        val pendingResolveClawbacks = clawbacks["PENDING_RESOLVE"].orEmpty()
        pendingResolveSheetState.value =
            if (pendingResolveClawbacks.isNotEmpty()) ModalBottomSheetValue.Expanded
            else ModalBottomSheetValue.Hidden

        binding.clawbackPromptComposeView.setContent {
            // Read inside the content, so each composition uses the presenter's current system id.
            val systemId = mPresenter.getSystemId()
            clawbacks.keys.reversed().distinctBy { if (it == "REVOKED") "FOUND" else it }.forEach {
                when (it) {
                    "FOUND", "REVOKED" -> renderFoundClawbacks(
                        this@HomeActivity,
                        systemId,
                        foundClawbacks,
                        foundClawbacksSheetState.value
                    )
                    "LOST" -> renderLostClawbacks(
                        this@HomeActivity,
                        systemId,
                        lostClawbacks,
                        lostClawbacksSheetState.value
                    )
                    "PENDING_RESOLVE" -> {
                        renderPendingResolveClawbacks(
                            this@HomeActivity,
                            systemId,
                            pendingResolveClawbacks,
                            pendingResolveSheetState.value
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets wasStopped and signs out of Google first. Only after the sign-out completes does it
     * launch the sign-in intent with request code 333.
     */
    private fun attemptCifSignIn() {
        wasStopped = false
        safeGoogleSignInClient()?.signOut()?.addOnCompleteListener {
            val signInIntent = safeGoogleSignInClient()?.signInIntent
            if (signInIntent != null) {
                startActivityForResult(signInIntent, 333)
            }
        }
    }

    /**
     * Request code 12 reloads all data once runtime permissions are granted. Request code 333
     * handles Google sign-in. A result with an id token shows a relogin toast and logs out, and a
     * success without a token does nothing. A failure retries sign-in only if onStop ran since the
     * attempt began, and the status code is logged either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            if (hasRuntimePermissions()) {
                mPresenter.downloadAllData()
            }
        }

        //Google Sign in result
        if (requestCode == 333) {
            val signInResult = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                signInResult.getResult(ApiException::class.java).idToken?.let {
                    ToastUtil.launchToast(
                        this,
                        getString(R.string.account_google_sign_in_please_relogin),
                        Toast.LENGTH_LONG
                    )
                    mPresenter.logoutInitiateService()
                }
            } catch (apiException: ApiException) {
                if (wasStopped) {
                    ToastUtil.launchToast(
                        this,
                        getString(R.string.account_password_reset_done),
                        Toast.LENGTH_LONG
                    )
                    // attemptCifSignIn clears wasStopped, so another retry happens only if the
                    // activity is stopped again.
                    attemptCifSignIn()
                }
                AppLogger.warn("signInResult:failed code=" + apiException.statusCode)
            }

        }
    }

    /**
     * Built once with the default sign-in options plus id token and email requests, then reused
     * for every later call.
     */
    private fun safeGoogleSignInClient(): GoogleSignInClient? {
        if (googleSignInClient == null) {
            googleSignInClient =
                GoogleSignIn.getClient(
                    this,
                    GoogleSignInOptions.Builder(
                        GoogleSignInOptions.DEFAULT_SIGN_IN
                    )
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build()
                )
        }
        return googleSignInClient
    }

    /**
     * Posts the chat button update, with its capped count, to the UI thread.
     */
    override fun showChatButton(unreadCount: Int) {
        runOnUiThread {
            updateChatButton(unreadCount, this)
        }
    }


    companion object {}


    override fun restartApplication() {
        DeviceUtil.restartApp()
    }

    /**
     * Skipped when a dialog with the same tag is visible. When the dialog is dismissed, the
     * presenter's onResume runs again and the drawer is rebuilt.
     */
    override fun showReloginRequiredDialog(username: String, isLoginWithCif: Boolean) {
        val dialog = supportFragmentManager.findFragmentByTag("ReloginRequiredDialog")
        if (dialog != null && dialog.isVisible) {
            return
        }

        ReloginRequiredDialog.newInstance(username, isLoginWithCif).apply {
            onDismissListener = {
                mPresenter.onResume(this@HomeActivity)
                this@HomeActivity.onRefreshRequested()
            }
        }.show(supportFragmentManager, "ReloginRequiredDialog")
    }

    /**
     * Shown only when no visible dialog has this tag. Submitting starts the Google sign-in round
     * through attemptCifSignIn, and logout goes through the presenter.
     */
    override fun showResetPasswordDialog(email: String, password: String, disableSkip: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag("ResetPasswordDialog")
        if (fragment == null || !fragment.isVisible) {
            val dialog = ResetPasswordDialog.newInstance(email, password, disableSkip)
            dialog.onClickResetPassword = { onResetPasswordSubmitted(this) }
            dialog.onClickLogout = { onResetPasswordLogoutClicked(this) }
            dialog.show(supportFragmentManager, "ResetPasswordDialog")
        }
    }


    /**
     * Builds the dialog once and keeps it in errorAppSettingsDialog, so later failures reuse the
     * same instance. It is not cancelable. It shows only when it is not already showing and no
     * relogin dialog is visible, so the relogin prompt takes precedence.
     */
    private fun displayAppSettingsErrorDialog(activity: HomeActivity) {
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity)
            if (activity.errorAppSettingsDialog == null) {
                builder.setMessage(
                    activity.resources
                        .getString(R.string.app_settings_update_failed_message)
                )
                    .setCancelable(false)
                    .setPositiveButton(activity.resources.getString(R.string.retry_text)) { dialog, which ->
                        onAppSettingsRetryClicked(activity, dialog, which)
                    }
                    .setNegativeButton(activity.getString(R.string.option_debug)) { dialog, which ->
                        onAppSettingsDebugClicked(activity, dialog, which)
                    }
                activity.errorAppSettingsDialog = builder.create()
            }
            if (activity.errorAppSettingsDialog != null && activity.errorAppSettingsDialog?.isShowing == false) {
                val reloginDialog =
                    activity.supportFragmentManager.findFragmentByTag("ReloginRequiredDialog")
                if (reloginDialog == null || !reloginDialog.isVisible) {
                    activity.errorAppSettingsDialog?.show()
                }
            }
        }
    }

    /**
     * Unlike the error dialogs, a new instance is built whenever none is showing, and a dialog
     * that is already showing is left alone. The builder is created on every call, even when it
     * goes unused.
     */
    private fun displayForceAppUpdateDialog(activity: HomeActivity) {
        if (activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(activity.resources.getString(R.string.message_force_app_update))
            .setCancelable(false)
            .setPositiveButton(activity.resources.getString(R.string.positive_text)) { dialog, which ->
                onForceUpdateClicked(
                    activity,
                    dialog,
                    which
                )
            }
        if (activity.forceAppUpdateDialog == null || (activity.forceAppUpdateDialog != null && activity.forceAppUpdateDialog?.isShowing == false)) {
            activity.forceAppUpdateDialog = builder.create()
            try {
                activity.forceAppUpdateDialog?.show()
            } catch (ex: Exception) {
                Analytics.logException(ex)
            }
        }
    }

    /**
     * Works like displayAppSettingsErrorDialog, for the version sync: one cached, non-cancelable
     * dialog, held back while the relogin dialog is visible.
     */
    private fun displayAppVersionErrorDialog(activity: HomeActivity) {
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity)
            if (activity.errorAppVersionDialog == null) {
                builder.setMessage(
                    activity.resources.getString(R.string.version_update_failed_message)
                )
                    .setCancelable(false)
                    .setPositiveButton(activity.resources.getString(R.string.retry_text)) { dialog, which ->
                        onAppVersionRetryClicked(activity, dialog, which)
                    }
                    .setNegativeButton(activity.getString(R.string.option_debug)) { dialog, which ->
                        onAppVersionDebugClicked(activity, dialog, which)
                    }
                activity.errorAppVersionDialog = builder.create()
            }
            if (activity.errorAppVersionDialog != null && activity.errorAppVersionDialog?.isShowing == false) {
                val reloginDialog =
                    activity.supportFragmentManager.findFragmentByTag("ReloginRequiredDialog")
                if (reloginDialog == null || !reloginDialog.isVisible) {
                    activity.errorAppVersionDialog?.show()
                }
            }
        }
    }

    /**
     * Shows the PendingPOHBottomDialog bottom sheet with View and Okay actions, unless a sheet
     * with that tag is already visible.
     */
    override fun showNoSurvey() {
        var fragmentTag = "PendingPOHBottomDialog"
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null || !fragment.isVisible) {
            ActionBottomSheetDialog().apply {
                val activity = this@HomeActivity
                setOnConfirm { onPendingPohViewClicked(activity) }
                setOnCancel {
                    onPendingPohOkayClicked(activity)
                }
            }.show(supportFragmentManager, fragmentTag)
        }
    }

    /**
     * The return means the log line is written only when the activity is gone.
     * invalidWaypointsLatLongDialog below follows the same pattern.
     */
    override fun foundDuplicateWaypointsDialog(duplicateWaypointsMessage: String) {
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                displayDuplicateWaypointsDialog(duplicateWaypointsMessage)
            }
            return
        }
        AppLogger.info("foundDuplicateWaypointsDialog, Activity is no longer running")
    }

    override fun invalidWaypointsLatLongDialog(waypointId: Long) {
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                displayInvalidWaypointDialog(waypointId)
            }
            return
        }
        AppLogger.info("invalidWaypointsLatLongDialog, Activity is no longer running")
    }

    /**
     * Non-cancelable, with a plain button that only closes it. Build or show failures are logged
     * instead of thrown, and each call creates a new dialog.
     */
    private fun displayDuplicateWaypointsDialog(duplicateWaypointsMessage: String) {
        if (!isFinishing) {
            try {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.title_found_duplicate_waypoints))
                    .setMessage(duplicateWaypointsMessage)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.positive_text), null)
                val alertDialog = builder.create()
                alertDialog.show()
            } catch (ex: Exception) {
                Analytics.logException(ex)
            }
        }
    }

    /**
     * The waypoint id fills the format placeholder in the message resource.
     */
    private fun displayInvalidWaypointDialog(waypointId: Long) {
        if (!isFinishing) {
            try {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.title_found_duplicate_waypoints))
                    .setMessage(
                        String.format(
                            getString(R.string.message_invalid_waypoint_lat_long),
                            waypointId
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.positive_text), null)
                val alertDialog = builder.create()
                alertDialog.show()
            } catch (ex: Exception) {
                Analytics.logException(ex)
            }
        }
    }

    override fun networkUnavailable() {
        this.binding.networkStatusOfflineBar.root.visibility = View.VISIBLE
    }

    override fun networkRestored() {
        this.binding.networkStatusOfflineBar.root.visibility = View.GONE
    }

    /**
     * Both banner handlers show the turn-on-wifi dialog with arrivedAtHubListener, passing true
     * for first mile and false for last mile.
     */
    fun onClickFirstMileBanner(view: View) {
        preventDoubleClicking(view)
        turnOnWifiDialog = mPresenter.mFragmentHandler.getTurnOnWifiDialog(this)
        mPresenter.mFragmentHandler.showTurnOnWifiDialog(this, arrivedAtHubListener, true)
    }

    fun onClickLastMileBanner(view: View) {
        preventDoubleClicking(view)
        turnOnWifiDialog = mPresenter.mFragmentHandler.getTurnOnWifiDialog(this)
        mPresenter.mFragmentHandler.showTurnOnWifiDialog(this, arrivedAtHubListener, false)

    }

    /**
     * Declared after the click handlers that use it, but it is initialized during construction,
     * before any click can happen.
     */
    private val arrivedAtHubListener: ChoiceListener = object : ChoiceListener {
        override fun onChoice(isFirstMile: Boolean) {
            onFirstMileChoice(isFirstMile)
        }
    }

    /**
     * Picks the tutorial link, closes the wifi dialog, logs an event named from the video title
     * and opens the link. Example: a title that converts to intro_video logs
     * click_first_mile_fsr_intro_video. Any exception while building the intent or logging shows
     * an error toast instead.
     */
    fun onFirstMileChoice(isFirstMile: Boolean) {
        val tutorialLink = if (isFirstMile) {
            mPresenter.getFSRFirstMileTutorialLink()
        } else {
            mPresenter.getFSRLastMileTutorialLink()
        }
        mPresenter.mFragmentHandler.removeFragment(this, "TURN_ON_WIFI_DIALOG")
        try {
            val webLaunchIntent = getWebLaunchIntent(Uri.parse(tutorialLink))
            if (isFirstMile) {
                val videoTitle =
                    CustomStringUtil.convertTitleCaseToSnakeCase(mPresenter.getFSRFirstMileVideoTitle())
                mFirebaseAnalytics.logEvent(
                    String.format("click_first_mile_fsr_%s", videoTitle),
                    basicBundle
                )
            } else {
                val videoTitle =
                    CustomStringUtil.convertTitleCaseToSnakeCase(mPresenter.getFSRLastMileVideoTitle())
                mFirebaseAnalytics.logEvent(
                    String.format("click_last_mile_fsr_%s", videoTitle),
                    basicBundle
                )
            }
            startActivityWithToastOnException(webLaunchIntent)
        } catch (e: Exception) {
            AppLogger.debug("An error occurred with opening the link")
            ToastUtil.launchToast(this, resources.getString(R.string.error_open_link), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Builds the arrived-at-hub location confirmation from dialog_location_track. Yes saves the
     * location and swaps the hub buttons, and No only closes the dialog. The buttons are styled
     * after show(), because AlertDialog buttons do not exist until the dialog is shown.
     */
    override fun showChatButtonDialog() {
        val adb =
            AlertDialog.Builder(this)
        val adbInflater = layoutInflater
        val eulaLayout: View = adbInflater.inflate(R.layout.dialog_location_track, null)
        adb.setView(eulaLayout)
        adb.setCancelable(false)
        adb.setNegativeButton(R.string.button_no) { dialog, which ->
            onArrivedAtHubCancelled(dialog, which)
        }
        adb.setPositiveButton(R.string.button_yes) { dialog, which ->
            onSaveArrivedAtHubLocationClicked(this, dialog, which)
        }
        val dialog = adb.create()
        dialog.show()
        val buttonColor: Int = resources.getColor(R.color.text_blue)
        val btnNeg = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        btnNeg.setTextColor(buttonColor)
        btnNeg.isAllCaps = false
        btnNeg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val btnPos = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        btnPos.setTextColor(buttonColor)
        btnPos.isAllCaps = false
        btnPos.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    override fun showAppVersionSyncDialog() {
        AppLogger.debug("showAppVersionSyncDialog")
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                showAppVersionSyncProgress(this)
            }
        }
    }

    /**
     * Creates a new indeterminate, non-cancelable dialog only when none is showing, and logs any
     * failure to show it.
     */
    private fun showAppVersionSyncProgress(activity: HomeActivity) {
        if (!activity.isFinishing) {
            if (activity.appVersionSyncDialog == null || (activity.appVersionSyncDialog != null && activity.appVersionSyncDialog?.isShowing == false)) {
                try {
                    activity.appVersionSyncDialog = ProgressDialog.show(
                        activity,
                        activity.resources.getString(R.string.app_version_sync_title),
                        activity.resources.getString(R.string.loading_message),
                        true,
                        false
                    )
                } catch (ex: Exception) {
                    Analytics.logException(ex)
                }
            }
        }
    }

    override fun showAppSettingsSyncDialog() {
        AppLogger.debug("showAppSettingsSyncDialog")
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                showAppSettingsSyncProgress(this)
            }
        }
    }

    /**
     * Closes the settings error dialog first, so it is not on screen together with the progress
     * dialog.
     */
    private fun showAppSettingsSyncProgress(activity: HomeActivity) {
        activity.dismissErrorSyncingAppSettingsDialog()
        if (!activity.isFinishing) {
            if (activity.appSettingsSyncDialog == null || (activity.appSettingsSyncDialog != null && activity.appSettingsSyncDialog?.isShowing == false)) {
                try {
                    activity.appSettingsSyncDialog = ProgressDialog.show(
                        activity,
                        activity.resources.getString(R.string.app_settings_sync_title),
                        activity.resources.getString(R.string.loading_message),
                        true,
                        false
                    )
                } catch (ex: Exception) {
                    Analytics.logException(ex)
                }
            }
        }
    }

    /**
     * Places the chat button left of the refresh button and shows it. The count is capped at 99,
     * so 5 shows "5" and 150 shows "99"; a count of zero or less hides the counter.
     */
    private fun updateChatButton(unreadCount: Int, activity: HomeActivity) {
        val params: RelativeLayout.LayoutParams =
            activity.binding.appBar.toolbarChatButtonLayout.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.LEFT_OF, R.id.toolbar_refresh_button)
        activity.binding.appBar.toolbarChatButtonLayout.visibility = View.VISIBLE
        activity.binding.appBar.toolbarChatButton.visibility = View.VISIBLE
        if (unreadCount > 0) {
            val unreadCountCapped: Int = min(unreadCount, 99)
            val unreadCountStr =
                String.format("%s", unreadCountCapped)
            activity.binding.appBar.toolbarChatCount.text = unreadCountStr
            activity.binding.appBar.toolbarChatCount.visibility = View.VISIBLE
        } else {
            activity.binding.appBar.toolbarChatCount.visibility = View.GONE
        }
    }

    private fun hideChatButton() {
        binding.appBar.toolbarChatButtonLayout.visibility = View.GONE
        binding.appBar.toolbarChatButton.visibility = View.GONE
        binding.appBar.toolbarChatCount.visibility = View.GONE
    }

}
