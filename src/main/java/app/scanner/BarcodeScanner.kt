/*
 * Shows a full-screen back-camera preview that reports barcode values only when the detected box
 * lies fully inside a centred focus frame, with mode-dependent feedback and a top bar drawn over
 * it. BarcodeScanner shows CameraPreview only while the lifecycle is at least RESUMED and passes
 * it two callbacks that return the frame rect and the analyser. CameraPreview asks for the camera
 * permission, then posts setupCameraProvider, which waits for the provider future and runs
 * bindCamera on the main thread. The frame rect is recomputed on every canvas draw and is read by
 * onBarcodeScanned each time the analyser reports a code.
 */
package app.scanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.google.mlkit.vision.barcode.common.Barcode
import app.theme.AppTheme
import app.ui.highlight.drawBorder
import app.ui.highlight.showError
import app.ui.highlight.showRipple
import co.weldadex.akira.designsystem.R
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val smallPadding = 4.dp
/**
 * Corner radius of the focus frame's rounded rectangle, converted to pixels in
 * drawFocusFrameOverlay.
 */
val cornerRadius = 8.dp

/**
 * Created on first access and reused by every setup call in the process, so analysis callbacks
 * from all scanner instances run one at a time on the same thread.
 */
private val analysisExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

@Composable
fun BarcodeScanner(
    onCodeScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusFrameShape: FocusFrameShape = FocusFrameShape.RECTANGLE,
    topBarTitle: String? = null,
    onBackClick: (() -> Unit)? = null,
    topBarIcons: List<TopBarIcon>? = null,
    scanMode: ScanMode = ScanMode.SENSING
) {
    // Holds the frame rect reported by the canvas; it stays null until the overlay has drawn once,
    // so the mode overlays receive null before then.
    val focusRect = remember { mutableStateOf<Rect?>(null) }
    // Filled by bindCamera so that later scanMode changes can reach the analyser; it keeps the
    // last analyser even after the preview leaves composition.
    val analyser = remember { mutableStateOf<BarcodeAnalyzer?>(null) }
    
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Camera preview, only while RESUMED
        if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
            // CameraPreview is removed from composition when the lifecycle drops below RESUMED,
            // which runs its dispose step and unbinds the camera.
            CameraPreview(
                onCodeScanned = onCodeScanned,
                focusFrameShape = focusFrameShape,
                onFocusFrameRectChange = { rect -> focusRect.value = rect },
                onBarcodeAnalyserSetup = { barcodeAnalyzer -> analyser.value = barcodeAnalyzer }
            )
        }

        // Update scan mode
        analyser.value?.let { analyser ->
            analyser.setState(scanMode)
        }

        // Mode-specific visual feedback
        when (scanMode) {
            // Only one feedback overlay is composed at a time, and each is drawn over the current
            // frame rect.
            ScanMode.SENSING -> {
                drawBorder(rect = focusRect.value)
            }
            ScanMode.PAUSE -> {
                showRipple(rect = focusRect.value)
            }
            ScanMode.ERROR -> {
                showError(rect = focusRect.value)
            }
        }

        // Top bar overlay
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icons
            val icons = topBarIcons ?: emptyList()
            // The back icon sits at the start, a weighted spacer takes the free width, and the
            // extra icons are pushed to the end.
            Row(
                modifier = Modifier
                    .padding(AppTheme.dimens.contentPadding)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Left side: back button
                Icon(
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.dimens.iconSize)
                        .rotate(degrees = 180f)
                        .semantics(mergeDescendants = false) {
                            testTag = "back_icon"
                        }
                        .clickable {
                            // The back icon is always drawn and clickable; with a null onBackClick
                            // a tap does nothing.
                            onBackClick?.invoke()
                        },
                    tint = AppTheme.colors.contentColor
                )
                
                // Spacer to push right icons to the end
                Spacer(modifier = Modifier.weight(1f))
                
                // Right side: Up to 3 icons
                val displayIcons = icons.take(3)

                // take(3) drops any icons after the third, and an empty or null list leaves only
                // the back icon.
                displayIcons.forEachIndexed { index, icon ->
                    Icon(
                        painter = painterResource(id = icon.drawableRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppTheme.dimens.iconSize)
                            .semantics(mergeDescendants = false) {
                                testTag = "scanner_icon_$index"
                            }
                            .clickable {
                                icon.onClick()
                            },
                        tint = AppTheme.colors.contentColor
                    )
                    // Spacers go only between icons, so three icons get two spacers and a single
                    // icon gets none.
                    if (index != displayIcons.lastIndex)
                        Spacer(modifier = Modifier.size(AppTheme.dimens.iconSpacing))
                }
            }
            // Title Bar
            val topText = topBarTitle
            // The title row is composed only for a non-null title.
            if (topText != null) {
                Text(
                    text = topText,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.contentPadding, vertical = 0.dp)
                        .semantics(mergeDescendants = false) {
                            testTag = "top_bar_txt"
                        },
                    color = AppTheme.colors.contentColor,
                    style = AppTheme.typography.title
                )
            }
        }
    }
}

