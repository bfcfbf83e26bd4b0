/*
 * Renders a signature capture section: a title row with a refresh icon, a pad filling the
 * remaining height, then a divider. The pad hands its adapter back through onReady. That adapter
 * is stored in a local, passed to each caller callback and used by the icon to clear the pad. A
 * remembered flag, recomputed after the pad's refresh and save events, enables the icon only while
 * the pad holds strokes. An extension rescales the captured bitmap to a fixed height for output.
 */
package app.signature

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Divider
import app.photo.PointerInputModifiers
import app.theme.AppTheme
import co.weldadex.akira.designsystem.R

    /**
     * Scales to 150 px high while keeping the aspect ratio: scaleRatio is the source height over
     * 150, and the width is divided by it. Example: 600x300 gives ratio 2.0 and a 300x150 result.
     * Dimensions come from getBitmap but pixels come from getBitmapCopy, so both must have the
     * same size.
     */
    fun SignaturePadAdapter.scaleSignatureBitmap(): Bitmap {
        val signatureHeight = getBitmap().height
        val signatureWidth = getBitmap().width
        val scaleDestHeight = 150.0
        val scaleRatio = signatureHeight / scaleDestHeight

        val signatureBitmap = getBitmapCopy()
        return Bitmap.createScaledBitmap(
            signatureBitmap,
            (signatureWidth / scaleRatio).toInt(),
            scaleDestHeight.toInt(),
            true
        )
    }

    @Composable
    fun SignatureScreenContent(
        modifier: Modifier = Modifier,
        isLocked: Boolean = true,
        strokeMin: Dp = 4.dp,
        strokeMax: Dp = 6.dp,
        penColor: Color = Color.Black,
        onPadStart: (SignaturePadAdapter?) -> Unit = {},
        onRefresh: (SignaturePadAdapter?) -> Unit = {},
        onSignatureChange: (SignaturePadAdapter?) -> Unit = {},
        onSignatureSaved: (SignaturePadAdapter?) -> Unit = {},
        title: String? = null
    ){
        // Holds the adapter delivered by onReady. Because it is a plain local rather than
        // remembered state, assigning it does not trigger recomposition.
        var signaturePadAdapter: SignaturePadAdapter? = null
        // Survives recomposition and starts false. Both update sites use isEmpty() ?: true, so a
        // missing adapter counts as empty and keeps refresh disabled.
        var isRefreshEnabled by remember { mutableStateOf(false) }

        // The pad takes the column height left over by the label row. It accepts pointer input
        // only while isLocked is true, the state whose title shows in the primary colour.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /* ************ Label ************ */

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null title falls back to the shared signature string resource.
                Text(
                    text = title ?: stringResource(id = R.string.signature),
                    modifier = Modifier
                        .semantics {
                            // Stable tag for locating this node in UI tests.
                            testTag = "signature_title_txt"

                        },
                    color = if (isLocked) AppTheme.colors.primary else AppTheme.colors.disabled,
                    style = AppTheme.typography.body
                )

                // A weighted spacer takes all free width, pushing the refresh icon to the row's
                // end.
                Spacer(
                    modifier = Modifier.weight(1f),
                )

                // Clicks are ignored while isRefreshEnabled is false, and the tint mirrors the
                // same flag. Clearing here does not reset the flag itself; only the pad's refresh
                // and save callbacks change it.
                Icon(
                    painter = painterResource(id = R.drawable.icon_l_refresh),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            enabled = isRefreshEnabled,
                            onClick = {
                                signaturePadAdapter?.clear()
                            },
                        )
                        .semantics {
                            testTag = "refresh_icon"

                        },
                    tint = if (isRefreshEnabled) AppTheme.colors.accent else AppTheme.colors.disabled,
                )
            }

            /* ************ Signature Pad ************ */
            SignaturePad(
                modifier = with(PointerInputModifiers) {
                    // withPointerInput is an extension on Modifier that comes into scope through
                    // with(PointerInputModifiers).
                    Modifier.withPointerInput(
                        disabled = !isLocked,
                    )
                }
                    .semantics { testTag = "signature_pad_view" }
                    .weight(1f),
                strokeMin = strokeMin,
                strokeMax = strokeMax,
                penColor = penColor,
                onReady = {
                    signaturePadAdapter = it
                },
                onStart = {
                    onPadStart(signaturePadAdapter)
                },
                onRefresh = {
                    onRefresh(signaturePadAdapter)
                    isRefreshEnabled = !(signaturePadAdapter?.isEmpty() ?: true)
                },
                onChange = {
                    onSignatureChange(signaturePadAdapter)
                },
                onSave = {
                    onSignatureSaved(signaturePadAdapter)
                    isRefreshEnabled = !(signaturePadAdapter?.isEmpty() ?: true)
                },
            )

            // Draws a separating line under the pad, closing the section.
            Divider()
        }
    }
