/*
 * Shows a countdown from the given milliseconds as hours and minutes, ticking down once per second
 * until it reaches zero. The seconds left live in remembered state, and the label is rebuilt from
 * that state on each tick.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay
import weldadex.swiftninja.R
import app.theme.AppTheme

@Composable
fun CountdownTimer(
    initialMillis: Long
) {
    // This state is remembered without a key, so a later change to initialMillis has no effect.
    // Integer division truncates, so -5 gives 0 and the countdown stays idle.
    val timeLeftInSec = remember { mutableLongStateOf(initialMillis / 1000) }

    // The key is the state object itself, which stays the same across recompositions. So the loop
    // starts once and is not restarted by each tick.
    LaunchedEffect(timeLeftInSec) {
        while (timeLeftInSec.longValue > 0) {
            delay(1000)
            timeLeftInSec.longValue--
        }
    }

    // Seconds are dropped from the label. For example, 305000 ms is 305 s, which gives 0 hours and
    // 5 minutes and shows "00:05".
    val hours = timeLeftInSec.longValue / 3600
    val minutes = (timeLeftInSec.longValue % 3600) / 60
    val timeText = "%02d:%02d".format(hours, minutes)
    Text(
        text = stringResource(id = R.string.time_left, timeText),
        style = AppTheme.typography.bodyText.copy(color = AppTheme.colors.textColor)
    )
}

@Preview
@Composable
private fun CountdownTimerPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CountdownTimer(305000)
        CountdownTimer(0)
        CountdownTimer(-5)

    }
}
