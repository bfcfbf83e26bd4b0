/*
 * Shows the driver's route list through Compose, driven by an Orbit view model, and turns that
 * view model's one-shot side effects into Android dialogs, bottom sheets and activity starts.
 * Lifecycle callbacks and user taps go to the view model as actions: OnStart, OnResume with the
 * app version code, OnStop, and OnNewIntent with its extras. Render collects the state that draws
 * the list, the hub button, the missing-parcel prompts and the route-sync dialog. handleSideEffect
 * stores shown dialogs in nullable fields, so later show and dismiss effects act on the same
 * instance. The new CIF account flow runs Google sign-in through onActivityResult, and wasStopped
 * decides whether a failed sign-in starts again.
 */
package weldadex.swiftninja.mvvm.ui.route

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.AlertDialog as ComposeAlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ActionBottomSheetDialog
import app.dialog.CtaBottomSheetDialog
import app.drawer.SidePanel
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.PrimaryTextButton
import app.ui.shape.roundedShape
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import logging.AppLogger
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.dialogs.ClawbackPromptDialog
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler
import weldadex.swiftninja.mvvm.dialogs.InvalidAttemptDialogFragmentsManager
import weldadex.swiftninja.mvvm.dialogs.ResetPasswordDialog
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.routeselection.RouteSelectionPohDialogListener
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraEvent.SideEffect
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import weldadex.swiftninja.presenters.impl.RouteSyncDialogData
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.utils.ClawbackUtil
import weldadex.swiftninja.utils.NVNotificationCreator
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity
import weldadex.swiftninja.views.activities.RouteSyncDialogContent
import weldadex.swiftninja.views.activities.SyncPodListActivity
import java.lang.ref.WeakReference

/**
 * The home screen when AKIRA_ROUTE_LIST is on: the driver's routes (the suspension notice first for
 * a suspended driver, a no-routes note for an empty list). A tap on a route opens its waypoint list.
 * The fields are set by RouteListAkiraActivity_MembersInjector.
 */
class RouteListAkiraActivity : ComposeActivity() {

