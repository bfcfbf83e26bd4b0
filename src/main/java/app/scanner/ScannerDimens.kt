package app.scanner

import androidx.compose.ui.unit.dp

/** Stroke width of the scan highlights, and their outset around the found code. */
val SmallPadding = 4.dp

/** Corner radius of the scan highlights. */
val CornerRadius = 8.dp
