/*
 * Hosts the postcode sequencing screen: it injects a navigator and a view-model factory, passes
 * intent extras and lifecycle changes to PostcodeSequencingViewModel, and renders that view
 * model's state in Compose. User input goes to the view model through onUserAction. UI events the
 * view model emits are collected and turned into back presses, barcode scans or navigation to
 * RouteWaypointsPostalCodeActivity. Scan results come back as search actions, and the back button
 * is intercepted so the sequence is saved locally before leaving.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.navigation.IntentNavigator
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ThemeDefaults

class PostalCodeSequencingActivity : ComponentActivity() {

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate after injection; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PostcodeSequencingViewModel

    @Composable
    private fun SetupUI() = with(LocalContext.current) {
        // Keyed on Unit, so the collector starts once when SetupUI enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.uiEvent.collect {
                handleUIEvent(it, this@with)
            }
        }

        // While a route is being started after a postcode merge, only a spinner is shown in place
        // of the whole sequencing content.
        if (viewModel.uiState.collectAsState().value.isStartRouteAfterMergePostcode) {
            LoadingWithTransparentBackground()
        } else {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                PostalCodeSequencingContent(viewModel.uiState.collectAsState().value, viewModel.uiEvent) {
                    viewModel.onUserAction(it)
                }
                // The dim overlay is drawn last and at maximum zIndex, so it covers the content
                // while an action is running.
                if (viewModel.uiState.collectAsState().value.isActionInProgress) LoadingWithDimBackground()
            }
        }
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PostcodeSequencingViewModel::class.java]
    }

    /**
     * Missing extras fall back to defaults: routeId 0, a null sequenced-at string, zero scanned
     * parcels and false for every flag.
     */
    private fun handleIntentExtras() = with(intent) {
        val routeId = getLongExtra("routeId", 0L)
        val routeSequencedAt = getStringExtra("routeSequencedAt")
        val isStartRouteAfterMerge = getBooleanExtra("IS_START_ROUTE_AFTER_MERGE_POSTCODE", false)
        val isNavigateBackToWaypointList = getBooleanExtra("IS_NAVIGATE_BACK_TO_WAYPOINT_LIST_AFTER_SLOT_NEW_WP", false)
        val totalScannedParcels = getIntExtra("total_scanned_parcels", 0)
        val openScreenWithMapView = getBooleanExtra("OPEN_SCREEN_WITH_MAP_VIEW", false)

        viewModel.onLifecycleEvent(
            PostcodeSequencingEvent.LifecycleEvent.OnCreate(
                routeId = routeId,
                routeSequencedAt = routeSequencedAt,
                isStartRouteAfterMergePostcode = isStartRouteAfterMerge,
                isNavigateBackToWaypointList = isNavigateBackToWaypointList,
                totalScannedParcels = totalScannedParcels,
                isMapViewEnabled = openScreenWithMapView,
                className = PostalCodeSequencingActivity::class.java.simpleName
            )
        )
    }

    /**
     * Reads the state once, right after OnCreate is dispatched. FLAG_SECURE keeps the window out
     * of screenshots and screen recordings, and a later change of isBlockScreenshot is not
     * applied.
     */
    private fun handleScreenshotProtection() {
        if (viewModel.uiState.value.isBlockScreenshot) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * Registered with this activity as lifecycle owner and enabled from the start, so it replaces
     * the default finish-on-back behaviour.
     */
    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // block back press while the drawer is open
                if (viewModel.uiState.value.isHasOpenedDrawer()) return
                // The lambda handed to the view model re-dispatches back, which re-enters this
                // same handler; nothing else happens on this press.
                if (!viewModel.uiState.value.hasSaveLocalSequence) {
                    viewModel.onUserAction(
                        PostcodeSequencingEvent.UserAction.SaveSequenceLocally {
                            this@PostalCodeSequencingActivity.onBackPressedDispatcher.onBackPressed()
                        }
                    )
                    return
                }
                // Once a local sequence is saved, the view model decides how to leave.
                viewModel.onUserAction(PostcodeSequencingEvent.UserAction.NavigateToWaypointList)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initializeViewModel, which reads the injected factory.
        AndroidInjection.inject(this)

        setupBackPressHandler()
        // The view model must exist before the extras are passed to it and its screenshot state is
        // read.
        initializeViewModel()
        handleIntentExtras()
        handleScreenshotProtection()

        setContent {
            SetupUI()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onLifecycleEvent(PostcodeSequencingEvent.LifecycleEvent.OnDispose)
    }

    override fun onPause() {
        super.onPause()
        // OnDispose is sent on every pause and again on destroy, so the view model can receive it
        // twice in a row; OnResume follows each return to the foreground.
        viewModel.onLifecycleEvent(PostcodeSequencingEvent.LifecycleEvent.OnDispose)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(PostcodeSequencingEvent.LifecycleEvent.OnResume)
    }

    /**
     * The same intent serves as the result data for the caller and, when the state says the caller
     * expects no result, as a launch that brings an existing waypoint list instance to the top.
     */
    private fun navigateToWaypointList(event: PostcodeSequencingEvent.UIEvent.NavigateToWaypointList, context: Context) {
        val intent = Intent(context, RouteWaypointsPostalCodeActivity::class.java).also {
            it.putExtra("total_scanned_parcels", event.totalScannedParcels)
            it.putExtra("HAS_SAVE_LOCAL_SEQUENCE", event.hasSaveLocalSequence)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        setResult(Activity.RESULT_OK, intent)
        if (viewModel.uiState.value.isBackWithoutResult()) {
            startActivity(intent)
        }
        // Finishing in both cases returns the result to any activity that launched this one for
        // it.
        finish()
    }

    private fun navigateToScanBarcode(event: PostcodeSequencingEvent.UIEvent.NavigateToScanBarcode) {
        // Without a routeId, no scan screen opens.
        viewModel.uiState.value.routeId?.let { routeId ->
            with(navigator) { openScanAndDisplay(
                routeId,
                viewModel.uiState.value.isRouteStarted,
                true,
                false,
                true,
                waypointIds = viewModel.uiState.value.getAllWpIds().toArrayList(),
            ) { result ->
                handleScanResult(result, event.isForSequencedPostcodes)
            } }
        }
    }

    /**
     * Ignores cancelled scans and a missing scan extra; otherwise it opens the sequenced or
     * unsequenced search page first and then fills its query with the scanned text.
     */
    private fun handleScanResult(it: ActivityResult?, isForSequencedPostcodes: Boolean) {
        if (it?.resultCode == Activity.RESULT_OK) {
            val scan = it.data?.getStringExtra("scan")
            if (scan == null) return
            if (isForSequencedPostcodes) {
                viewModel.onUserAction(PostcodeSequencingEvent.UserAction.SetSearchPageVisible(true))
                viewModel.onUserAction(PostcodeSequencingEvent.UserAction.SetSearchQuery(scan))
            } else {
                viewModel.onUserAction(PostcodeSequencingEvent.UserAction.SetSearchPageVisibleUnsequenced(true))
                viewModel.onUserAction(PostcodeSequencingEvent.UserAction.SetSearchQueryUnsequenced(scan))
            }
        }
    }

    fun handleUIEvent(
        event: PostcodeSequencingEvent.UIEvent,
        context: Context
    ) {
        when (event) {
            is PostcodeSequencingEvent.UIEvent.NavigateToScanBarcode -> navigateToScanBarcode(
                event
            )
            PostcodeSequencingEvent.UIEvent.BackPressed -> {
                // Goes through the dispatcher so the back handler's drawer and save checks still
                // apply.
                onBackPressedDispatcher.onBackPressed()
            }
            is PostcodeSequencingEvent.UIEvent.NavigateToWaypointList -> navigateToWaypointList(
                event,
                context
            )
            // The list scrolls, sheet and map events are handled by the content's collector.
            else -> {}
        }
    }
}

/**
 * Dims the screen with a half-transparent surface colour and no indicator; maximum zIndex puts it
 * above its siblings in the parent Box.
 */
@Composable
fun LoadingWithDimBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(Float.MAX_VALUE),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = ThemeDefaults.colors()
                .surface
                .copy(alpha = 0.5f)
        ) { }
    }
}

/**
 * Centred spinner moved 12 dp upward with no backdrop, shown instead of the whole screen content.
 */
@Composable
fun LoadingWithTransparentBackground() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentSize()
                .offset(y = (-12).dp),
            color = ThemeDefaults.colors().primary
        )
    }
}
