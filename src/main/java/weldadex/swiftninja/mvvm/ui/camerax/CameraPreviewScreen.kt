package weldadex.swiftninja.mvvm.ui.camerax

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import logging.AppLogger

/**
 * The multi-image camera's live preview: binds the back camera's preview and the screen's
 * [imageCapture] to the lifecycle with the chosen flash mode, again when the flash or resolution
 * choice changes (the resolution itself is applied when a photo is saved); a failed bind calls
 * [onBindError].
 */
@Composable
fun CameraPreviewScreen(
    flashMode: Int,
    captureModeHiRes: Boolean,
    imageCapture: ImageCapture,
    onBindError: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    LaunchedEffect(flashMode, captureModeHiRes) {
        imageCapture.flashMode = flashMode
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            try {
                val cameraProvider = cameraProviderFuture.get()
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (e: Exception) {
                AppLogger.logException(e)
                onBindError()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    DisposableEffect(cameraProviderFuture) {
        onDispose {
            cameraProviderFuture.addListener({ cameraProviderFuture.get().unbindAll() }, ContextCompat.getMainExecutor(context))
        }
    }

    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
}
