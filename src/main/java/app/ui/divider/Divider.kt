package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * A full-width hairline in the theme's divider colour.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.divider,
    thickness: Dp = 1.dp,
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

/** The divider under an input field at rest. */
@Composable
fun DefaultDivider(modifier: Modifier = Modifier) = Divider(modifier)

/** The divider under a focused input field. */
@Composable
fun FocusedDivider(modifier: Modifier = Modifier) = Divider(modifier, AppTheme.colors.primary, 2.dp)

/** The divider under an input field in error. */
@Composable
fun ErrorDivider(modifier: Modifier = Modifier) = Divider(modifier, AppTheme.colors.error, 2.dp)

/** The divider between two sections of a screen. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) = Divider(modifier)

/** The divider between two rows of a list. */
@Composable
fun DividerComponent(modifier: Modifier = Modifier) = Divider(modifier)

/** The thick band between sections of a list. */
@Composable
fun LargeDivider(modifier: Modifier = Modifier) = Divider(modifier, AppTheme.colors.backgroundSecondary, 8.dp)
