/*
 * Defines the app's text styles as fixed TextStyle values, built by two helpers over two Noto Sans
 * families, one regular and one bold. AppTypography holds several dozen named styles, many
 * identical in font and size under different names, plus function forms of some of those names.
 * Every style sets only family, weight and size, leaving colour and line height unspecified.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R

/**
 * Each family wraps a single font resource. The bold file is registered with FontWeight.Bold, so a
 * bold request resolves to it.
 */
private val regularFontFamily = FontFamily(Font(R.font.notosans_regular))
private val boldFontFamily = FontFamily(Font(R.font.notosans_bold, FontWeight.Bold))

/**
 * The size is a whole number of sp. No weight is set, so the single regular font is used.
 */
private fun regular(size: Int) = TextStyle(fontFamily = regularFontFamily, fontSize = size.sp)

/**
 * Sets the weight to Bold as well as the family, matching the weight the bold font was registered
 * with.
 */
private fun bold(size: Int) =
    TextStyle(fontFamily = boldFontFamily, fontWeight = FontWeight.Bold, fontSize = size.sp)

/**
 * The app's text styles in Noto Sans, each under the names the screens read; [textStyle] is the
 * default for text inside [ProvideAppTheme].
 */
class AppTypography(val textStyle: TextStyle = regular(14)) {
    // Each property builds its own TextStyle at construction. Styles with the same family and size
    // are equal in value but are separate instances.
    val amountStyle: TextStyle = bold(20)
    val body: TextStyle = regular(14)
    val body1: TextStyle = regular(16)
    val bodyBold: TextStyle = bold(14)
    val bodyEmphasis: TextStyle = bold(14)
    val bodyLarge: TextStyle = regular(16)
    val bodyMedium: TextStyle = regular(14)
    val bodySmall: TextStyle = regular(12)
    val bodyStyle: TextStyle = regular(14)
    val bodyText: TextStyle = regular(14)
    val button: TextStyle = bold(14)
    val caption: TextStyle = regular(12)
    val captionStyle: TextStyle = regular(12)
    val detailStyle: TextStyle = regular(12)
    // At 24 sp, display is the largest style; verySmallText at 10 sp is the smallest.
    val display: TextStyle = bold(24)
    val emphasis: TextStyle = bold(14)
    val header: TextStyle = bold(20)
    val headerStyle: TextStyle = bold(20)
    val heading: TextStyle = bold(20)
    val headline: TextStyle = bold(20)
    val headlineSmall: TextStyle = bold(16)
    val headlineStyle: TextStyle = bold(20)
    val label: TextStyle = regular(14)
    val labelLarge: TextStyle = regular(16)
    val labelMedium: TextStyle = regular(14)
    val labelStyle: TextStyle = regular(14)
    val link: TextStyle = regular(14)
    val number: TextStyle = bold(20)
    val pickId: TextStyle = bold(14)
    val primary: TextStyle = regular(14)
    val quantityStyle: TextStyle = bold(20)
    val secondary: TextStyle = regular(12)
    val secondaryText: TextStyle = regular(12)
    val sectionTitle: TextStyle = bold(16)
    val selectedLabel: TextStyle = bold(14)
    val smallBoldText: TextStyle = bold(12)
    val smallText: TextStyle = regular(12)
    val statusLabel: TextStyle = regular(12)
    val subtitle: TextStyle = bold(16)
    val subtitleStyle: TextStyle = bold(16)
    val tagText: TextStyle = regular(12)
    // Capitalised names are used as they stand. Text is regular 14, the same as textStyle's
    // default.
    val Text: TextStyle = regular(14)
    val TextLabel: TextStyle = regular(14)
    val TextSmall: TextStyle = regular(12)
    val tierStyle: TextStyle = bold(18)
    val title: TextStyle = bold(18)
    val title2: TextStyle = bold(18)
    val titleLarge: TextStyle = bold(18)
    val titleMedium: TextStyle = bold(18)
    val titleSmall: TextStyle = bold(14)
    val titleStyle: TextStyle = bold(18)
    val toolbarTitle: TextStyle = bold(20)
    val username: TextStyle = bold(18)
    val verySmallText: TextStyle = regular(10)

    // Each function returns the property of the same name, so every call yields the instance
    // stored at construction.
    fun body(): TextStyle = body
    fun bodyStyle(): TextStyle = bodyStyle
    fun detailStyle(): TextStyle = detailStyle
    fun header(): TextStyle = header
    fun label(): TextStyle = label
    fun labelStyle(): TextStyle = labelStyle
    fun smallBoldText(): TextStyle = smallBoldText
    fun smallText(): TextStyle = smallText
    fun tagText(): TextStyle = tagText
    fun titleStyle(): TextStyle = titleStyle
    fun verySmallText(): TextStyle = verySmallText
}