@Composable
private fun CameraPreview(
    onCodeScanned: (String) -> Unit,
    focusFrameShape: FocusFrameShape,
    onFocusFrameRectChange: (Rect?) -> Unit,
    onBarcodeAnalyserSetup: (BarcodeAnalyzer) -> Unit
) {
    val context = LocalContext.current

    val preview = remember { mutableStateOf<Preview?>(null) }
    val focusFrameRect = remember { mutableStateOf<Rect?>(null) }

    // Seeded from the current permission check, so a user who already granted access sees the
    // preview without waiting for the request result.
    var hasCamPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasCamPermission = granted
        }
    )

    // Runs each time CameraPreview enters composition; the result callback sets hasCamPermission,
    // and that switches on the preview branch below.
    LaunchedEffect(key1 = true) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    // The dispose step unbinds every use case from the process camera provider when CameraPreview
    // leaves composition.
    DisposableEffect(cameraProviderFuture) {
        onDispose {
            cameraProviderFuture.get().unbindAll()
        }
    }

    if (hasCamPermission) {
        AndroidView(
            factory = { ctx ->
                PreviewView(ctx).apply {
                    // FILL_CENTER scales the stream to cover the whole view and crops the overflow
                    // while keeping the aspect ratio.
                    this.scaleType = PreviewView.ScaleType.FILL_CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // COMPATIBLE mode makes PreviewView render through a TextureView.
                    this.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { previewView ->
                previewView.post {
                    // update runs after the factory and again on recompositions; each run posts a
                    // full setup that rebinds the camera.
                    setupCameraProvider(
                        cameraProviderFuture,
                        context,
                        previewView,
                        onBarcodeAnalyserSetup,
                        preview,
                        focusFrameRect,
                        onCodeScanned
                    )
                }
            }
        )

        // The dimming overlay and the frame rect are drawn only while the permission is held, so
        // without it the rect stays null and no code is accepted.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawFocusFrameOverlay(
                focusFrameShape,
                onFocusFrameRectChange,
                focusFrameRect
            )
        }
    }
}

private fun setupCameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    context: Context,
    previewView: PreviewView,
    onBarcodeAnalyser: (BarcodeAnalyzer) -> Unit,
    preview: MutableState<Preview?>,
    focusFrameRect: MutableState<Rect?>,
    onCodeScanned: (String) -> Unit
) {
    val backCameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // Every setup call shares one single-thread executor for analysis callbacks.
    val cameraExecutor: ExecutorService = analysisExecutor
    // The listener runs on the main thread once the provider future has completed, so the get()
    // call in bindCamera returns at once.
    cameraProviderFuture.addListener({
        bindCamera(
            cameraProviderFuture,
            previewView,
            onBarcodeAnalyser,
            backCameraSelector,
            preview,
            focusFrameRect,
            onCodeScanned,
            cameraExecutor
        )
    }, ContextCompat.getMainExecutor(context))
}

