/*
 * Renders one rounded tag chip for an order attribute, with a TagType choosing the label, fill,
 * content and border colors, an optional leading icon and the text style from theme tokens and
 * string resources. All of these are resolved first through parallel when expressions over the
 * enum. The enabled flag then overrides fill, border and text color before layout. The chip is a
 * fixed-height, bordered, rounded box whose centered row holds padding, the optional icon, the
 * label and trailing padding. No state is kept, so each recomposition recomputes everything from
 * the arguments.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R

/**
 * Stateless. The default corner radius shapes both the background and the border, so the fill and
 * the outline always share the same rounding.
 */
@Composable
fun drawTag(
    type: TagType = TagType.DELIVERY,
    modifier: Modifier = Modifier.Companion,
    cornerSize: Dp = app.theme.AppTheme.dimens.tagCornerRadius(),
    enabled: Boolean = true,
) {
    // This when is exhaustive over TagType. A new enum constant without a branch here, in
    // containerColor or in tagColor fails to compile, while borderColor, iconRes and textStyle
    // fall back to their else branches.
    val text: String = when (type) {
        TagType.DELIVERY -> stringResource(R.string.text_delivery)
        TagType.RPU -> stringResource(R.string.text_rpu_tag)
        TagType.PRIOR -> stringResource(R.string.text_prior_tag)
        TagType.COD -> stringResource(R.string.tag_cod)
        TagType.CONFIRMED -> stringResource(R.string.order_tag_confirmed)
        TagType.DOOR_STEP -> stringResource(R.string.tag_doorstep)
        TagType.ID_CHECK -> stringResource(R.string.tag_id_check_akira)
        TagType.OPEN_BOX -> stringResource(R.string.tag_open_box)
        TagType.FROZEN -> stringResource(R.string.frozen)
        TagType.CHILLED -> stringResource(R.string.chilled)
        TagType.COOL -> stringResource(R.string.cool)
    }

    // FROZEN, CHILLED and COOL share one background and one content color, so they differ only by
    // label and icon.
    val containerColor: Color = when (type) {
        TagType.DELIVERY -> app.theme.AppTheme.colors.deliveryTagBackground()
        TagType.RPU -> app.theme.AppTheme.colors.rpuTagBackground()
        TagType.PRIOR -> app.theme.AppTheme.colors.priorTagBackground()
        TagType.COD -> app.theme.AppTheme.colors.codTagBackground()
        TagType.CONFIRMED -> app.theme.AppTheme.colors.confirmedTagBackground()
        TagType.DOOR_STEP -> app.theme.AppTheme.colors.doorstepTagBackground()
        TagType.ID_CHECK -> app.theme.AppTheme.colors.idCheckTagBackground()
        TagType.OPEN_BOX -> app.theme.AppTheme.colors.openBoxTagBackground()
        TagType.FROZEN -> app.theme.AppTheme.colors.temperatureTagBackground()
        TagType.CHILLED -> app.theme.AppTheme.colors.temperatureTagBackground()
        TagType.COOL -> app.theme.AppTheme.colors.temperatureTagBackground()
    }

    val tagColor: Color = when (type) {
        TagType.DELIVERY -> app.theme.AppTheme.colors.deliveryTagContent()
        TagType.RPU -> app.theme.AppTheme.colors.priorTagBackground()
        TagType.PRIOR -> app.theme.AppTheme.colors.tagContent()
        TagType.COD -> app.theme.AppTheme.colors.tagContent()
        TagType.CONFIRMED -> app.theme.AppTheme.colors.tagContent()
        TagType.DOOR_STEP -> app.theme.AppTheme.colors.tagContent()
        TagType.ID_CHECK -> app.theme.AppTheme.colors.tagContent()
        TagType.OPEN_BOX -> app.theme.AppTheme.colors.openBoxTagContent()
        TagType.FROZEN -> app.theme.AppTheme.colors.temperatureTagContent()
        TagType.CHILLED -> app.theme.AppTheme.colors.temperatureTagContent()
        TagType.COOL -> app.theme.AppTheme.colors.temperatureTagContent()
    }

    // Only DELIVERY and RPU get a border that differs from the fill. For every other type the
    // border equals the fill, so the 1.dp outline is invisible while enabled.
    val borderColor: Color = when (type) {
        TagType.DELIVERY -> app.theme.AppTheme.colors.deliveryTagContent()
        TagType.RPU -> app.theme.AppTheme.colors.priorTagBackground()
        else -> containerColor
    }

    // Null means neither an icon nor the spacer after it is drawn. Only the three temperature
    // types get one.
    val iconRes: Int? = when (type) {
        TagType.FROZEN -> R.drawable.frozen
        TagType.CHILLED -> R.drawable.chilled
        TagType.COOL -> R.drawable.cool
        else -> null
    }

    // RPU uses medium-weight sans-serif on the theme tag text, and every other type keeps the
    // theme font but pins line height to 18.sp. When disabled, both paths switch the text to the
    // generic tagContent color.
    val textStyle: TextStyle = when (type) {
        TagType.RPU -> app.theme.AppTheme.typography.tagText()
            .copy(color = if (enabled) tagColor else app.theme.AppTheme.colors.tagContent(), fontWeight = FontWeight.Medium, fontFamily = FontFamily.SansSerif)
        else -> app.theme.AppTheme.typography.tagText()
            .copy(color = if (enabled) tagColor else app.theme.AppTheme.colors.tagContent(), lineHeight = 18.sp)
    }

    // A disabled chip paints fill and border with the same disabled color, so, for example, a
    // disabled DELIVERY chip loses its contrasting outline.
    val containerBackground = if (enabled) containerColor else app.theme.AppTheme.colors.tagDisabledBackground()
    val containerBorder = if (enabled) borderColor else app.theme.AppTheme.colors.tagDisabledBackground()

    // Height is fixed by the theme. Width comes from the caller's modifier, or from the row's
    // content when unconstrained.
    Box(
        modifier = modifier
            .height(app.theme.AppTheme.dimens.tagHeight())
            .background(color = containerBackground, shape = RoundedCornerShape(cornerSize))
            .border(width = 1.dp, color = containerBorder, shape = RoundedCornerShape(cornerSize)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The align modifier centers the row in the box, overriding the TopStart content
        // alignment. Top vertical alignment lines up the icon and the text at their tops.
        Row(
            modifier = Modifier.Companion.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Equal spacers before and after the content give symmetric horizontal insets, because
            // the box itself has no padding.
            Spacer(Modifier.width(app.theme.AppTheme.dimens.tagPadding()))
            iconRes?.let {
                // A null contentDescription marks the icon as decorative, and the label text
                // carries the meaning.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(app.theme.AppTheme.dimens.tagIconSize()),
                    tint = tagColor,
                )
                Spacer(Modifier.width(app.theme.AppTheme.dimens.tagCornerRadius()))
            }
            Text(
                text = text,
                style = textStyle,
            )
            Spacer(Modifier.width(app.theme.AppTheme.dimens.tagPadding()))
        }
    }
}
