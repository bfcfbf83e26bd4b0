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
import q0.f_2
import z0.h_2

/**
 * Draws a 55dp thumbnail of the photo, clipped to the same rounded shape as the button around it.
 */
@Suppress("FunctionName")
internal fun BottomBarCapturedImage(
    context: Context,
    photo: UriInfo
): @Composable () -> Unit {
    return {
        // Each run of the lambda builds a fresh UUID, so the suffix also changes on every
        // recomposition.
        Image(
            painter = f_2.a(
                h_2.a_2(context)
                    .b(photo.uri)
                    // photo URI with a random suffix, unique per call
                    .d(photo.uri + UUID.randomUUID())
                    .a()
            ),
            contentDescription = "Captured Image",
            modifier = Modifier
                .size(55.dp)
                .clip(RoundedCornerShape(ThemeDefaults.spacing.extraSmall)),
            contentScale = ContentScale.Crop
        )

    }
}
