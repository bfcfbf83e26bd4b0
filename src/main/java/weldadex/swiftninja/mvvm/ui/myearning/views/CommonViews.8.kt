package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegularTypeCardHeaderItem
import app.theme.AppTheme

object CommonViews {
        private const val FIRST_QUALIFIED_THRESHOLD = 1f
        private const val FIRST_QUALIFIED_MAX = 70f
        private const val SECOND_QUALIFIED_THRESHOLD = 71f
        private const val SECOND_QUALIFIED_MAX = 94f
        private const val INITIAL_CIRCLE_ANGLE = 145f

    @Composable
    fun RegularTypeComponentsHeader(item: RegularTypeCardHeaderItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(item.title),
                    style = AppTheme.typography.title,
                    modifier = Modifier.semantics {
                        // Marks the title as a heading for accessibility services.
                        heading()
                    }
                )
            }
        }
    }

    @Composable
    fun SemiCircularProgressBarWithText(
        modifier: Modifier = Modifier,
        progress: Float,
        target: Float,
        context: Context,
        shouldShowAsRounded: Boolean
    ) {
        val startAngle = INITIAL_CIRCLE_ANGLE
        // Progress values are percentages mapped onto a 255 degree arc
        val percentage = (progress.div(100f)) * 255f
        // Unlike percentage, which is a sweep length, this is an absolute angle because startAngle
        // is added: target 80 gives 80 / 100 * 255 + 145 = 349 degrees, while progress 50 gives a
        // sweep of 127.5.
        val targetPercentage = (target.div(100f)) * 255f + startAngle
        // Order matters: reaching the target wins over the bands, so progress 75 against a target
        // of 70 is green, not orange. Values under 1, or outside both bands while still below
        // target, fall back to the divider colour.
        val progressColor= when {
            progress >= target -> R.color.indicator_green
            progress in SECOND_QUALIFIED_THRESHOLD..SECOND_QUALIFIED_MAX -> R.color.indicator_orange
            progress in FIRST_QUALIFIED_THRESHOLD..FIRST_QUALIFIED_MAX -> R.color.indicator_red
            else -> R.color.divider_color
        }
        Box(
            modifier
                    .padding(top = AppTheme.spacing.medium)
                    .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    with(context) {
                        drawCircularProgressArc(
                            canvas = this@Canvas,
                            progress = percentage,
                            progressColor = progressColor,
                            startAngle = startAngle,
                            targetProgress = targetPercentage,
                                style = if (shouldShowAsRounded) {
                                    CircularProgressState.Empty
                                } else {
                                    // Current and target share progressColor here.
                                    CircularProgressState.FilledWithAnIndicator(
                                        currentProgressColor = progressColor,
                                        targetProgressColor = progressColor,
                                        indicator = R.drawable.donut_ellipse_preset
                                    )
                                }
                        )
                    }
                }
            )
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(bottom = AppTheme.spacing.large),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "${progress.toInt()}%",
                    style = if (shouldShowAsRounded) {
                        AppTheme.typography.body
                    } else { AppTheme.typography.headline },
                )
                if (!shouldShowAsRounded) {
                    Text(
                        text =  stringResource(id = R.string.text_success),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textSecondary,
                    )
                }
            }
        }
    }

    @Composable
    @Deprecated("Use Akira Divider")
    fun SeparatorItem(
        modifier: Modifier = Modifier,
        size: Dp = AppTheme.spacing.thin,
        color: Color = AppTheme.colors.divider
    ) {
        HorizontalDivider(
            modifier = modifier,
            thickness = size,
            color = color
        )
    }
}
