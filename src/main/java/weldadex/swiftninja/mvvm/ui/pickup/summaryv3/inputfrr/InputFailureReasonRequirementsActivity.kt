/*
 * Shows the failure-reason requirements screen for a pickup waypoint in Compose and moves data
 * between it and InputFailureReasonRequirementsViewModel. The composables read the view model's
 * composeViewState and viewState. Taps are sent back as UserAction events through onUserAction.
 * observeViewModel turns each Render event from uiEvent into navigation or a toast, using
 * IntentNavigator. Camera screens are opened with request codes 3 or 4, and onActivityResult sends
 * their photos back as OnInsertPhotos. onCreate reads the intent extras into one OnCreate
 * lifecycle event, and onResume and onDestroy send their own lifecycle events.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import app.ui.cell.ListCell
import app.config.ProofType
import app.binding.ActivityBaseComponentBinding
import androidx.compose.material3.Divider
import expandable.expandableRowWithContent
import app.imagepicker.ImageGrid
import kotlin.math.ceil
import kotlin.math.floor
import app.ui.button.ClickableLabel
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementDetails
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.utils.observe
import app.ui.radio.RadioOption
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class InputFailureReasonRequirementsActivity : BaseActivity() {

    /**
     * Neither this factory nor the navigator is assigned here. The factory must be set before
     * initializeViewModel runs, and the navigator before any Render event or camera launch uses
     * it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: IntentNavigator
    /**
     * Read right after super.onCreate in onCreate, so initializeViewModel must already have
     * assigned it by then, or the lateinit access throws.
     */
    internal lateinit var viewModel: InputFailureReasonRequirementsViewModel

    private lateinit var binding: ActivityBaseComponentBinding

    /**
     * Bottom sheet listing failed parcels grouped per shipper. Open and close changes and
     * per-group expand toggles are not kept here: they go to the view model, which updates
     * drawerState and each dto's expand flag.
     */
    @Composable
    fun DrawerFailedParcels(dtoList: List<JobFailedParcelsDto>) {
        val viewState = viewModel.composeViewState.value
        ModalHeaderSheet(
            headerText = getString(R.string.title_failed_parcels),
            value = viewState.drawerState,
            onStateChanged = {
                viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnDrawerStateChanged(it))
            },
            fillMaxHeight = true,
            content = {
                Column(
                    modifier = Modifier.padding(
                        start = AppTheme.spacing.medium,
                        top = AppTheme.spacing.large,
                        end = AppTheme.spacing.medium,
                        bottom = AppTheme.spacing.large
                    ).verticalScroll(
                        state = rememberScrollState()
                    )
                ) {
                    Text(
                        text = getString(R.string.failure_reason),
                        modifier = Modifier.semantics { testTag = "drawer_fr_title_txt" },
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                    Text(
                        text = viewState.activeFailureReasonName,
                        modifier = Modifier.semantics { testTag = "drawer_fr_name_txt" },
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.bodyBold
                    )
                    // Tracking IDs are hidden when either an implant manifest ID was passed in the
                    // intent or the waypoint itself reports being an implant manifest. Only the
                    // second check needs a loaded waypoint.
                    val waypoint = viewState.waypoint
                    val hideTids =
                        viewState.implantManifestId != null ||
                                (waypoint?.isImplantManifest() == true)

                    if (hideTids) {
                        Divider(Modifier.padding(top = AppTheme.spacing.small))
                        Text(
                            text = getString(R.string.tids_cannot_be_displayed),
                            modifier = Modifier.padding(
                                top = AppTheme.spacing.small,
                                bottom = AppTheme.spacing.large
                            ).semantics { testTag = "drawer_tid_not_displayed_txt" },
                            style = AppTheme.typography.caption
                        )
                    } else {
                        // The group's list index is the only key sent with OnExpandStateChanged,
                        // so the view model must use the same order as dtoList.
                        dtoList.forEachIndexed { index, dto ->
                            val expand = dto.expand
                            val parcels = dto.parcels
                            // Groups above 30 parcels still show an expandable row, but its
                            // content stays empty. For example, 30 parcels list every tracking ID,
                            // while 31 list none.
                            val hasManyParcels = parcels.size > 30
                            Spacer(
                                modifier = Modifier.size(AppTheme.spacing.medium)
                            )
                            // The count is written twice: once as the leading number and once as
                            // both the quantity and the format argument of the plural. For
                            // example, 3 parcels gives "3 " followed by the plural text chosen for
                            // 3.
                            val subTitle = "${parcels.size} ${
                                resources.getQuantityString(
                                    R.plurals.total_parcels,
                                    parcels.size,
                                    parcels.size
                                )
                            }"
                            expandableRowWithContent(
                                title = dto.shipperName ?: "",
                                subtitle = subTitle,
                                expanded = expand,
                                onExpandedChange = {
                                    viewModel.onUserAction(
                                        InputFailureReasonRequirementsEvent.UserAction.OnExpandStateChanged(index)
                                    )
                                },
                                showDivider = !expand,
                                content = {
                                    if (!hasManyParcels) {
                                        ParcelList(
                                            parcels = parcels,
                                            pos = index,
                                            dto = dto
                                        )
                                    }
                                },
                                onClick = {},
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Renders one shipper group's parcels as radio rows. The test tag joins the group position and
     * the row index, for example list_item_2_0 for the first parcel of the third group.
     */
    @Composable
    fun ParcelList(parcels: List<Parcel>, pos: Int, dto: JobFailedParcelsDto) {
        val viewState = viewModel.composeViewState.value
        // When isPopV2 is set, rows show no edit icon and a tap does nothing. Otherwise a tap
        // sends OnParcelClicked with that parcel.
        val hideEdit = viewState.isPopV2
        val trailingIconRes = if (hideEdit) { null } else { R.drawable.icon_l_edit }
        parcels.forEachIndexed { index, item ->
            if (index == 0) {
                Spacer(modifier = Modifier.size(AppTheme.spacing.small))
            }
            val title = item.trackingId
            RadioOption(
                title = title,
                index = index,
                onSelect = {
                    when (hideEdit) {
                        true -> {}
                        else -> viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnParcelClicked(item))
                    }
                },
                modifier = Modifier.semantics { testTag = "list_item_${pos}_$index" },
                trailingIcon = trailingIconRes,
                isLastItem = index == parcels.size - 1,
            )
            // Extra bottom space is added after the last parcel only. It is also the only row with
            // isLastItem set.
            if (index == parcels.size - 1) {
                // The last parcel gets a medium gap when the group is expanded, and a small one
                // otherwise.
                val spacerHeight = when (dto.expand) { true -> AppTheme.spacing.medium else -> AppTheme.spacing.small }
                Spacer(modifier = Modifier.size(spacerHeight))
            }
        }
    }

    /**
     * Opens the signature screen with the state the view model holds. It does nothing if GPS is
     * off (showDialogIfGpsOff returns true) or if no waypoint ID is set yet.
     */
    private fun goToPopSignatureActivity() {
        // check if GPS is turned on, return if turned off
        if (showDialogIfGpsOff()) {
            return
        }
        viewModel.viewState.value.waypointId?.let { waypointId ->
            val cancelledTrackingIds =
                viewModel.viewState.value.cancelledTrackingIds
            val failureReasonId = viewModel.viewState.value.waypointFailureReasonId
            val implantManifestId = viewModel.viewState.value.implantManifestId
            val implantManifestSuccessParcelsCount = viewModel.viewState.value.implantManifestSuccessParcelsCount
            val implantManifestFailedParcelsCount = viewModel.viewState.value.implantManifestFailedParcelsCount
            with(navigator) { openPopSignature(
                waypointId = waypointId.toLong(),
                removedTrackingIds = cancelledTrackingIds,
                failureReasonId = failureReasonId,
                implantManifestId = implantManifestId,
                successParcelsCount = implantManifestSuccessParcelsCount,
                failedParcelsCount = implantManifestFailedParcelsCount
            ) }
        }
    }

    /**
     * Handles results for request code 3 and turns the returned paths into WaypointPhoto objects.
     * Null or empty paths are skipped. If the path list extra is missing, no event is sent. If
     * every path is empty, an empty list is still sent.
     */
    private fun onCameraResult(data: Intent?) {
        val photoType = data?.getStringExtra("photoType")
        val photoPaths =
            data?.getStringArrayListExtra("keyPhotoUrls")
        val validPhotos: MutableList<WaypointPhoto> = mutableListOf()
        // A missing extra reads as 0L, which is later taken to mean no failure reason ID.
        val failureReasonId = data?.getLongExtra("failureReasonId", 0L)
        val failureReasonRequirementName =
            data?.getStringExtra("failureReasonRequirementName")
        if (photoPaths != null) {
            photoPaths.forEach {
                if (!it.isNullOrEmpty()) {
                    val waypointPhoto = WaypointPhoto()
                    waypointPhoto.takenAt = getCurrentTimeMillis()
                    waypointPhoto.path = it
                    waypointPhoto.photoType =
                        photoType ?: "FAILURE_REASON"
                    // Since photoPaths is only non-null when data is non-null, this comes down to
                    // "ID is non-zero". For example, 0L leaves the photo's failureReasonId
                    // untouched, while 12L is copied.
                    val isSafeToSetFrId: Boolean = failureReasonId == null || (failureReasonId != 0L)
                    if (isSafeToSetFrId) {
                        waypointPhoto.failureReasonId = failureReasonId
                    }
                    failureReasonRequirementName?.let {
                        waypointPhoto.failureReasonRequirementName = it
                    }
                    validPhotos.add(waypointPhoto)
                }
            }
            viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnInsertPhotos(validPhotos))
        }
    }

    /**
     * Handles results for request code 4. Each entry pairs a path with the PODSource it came from,
     * and the enum name of that source is stored on the photo. Empty paths are dropped, and
     * OnInsertPhotos is sent even when nothing survives.
     */
    private fun onMultiCameraResult(data: Intent?) {
        val photoType = data?.getStringExtra("photoType")
        val validPhotos: MutableList<WaypointPhoto> = mutableListOf()
        val failureReasonId = data?.getLongExtra("failureReasonId", 0L)
        val failureReasonRequirementName =
            data?.getStringExtra("failureReasonRequirementName")

        val photoPaths =
            data?.getSerializableExtra("keyPhotoUrlsWithPODSource") as ArrayList<Pair<String?, PODSource>>
        photoPaths.forEach {
            val imagePath = it.first
            if (!imagePath.isNullOrEmpty()) {
                val waypointPhoto = WaypointPhoto()
                waypointPhoto.takenAt = getCurrentTimeMillis()
                waypointPhoto.path = imagePath
                waypointPhoto.photoType =
                    photoType ?: "FAILURE_REASON"
                val isSafeToSetFrId: Boolean =
                    failureReasonId == null || (failureReasonId != 0L)
                if (isSafeToSetFrId) {
                    waypointPhoto.failureReasonId = failureReasonId
                }
                failureReasonRequirementName?.let {
                    waypointPhoto.failureReasonRequirementName = it
                }
                waypointPhoto.source = it.second.name
                validPhotos.add(waypointPhoto)
            }
        }
        viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnInsertPhotos(validPhotos))
    }

    /**
     * Opens the single-image camera. routeId and waypointId fall back to 0 when absent. The
     * trackingId and "Flow Name" extras are passed on unchanged from this activity's intent.
     */
    private fun openCameraActivity(
        failureReasonId: Long,
        requirementName: String?,
        driverAppAction: String?
    ) {
        val trackingId = intent.getStringExtra("trackingId")
        val routeId = intent.getLongExtra("routeId", 0L)
        val waypointId = viewModel.viewState.value.waypointId?.toLong() ?: 0L
        val flowName = intent.getStringExtra("Flow Name")
        // The UPLOAD_GALLERY_PHOTO action makes the camera open the gallery picker straight away
        // instead of capturing.
        val isUploadingPhoto = driverAppAction == "UPLOAD_GALLERY_PHOTO"
        with(navigator) { openCamera(
            cameraInstructions = "",
            accurateLocationRequired = true,
            photoType = ProofType.NORMAL,
            trackingId = trackingId,
            routeId = routeId,
            waypointId = waypointId,
            flowName = flowName,
            launchSelectFromGalleryOnInit = isUploadingPhoto,
            numberOfPhotosAllowed = viewModel.viewState.value.getNumOfPhotosAllowed(
                failureReasonId,
                requirementName
            ),
            failureReasonId = failureReasonId,
            failureReasonRequirementName = requirementName,
            requestCode = REQUEST_CODE_CAMERA,
            driverAppAction = driverAppAction
        ) }
    }

    /**
     * Multi-image counterpart of openCameraActivity, with the same extras and fallbacks. Its
     * request code 4 sends the result to onMultiCameraResult.
     */
    private fun openMultiCameraActivity(
        failureReasonId: Long,
        requirementName: String?,
        driverAppAction: String?
    ) {
        val routeId = intent.getLongExtra("routeId", 0L)
        val flowName = intent.getStringExtra("Flow Name")
        val waypointId = viewModel.viewState.value.waypointId?.toLong() ?: 0L
        val maxPhotos = viewModel.viewState.value.getNumOfPhotosAllowed(failureReasonId, requirementName)
        val isUploadingPhoto = driverAppAction == "UPLOAD_GALLERY_PHOTO"
        val trackingId: String? = intent.getStringExtra("trackingId")
        with(navigator) { openMultiImageCamera(
            accurateLocationRequired = true,
            photoType = ProofType.NORMAL,
            routeId = routeId,
            waypointId = waypointId,
            flowName = flowName,
            launchSelectFromGalleryOnInit = isUploadingPhoto,
            numberOfPhotosAllowed = maxPhotos,
            failureReasonId = failureReasonId,
            failureReasonRequirementName = requirementName,
            requestCode = REQUEST_CODE_MULTI_CAMERA,
            driverAppAction = driverAppAction,
            trackingId = trackingId,
        ) }
    }

    /**
     * One failure reason card: a header cell with its parcel count, followed by one
     * FailureReasonRequirementItem per requirement. Each requirement gets only the photos whose
     * failureReasonRequirementName equals that requirement's name.
     */
    @Composable
    fun FailureReasonItem(
        failureReasonIndex: Int,
        failureReason: FailureReasonDto,
        photos: List<WaypointPhoto>,
        maxItemsPerRow: Double,
        gridWidth: Dp
    ) {
        val spacing = AppTheme.spacing
        // Reads viewState here, while the drawer and the composable that builds the screen read
        // composeViewState.
        val viewState = viewModel.viewState.value
        // The number shown in the subtitle, and the plural form chosen for it, come from the view
        // state, not directly from failureReason.
        val failureReasonParcelCount = viewState.getFailureReasonParcelCount(failureReason)
        Column(modifier = Modifier.background(AppTheme.colors.surface)) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .size(spacing.small)
                .background(AppTheme.colors.divider)
            )
            Spacer(modifier = Modifier.size(spacing.medium))
            ListCell(
                rightText = "",
                text = failureReason.description,
                onClick = {
                    when {
                        // Taps are ignored when the reason shows no parcels, unless the waypoint is
                        // an implant manifest.
                        failureReasonParcelCount != 0 || viewModel.viewState.value.waypoint?.isImplantManifest() == true -> {
                            viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnFailureReasonClicked(
                                failureReasonId = failureReason.id,
                                failureReasonName = failureReason.description
                            ))
                        }
                    }
                },
                secondText = "$failureReasonParcelCount ${
                    resources.getQuantityString(
                        R.plurals.total_parcels,
                        failureReasonParcelCount,
                        failureReasonParcelCount
                    )}",
                modifier = Modifier
                    .padding(
                        start = spacing.medium,
                        end = spacing.medium
                    )
                    .semantics { testTag = "failure_reason_cell_${failureReasonIndex}" },
            )
            when {
                // A reason with no requirements (null or empty list) ends with a medium spacer
                // instead.
                failureReason.frrWithDetails.isNullOrEmpty() -> {
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(spacing.medium)
                    )
                }
            }
            // requirementIndex is passed as both requirementIndex and itemIndex. It feeds the test
            // tags and decides the top gap before the first requirement.
            failureReason.frrWithDetails?.forEachIndexed { requirementIndex, frr ->
                val filteredPhotos=
                    photos.filter { frr.failureReasonRequirement.name == it.failureReasonRequirementName }

                FailureReasonRequirementItem(
                    failureReasonIndex = failureReasonIndex,
                    requirementIndex = requirementIndex,
                    failureReasonId = failureReason.id,
                    frr = frr,
                    photos = filteredPhotos,
                    maxItemsPerRow = maxItemsPerRow,
                    gridWidth = gridWidth,
                    itemIndex = requirementIndex
                )
            }
        }
    }

    /**
     * Renders one requirement: its title, description, sample-photo link and a photo grid. Nothing
     * is drawn when the requirement's action is NO_ACTION_REQUIRED.
     */
    @Composable
    fun FailureReasonRequirementItem(
        failureReasonIndex: Int,
        requirementIndex: Int,
        failureReasonId: Long,
        frr: FailureReasonRequirementsWithDetails,
        photos: List<WaypointPhoto>,
        maxItemsPerRow: Double,
        gridWidth: Dp,
        itemIndex: Int
    ) {
        val appContext = LocalContext.current

        // Only whole photos fit per row, so the fractional row capacity is rounded down first.
        val floor = floor(maxItemsPerRow)
        // The add-photo tile counts as one more item. For example, with maxItemsPerRow 5.05 and 4
        // photos, 5/5.0 gives 1 row. With 5 photos, 6/5.0 = 1.2 rounds up to 2 rows, so the grid
        // is 150dp tall.
        val rows = ceil((photos.size + 1) / floor) // add 1 for add photo option.
        val frrDetails: FailureReasonRequirementDetails = frr.details

        when {
            // The large top gap is added only above the first requirement of a reason.
            itemIndex == 0 -> {
                Spacer(modifier = Modifier.size(AppTheme.spacing.large))
            }
        }

        when (frr.failureReasonRequirement.driverAppAction == "NO_ACTION_REQUIRED") {
            true -> {}
            false -> {
                Text(
                    text = frrDetails.title ?: "",
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium
                        )
                        .semantics { testTag = "frr_title_txt_${failureReasonIndex}_$requirementIndex" },
                    style = AppTheme.typography.subtitle
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.small))

                Text(
                    text = frrDetails.description ?: "",
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium
                        )
                        .semantics { testTag = "frr_description_txt_${failureReasonIndex}_$requirementIndex" },
                    style = AppTheme.typography.body
                )
                ClickableLabel(
                    text = appContext.getString(R.string.view_sample_photos),
                    onClick = {
                        viewModel.onUserAction(
                            InputFailureReasonRequirementsEvent.UserAction.OnSamplePhotosClicked(sampleImageUrls = frr.details.sampleImageUrls)
                        )
                    },
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium
                        )
                        .semantics { testTag = "view_sample_txt_${failureReasonIndex}_$requirementIndex" }
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
                val subTitle =
                    if (frr.maxPhotosReached == true) {
                        appContext.getString(
                            R.string.max_image_limit_reached,
                            viewModel.composeViewState.value.maxNumberOfPhotos
                        )
                    } else {
                        ""
                    }
                // Grid positions follow the order of the filtered photos, so the tapped index
                // matches the list built in FailureReasonItem.
                val imgPaths: List<String> = photos.map { it.path }
                // The photo's index in imgPaths, as ImageGrid reports it, is the gallery position.
                ImageGrid(
                    items = imgPaths,
                    onClick = {
                        viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnAddPictureClicked(
                            failureReasonId = failureReasonId,
                            requirementName = frr.failureReasonRequirement.name,
                            driverAppAction = frr.failureReasonRequirement.driverAppAction
                        ))
                    },
                    onItemClick = {
                        viewModel.onUserAction(InputFailureReasonRequirementsEvent.UserAction.OnPhotosClicked(
                            currentPosition = it,
                            failureReasonId = failureReasonId,
                            requirementName = frr.failureReasonRequirement.name
                        ))
                    },
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacing.extraLarge,
                            end = AppTheme.spacing.medium
                        )
                        .size(width = gridWidth, height = (75 * rows).dp)
                        .semantics { testTag = "image_grid_${failureReasonIndex}_$requirementIndex" },
                    label = subTitle,
                    labelModifier = Modifier.padding(
                        start = AppTheme.spacing.extraLarge,
                        end = AppTheme.spacing.medium
                    )

                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.medium))
            }
        }
    }

    /**
     * Root composable. It works out the grid geometry once from the screen width and hands it down
     * through the content surface to every requirement grid.
     */
    @Composable
    fun InputFailureReasonRequirementsActivityContent() {
        val config = LocalConfiguration.current
        val screenWidth = config.screenWidthDp
        val gridWidth =
            screenWidth.dp - AppTheme.spacing.medium.times(2)
        val viewState = viewModel.composeViewState.value
        // Row capacity is the grid width divided by 65dp per tile. For example, a 328dp grid gives
        // 5.05, which FailureReasonRequirementItem rounds down to 5 tiles per row.
        val maxItemsPerRow = gridWidth.div(65).value.toDouble()
        Scaffold(
            content = {
                ProvideAppTheme {
                    // The Scaffold's content padding is passed on with the activity itself, so the
                    // surface can call back into this class.
                    InputFailureReasonRequirementsActivityContentSurface(it, this@InputFailureReasonRequirementsActivity, viewState, maxItemsPerRow, gridWidth)
                }
            }
        )
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Composable
    fun Preview() {
        InputFailureReasonRequirementsActivityContent()
    }

    override fun getContentView(): View {
        return binding.constraintLayout
    }

    /**
     * The UI is built through Compose's setContent.
     */
    override fun initViewBinding() {
        setContent {
            InputFailureReasonRequirementsActivityContent()
        }
    }

    /**
     * Scoped to this activity, so the view model lives through configuration changes and is shared
     * by every composable here.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(InputFailureReasonRequirementsViewModel::class.java)
    }

    override fun observeViewModel() {
        // Each event is cast to Render, so uiEvent must only carry Render subtypes here, or the
        // cast throws.
        observe(viewModel.uiEvent) { event ->
            when (val render = event as InputFailureReasonRequirementsEvent.Render) {
                is InputFailureReasonRequirementsEvent.Render.OpenCameraActivity -> {
                    openCameraActivity(render.failureReasonId, render.requirementName, render.driverAppAction)
                }
                is InputFailureReasonRequirementsEvent.Render.OpenMultiCameraActivity -> {
                    openMultiCameraActivity(render.failureReasonId, render.requirementName, render.driverAppAction)
                }
                is InputFailureReasonRequirementsEvent.Render.OpenGalleryActivity -> {
                    // The gallery opens on the tapped photo position and is given the failure
                    // reason and requirement name, so it stays within the photos of that
                    // requirement.
                    with(navigator) { openGalleryViewPager(
                        photos = render.photos,
                        position = render.currentPosition,
                        waypointId = viewModel.viewState.value.waypointId ,
                        failureReasonId = render.failureReasonId,
                        failureReasonRequirementName = render.requirementName,
                    ) }
                }
                is InputFailureReasonRequirementsEvent.Render.GoToFailureReasonPickupActivity -> {
                    // The result of this screen comes back with request code 2, which
                    // onActivityResult does not match, so nothing here handles it.
                    with(navigator) { openFailureReasonPickup(REQUEST_CODE_ORDER_FAILURE, render.parcel) }
                }
                is InputFailureReasonRequirementsEvent.Render.GoToSignatureActivity -> {
                    goToPopSignatureActivity()
                }
                is InputFailureReasonRequirementsEvent.Render.GoToSplashScreen -> {
                    navigateToSplashScreen(render.splashViewType, render.routeId)
                }
                is InputFailureReasonRequirementsEvent.Render.ShowToast -> {
                    ToastUtil.launchToast(this, render.message, Toast.LENGTH_SHORT)
                }
                is InputFailureReasonRequirementsEvent.Render.ShowToastByResId -> {
                    ToastUtil.launchToast(this, getString(render.resId), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before dispatch, so backing out of the camera
        // adds no photos.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_CAMERA -> onCameraResult(data)
            REQUEST_CODE_MULTI_CAMERA -> onMultiCameraResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing implant manifest ID reads as 0 and is later turned into null.
        val implantManifestId = intent.getLongExtra("implantManifestId", 0)
        // The default of -1 marks a missing extra. Any value of 0 or more is kept, so an explicit
        // 0 is passed on as an ID, unlike the camera result handlers, which drop 0.
        val frId = intent.getLongExtra("failureReasonId", -1)
        // Both the outer and inner reads use the same key, so a missing extra still comes down to
        // 0.
        val waypointId = intent.getLongExtra(
            "waypointId",
                intent.getLongExtra("waypointId", 0L)
        )
        // May be null when the extra is absent, and is passed on as is.
        val removedTrackingIds =
            intent.getStringArrayListExtra("removedTrackingIds")
        viewModel.onLifecycleEvent(InputFailureReasonRequirementsEvent.Lifecycle.OnCreate(
            waypointId = waypointId,
            cancelledTrackingIds = removedTrackingIds,
            waypointFailureReasonId = when {
                frId >= 0 -> frId
                else -> null
            },
            implantManifestId = when {
                implantManifestId != 0L -> implantManifestId
                else -> null
            },
            implantManifestSuccessParcelsCount = intent.getIntExtra(
                "implantManifestSuccessParcelsCount",
                    0
            ),
            implantManifestFailedParcelsCount = intent.getIntExtra(
                "implantManifestFailedParcelsCount",
                    0
            ),
        ))
    }

    override fun onDestroy() {
        // The view model is told before the activity finishes tearing down.
        viewModel.onLifecycleEvent(InputFailureReasonRequirementsEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The resume event is sent after the base class has resumed, on every return to this
        // screen, including back from the camera or gallery.
        viewModel.onLifecycleEvent(InputFailureReasonRequirementsEvent.Lifecycle.OnResume)
    }

    /**
     * Request codes tie each result to its handler. Only 3 and 4 are handled in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_ORDER_FAILURE = 2
        private const val REQUEST_CODE_CAMERA = 3
        private const val REQUEST_CODE_MULTI_CAMERA = 4
    }
}
