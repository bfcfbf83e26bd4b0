/*
 * Returns composable content that draws one captured photo as a 55 dp square thumbnail. Coil loads
 * it asynchronously from the photo URI, crops it to fill the square and clips it to the theme's
 * extra-small corner radius.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults
import java.util.UUID
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Suppress("FunctionName")
internal fun BottomBarCapturedImage(
    context: Context,
    photo: UriInfo
): @Composable () -> Unit {
    return {
        // A fresh key is generated each time this request is built, so an older memory-cache entry
        // for the same URI is never looked up again.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(photo.uri)
                    // photo URI with a random suffix, unique per call
                    .memoryCacheKey(photo.uri + UUID.randomUUID())
                    .build()
            ),
            contentDescription = "Captured Image",
            modifier = Modifier
                .size(55.dp)
                .clip(RoundedCornerShape(ThemeDefaults.spacing.extraSmall)),
            contentScale = ContentScale.Crop
        )

    }
}
