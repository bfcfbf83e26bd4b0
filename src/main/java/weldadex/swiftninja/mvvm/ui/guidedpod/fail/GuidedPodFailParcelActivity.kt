/*
 * Runs the guided proof-of-delivery screen for failed parcels: a Compose UI hosted inside a view
 * binding, backed by GuidedPodFailParcelViewModel. Lifecycle callbacks and clicks go to the view
 * model as events. Its Render events come back through observeViewModel and become navigation to
 * the camera, the photo gallery or the failure-reason editor, or an error snackbar. Camera and
 * editor results return through onActivityResult and are turned into view model actions. The
 * composables read composeViewState to draw each failure reason with its photo requirement slots.
 * onCreate reads viewModel and binding right after super.onCreate, so both must already be
 * assigned or the lateinit access throws.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.navigation.DeliveryAttemptNavigator
import app.navigation.IntentNavigator
import app.binding.ActivityBaseComponentBinding
import app.ui.cell.ListCell
import app.config.ProofType
import app.theme.AppTheme
import ui.toast.SnackbarHelper
import ui.toast.ToastType
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.DriverAppAction
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.ui.delivery.views.DeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.views.activities.FailureReasonActivity
import java.util.ArrayList
import javax.inject.Inject

class GuidedPodFailParcelActivity : BaseActivity() {

    /**
     * Builds the view model in initializeViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Opens the camera and gallery screens for the render events and the two openCameraActivity
     * overloads.
     */
    @Inject lateinit var navigator: IntentNavigator
    @Inject lateinit var lmNavigator: DeliveryAttemptNavigator

    /**
     * Internal rather than private so code outside this class can reach it; the composables and
     * the event handler below read composeViewState from it.
     */
    internal lateinit var viewModel: GuidedPodFailParcelViewModel
    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * onActivityResult branches on these request codes, so each launched screen needs its own
     * value.
     */
    companion object {
        const val REQUEST_CODE_EDIT_FAILURE_REASON = 1
        const val REQUEST_CODE_CAMERA = 3
        const val POD_SUBMITTED_SLEEP_DURATION: Long = 700
    }

    /**
     * Needs binding, so initViewBinding must have run before this is called.
     */
    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * binding.contentView, inside this layout, later hosts the Compose content set in onCreate.
     */
    override fun initViewBinding() {
        binding = ActivityBaseComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The provider is scoped to this activity, so repeated calls with the same owner return the
     * same view model instance.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[GuidedPodFailParcelViewModel::class.java]
    }

    override fun observeViewModel() {
        // Each event is cast to Render before the when, so uiEvent is expected to carry only
        // Render subtypes here.
        observe(viewModel.uiEvent) { event ->
            with(event as GuidedPodFailParcelEvent.Render) {
                when (this) {
                    is GuidedPodFailParcelEvent.Render.OpenCameraActivityWithRequirements -> {
                        // Requirement-aware path: the photo limit and the gallery-first choice
                        // depend on the failure reason and requirement named in the event.
                        openCameraActivity(
                            failureReasonId = failureReasonId,
                            requirementName = requirementName,
                            driverAppAction = driverAppAction,
                            trackingIdsWatermarkString = trackingIdsForWatermark,
                            trackingIdsString = trackingIds,
                            isPhotoFullRes = isPhotoFullRes
                        )
                    }

                    is GuidedPodFailParcelEvent.Render.EditFailureReason -> onEditParcelClick(
                        trackingId
                    )

                    is GuidedPodFailParcelEvent.Render.OpenGalleryActivity -> {
                        // The waypoint id comes from the current view state, not from the event.
                        with(navigator) {
                            this@GuidedPodFailParcelActivity.openGalleryViewPager(
                                photos = photos,
                                position = currentPosition,
                                waypointId = viewModel.composeViewState.value.waypointId,
                                failureReasonId = failureReasonId,
                                failureReasonRequirementName = requirementName
                            )
                        }
                    }

                    // Shows an error snackbar for 2000 ms in the global snackbar host rendered by
                    // the Scaffold's bottom bar.
                    GuidedPodFailParcelEvent.Render.ShowToastFailedToLoadPhotos -> with(SnackbarHelper) {
                        lifecycleScope.show(
                            globalSnackbarHostState,
                            2_000,
                            ToastType.ERROR,
                            resources.getString(R.string.upload_failed)
                        )
                    }

                    is GuidedPodFailParcelEvent.Render.OpenCameraActivity -> {
                        // Path without a requirement: only a photo type and an optional failure
                        // reason id are known.
                        this@GuidedPodFailParcelActivity.openCameraActivity(
                            photoType = photoType,
                            failureReasonId = failureReasonId,
                            trackingIds = trackingIds,
                            trackingIdsForWatermark = trackingIdsForWatermark
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the failure-reason editor for one parcel, looked up by tracking id in the current view
     * state. If no parcel matches, nothing is launched. The editor receives this activity's own
     * extras plus the parcel and, when present, its job id. Its result comes back under
     * REQUEST_CODE_EDIT_FAILURE_REASON.
     */
    private fun onEditParcelClick(trackingId: String) {
        val intent = Intent(this@GuidedPodFailParcelActivity, FailureReasonActivity::class.java)
        // Start from the extras this activity was opened with
        val bundle = this.intent.extras ?: Bundle()
        viewModel.composeViewState.value.failParcels.firstOrNull { it.trackingId == trackingId }?.let { parcel ->
            parcel.jobId?.let { bundle.putLong("jobToEdit", it) }
            bundle.putParcelable("parcel", parcel)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_EDIT_FAILURE_REASON)
        }
    }

    /**
     * Camera launch for one failure reason requirement. A null waypoint id is sent as 0L. The
     * photo limit is computed per failure reason and requirement name, so the camera cannot exceed
     * what remains for that slot. The watermark string is passed as trackingId and the plain list
     * as trackingIds.
     */
    private fun openCameraActivity(
        failureReasonId: Long,
        requirementName: String,
        driverAppAction: String,
        trackingIdsWatermarkString: String? = null,
        trackingIdsString: String? = null,
        isPhotoFullRes: Boolean,
    ) {
        val routeId = viewModel.composeViewState.value.routeId
        val waypointId = viewModel.composeViewState.value.waypointId ?: 0L
        val flowName = intent.getStringExtra("Flow Name")
        // True only for the UPLOAD_GALLERY_PHOTO action; it is passed as
        // launchSelectFromGalleryOnInit, so the camera screen opens on gallery selection.
        val skipWatermark = driverAppAction == "UPLOAD_GALLERY_PHOTO"

        with(navigator) {
            openMultiImageCamera(
                cameraInstructions = "",
                accurateLocationRequired = true,
                photoType = ProofType.NORMAL,
                requestCode = REQUEST_CODE_CAMERA,
                routeId = routeId,
                waypointId = waypointId,
                flowName = flowName,
                launchSelectFromGalleryOnInit = skipWatermark,
                numberOfPhotosAllowed = viewModel.composeViewState.value
                    .getNumOfPhotosAllowed(failureReasonId, requirementName),
                failureReasonId = failureReasonId,
                failureReasonRequirementName = requirementName,
                driverAppAction = driverAppAction,
                trackingIds = trackingIdsString,
                trackingId = trackingIdsWatermarkString,
                isPhotoFullRes = isPhotoFullRes
            )
        }
    }

    /**
     * Single-image camera launch keyed only by photo type. The limit is looked up by failure
     * reason id alone, and both requirement name and driver action are sent as null. SCREENSHOT is
     * the only type that opens on gallery selection.
     */
    private fun openCameraActivity(
        photoType: ProofType,
        failureReasonId: Long? = null,
        trackingIds: String?,
        trackingIdsForWatermark: String?
    ) {
        val routeId = viewModel.composeViewState.value.routeId
        val waypointId = viewModel.composeViewState.value.waypointId ?: 0L
        val flowName = intent.getStringExtra("Flow Name")
        val skipWatermark = photoType == ProofType.SCREENSHOT
        with(navigator) {
            openCamera(
                cameraInstructions = "",
                accurateLocationRequired = true,
                photoType = photoType,
                requestCode = REQUEST_CODE_CAMERA,
                routeId = routeId,
                waypointId = waypointId,
                flowName = flowName,
                launchSelectFromGalleryOnInit = skipWatermark,
                numberOfPhotosAllowed = viewModel.composeViewState.value
                    .getNumOfPhotosAllowed(failureReasonId),
                failureReasonId = failureReasonId,
                failureReasonRequirementName = null,
                driverAppAction = null,
                trackingIds = trackingIds,
                trackingId = trackingIdsForWatermark
            )
        }
    }

    /**
     * A result that is not RESULT_OK, or has an unknown request code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CODE_EDIT_FAILURE_REASON && resultCode == RESULT_OK -> {
                // With no data, neither the view model update nor the toast happens. A missing
                // failureReasonId extra arrives as 0.
                data?.let {
                    viewModel.onUserAction(
                        GuidedPodFailParcelEvent.UserAction.OnFailureReasonEdited(
                            it.getStringExtra("failureReason"),
                            it.getLongExtra("failureReasonId", 0)
                        )
                    )
                    showToast(R.string.failed_parcel_updated)
                }
            }

            requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK -> {
                // Read once and applied to every returned photo; a missing value becomes
                // FAILURE_REASON below.
                val photoType = data?.getStringExtra("photoType")
                val photos = arrayListOf<WaypointPhoto>()
                // 0 stands for no failure reason: only a non-zero id is copied onto the photos.
                val failureReasonId =
                    data?.getLongExtra("failureReasonId", 0L)

                val failureReasonRequirementName =
                    data?.getStringExtra("failureReasonRequirementName")

                // The cast assumes the camera result carries this list of path and source pairs; a
                // null value fails the cast to the non-null list.
                @Suppress("UNCHECKED_CAST")
                val photoUrlsWithPODSource =
                    data?.getSerializableExtra("keyPhotoUrlsWithPODSource")
                            as ArrayList<Pair<String?, PODSource>>
                photoUrlsWithPODSource.iterator().forEach { (filePath, photoSource) ->
                    if (!filePath.isNullOrEmpty()) {
                        val item = WaypointPhoto().apply {
                            // The timestamp is taken while the result is processed, so all photos
                            // from one result get nearly the same time.
                            takenAt = getCurrentTimeMillis()
                            path = filePath
                            this.photoType = photoType ?: "FAILURE_REASON"
                            if (failureReasonId != null && failureReasonId != 0L) {
                                this.failureReasonId = failureReasonId
                            }
                            if (failureReasonRequirementName != null) {
                                this.failureReasonRequirementName = failureReasonRequirementName
                            }
                            // The POD source enum is stored by its name string.
                            this.source = photoSource.name
                        }
                        photos.add(item)
                    }
                }
                // Sent even when every entry was dropped, in which case the list is empty.
                viewModel.onUserAction(GuidedPodFailParcelEvent.UserAction.OnInsertPhotos(photos))
            }
        }
    }

    /**
     * Back first collapses an expanded bottom sheet through the view model; only when it is not
     * expanded does the activity handle back normally.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewModel.composeViewState.value.drawerState == ModalBottomSheetValue.Expanded) {
            viewModel.onUserAction(
                GuidedPodFailParcelEvent.UserAction.OnDrawerStateChanged(
                    ModalBottomSheetValue
                        .Hidden
                )
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The view model is told about creation before the Compose content is attached, so the first
     * composition reads state already set up for OnCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onLifecycleEvent(GuidedPodFailParcelEvent.Lifecycle.OnCreate)
        binding.contentView.setContent { GuidedPodFailParcelActivityContent() }
    }

    /**
     * Notified before super.onDestroy so the view model handles teardown while the activity is
     * still intact.
     */
    override fun onDestroy() {
        viewModel.onLifecycleEvent(GuidedPodFailParcelEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(GuidedPodFailParcelEvent.Lifecycle.OnResume)
    }

    /**
     * The loading overlay is drawn before the Scaffold whenever isLoading is set. The Scaffold
     * content delegates to the two-argument GuidedPodFailParcelActivityContent, whose result is
     * invoked with the Scaffold's padding values.
     */
    @Composable
    @Preview
    fun GuidedPodFailParcelActivityContent() {
        val viewState = viewModel.composeViewState.value
        if (viewState.isLoading) {
            LoadingWithDimBackground()
        }
        Scaffold(bottomBar = { SnackbarHelper.renderSnackbar(globalSnackbarHostState) }) {
            GuidedPodFailParcelActivityContent(viewState, this)(it)
        }
    }

    /**
     * Draws nothing while there are no failure reasons with requirements. Otherwise each list row
     * is built by GuidedPodFailParcelPhotoItem from its index, and a trailing spacer item with key
     * 1 follows the rows.
     */
    @Composable
    fun PhotoComponent() {
        val viewState = viewModel.composeViewState.value
        if (viewState.failureReasonsWithRequirements.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background)
            ) {
                items(viewState.failureReasonsWithRequirements.size) { failureReasonIndex: Int ->
                    GuidedPodFailParcelPhotoItem(
                        viewState,
                        this@GuidedPodFailParcelActivity
                    )(this, failureReasonIndex)
                }
                item(1) {
                    spacerItem()
                }
            }
        }
    }

    /**
     * One failure reason cell followed by its photo-upload requirement slots. The second line
     * shows the count with a plural label; for parcelCount 3 it is "3 " plus the quantity string
     * for 3. A click with zero parcels does nothing. Otherwise the tracking ids are looked up by
     * the reason's description, falling back to an empty list.
     */
    @Composable
    fun FailureReasonItem(
        index: Int,
        failureReason: FailureReasonDto,
        photos: List<WaypointPhoto>
    ) {
        val failureReasonName = failureReason.description
        val totalParcelDescription =
            "${failureReason.parcelCount} ${
                resources.getQuantityString(
                    R.plurals.total_parcels,
                    failureReason.parcelCount,
                    failureReason.parcelCount
                )
            }"
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListCell(
                rightText = "",
                text = failureReasonName,
                onClick = {
                    if (failureReason.parcelCount != 0) {
                        val trackingIds =
                            viewModel.composeViewState.value.failureReasonToTrackingIdsMap[failureReason.description]
                                ?: emptyList()
                        viewModel.onUserAction(
                            GuidedPodFailParcelEvent.UserAction.OnFailureReasonClicked(
                                failureReason.id,
                                failureReasonName,
                                trackingIds
                            )
                        )
                    }
                },
                secondText = totalParcelDescription,
                modifier = Modifier
                    .background(AppTheme.colors.cellBackground)
                    .padding(start = AppTheme.dimens.spacing, end = AppTheme.dimens.spacing)
                    .semantics { testTag = "failure_reason_cell_$index" }
            )
            // Nothing below the cell is drawn when the reason has no requirement details.
            val frrWithDetails = failureReason.frrWithDetails
            frrWithDetails?.let {
                val callToActions = failureReason.callToActions
                // Requirements joined by an OR condition, leaving out any name that contains the
                // GET_SIGNATURE value. These form the group where at least one field must be
                // filled, and the first name in it anchors the group header.
                val minOptionalImagesFrrName = if (callToActions != null) {
                    FailureReasonUtil.findRequirementsWithOrCondition(callToActions)?.filter {
                        !it.contains(DriverAppAction.GET_SIGNATURE.value)
                    } ?: emptyList()
                } else {
                    emptyList()
                }
                // Only photo-upload requirements get a slot, so the index i counts within this
                // filtered list and i == 0 is the first photo slot. Each slot receives only the
                // photos whose requirement name matches its own.
                frrWithDetails.filter {
                    FailureReasonUtil.isFailureReasonRequirementForLMFlowPhotoUpload(it.failureReasonRequirement)
                }.forEachIndexed { i, frr ->
                    val photosForFRR = photos.filter { photo ->
                        frr.failureReasonRequirement.name == photo.failureReasonRequirementName
                    }
                    FailureReasonRequirementItem(
                        index = i,
                        failureReason = failureReason,
                        frr = frr,
                        photos = photosForFRR,
                        requirementsWithMinOnePhoto = minOptionalImagesFrrName
                    )
                }
            }
        }
    }

    /**
     * Renders one photo requirement slot: spacing, an optional group header, the add-photo
     * component with its limit message, and trailing spacing. Tracking ids and their watermark
     * string are read for the whole failure reason and forwarded when Add Photo is clicked.
     */
    @Composable
    fun FailureReasonRequirementItem(
        index: Int,
        failureReason: FailureReasonDto,
        frr: FailureReasonRequirementsWithDetails,
        photos: List<WaypointPhoto>,
        requirementsWithMinOnePhoto: List<String>
    ) {
        val composeViewState = viewModel.composeViewState.value
        val details = frr.details
        val trackingIdsForWatermark =
            composeViewState
                .getTrackingIdsWatermarkStringForFailureReasonId(failureReason.id)
        val trackingIds =
            composeViewState.getTrackingIdsForFailureReasonId(failureReason.id)
        // Only the first slot of a failure reason gets the extra section spacing under the reason
        // cell.
        if (index == 0) {
            Spacer(modifier = Modifier.size(AppTheme.dimens.sectionSpacing))
        }
        // The divider and the one-field-required text appear once, above the requirement whose
        // name is first in the OR group.
        if (requirementsWithMinOnePhoto.isNotEmpty() && frr.failureReasonRequirement.name == requirementsWithMinOnePhoto.first()) {
            Divider(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spacing,
                    top = AppTheme.dimens.spacing,
                    end = AppTheme.dimens.spacing,
                    bottom = AppTheme.dimens.sectionSpacing
                ),
                color = AppTheme.colors.divider,
                thickness = 1.dp
            )
            Text(
                text = stringResource(R.string.min_one_field_required),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.sectionSpacing)
                    .semantics { testTag = "text_min_one_field_is_required" },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
        }
        // When no photos remain for this slot, for example an allowed count of 0, the label shows
        // the limit message with maxNumberOfPhotos; otherwise it is empty.
        val uploadLimitText = if (
            composeViewState.getNumOfPhotosAllowed(
                failureReasonId = failureReason.id,
                requirementName = frr.failureReasonRequirement.name
            ) <= 0
        ) {
            stringResource(
                R.string.max_image_limit_reached,
                viewModel.composeViewState.value.maxNumberOfPhotos
            )
        } else {
            ""
        }
        // The slot is enabled only when the requirement is optional or belongs to the OR group.
        // Sample image URLs are passed both to the sample-photo click and as errorText.
        DeliveryCommonViews.AddPhotoComponentWithSamplePhotos(
            position = index,
            label = details.title ?: "",
            message = details.description ?: "",
            photos = photos,
            onErrorClick = { reason, failedPhotoBucket ->
                viewModel.onUserAction(
                    GuidedPodFailParcelEvent.UserAction.OnFailedToLoadPhotos(
                        photos,
                        reason,
                        failedPhotoBucket
                    )
                )
            },
            onClickSamplePhotos = {
                viewModel.onUserAction(
                    GuidedPodFailParcelEvent.UserAction.OnSamplePhotosClicked(
                        frr.details.sampleImageUrls
                    )
                )
            },
            errorText = frr.details.sampleImageUrls,
            onClickAddPhoto = {
                viewModel.onUserAction(
                    GuidedPodFailParcelEvent.UserAction.OnAddPictureClicked(
                        failureReasonId = failureReason.id,
                        requirementName = frr.failureReasonRequirement.name,
                        driverAppAction = frr.failureReasonRequirement.driverAppAction,
                        trackingIds = trackingIds,
                        trackingIdsWatermarkString = trackingIdsForWatermark,
                        isPhotoFullRes = details.fullRes == true
                    )
                )
            },
            onClickImageGrid = { phIndex ->
                viewModel.onUserAction(
                    GuidedPodFailParcelEvent.UserAction.OnPhotosClicked(
                        phIndex - 1,
                        failureReason.id,
                        frr.failureReasonRequirement.name
                        )
                )
            },
            sampleText = uploadLimitText,
            enabled = details.optional == true || requirementsWithMinOnePhoto.contains(frr.failureReasonRequirement.name)
        )
        // Keeps consecutive requirement slots apart.
        Spacer(modifier = Modifier.size(AppTheme.dimens.spacing))
    }

}
