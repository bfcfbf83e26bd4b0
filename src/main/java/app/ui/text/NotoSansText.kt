/*
 * Wraps Compose's Text in composables that each use a Noto Sans family loaded from app font
 * resources and turn a color resource id into a color. boldText, italicText and regularText pass
 * their arguments straight through with a fixed family and defaults. autoScaleText shrinks its
 * font size over repeated layouts until the text no longer overflows, and stays invisible until
 * then. Its scale and visibility state are remembered per text value, so a new string restarts the
 * fitting.
 */
package app.ui.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import weldadex.swiftninja.R

object NotoSansText {

  /**
   * Each family is built once with the object. The helpers below pick weight and slant by choosing
   * a family, not through FontWeight or FontStyle.
   */
  private val regularFontFamily = FontFamily(Font(R.font.notosans_regular))
  private val boldFontFamily = FontFamily(Font(R.font.notosans_bold))
  private val italicFontFamily = FontFamily(Font(R.font.notosans_italic))

  /**
   * The color argument is a resource id rather than a Color. fontFamily defaults to the regular
   * family but can be replaced.
   */
  @Composable
  fun autoScaleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int = R.color.neutral_grey,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = regularFontFamily,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int = 1
  ) {

    val defaultScale = 1F
    // Keyed on text, so a changed string starts again at full size. The scale only shrinks, by
    // 0.97 per overflowing layout: 20.sp becomes 19.4.sp, then about 18.82.sp.
    val textScale = remember(text) { mutableStateOf(defaultScale) }

    //Set to false initially to avoid flicker
    val readyToDraw = remember(text) { mutableStateOf(false) }

    // The gate acts only in the draw phase, so the Text is still measured and laid out at every
    // trial scale while nothing is shown.
    val modifierCompleted = modifier
      //Draw only once the text fits
      .drawWithContent { if (readyToDraw.value) drawContent() }

    // An overflowing layout writes textScale, which changes the style and causes another layout,
    // so this repeats until a layout has no visual overflow. With maxLines left at 1, any text
    // wider than the space counts as overflow.
    Text(
      text = text,
      modifier = modifierCompleted,
      color = colorResource(id = color),
      fontSize = TextUnit.Unspecified,
      fontStyle = fontStyle,
      fontWeight = fontWeight,
      fontFamily = fontFamily,
      letterSpacing = letterSpacing,
      textDecoration = textDecoration,
      textAlign = textAlign,
      lineHeight = lineHeight,
      overflow = TextOverflow.Visible,
      softWrap = softWrap,
      maxLines = maxLines,
      onTextLayout = { result ->
        if (result.hasVisualOverflow) {
          //Scale down the text to fit
          textScale.value *= 0.97F
        } else {
          // Only a new text sets this back to false, so once the text has fitted it stays visible.
          readyToDraw.value = true
        }
      },
      style = LocalTextStyle.current.copy(fontSize = fontSize * textScale.value)
    )

  }

  /**
   * Defaults to 16.sp, while italicText and regularText default to 14.sp.
   */
  @Composable
  fun boldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Int = R.color.neutral_grey,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    letterSpacing: TextUnit = TextUnit.Unspecified
  ) {
    Text(
      text = text,
      modifier = modifier,
      color = colorResource(id = color),
      fontSize = fontSize,
      fontFamily = boldFontFamily,
      letterSpacing = letterSpacing,
      textAlign = textAlign
    )
  }

  @Composable
  fun italicText(
    modifier: Modifier = Modifier,
    text: String,
    color: Int = R.color.neutral_grey,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Start
  ) {
    Text(
      text = text,
      modifier = modifier,
      color = colorResource(id = color),
      fontSize = fontSize,
      fontFamily = italicFontFamily,
      textAlign = textAlign
    )
  }

  /**
   * By default it clips rather than ellipsizes and allows unlimited lines.
   */
  @Composable
  fun regularText(
    modifier: Modifier = Modifier,
    text: String,
    color: Int = R.color.neutral_grey,
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
  ) {
    Text(
      text = text,
      modifier = modifier,
      color = colorResource(id = color),
      fontSize = fontSize,
      fontFamily = regularFontFamily,
      textAlign = textAlign,
      overflow = overflow,
      maxLines = maxLines
    )
  }
}
