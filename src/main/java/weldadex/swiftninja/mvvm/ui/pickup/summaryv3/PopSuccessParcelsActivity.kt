/*
 * Builds the proof-of-pickup summary screen in Jetpack Compose and routes everything the user does
 * to PopSuccessParcelsViewModel. The UI reads a snapshot of composeViewState, and the navigation
 * helpers read viewState. Taps, drawer changes and accordion toggles become UserAction calls. The
 * view model answers through uiEvent with Render events, which open the camera, multi-camera,
 * failure-reason or signature screens. Camera results return through onActivityResult, are turned
 * into WaypointPhoto objects and go back as OnInsertPhotos. onCreate uses viewModel right after
 * super.onCreate, so initializeViewModel must have run by then or the lateinit access throws.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickup.summaryv3

import androidx.compose.ui.ExperimentalComposeUiApi

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import app.ui.button.ActionButton
import app.ui.cell.ListCell
import app.config.ProofType
import app.binding.ActivityBaseComponentBinding
import androidx.compose.material3.Divider
import expandable.expandableRowWithContent
import app.imagepicker.ImageGrid
import kotlin.math.ceil
import kotlin.math.floor
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsEvent.Render
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsEvent.UserAction
import weldadex.swiftninja.mvvm.utils.observe
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class PopSuccessParcelsActivity : BaseActivity() {

    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * Public lateinit; every screen-opening helper below dereferences it, so it must be set before
     * any Render event or image tap arrives.
     */
    lateinit var navigator: IntentNavigator

    /**
     * Used only by initializeViewModel to construct the view model, so it must be assigned before
     * that call.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: PopSuccessParcelsViewModel

    /**
     * Request codes that onActivityResult uses to tell single-camera results from multi-camera
     * results.
     */
    companion object {
        const val REQUEST_CODE_CAMERA: Int = 3
        const val REQUEST_CODE_MULTI_CAMERA: Int = 4
    }

    /**
     * Design-time preview in light mode; it renders the same content as the running screen.
     */
    @Composable
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    fun Preview() {
        PopSuccessParcelsActivityContent()
    }

    @Composable
    fun PopSuccessParcelsActivityContent() {
        // Despite its name, this holds the current Context, and several string lookups on this
        // screen go through it.
        val errorMaxNumberOfPhotos = LocalContext.current
        // Available grid width is the screen width minus medium spacing on both sides, e.g. 360dp
        // - 2 × 16dp = 328dp.
        val scrollableGridWidth = (LocalConfiguration.current.screenWidthDp.dp -
                (2 * AppTheme.dimens.spacingMedium))

        // Grid cells are 65dp wide and 75dp high; the grid holds one cell more than the photos
        val oneAndHalfImageGridSquaresWidth = scrollableGridWidth.value.div(65).toDouble()

        // One snapshot of the view model's compose state feeds every value drawn in this pass.
        val viewState = viewModel.composeViewState.value

        // Row count as a fraction: cells needed divided by whole cells per row. With 7 photos and
        // 5 cells per row this is (7 + 1) / 5 = 1.6.
        val numOffImageMod =
            (viewState.photos.size.plus(1)).div(floor(oneAndHalfImageGridSquaresWidth))

        // Rounding up gives whole rows times 75dp, e.g. ceil(1.6) = 2 rows = 150dp; with no photos
        // it is ceil(1 / 5) = 1 row = 75dp.
        val imageGridHeight = ceil(numOffImageMod).times(75)

        val successfulParcelsQuantity: Int = viewState.successParcelCount

        Scaffold { paddingValues ->
            ProvideAppTheme {
                // testTagsAsResourceId exposes the testTag values set below as resource ids, so UI
                // automation tools can find these nodes.
                Surface(
                    modifier = Modifier
                        .padding(paddingValues)
                        .background(AppTheme.colors.surface)
                        .semantics { testTagsAsResourceId = true }
                ) {

                    // Vertical stack of the header row, a scrollable body that takes the remaining
                    // height, and a Next button that stays at the bottom.
                    Column {

                        Row(
                            modifier = Modifier.padding(AppTheme.dimens.spacingMedium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The angle_right drawable is rotated 180° to point back; tapping it
                            // calls onBackPressed, which closes an open drawer before leaving the
                            // screen.
                            Image(
                                modifier = Modifier
                                    .rotate(180F)
                                    .size(AppTheme.dimens.iconSize)
                                    .semantics { testTag = "back_img" }
                                    .clickable { onBackPressed() },
                                painter = painterResource(R.drawable.angle_right),
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.spacingSmall))

                            Text(
                                modifier = Modifier.semantics {
                                    testTag = "toolbar_title_txt"
                                },
                                text = getString(R.string.proof_of_pick_up),
                                style = AppTheme.typography.title
                            )
                        }

                        // weight(1F) lets this body fill whatever height the header and button
                        // leave, and it scrolls when the content is taller.
                        Column(
                            modifier = Modifier
                                .padding(top = AppTheme.dimens.spacingMedium)
                                .weight(1F)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // List cell
                            val successfulParcelQuantityText =
                                successfulParcelsQuantity.toString() + " " + resources.getQuantityString(
                                    R.plurals.total_parcels,
                                    successfulParcelsQuantity,
                                    successfulParcelsQuantity
                                )
                            // Tapping the "successful" cell sends OnSuccessParcelsCellClicked; its
                            // right-hand text is the count followed by the plural form for that
                            // count.
                            ListCell(
                                text = errorMaxNumberOfPhotos.getString(R.string.successful),
                                onClick = {
                                    viewModel.onUserAction(
                                        UserAction.OnSuccessParcelsCellClicked
                                    )
                                },
                                rightText = successfulParcelQuantityText,
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.spacingMedium,
                                        end = AppTheme.dimens.spacingMedium
                                    )
                                    .semantics {
                                        testTag = "success_parcels_cell"
                                    },
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.spacingLarge))
                            Text(
                                text = errorMaxNumberOfPhotos.getString(R.string.parcels_successful_photos_title),
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.spacingMedium,
                                        end = AppTheme.dimens.spacingMedium,
                                    )
                                    .semantics {
                                        testTag = "success_parcels_title_txt"
                                    },
                                style = AppTheme.typography.label
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.spacingSmall))
                            Text(
                                text = errorMaxNumberOfPhotos.getString(R.string.picked_up_parcels_attach_photos),
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.spacingMedium,
                                        end = AppTheme.dimens.spacingMedium,
                                    )
                                    .semantics {
                                        testTag = "attach_photos_txt"
                                    },
                                style = AppTheme.typography.caption
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimens.spacingMedium))

                            // The error label stays empty until the view model reports
                            // maxPhotosReached; then it is formatted with maxNumberOfPhotos.
                            val errorText =
                                if (viewState.maxPhotosReached) errorMaxNumberOfPhotos.getString(
                                    R.string.max_image_limit_reached,
                                    viewState.maxNumberOfPhotos
                                )
                                else ""

                            // The grid receives only each photo's path, in the same order as
                            // viewState.photos.
                            val imagesPath = viewState.photos.map { imageUriEntity ->
                                imageUriEntity.path
                            }

                            // The grid's own click asks the view model for the camera. Its size is
                            // fixed to the width and height computed above instead of wrapping its
                            // content.
                            ImageGrid(
                                items = imagesPath,
                                onClick = {
                                    viewModel.onUserAction(
                                        UserAction.OnCameraClicked
                                    )
                                },
                                onItemClick = { index ->
                                    with(navigator) { this@PopSuccessParcelsActivity.openGalleryViewPager(
                                        emptyList(),
                                        index - 1,
                                        viewState.waypointId,
                                        null,
                                        null
                                    ) }
                                },
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.spacingXSmall,
                                        end = AppTheme.dimens.spacingMedium
                                    )
                                    .semantics {
                                        testTag = "image_grid"
                                    }
                                    .size(width = scrollableGridWidth, height = imageGridHeight.dp),
                                label = errorText,
                                labelModifier = Modifier.padding(
                                    start = AppTheme.dimens.spacingXSmall,
                                    end = AppTheme.dimens.spacingMedium
                                )
                            )

                            Spacer(modifier = Modifier.weight(1F))
                        }

                        // Next is enabled only while the view model's isAllowToContinue is true;
                        // the view model chooses the follow-up screen through a Render event.
                        ActionButton(
                            text = getString(R.string.text_view_stepper_next),
                            onClick = {
                                viewModel.onUserAction(
                                    UserAction.OnContinueClicked
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = AppTheme.dimens.spacingMedium)
                                .semantics {
                                    testTag = "next_btn"
                                },
                            enabled = viewState.isAllowToContinue
                        )
                    }

                    // The drawer is composed inside the same Surface, after the main column;
                    // whether it shows is decided by drawerState.
                    DrawerSuccessParcels()
                }
            }
        }
    }

    /**
     * Hands the base class the binding's root layout.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * Installs the Compose tree with setContent instead of inflating a view layout.
     */
    override fun initViewBinding() {
        setContent {
            PopSuccessParcelsActivityContent()
        }
    }

    /**
     * Bottom sheet listing successful parcels by job. The sheet's state comes from the view model,
     * and every change is sent back to it, so the view model owns whether the sheet is open. Jobs
     * default to an empty list when the waypoint is null.
     */
    @Composable
    private fun DrawerSuccessParcels() {
        val state = viewModel.composeViewState.value
        val jobs = state.waypoint?.jobs ?: listOf()
        ModalHeaderSheet(
            headerText = getString(R.string.successful_parcels),
            value = state.drawerState,
            onStateChanged = { value ->
                viewModel.onUserAction(UserAction.OnDrawerStateChanged(value))
            },
            true,
            true,
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingMedium,
                        top = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge
                    )
                    .semantics { testTag = "drawer" }
                    .verticalScroll(rememberScrollState())
            ) {
                DrawerContent(state, jobs)
            }
        }
    }

    /**
     * For an implant manifest, only a message is shown and the function returns early. Otherwise
     * each job lists its successful parcels. Successful IDs that belong to no job become extra
     * parcels and are added to the first job. Example: successful A, B, C; job 0 has A and job 1
     * has B; job 0 then shows A and C, and job 1 shows B. When there are no jobs at all, nothing
     * is listed, including the extras.
     */
    @Composable
    private fun DrawerContent(
        state: PopSuccessParcelsViewState,
        jobs: List<Job>,
    ) {
        if (state.implantManifestId != null) {
            Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall))
            Text(
                text = getString(R.string.tids_cannot_be_displayed),
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.spacingSmall,
                        bottom = AppTheme.dimens.spacingLarge
                    )
                    .semantics { testTag = "not_displayed_txt" },
                style = AppTheme.typography.body,
            )
            return
        }

        // Tracking IDs of every successful parcel, used both to filter each job and to find the
        // extras.
        val successfulTrackingIds = state.successfulParcels.map {
            it.trackingId
        }
        // successful parcels that belong to none of the jobs
        val checklistTrackingIds = jobs.flatMap { it.parcels }.map { it.trackingId }
        // Successful IDs absent from all jobs' parcels, each turned into a Parcel by
        // getExtraParcel using the waypoint.
        val remappedParcelList = successfulTrackingIds.filter { !(checklistTrackingIds.contains(it)) }
            .map {
                ParcelUtilRoom.getExtraParcel(
                    state.waypoint,
                    it
                )
            }
        jobs.forEachIndexed { index, job ->
            // get parcels from waypoint
            val expand = state.expandValues[index]
            // Keeps only this job's parcels that appear among the successful tracking IDs, in the
            // job's own order; the list is mutable so the extras can be added.
            val waypointParcels =
                job.parcels.filter {
                    successfulTrackingIds.contains(it.trackingId)
                }.toMutableList()
            // append parcels checklist only onto the first
            if (index == 0) {
                waypointParcels.addAll(remappedParcelList)
            }
            // More than 30 parcels (31 or more) replaces the tracking ID list with a message;
            // exactly 30 are still listed.
            val isTooMuchToDisplay = waypointParcels.size > 30
            // parcel quantity
            val trackingIdQuantityStr =
                "${waypointParcels.size} ${
                resources.getQuantityString(
                            R.plurals.total_parcels,
                            waypointParcels.size,
                            waypointParcels.size
                        )
                }"
            // rows
            expandableRowWithContent(
                title = job.shipperName ?: "",
                subtitle = trackingIdQuantityStr,
                expanded = expand,
                onExpandedChange = {
                    viewModel.onUserAction(
                        UserAction.OnExpandStateChanged(index)
                    )
                },
                showDivider = !expand || waypointParcels.isEmpty(),
                content = {
                    AccordionContent(
                        isTooMuchToDisplay,
                        waypointParcels,
                        index,
                        state
                    )
                },
                onClick = {},
            )
        }
    }

    /**
     * Chooses between the too-many message and the full tracking ID list for one job's expanded
     * content.
     */
    @Composable
    private fun AccordionContent(
        isTooMuchToDisplay: Boolean,
        waypointParcels: List<Parcel>,
        index: Int,
        state: PopSuccessParcelsViewState
    ) {
        if (isTooMuchToDisplay) {
            Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall))
            Text(
                text = getString(R.string.unable_to_display_too_many_tids),
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.spacingSmall,
                        bottom = AppTheme.dimens.spacingLarge
                    ),
                style = AppTheme.typography.body,
            )
        } else {
            ParcelList(
                waypointParcels,
                index,
                state
            )
        }
    }

    /**
     * Draws a divider and a tracking ID for each parcel, tagged tid_txt_<job>_<parcel>, e.g.
     * tid_txt_1_0 for the first parcel of the second job. A closing divider after the last parcel
     * gets medium bottom padding when the row is expanded and small padding otherwise. An empty
     * list draws nothing.
     */
    @Composable
    private fun ParcelList(
        waypointParcels: List<Parcel>,
        index: Int,
        state: PopSuccessParcelsViewState
    ) {
        waypointParcels.forEachIndexed { i, it ->
            Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall))
            Text(
                text = it.trackingId,
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.spacingSmall,
                        bottom = AppTheme.dimens.spacingTiny
                    )
                    .semantics { testTag = "tid_txt_${index}_$i" },
                style = AppTheme.typography.caption,
            )
            if (i == waypointParcels.size - 1) {
                // size with padding
                val size = if (state.expandValues[index]) {
                    AppTheme.dimens.spacingMedium
                } else {
                    AppTheme.dimens.spacingSmall
                }
                Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall, bottom = size))
            }
        }
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so it outlives configuration changes
     * such as rotation.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PopSuccessParcelsViewModel::class.java]
    }

    /**
     * Treats every uiEvent as a Render and dispatches to the matching navigation helper. An event
     * of another type would fail the cast.
     */
    override fun observeViewModel() {
        observe(viewModel.uiEvent) {
            val renderEvent = it as Render
            when (renderEvent) {
                is Render.OpenCameraActivity -> openCameraActivity()
                is Render.OpenMultiCameraActivity -> openMultiCameraActivity()
                is Render.GoToFailureReasonRequirementActivity -> goToFailureReasonRequirementActivity()
                is Render.GoToSignatureActivity -> goToPopSignatureActivity()
            }
        }
    }

    /**
     * Does nothing when showDialogIfGpsOff returns true. Otherwise it opens the failure-reason
     * requirements screen with the waypoint, the cancelled IDs, the failure reason's id (or null)
     * and the implant manifest counts.
     */
    private fun goToFailureReasonRequirementActivity() {
        if (showDialogIfGpsOff()) return
        val state = viewModel.viewState.value
        val failureReason = state.failureReason
        with(navigator) { openInputFailureReasonRequirements(
            state.waypointId,
            state.cancelledTrackingIds,
            failureReasonId = failureReason?.id,
            implantManifestId = state.implantManifestId,
            successParcelsCount = state.implantManifestSuccessParcelsCount,
            failedParcelsCount = state.implantManifestFailedParcelsCount,
        ) }
    }

    /**
     * Same GPS check as above; the signature screen opens only when waypointId is not null.
     */
    private fun goToPopSignatureActivity() {
        if (showDialogIfGpsOff()) return
        val state = viewModel.viewState.value

        state.waypointId?.let {
            with(navigator) { openPopSignature(
                it,
                state.cancelledTrackingIds,
                implantManifestId = state.implantManifestId,
                successParcelsCount = state.implantManifestSuccessParcelsCount,
                failedParcelsCount = state.implantManifestFailedParcelsCount,
            ) }
        }
    }

    /**
     * The tracking ID, route ID (default 0) and flow name come from the launching intent. A
     * missing waypoint id becomes 0. The photo limit comes from the view model, and the result
     * returns under REQUEST_CODE_CAMERA.
     */
    private fun openCameraActivity() {

        val trackingId = intent.getStringExtra("trackingId")
        val routeId = intent.getLongExtra("routeId", 0L)
        val waypointId = viewModel.viewState.value.waypointId ?: 0L
        val flowName = intent.getStringExtra("Flow Name")

        with(navigator) { openCamera(
            "",
            accurateLocationRequired = true,
            photoType = ProofType.NORMAL,
            trackingId = trackingId,
            routeId = routeId,
            waypointId = waypointId,
            flowName = flowName,
            false,
            numberOfPhotosAllowed = viewModel.viewState.value.numOfPhotosAllowed,
            null,
            null,
            requestCode = REQUEST_CODE_CAMERA,
        ) }
    }

    /**
     * Same inputs as the single camera, plus a fixed UPLOAD_IN_APP_PHOTO action; gallery picking
     * is not launched at start, and the result returns under REQUEST_CODE_MULTI_CAMERA.
     */
    private fun openMultiCameraActivity() {
        val routeId = intent.getLongExtra("routeId", 0L)
        val flowName = intent.getStringExtra("Flow Name")
        val waypointId = viewModel.viewState.value.waypointId ?: 0L
        val maxNumberOfPhotos = viewModel.viewState.value.numOfPhotosAllowed
        val trackingId = intent.getStringExtra("trackingId")

        with(navigator) { openMultiImageCamera(
            accurateLocationRequired = true,
            photoType = ProofType.NORMAL,
            routeId = routeId,
            waypointId = waypointId,
            flowName = flowName,
            launchSelectFromGalleryOnInit = false,
            numberOfPhotosAllowed = maxNumberOfPhotos,
            failureReasonRequirementName = null,
            requestCode = REQUEST_CODE_MULTI_CAMERA,
            driverAppAction = "UPLOAD_IN_APP_PHOTO",
            trackingId = trackingId,
        ) }
    }

    /**
     * Forwards the resume to the view model after the platform call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(Lifecycle.OnResume)
    }

    /**
     * Notifies the view model before super.onDestroy runs.
     */
    override fun onDestroy() {
        viewModel.onLifecycleEvent(Lifecycle.OnDestroy)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewModel.viewState.value.drawerState == ModalBottomSheetValue.Hidden) {
            super.onBackPressed()
        } else {
            viewModel.onUserAction(UserAction.OnDrawerStateChanged(ModalBottomSheetValue.Hidden))
        }
    }

    /**
     * Reads the launch extras and passes them to the view model in a single OnCreate event.
     * Missing numbers default to 0, and an implantManifestId of 0 becomes null, which is the null
     * the drawer and navigation checks test.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val implantManifestId = intent.getLongExtra("implantManifestId", 0L)
        viewModel.onLifecycleEvent(
            Lifecycle.OnCreate(
                waypointId = intent.getLongExtra("waypointId", 0L),
                failureReason = (
                        intent.getSerializableExtra("failureReasonMap")
                                as? Map<*, *>
                        )
                    ?.firstNotNullOfOrNull {
                        // Each map value is cast to FailureReason; a value of another type would
                        // throw here.
                        it.value as FailureReason?
                    },
                cancelledTrackingIds = intent.getStringArrayListExtra("removedTrackingIds"),
                implantManifestId = if (implantManifestId == 0L) null else implantManifestId,
                implantManifestSuccessParcelsCount = intent.getIntExtra(
                    "implantManifestSuccessParcelsCount",
                    0
                ),
                implantManifestFailedParcelsCount = intent.getIntExtra(
                    "implantManifestFailedParcelsCount", 0
                )
            )
        )
    }

    /**
     * Request codes other than the two camera codes are ignored after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                requestCodeCamera(resultCode, data)
            }

            REQUEST_CODE_MULTI_CAMERA -> {
                requestCodeMultiCamera(resultCode, data)
            }
        }
    }

    /**
     * Acts only on RESULT_OK. Null or empty URLs are skipped, photoType defaults to "NORMAL", and
     * takenAt is the time the result arrives. No action is sent when keyPhotoUrls is missing; if
     * it is present but every entry is empty, an empty list is sent.
     */
    private fun requestCodeCamera(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val photoType = data?.getStringExtra("photoType")
            val pickupPhotoUrls = data?.getStringArrayListExtra("keyPhotoUrls")
            val photoUrlList = mutableListOf<WaypointPhoto>()
            if (pickupPhotoUrls != null) {
                pickupPhotoUrls.forEach { photoUrl ->
                    if (photoUrl.isNullOrEmpty().not()) {

                        val photo = WaypointPhoto().apply {
                            takenAt = getCurrentTimeMillis()
                            path = photoUrl
                            this.photoType = photoType ?: "NORMAL"
                        }
                        photoUrlList.add(photo)
                    }
                }
                viewModel.onUserAction(
                    UserAction.OnInsertPhotos(
                        photoUrlList
                    )
                )
            }
        }
    }

    /**
     * Acts only on RESULT_OK and expects keyPhotoUrlsWithPODSource to hold path/PODSource pairs; a
     * null intent or a missing extra fails the cast. Pairs with an empty path are skipped. The
     * OnInsertPhotos action is sent even when no photo is left.
     */
    private fun requestCodeMultiCamera(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val photoType = data?.getStringExtra("photoType")
            val photoUrlList = ArrayList<WaypointPhoto>()
            val failureReasonRequirementName =
                data?.getStringExtra("failureReasonRequirementName")
            // Defaults to -1 when the intent or the extra is missing; the photo's mpsId is set
            // only for values above 0.
            val mpsId: Long =
                data?.getLongExtra("mpsId", -1L) ?: -1L

            (data?.getSerializableExtra(
                "keyPhotoUrlsWithPODSource"
            ) as ArrayList<Pair<String?, PODSource>>).forEach { pair ->
                if (pair.first.isNullOrEmpty().not()) {
                    pair.first?.let { photoPath ->
                        val photo = WaypointPhoto().apply {
                            takenAt = getCurrentTimeMillis()
                            path = photoPath
                            this.photoType = photoType ?: "NORMAL"
                            this.failureReasonRequirementName = failureReasonRequirementName
                            if (mpsId > 0L) {
                                this.mpsId = mpsId
                            }
                            // Stores the PODSource enum constant's name as the photo's source.
                            this.source = pair.second.name
                        }
                        photoUrlList.add(photo)
                    }
                }
            }

            viewModel.onUserAction(
                UserAction.OnInsertPhotos(
                    photoUrlList
                )
            )

        }
    }
}