private fun bindCamera(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    previewView: PreviewView,
    onBarcodeAnalyser: (BarcodeAnalyzer) -> Unit,
    backCameraSelector: CameraSelector,
    preview: MutableState<Preview?>,
    focusFrameRect: MutableState<Rect?>,
    onCodeScanned: (String) -> Unit,
    cameraExecutor: ExecutorService
) {
    // A new Preview is built on every bind and stored in state; that stored value is the one
    // passed to bindToLifecycle below.
    val newPreview = Preview.Builder().build()
    newPreview.setSurfaceProvider(previewView.surfaceProvider)
    preview.value = newPreview

    val cameraProvider = cameraProviderFuture.get()
    val analyser = BarcodeAnalyzer(previewView) { code, boundingBox ->
        onBarcodeScanned(focusFrameRect, onCodeScanned, code, boundingBox)
    }
    
    // Pass analyser reference
    onBarcodeAnalyser(analyser)

    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also {
            it.setAnalyzer(cameraExecutor, analyser)
        }

    try {
        // Clears the use cases from any earlier setup call so this call replaces them rather than
        // adding to them.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            previewView.context as LifecycleOwner,
            backCameraSelector,
            preview.value,
            imageAnalysis
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("qr code", e.message ?: "")
    }
}

private fun onBarcodeScanned(
    focusFrameRect: MutableState<Rect?>,
    onCodeScanned: (String) -> Unit,
    code: Barcode,
    boundingBox: Rect
) {
    // The box must lie entirely within the frame; a partly covered code or a null frame rect gives
    // false. The box is compared against the canvas frame rect with no conversion here.
    val containsBoundingBox =
        focusFrameRect.value?.toAndroidRect()?.contains(boundingBox.toAndroidRect()) ?: false

    if (containsBoundingBox) {
        // A barcode with a null rawValue is ignored even when it is inside the frame.
        code.rawValue?.let { onCodeScanned(it) }
    }
}

private fun DrawScope.drawFocusFrameOverlay(
    focusFrameShape: FocusFrameShape,
    onFocusFrameRectChange: (Rect?) -> Unit,
    focusFrameRect: MutableState<Rect?>
) {
    val path = Path()
    // Frame width is the canvas width minus 40dp; on a 400px-wide canvas at density 1 this is
    // 360px.
    val size = size.width - 40.dp.toPx()
    val scanPadding = when (focusFrameShape) {
        // RECTANGLE uses a 9:14 height-to-width ratio, so a 360px width gives about 231.4px of
        // height; SQUARE uses the full 360px.
        FocusFrameShape.RECTANGLE -> 9 * size / 14
        FocusFrameShape.SQUARE -> size
    }

    // Centred on the canvas: with a 400x800 canvas and the rectangle shape, left is 200-180=20 and
    // top is 400-115.7≈284.3.
    val rect = Rect(
        offset = Offset(center.x - size / 2, center.y - scanPadding / 2),
        size = Size(size, scanPadding)
    )
    // Written on every draw, into the state that onBarcodeScanned reads and into the parent's
    // focusRect through the callback.
    focusFrameRect.value = rect
    onFocusFrameRectChange(focusFrameRect.value)

    path.addRoundRect(
        RoundRect(
            rect = rect,
            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
        )
    )

    // Dim everything outside the focus frame
    this.clipOutside(path) {
        // With no size given, drawRect covers the whole canvas, and the clip limits the 50% black
        // to the area outside the frame.
        drawRect(
            brush = SolidColor(
                Color.Black.copy(
                    alpha = 0.5f
                )
            )
        )
    }
}

private fun DrawScope.clipOutside(
    path: Path,
    drawBlock: DrawScope.() -> Unit
) {
    // ClipOp.Difference removes the path area from the clip, so drawBlock paints only outside the
    // path.
    clipPath(path, clipOp = ClipOp.Difference) {
        drawBlock()
    }
}
