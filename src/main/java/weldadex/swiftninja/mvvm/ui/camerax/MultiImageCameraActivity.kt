/*
 * Runs a multi-photo capture screen that ends by returning the chosen photo URIs to its caller. On
 * each resume, once permissions are granted and the flow has not started, it tries the ML Kit
 * document scanner when the view state asks for it. If the scanner fails or is not wanted, it
 * falls back to a Compose camera screen with a thumbnail strip, a gallery picker and a bottom
 * sheet. Every user action goes to MultiImageCameraViewModel through onUserAction. The view model
 * answers with Render events in observeViewModel, and the activity turns them into navigation or a
 * result. The Compose parts read composeViewState directly, so they recompose from the view
 * model's state.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.ModalHeaderSheet
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import app.binding.ActivityBaseComponentBinding
import app.dialog.CtaBottomSheetDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.FragmentExt
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.observe
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class MultiImageCameraActivity : BaseActivity() {
    private lateinit var binding: ActivityBaseComponentBinding
    /**
     * Assigned in initViewBinding before anything else reads it, because the scanner-or-camera
     * choice in that method already needs the view state.
     */
    internal lateinit var viewModel: MultiImageCameraViewModel

    /**
     * Must be assigned before initializeViewModel runs, since the ViewModelProvider is built from
     * it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var appExecutors: AppExecutors

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. When the picker is cancelled the callback still runs, with an empty list.
     */
    private val pickImageFromGallery =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // Passes its own openGallery reference along with the picked URIs, so the view model
            // can reopen the picker without holding the activity's launcher.
            viewModel.onUserAction(
                MultiImageCaptureEvent.UserAction.OnGalleryResult(
                    context = this@MultiImageCameraActivity,
                    uris = it,
                    openGallery = ::openGallery,
                    basicBundle = basicBundle
                )
            )
        }

    /**
     * Lazy so that intent is read only on first use, after the activity has its launch intent. The
     * page cap comes from NUMBER_OF_PHOTOS_ALLOWED and falls back to 200 when the extra is absent.
     * Gallery import inside the scanner is turned off.
     */
    private val mlKitScannerOptions: GmsDocumentScannerOptions by lazy {
        GmsDocumentScannerOptions.Builder()
            .setGalleryImportAllowed(false)
            .setPageLimit(intent.getIntExtra("NUMBER_OF_PHOTOS_ALLOWED", 200))
            .setResultFormats(101)
            .setScannerMode(2)
            .build()
    }

    /**
     * Built on first use in onResume, and only when the view state selects the document scanner.
     */
    private val scanner: GmsDocumentScanner by lazy { GmsDocumentScanning.getClient(mlKitScannerOptions) }

    /**
     * Handles the scanner's return. A result other than RESULT_OK, including the user backing out
     * of the scanner, closes the whole activity.
     */
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { intent ->
            if (intent.resultCode == Activity.RESULT_OK) {
                val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(intent.data)
                // If the parsed result or its page list is null, nothing is sent and the activity
                // stays open with no content bound.
                scanningResult?.let { scanResult ->
                    scanResult.pages?.let { imageUriList ->
                        val listToConvert = arrayListOf<UriInfo>()
                        // Each scanned page becomes one UriInfo, marked HD and tagged with the
                        // scanner source, keeping the scanner's page order.
                        imageUriList.forEach {
                            listToConvert.add(
                                UriInfo(
                                    uri = it.imageUri.toString(),
                                    isHd = true,
                                    source = PODSource.ML_KIT_SCANNER
                                )
                            )
                        }
                        // Sends the pages through the same proceed action that the camera's
                        // forward button uses, so both paths share the view model's result
                        // handling.
                        viewModel.onUserAction(
                            MultiImageCaptureEvent.UserAction.OnProceedClicked(
                                this,
                                listToConvert, basicBundle
                            )
                        )
                    }
                }
            } else {
                finish()
            }
        }

    /**
     * Built once on first use and then reused, so repeated GPS checks show the same fragment
     * instead of stacking new ones.
     */
    private val turnOnGpsDialog: CtaBottomSheetDialog by lazy {
        CtaBottomSheetDialog().apply {
            // Opens the system location settings and closes the sheet. The next onResume runs the
            // GPS check again, so returning from settings either passes or shows the dialog again.
            setPrimaryCallback { _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dismiss()
            }

            setSecondaryCallback { _ ->
                dismiss()
            }

            // The dialog reads its text and button layout from these argument keys, so the keys
            // must match what CtaBottomSheetDialog expects.
            val bundle = Bundle().apply {
                putString(
                    "ARGS_CTA_ORIENTATIONS",
                    "HORIZONTAL"
                )
                putString("ARGS_STRING_TITLE", this@MultiImageCameraActivity.getString(R.string.turn_on_gps))
                putString(
                    "ARGS_STRING_BODY",
                    this@MultiImageCameraActivity.getString(R.string.turn_on_gps_message_2)
                )
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    this@MultiImageCameraActivity.getString(R.string.open_settings)
                )
                putString(
                    "ARGS_STRING_SECONDARY_BUTTON",
                    this@MultiImageCameraActivity.getString(R.string.button_cancel)
                )
            }

            // Not cancelable, so only the two buttons can close it.
            isCancelable = false
            arguments = bundle
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Sends system back through the same path as the on-screen back arrow. super is skipped on
        // purpose, so back never closes the activity directly while photos are unsaved or work is
        // loading.
        onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is used right after super.onCreate, so it must already be assigned by then,
        // through initViewBinding.
        viewModel.onLifecycleEvent(
            MultiImageCaptureEvent.Lifecycle.OnCreate(intent)
        )
    }

    override fun onResume() {
        super.onResume()
        if (hasRuntimePermissions()) {
            // flowInitiated keeps the scanner or camera flow from starting again on every resume
            // once it has begun.
            if (!viewModel.composeViewState.value.flowInitiated) {
                if (viewModel.composeViewState.value.shouldUseDocumentScanner()) {
                    // getStartScanIntent is asynchronous, so OnInitiate below is sent before the
                    // scanner UI actually opens. A failure to get the intent falls back to the
                    // camera flow.
                    scanner.getStartScanIntent(this)
                        .addOnSuccessListener { intentSender ->
                            scannerLauncher.launch(
                                IntentSenderRequest.Builder(
                                    intentSender
                                ).build()
                            )
                        }
                        .addOnFailureListener {
                            startMultiCameraFlow()
                        }
                } else {
                    // Here the layout was already bound in initViewBinding, and
                    // startMultiCameraFlow binds it once more.
                    startMultiCameraFlow()
                }
                viewModel.onUserAction(MultiImageCaptureEvent.UserAction.OnInitiate)
            } else {
                // Reached when permissions are granted but the flow has already begun, as on a
                // later resume.
                requestRuntimePermissions()
            }
        } else {
            requestRuntimePermissions()
        }
        // Runs on every resume, whatever branch was taken above, so the GPS requirement is checked
        // again each time the screen comes back.
        maybeShowGpsDialog()
    }

    override fun getContentView(): View = binding.contentView

    override fun initializeViewModel() {
        // Scoped to this activity, so the view state outlives configuration changes while the
        // activity itself is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MultiImageCameraViewModel::class.java)
    }

    override fun initViewBinding() {
        // With the document scanner, no layout is inflated here and binding stays unassigned until
        // startMultiCameraFlow calls bindView. Anything that reads binding, such as
        // getContentView, must not run before that. The base builds the binding before the view
        // model that this check reads, so the view model is taken first.
        initializeViewModel()
        if (!viewModel.composeViewState.value.shouldUseDocumentScanner()) {
            bindView()
        }
    }

    override fun observeViewModel() {
        // Every event is cast to Render. Any other MultiImageCaptureEvent subtype reaching this
        // observer would throw ClassCastException.
        observe(viewModel.uiEvent) { event: MultiImageCaptureEvent ->
            when (val render = event as MultiImageCaptureEvent.Render) {
                is MultiImageCaptureEvent.Render.ProceedWithResult -> onProceedClicked(render.photoUrls)
                is MultiImageCaptureEvent.Render.Navback -> onBackClicked()
                is MultiImageCaptureEvent.Render.InvokeBottomSheetPrimaryButtonClick -> invokeBottomSheetPrimaryButtonClick()
                is MultiImageCaptureEvent.Render.InvokeBottomSheetSecondaryButtonClick -> invokeBottomSheetSecondaryButtonClick()
                is MultiImageCaptureEvent.Render.OpenGallery -> openGallery()
                is MultiImageCaptureEvent.Render.OpenPreviewActivity -> {
                    // Opens the full-screen viewer for the tapped photo. Its waypoint id comes
                    // from the current view state, not from the event.
                    with(navigator) { this@MultiImageCameraActivity.openGalleryViewPagerForUris(
                        render.photos,
                        render.currentPosition,
                        viewModel.composeViewState.value.waypointId,
                        render.failureReasonId,
                        render.requirementName,
                        null,
                        true,
                        1
                    ) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the photo editor's result is handled, and only when it succeeds. The edited list
        // replaces the photos through OnFilterPhotos.
        if (requestCode == REQUEST_CODE_EDIT_PHOTOS && resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            val photoUrls = data?.getSerializableExtra("keyPhotoUrls") as List<UriInfo>
            viewModel.onUserAction(MultiImageCaptureEvent.UserAction.OnFilterPhotos(photoUrls))
        }
    }

    @Composable
    private fun BottomBar(photosTaken: List<UriInfo>, isLoading: Boolean) {
        // Captured once per composition, so the Coil requests and the proceed action below use the
        // same context.
        val context = LocalContext.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(95.dp)
                .background(AppColors().barBackground)
                .padding(horizontal = AppTheme.dimensions.padding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no photos taken, the bar stays empty, with no thumbnails and no forward button.
            if (photosTaken.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = AppTheme.dimensions.padding)
                        .weight(1f)
                ) {
                    // With reverseLayout, index 0 of photosTaken sits at the trailing edge, next
                    // to the forward button, and later items extend leftward.
                    LazyRow(
                        reverseLayout = true,
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing)
                    ) {
                        // Each thumbnail loads asynchronously from its URI string and is cropped
                        // into a 65 dp rounded square.
                        itemsIndexed(photosTaken) { _, photo ->
                            Box(
                                modifier = Modifier
                                    .size(65.dp)
                                    .clip(
                                        RoundedCornerShape(
                                            AppTheme.dimensions.spacing
                                        )
                                    )
                            ) {
                                Image(
                                    painter = rememberAsyncImagePainter(
                                        model = ImageRequest.Builder(context).data(photo.uri).build()
                                    ),
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.size(65.dp)
                                )
                            }
                        }
                    }
                }
                // Proceeds with the exact list shown in the strip at the moment of this
                // composition.
                IconButton(
                    onClick = { viewModel.onUserAction(
                        MultiImageCaptureEvent.UserAction.OnProceedClicked(context = this@MultiImageCameraActivity,
                            uris = photosTaken,
                            basicBundle = basicBundle),
                    ) },
                    modifier = Modifier
                        .size(50.dp)
                        .background(
                            color = AppColors().accent,
                            shape = RoundedCornerShape(50.dp)
                        )
                ) {
                    // Reads isLoading from the view model's state, so the spinner shows in place
                    // of the forward icon while processing runs.
                    if (viewModel.composeViewState.value.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = AppColors().contrast,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.forward),
                            contentDescription = "Forward",
                            modifier = Modifier.size(AppTheme.dimensions.iconSize)
                        )
                    }
                }
            }
        }
    }

    @Composable
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    internal fun MultiImageCaptureCameraScreen() {
        // Reading composeViewState here subscribes this composable, so any change to the view
        // state recomposes the whole screen.
        val viewState = viewModel.composeViewState.value
        // Shared between the capture button, which hands it to the view model, and
        // CaptureFeedback, which flashes the preview while it is true.
        val isCapturing = remember { mutableStateOf(false) }

        Scaffold(
            modifier = Modifier.background(AppColors().barBackground)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopBar()
                // Remembered so the same ImageCapture use case survives recomposition. The preview
                // binds it and the capture action fires it, so both must see one instance.
                val imageCapture = remember {
                    ImageCapture.Builder()
                        .setTargetAspectRatio(
                            PhotoTakingUtil.aspectRatio(this@MultiImageCameraActivity))
                        .build()
                }
                // Children are drawn in order: the preview first, then the capture flash over it,
                // then the buttons on top, so the flash never hides the controls.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(AppColors().contrast)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val localContext = LocalContext.current
                    // The trailing lambda runs when the preview reports a problem, and it suggests
                    // picking photos from the gallery instead.
                    CameraPreviewScreen(
                        viewState.flashMode,
                        viewState.captureModeHiRes,
                        imageCapture
                    ) {
                        ToastUtil.launchToast(
                            localContext,
                            getString(R.string.try_again_choose_from_gallery),
                            Toast.LENGTH_SHORT
                        )
                    }
                    CaptureFeedback(isCapturing.value)
                    CameraActionButtons(
                        state = viewState,
                        capture = imageCapture,
                        isCapturing = isCapturing
                    )
                }
                BottomBar(viewState.photosTaken, viewState.isLoading)
            }
            // Placed after the Column inside the Scaffold, so the sheet overlays the camera and
            // both bars.
            BottomSheet(viewState)
        }
    }

    @Composable
    private fun BottomSheet(state: MultiImageCameraViewState) {
        // Title and drawer state come from bottomSheetInfo, which onBackClicked fills through
        // OnDrawerStateChanged.
        ModalHeaderSheet(
            headerText = state.bottomSheetInfo.bottomSheetTitle,
            value = state.bottomSheetInfo.drawerState,
            onStateChanged = { sheetValue: ModalBottomSheetValue ->
                // A sheet closed by its X (or a swipe) is closed in the view model too, so that the
                // next back, which asks for Expanded again, shows it again.
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    viewModel.onUserAction(MultiImageCaptureEvent.UserAction.OnDrawerStateChanged(sheetValue))
                }
                if (sheetValue == ModalBottomSheetValue.Expanded) {
                    // Expanded is reported back only when a title is set, so a sheet opened
                    // without content is not recorded as shown.
                    if (state.bottomSheetInfo.bottomSheetTitle.isNotEmpty()) {
                        viewModel.onUserAction(
                            MultiImageCaptureEvent.UserAction.OnDrawerStateChanged(sheetValue)
                        )
                    }
                }
            },
            hideCloseIcon = false,
            content = BottomSheetContent(state, this)
        )
    }

    @Composable
    private fun BoxScope.CameraActionButtons(
        state: MultiImageCameraViewState,
        capture: ImageCapture,
        isCapturing: MutableState<Boolean>
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.padding,
                    bottom = AppTheme.dimensions.padding
                )
                .align(Alignment.BottomStart)
        ) {
            // The gallery thumbnail shows the most recent image, or a placeholder icon when
            // recentImageUri is null. It is hidden while loading so no second flow can start.
            if (state.shouldShowGalleryPhotos() && !state.isLoading) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = state.recentImageUri
                            ?: R.drawable.ic_add_circle_outline_gray_24
                    ),
                    contentDescription = "Gallery",
                    modifier = Modifier
                        .size(55.dp)
                        .clip(RoundedCornerShape(AppTheme.dimensions.spacing))
                        .clickable {
                            viewModel.onUserAction(
                                MultiImageCaptureEvent.UserAction.OnGalleryPhotosClicked
                            )
                        },
                    contentScale = ContentScale.Crop
                )
            }

            if (!state.isLoading) {
                FloatingActionButton(
                    onClick = {
                        if (!maybeShowGpsDialog()) {
                            // Passes cacheDir as the place for the view model to write the
                            // captured file, and isCapturing so it can drive the flash overlay.
                            viewModel.onUserAction(
                                MultiImageCaptureEvent.UserAction.OnCaptureClicked(
                                    capture,
                                    cacheDir,
                                    isCapturing
                                )
                            )
                        }
                    },
                    modifier = Modifier
                        .size(70.dp)
                        .align(Alignment.Center),
                    backgroundColor = Color.Transparent,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_take_photo),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    @Composable
    fun CaptureFeedback(isCapturing: Boolean) {
        // Fades to 60% of the contrast color within 10 ms while a capture is running and back to
        // clear afterwards, giving a shutter-like flash.
        val alpha by animateFloatAsState(
            targetValue = if (isCapturing) 0.6f else 0f,
            animationSpec = tween(
                durationMillis = 10,
                easing = LinearEasing
            ), label = ""
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors().contrast.copy(alpha = alpha))
        )
    }

    @Composable
    private fun TopBar() {
        // Read again here instead of passed in, so the top bar recomposes on its own state reads.
        val state = viewModel.composeViewState.value
        val isLoading = state.isLoading
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors().barBackground)
                .padding(AppTheme.dimensions.padding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back Icon
            Icon(
                painter = painterResource(R.drawable.angle_right),
                contentDescription = "Back",
                modifier = Modifier
                    .rotate(180f)
                    .size(AppTheme.dimensions.iconSize)
                    .semantics { testTag = "back_img" }
                    .clickable {
                        // Back taps are ignored while loading, the same as system back in
                        // onBackClicked.
                        if (!isLoading) {
                            viewModel.onUserAction(
                                MultiImageCaptureEvent.UserAction.OnBackClicked
                            )
                        }
                    },
                tint = AppTheme.colors.accent
            )

            RightContent(isLoading, state)
        }
    }

    @Composable
    private fun RightContent(isLoading: Boolean, state: MultiImageCameraViewState) {
        // Right-aligned icons
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = { if (!isLoading) viewModel.onUserAction(MultiImageCaptureEvent.UserAction.OnFlashToggled) },
                modifier = Modifier
                    .size(AppTheme.dimensions.iconSize)
                    .semantics {
                        testTag = "flash_icon"
                        }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.flash),
                    contentDescription = "Flash",
                    tint = AppTheme.colors.accent
                )
            }

            // The HD control appears only when allowDocumentPhotos is set.
            if (state.allowDocumentPhotos) {
                Spacer(modifier = Modifier.size(AppTheme.dimensions.padding))
                IconButton(
                    onClick = { if (!state.isPhotoFullRes && !isLoading) viewModel.onUserAction(
                        MultiImageCaptureEvent.UserAction.OnHiResToggled
                    ) },
                    modifier = Modifier.size(AppTheme.dimensions.iconSize).semantics {
                        testTag = "HD_icon"
                    }
                ) {
                    Icon(
                        painter = painterResource(id = if (state.isPhotoFullRes) R.drawable.hd_solid else R.drawable.hd),
                        contentDescription = "HD",
                        tint = AppTheme.colors.accent
                    )
                }
            }
        }
    }

    private fun bindView() {
        // Each call inflates a new layout and replaces the activity's content view, and binding
        // then points to the new one.
        binding = ActivityBaseComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun invokeBottomSheetPrimaryButtonClick() {
        // Runs the callback stored in the view state, such as the save action that onBackClicked
        // set up. The sheet itself holds no logic of its own.
        viewModel.composeViewState.value.bottomSheetInfo.onPrimaryButtonClick()
    }

    private fun invokeBottomSheetSecondaryButtonClick() {
        viewModel.composeViewState.value.bottomSheetInfo.onSecondaryButtonClick()
    }

    private fun maybeShowGpsDialog(): Boolean {
        // All three conditions must hold for GPS to block: the view state needs accurate location,
        // enforcement is on and GPS is off.
        if (viewModel.composeViewState.value.accurateLocationRequired &&
            shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()
        ) {
            // A finishing or destroyed activity cannot show a fragment, so the dialog is skipped.
            // It still returns true, and the capture stays blocked.
            if (!isFinishing && !isDestroyed) {
                with(FragmentExt) { turnOnGpsDialog.showFragmentSynced(this@MultiImageCameraActivity) }
            }
            return true
        }
        return false
    }

    private fun onBackClicked() {
        // Taken before the sheet is built, so Save proceeds with the photos present when back was
        // pressed.
        val photosTaken = viewModel.composeViewState.value.photosTaken
        // Back does nothing while loading, so a running save or capture cannot be abandoned
        // halfway.
        if (!viewModel.composeViewState.value.isLoading) {
            if (photosTaken.isNotEmpty()) {
                // With unsaved photos, back opens a sheet instead of leaving. Save proceeds with
                // the photos and Delete closes without a result, dropping them.
                viewModel.onUserAction(
                    MultiImageCaptureEvent.UserAction.OnDrawerStateChanged(
                        state = ModalBottomSheetValue.Expanded,
                        bottomSheetTitle = getString(R.string.save_photo_title),
                        bottomSheetDescription = getString(R.string.save_photo_description),
                        bottomSheetPrimaryButtonText = getString(R.string.save),
                        bottomSheetSecondaryButtonText = getString(R.string.delete),
                        onPrimaryButtonClick = { viewModel.onUserAction(
                            MultiImageCaptureEvent.UserAction.OnProceedClicked(
                                context = this@MultiImageCameraActivity,
                                uris = photosTaken,
                                basicBundle = basicBundle
                            )
                        ) },
                        onSecondaryButtonClick = { finish() }
                    )
                )
            } else {
                // With no photos there is nothing to lose, so the activity closes with no result
                // set.
                finish()
            }
        }
    }

    private fun onProceedClicked(photoUrlsWithSource: ArrayList<Pair<String, PODSource>>) {
        val viewState = viewModel.composeViewState.value
        val resultIntent = Intent()
        val bundle = Bundle()
        // Each pair holds a photo URI string and its source, and the caller reads the list under
        // keyPhotoUrlsWithPODSource.
        bundle.putSerializable("keyPhotoUrlsWithPODSource", photoUrlsWithSource)
        intent.getLongExtra("failureReasonId", 0L).run {
            if (this != 0L) { /* Default value is 0L, no need to add the extra when it's 0L. */
                bundle.putLong("failureReasonId", this)
            }
        }
        // Added to resultIntent directly rather than to bundle. putExtras below merges the bundle
        // into the same extras, so the caller sees both.
        intent.getStringExtra("failureReasonRequirementName")?.let {
            resultIntent.putExtra("failureReasonRequirementName", it)
        }
        bundle.putString("photoType", viewState.photoType)
        // -1 stands for absent. Only a positive id is passed back, so 0 and negative ids are
        // dropped too.
        val mpsId = intent.getLongExtra("mpsId", -1)
        if (mpsId > 0) {
            bundle.putLong("mpsId", mpsId)
        }
        resultIntent.putExtras(bundle)
        // The result must be set before finish, or the caller receives RESULT_CANCELED.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun openGallery() {
        // Limits the picker to images. Several may be chosen, and the result comes back in
        // pickImageFromGallery's callback.
        pickImageFromGallery.launch("image/*")
    }

    private fun startMultiCameraFlow() {
        // Binding must come first, because setContent below writes into binding.contentView.
        bindView()
        // With launchSelectFromGalleryOnInit set, the picker opens over the camera screen right
        // away. The camera stays behind it for when the picker closes.
        if (intent.getBooleanExtra("launchSelectFromGalleryOnInit", false)) {
            openGallery()
        }
        // Hosts the whole Compose UI inside the inflated layout's content view and wraps it in the
        // app theme, so AppTheme values resolve.
        binding.contentView.setContent {
            ProvideAppTheme {
                MultiImageCaptureCameraScreen()
            }
        }
    }

    companion object {
        /**
         * Request code for the photo editor. onActivityResult handles only results that carry this
         * code.
         */
        const val REQUEST_CODE_EDIT_PHOTOS = 1
    }
}