    /**
     * These lateinit fields must be set before onStart; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RouteListAkiraViewModel
    lateinit var contactVerificationDialogsManager: ContactVerificationDialogsManager
    lateinit var mFragmentHandler: FragmentHandler

    override fun onStart() {
        super.onStart()
        // OnStart goes out on every start, so returning from another screen sends it again.
        viewModel.action(Action.OnStart)
        // Surveys are requested only until one has been shown.
        if (!dialogExtension.getIsSurveyAlertShown()) {
            viewModel.action(Action.RetrieveHomePageSurveys)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra reads as false, so a plain relaunch sends OnNewIntent(false, false).
        viewModel.action(Action.OnNewIntent(intent.getBooleanExtra("syncRoute", false), intent.getBooleanExtra("submitPohBackToHome", false)))
        // As HomeActivity: back from a submitted handover, the route selection is removed.
        if (intent.getBooleanExtra("submitPohBackToHome", false)) mFragmentHandler.removeFragment(this, "ROUTE_SELECTION_POH_DIALOG")
    }

    override fun onResume() {
        super.onResume()
        // Resume work sits in its own method because closing the relogin dialog runs it again.
        resumeViewModel()
    }

    private fun resumeViewModel() {
        // The deprecated int versionCode is read here because OnResume takes an Int.
        @Suppress("DEPRECATION")
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        viewModel.action(Action.OnResume(this, versionCode))
    }

    override fun onStop() {
        // The flag is set before OnStop is sent and before super runs. attemptCifSignIn clears it,
        // so after a sign-in attempt it shows whether this screen was stopped since then.
        wasStopped = true
        viewModel.action(Action.OnStop)
        super.onStop()
    }

    @Composable
    override fun Render() {
        // State is collected as Compose state, so each new view-model state recomposes the list,
        // the hub button and both dialog hosts.
        val state by viewModel.collectAsState()
        // Side effects are collected alongside state and go to handleSideEffect once each; they
        // are never stored in state.
        viewModel.collectSideEffect { handleSideEffect(it) }
        ProvideAppTheme {
            SidePanel(title = stringResource(R.string.option_dashboard), trailing = {
                IconButton(onClick = { viewModel.action(Action.OnRouteRefresh) }) {
                    Icon(painterResource(R.drawable.icon_m_refresh), stringResource(R.string.refresh), tint = AppTheme.colors.icon)
                }
            }) {
                Column {
                    // Weight 1f gives the list the height left over after the optional hub button,
                    // so the button stays pinned below the list.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // A fixed first item comes before the other rows in all three cases below.
                        item(content = ComposableSingletonsRouteListAkiraActivity.`lambda-3`)
                        // Suspension is checked first, so a suspended driver sees only the
                        // suspension item even when routes exist; an empty route list shows the
                        // no-routes item instead of zero rows.
                        if (state.isDriverSuspended) {
                            item { DriverSuspensionItem(this@RouteListAkiraActivity, state)(this) }
                        } else if (state.routes.isEmpty()) {
                            item { NoRoutesItem(this@RouteListAkiraActivity)(this) }
                        } else {
                            items(state.routes.size) { RouteListItem(state.routes, this@RouteListAkiraActivity)(this, it) }
                        }
                    }
                    // The button is outside the LazyColumn, so it does not scroll with the routes.
                    if (state.showPohButton) HubButton(state)
                }
            }
            // Both dialog hosts are drawn outside the side panel, so they are not placed inside
            // its content.
            ClawbackPrompts(state.clawbacksToPrompt)
            RouteSyncDialog(state.routeSyncDialogData)
        }
    }

    /** As HomeActivity.showPendingItems: arrival again after a handover or once the last arrival is too old, else the handover. */
    @Composable
    fun HubButton(state: RouteListAkiraViewState) {
        // Both button variants share this modifier, so they have the same width and padding.
        val modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium)
        // Either flag picks the arrival button; only when both are false does the handover button
        // show.
        if (state.isBackFromPohSubmission || state.shouldShowPohArrival) {
            PrimaryTextButton(stringResource(R.string.arrived_at_hub), {
                // The analytics event is logged before the action is sent, and only for the
                // arrival button.
                mFirebaseAnalytics.logEvent("click_arrived_at_hub_button", basicBundle)
                viewModel.action(Action.ArrivedOnHubClick)
            }, modifier)
        } else {
            PrimaryTextButton(stringResource(R.string.proceed_with_handover), { viewModel.action(Action.ProceedWithHandoverClick) }, modifier)
        }
    }

    /**
     * The missing-parcel prompts as HomeActivity.showAttempts draws them: one sheet a status, the latest status last, each
     * open until closed; its button clears the status's notification.
     */
    @Composable
    fun ClawbackPrompts(clawbacks: List<Clawback>) {
        // groupByTo with mutableMapOf keeps keys in the order each status first appears in the
        // sorted list. For example, statuses LOST, FOUND, LOST, REVOKED give the keys LOST, FOUND,
        // REVOKED.
        val byStatus = with(ClawbackUtil) { clawbacks.sortClawbackByLastUpdate() }.groupByTo(mutableMapOf()) { it.status }
        // Each prompt's sheet state is stored under its notification id. Because the map is
        // remembered with clawbacks as the key, a new list resets every prompt to its default.
        val sheetStates = remember(clawbacks) { mutableStateMapOf<Int, ModalBottomSheetValue>() }
        // Keys are reversed, and REVOKED counts as FOUND for distinctBy. With REVOKED, FOUND, LOST
        // this keeps REVOKED and LOST, giving two sheets: the found/revoked one (2004), then LOST
        // (2005).
        byStatus.keys.reversed().distinctBy { if (it == "REVOKED") "FOUND" else it }.forEach { status ->
            val (prompted, notificationId) = when (status) {
                "FOUND", "REVOKED" -> with(ClawbackUtil) { byStatus.getFoundClawbacks() } to 2004
                "LOST" -> byStatus.getValue(status) to 2005
                "PENDING_RESOLVE" -> byStatus.getValue(status) to 2003
                else -> return@forEach
            }
            // A prompt with no stored value opens Expanded. The change callback writes the new
            // value back, so a closed sheet stays closed until clawbacks changes.
            ClawbackPromptDialog(sheetStates[notificationId] ?: ModalBottomSheetValue.Expanded, { sheetStates[notificationId] = it },
                prompted, sharedPreferences.getPreference("SYSTEM_ID", "")) {
                // The button cancels only the notification whose id matches this prompt's status.
                NVNotificationCreator(this@RouteListAkiraActivity).cancelNotificationById(notificationId)
            }
        }
    }

    /** The route sync progress as HomeActivity.renderRouteSyncDialog draws it. */
    @Composable
    fun RouteSyncDialog(routeSyncDialogData: RouteSyncDialogData) {
        // The dialog is drawn only while the flag is true. Dismissing writes false into the same
        // data object that the state supplied.
        if (routeSyncDialogData.shouldShowDialog) {
            ComposeAlertDialog(
                onDismissRequest = { routeSyncDialogData.shouldShowDialog = false },
                confirmButton = {},
                modifier = Modifier.width(300.dp),
                title = { Text(stringResource(R.string.sync_route_title)) },
                text = { RouteSyncDialogContent(routeSyncDialogData, this@RouteListAkiraActivity).renderContent() },
                shape = roundedShape(0),
                containerColor = AppTheme.colors.surface
            )
        }
    }

    @Composable
    fun RouteItem(route: Route) {
        // The whole row is clickable, and a tap sends RouteClick with this row's route.
        Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.action(Action.RouteClick(route)) }) {
            Text(text = route.id.toString(), style = AppTheme.typography.title)
            // The second line is the number of waypoints in the route, not a list of them.
            Text(text = route.waypoints.size.toString(), style = AppTheme.typography.body)
        }
    }

    @Composable
    fun ShowNoRoutesImage(imageResId: Int, titleResId: Int, descResId: Int) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(imageResId), contentDescription = null)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            Text(text = stringResource(titleResId), style = AppTheme.typography.title)
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            Text(text = stringResource(descResId), style = AppTheme.typography.body)
        }
    }

    @Composable
    fun DriverSuspension(state: RouteListAkiraViewState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Nothing is drawn when suspensionReason is null. A null reason shows as empty text,
            // and the dates are joined with " - ".
            state.suspensionReason?.let { (reason, startDate, endDate) ->
                Text(text = reason.orEmpty(), style = AppTheme.typography.title)
                Text(text = "$startDate - $endDate", style = AppTheme.typography.body)
            }
        }
    }

    /** Each side effect is handled as HomeActivity handles the same event of its presenter. */
    private fun handleSideEffect(sideEffect: SideEffect) {
        // Effects that arrive while the activity is finishing or destroyed are dropped, so no
        // dialog or navigation starts for a screen that is going away.
        if (isFinishing || isDestroyed) return
        // The when is exhaustive over SideEffect, so a new effect type must be given a branch
        // here.
        when (sideEffect) {
            is SideEffect.NavigateToRouteDetail -> with(navigator) { openWaypointList(sideEffect.route.id) }
            is SideEffect.ShowToastResId -> ToastUtil.launchToast(this, getString(sideEffect.stringResId), 0)
            is SideEffect.ShowErrorMessageDialog -> showErrorMessageDialog(sideEffect.errorMessage)
            is SideEffect.VerifyPhoneNumber -> contactVerificationDialogsManager.verifyContact(
                sideEffect.phoneNumber, WeakReference(this), sideEffect.systemId
            )
            // The returned dialog is saved in the field, so the matching Dismiss effect closes the
            // same instance. A second Show while one is visible reuses it.
            SideEffect.ShowAppVersionSyncDialog -> appVersionSyncDialog = showProgress(appVersionSyncDialog, R.string.app_version_sync_title)
            SideEffect.DismissAppVersionSyncDialog -> appVersionSyncDialog?.dismiss()
            SideEffect.ShowAppSettingsSyncDialog -> {
                // Any open settings error dialog is closed before the progress dialog appears, so
                // a retry's progress does not sit behind the old error.
                errorAppSettingsDialog?.dismiss()
                appSettingsSyncDialog = showProgress(appSettingsSyncDialog, R.string.app_settings_sync_title)
            }
            SideEffect.DismissAppSettingsSyncDialog -> appSettingsSyncDialog?.dismiss()
            SideEffect.ShowPohProgressDialog -> pohProgressDialog = showProgress(pohProgressDialog, R.string.title_poh_progress_dialog)
            SideEffect.DismissPohProgressDialog -> pohProgressDialog?.dismiss()
            // The error dialog is built once and kept. Its Retry button sends the given action,
            // which here is SyncAppVersion.
            SideEffect.ShowErrorSyncingAppVersionDialog -> errorAppVersionDialog =
                showSyncErrorDialog(errorAppVersionDialog, R.string.version_update_failed_message, Action.SyncAppVersion)
            SideEffect.DismissErrorSyncingAppVersionDialog -> errorAppVersionDialog?.dismiss()
            SideEffect.ShowErrorSyncingAppSettingsDialog -> errorAppSettingsDialog =
                showSyncErrorDialog(errorAppSettingsDialog, R.string.app_settings_update_failed_message, Action.SyncAppSettings)
            SideEffect.ShowFailedRouteSyncDialog -> showMessageDialog(R.string.routes_update_failed_message)
            // At most one force-update dialog shows at a time. It cannot be cancelled, and its
            // only button opens the store, which also finishes this activity.
            SideEffect.ShowForceAppUpdateDialog -> if (forceAppUpdateDialog?.isShowing != true) {
                forceAppUpdateDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.message_force_app_update)
                    .setCancelable(false)
                    .setPositiveButton(R.string.positive_text) { _, _ -> openStorePage() }
                    .show()
            }
            is SideEffect.FoundDuplicateWaypointsDialog -> showWaypointsDialog(sideEffect.message)
            is SideEffect.InvalidWaypointsLatLongDialog ->
                showWaypointsDialog(getString(R.string.message_invalid_waypoint_lat_long, sideEffect.waypointId))
            is SideEffect.ShowInvalidAttempts -> invalidAttemptDialogManager.promptInvalidAttempts(this, sideEffect.invalidAttempts)
            is SideEffect.StartHandoverSummaryActivity -> startActivity(
                Intent(this, HandoverSummaryActivity::class.java).apply {
                    // Route ids come from the view model's current state when the effect is
                    // handled, copied into an ArrayList for the extra.
                    putExtra("routeIds", ArrayList(viewModel.container.stateFlow.value.pohSelectedRouteIds))
                    // estimatedCount is added only when it is non-null, so the receiver may find
                    // no such extra.
                    sideEffect.estimatedCount?.let { putExtra("estimatedCount", it) }
                }
            )
            // Yes sends ConfirmArrivedAtHub and then closes the dialog; No only closes it.
            SideEffect.ShowArrivedOnHubConfirmation -> AlertDialog.Builder(this)
                .setView(R.layout.dialog_location_track)
                .setCancelable(false)
                .setNegativeButton(R.string.button_no) { dialog, _ -> dialog.cancel() }
                .setPositiveButton(R.string.button_yes) { dialog, _ ->
                    viewModel.action(Action.ConfirmArrivedAtHub)
                    dialog.cancel()
                }
                .show()
            // An open route selection dialog is refreshed in place. Only when none is found is a
            // new one shown with the current routes, and its choice returns as PohRoutesSelect.
            SideEffect.ProceedHandover -> mFragmentHandler.getRouteSelectionPohDialog(this)?.refresh()
                ?: mFragmentHandler.showRouteSelectionPohDialog(this, object : RouteSelectionPohDialogListener {
                    override fun proceedWithHandover(routeIds: List<Long>) {
                        viewModel.action(Action.PohRoutesSelect(routeIds))
                    }
                }, viewModel.container.stateFlow.value.routes)
            // The tag check stops a second sheet from stacking while one is visible. A hidden
            // fragment with the same tag does not block a new one.
            SideEffect.ShowPendingPOHSyncDialog -> if (supportFragmentManager.findFragmentByTag("PendingPOHBottomDialog")?.isVisible != true) {
                ActionBottomSheetDialog().apply {
                    setOnConfirm {
                        mFirebaseAnalytics.logEvent("click_unableToStartPoh_viewProcessingPoh", basicBundle)
                        startActivity(Intent(this@RouteListAkiraActivity, SyncPodListActivity::class.java))
                    }
                    setOnCancel { mFirebaseAnalytics.logEvent("click_unableToStartPoh_Okay", basicBundle) }
                }.show(supportFragmentManager, "PendingPOHBottomDialog")
            }
            is SideEffect.ShowReloginDialog -> showReloginRequiredDialog(sideEffect.userName, sideEffect.loginWithCif)
            is SideEffect.ShowSurveyDialog -> dialogExtension.showSurveyDialog(this, sideEffect.survey, surveyResultLauncher)
            // DeviceUtil restarts the app process; this screen does no other cleanup first.
            SideEffect.RestartApp -> DeviceUtil.restartApp()
            SideEffect.NavigateToParcelTransfer -> startActivity(Intent(this, RouteSelectionV2Activity::class.java))
            is SideEffect.ShowNewCifAccountDialog -> if (supportFragmentManager.findFragmentByTag("ResetPasswordDialog")?.isVisible != true) {
                // Reset password starts Google sign-in, and logout goes back to the view model as
                // Logout.
                ResetPasswordDialog.newInstance(sideEffect.newCifEmail, sideEffect.newCifPassword, sideEffect.isForce2SvSetup).apply {
                    onClickResetPassword = { attemptCifSignIn() }
                    onClickLogout = { viewModel.action(Action.Logout) }
                }.show(supportFragmentManager, "ResetPasswordDialog")
            }
            is SideEffect.Show2SvPopUp -> show2SvPopup(sideEffect.isForce2SvSetup)
            // The view model keeps the route sync and database loading dialogs in its state and sends none of these.
            SideEffect.ShowRouteSyncDialog, SideEffect.DismissRouteSyncDialog,
            SideEffect.ShowRouteLoadFromDbDialog, SideEffect.DismissRouteLoadFromDbDialog -> Unit
        }
    }

    /**
     * The manager is created on first use, so sharedPreferences is read then and not when the
     * activity is built.
     */
    private val invalidAttemptDialogManager by lazy { InvalidAttemptDialogFragmentsManager(sharedPreferences) }
    /**
     * The launcher is registered as a property initializer, which happens before the activity
     * starts, as registerForActivityResult requires. Its result is ignored.
     */
    private val surveyResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val googleSignInClient by lazy {
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build())
    }
    private var wasStopped = false
    /**
     * These fields hold the dialogs that are showing or were last shown. Show effects reuse them,
     * and Dismiss effects close them through a null-safe call.
     */
    private var appVersionSyncDialog: ProgressDialog? = null
    private var appSettingsSyncDialog: ProgressDialog? = null
    private var pohProgressDialog: ProgressDialog? = null
    private var errorAppVersionDialog: AlertDialog? = null
    private var errorAppSettingsDialog: AlertDialog? = null
    /**
     * This field is used only to stop the force-update dialog from opening twice.
     */
    private var forceAppUpdateDialog: AlertDialog? = null

    /** A progress dialog is shown only when none is showing. */
    private fun showProgress(dialog: ProgressDialog?, titleResId: Int): ProgressDialog =
        if (dialog?.isShowing == true) dialog
        else ProgressDialog.show(this, getString(titleResId), getString(R.string.loading_message), true, false)

    /** A sync failure offers a retry and the report screen; a visible relogin dialog holds it back. */
    private fun showSyncErrorDialog(dialog: AlertDialog?, messageResId: Int, retry: Action): AlertDialog {
        // The stored dialog is reused when present, so its message and retry action come from its
        // first build, even if different arguments are passed later.
        val errorDialog = dialog ?: AlertDialog.Builder(this)
            .setMessage(messageResId)
            .setCancelable(false)
            .setPositiveButton(R.string.retry_text) { _, _ -> viewModel.action(retry) }
            .setNegativeButton(R.string.option_debug) { _, _ ->
                startActivity(with(BaseUtil) { getReportIssueActivityIntent() })
            }
            .create()
        // Even when the dialog is not shown, it is returned, so the caller keeps it and a later
        // effect can show or dismiss it.
        if (!errorDialog.isShowing && supportFragmentManager.findFragmentByTag(ReloginRequiredDialog.TAG)?.isVisible != true) {
            errorDialog.show()
        }
        return errorDialog
    }

    private fun showWaypointsDialog(message: String) {
        // The duplicate-waypoints title is also used for invalid coordinates. The OK button has no
        // listener, so it only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.title_found_duplicate_waypoints)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.positive_text, null)
            .show()
    }

    private fun openStorePage() {
        try {
            // The store app URI is tried first.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market URI, the web listing opens instead. That helper shows
            // a toast rather than throwing if that start fails as well.
            startActivityWithToastOnException(getWebLaunchIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        // The activity finishes whichever way the store page opened.
        finish()
    }

    /** One relogin dialog at a time; a relogin runs the screen's resume work again (the side panel rebuilds its menu itself). */
    private fun showReloginRequiredDialog(username: String, isLoginWithCif: Boolean) {
        // A visible relogin dialog blocks a new one; a hidden fragment with the tag does not.
        if (supportFragmentManager.findFragmentByTag(ReloginRequiredDialog.TAG)?.isVisible == true) return
        ReloginRequiredDialog.newInstance(username, isLoginWithCif).apply {
            // Closing the dialog, whether by relogin or not, runs OnResume again with the current
            // version code.
            onDismissListener = { resumeViewModel() }
        }.show(supportFragmentManager, ReloginRequiredDialog.TAG)
    }

    private fun show2SvPopup(isForce2SvSetup: Boolean) {
        val dialog = CtaBottomSheetDialog()
        val args = Bundle().apply {
            putString("ARGS_STRING_TITLE", getString(R.string.set_up_2sv_title))
            putString("ARGS_STRING_BODY", getString(R.string.set_up_2sv_body))
            putString("ARGS_STRING_PRIMARY_BUTTON", getString(R.string.set_up_now))
            putString("ARGS_CTA_ORIENTATIONS", "HORIZONTAL")
        }
        val setUp = { startActivityWithToastOnException(getWebLaunchIntent(Uri.parse(getString(R.string.set_up_2sv_url)))) }
        // Forced setup cannot be cancelled. It adds the after-setup text to the body with a <br>
        // and makes the second button a logout.
        if (isForce2SvSetup) {
            dialog.isCancelable = false
            args.putString("ARGS_STRING_BODY", "${getString(R.string.set_up_2sv_body)}<br>" + getString(R.string.set_up_2sv_body_after_setup))
            args.putString("ARGS_STRING_SECONDARY_BUTTON", getString(R.string.logout))
            dialog.setPrimaryCallback { setUp() }
            dialog.setSecondaryCallback { viewModel.action(Action.Logout) }
        } else {
            args.putString("ARGS_STRING_SECONDARY_BUTTON", getString(R.string.dismiss_button))
            // In the optional case the sheet closes after the setup page is launched; its second
            // button only closes it.
            dialog.setPrimaryCallback { setUp().apply { dialog.dismiss() } }
            dialog.setSecondaryCallback { dialog.dismiss() }
        }
        // The arguments are set after both branches, so the forced body replaces the default one
        // given above.
        dialog.arguments = args
        (supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV") as? CtaBottomSheetDialog)?.dismiss()
        try {
            // Any sheet already under this tag was dismissed just above, so only one is shown. If
            // the fragment manager refuses the show, for example after state is saved, the error
            // is logged and nothing shows.
            dialog.show(supportFragmentManager, "BOTTOM_SHEET_DIALOG_2SV")
        } catch (exception: IllegalStateException) {
            AppLogger.debug("Failed to show setup 2sv dialog")
        }
    }

    /** The new CIF account's password reset goes through Google sign-in; its result logs the driver out. */
    private fun attemptCifSignIn() {
        // Clearing the flag here means onActivityResult sees true only if this screen is stopped
        // after the attempt starts.
        wasStopped = false
        // The sign-in screen opens when sign-out completes, successful or not, because
        // addOnCompleteListener fires on both outcomes.
        googleSignInClient.signOut().addOnCompleteListener {
            startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request code is handled; other results only reach super.
        if (requestCode != REQUEST_CODE_GOOGLE_SIGN_IN) return
        try {
            // A signed-in account with an id token shows the relogin toast and logs out. An
            // account without a token does nothing.
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java).idToken?.let {
                ToastUtil.launchToast(this, getString(R.string.account_google_sign_in_please_relogin), Toast.LENGTH_LONG)
                viewModel.action(Action.Logout)
            }
        } catch (apiException: ApiException) {
            // A failed sign-in shows the reset-done toast and starts sign-in again only when the
            // screen was stopped since the attempt; otherwise the failure is only logged.
            if (wasStopped) {
                ToastUtil.launchToast(this, getString(R.string.account_password_reset_done), Toast.LENGTH_LONG)
                attemptCifSignIn()
            }
            AppLogger.warn("signInResult:failed code=" + apiException.statusCode)
        }
    }

    companion object {
        /**
         * This is the request code that onActivityResult matches to the Google sign-in result.
         */
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 333
    }
}
