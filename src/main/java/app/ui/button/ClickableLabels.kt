/*
 * Draws a tappable row made of an optional rotated icon, the text and, while loading, a trailing
 * progress spinner, with no ripple. One interaction source feeds both the clickable modifier and
 * the pressed-state read that picks the content color. A remembered timestamp gates clicks, so
 * taps inside the debounce window, while disabled or while loading never reach onClick. The icon
 * tint and the text share the one computed color.
 */
package app.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Текстовая кликабельная «метка» с поддержкой:
 * - иконки слева (опционально, с поворотом),
 * - индикатора загрузки справа,
 * - дебаунса клика,
 * - изменения цвета при нажатии.
 *
 * @param text Текст метки.
 * @param onClick Лямбда клика.
 * @param modifier Модификатор.
 * @param icon Ресурс иконки (nullable).
 * @param rotation Угол поворота иконки в градусах.
 * @param enabled Доступна ли метка.
 * @param loading Показывать ли индикатор загрузки.
 * @param debounceMillis Антидребезг при клике.
 */
@Composable
fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    rotation: Float = 0F,
    enabled: Boolean = true,
    loading: Boolean = false,
    debounceMillis: Long = 300L,
) {
    // Shared with the clickable modifier below, so presses on the row update isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Survives recomposition and starts at 0, so the first tap passes the time check unless
    // debounceMillis exceeds the current epoch time.
    val lastClickTime = remember { mutableStateOf(0L) }

    // Цвет контента в зависимости от состояния (enabled/pressed/loading).
    val contentColor = when {
        // Branch order matters: disabled wins over loading, and loading hides the pressed color,
        // so pressing a loading label leaves it at content.
        !enabled -> AppTheme.ThemeDefaults.colors.disabledContent
        loading -> AppTheme.ThemeDefaults.colors.content
        isPressed.value -> AppTheme.ThemeDefaults.colors.pressedContent
        else -> AppTheme.ThemeDefaults.colors.content
    }

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            val currentTime = System.currentTimeMillis()
            // Example with debounceMillis 300: the last accepted click was at 1000 ms, so a tap at
            // 1200 is dropped (200 < 300) and a tap at 1300 passes. Only accepted clicks update
            // the timestamp, so dropped taps don't extend the window. The modifier itself stays
            // enabled, so this check is what keeps onClick from firing when disabled or loading.
            if (currentTime - lastClickTime.value >= debounceMillis && enabled && !loading) {
                lastClickTime.value = currentTime
                onClick()
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = AppTheme.ThemeDefaults.sizes.horizontalPadding,
                        top = AppTheme.ThemeDefaults.sizes.verticalPadding,
                        end = AppTheme.ThemeDefaults.sizes.verticalPadding,
                        bottom = AppTheme.ThemeDefaults.sizes.verticalPadding
                    )
                    .size(AppTheme.ThemeDefaults.sizes.iconSize)
                    .rotate(rotation),
                tint = contentColor
            )
        }
        // The start gap is the wider horizontal padding after an icon and the vertical padding
        // value otherwise; bottom is fixed at 2.dp.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = if (icon != null) AppTheme.ThemeDefaults.sizes.horizontalPadding else AppTheme.ThemeDefaults.sizes.verticalPadding,
                top = AppTheme.ThemeDefaults.sizes.verticalPadding,
                end = AppTheme.ThemeDefaults.sizes.horizontalPadding,
                bottom = 2.dp
            ),
            color = contentColor,
            style = AppTheme.ThemeDefaults.typography.body
        )
        if (loading) {
            // The disabled color applies only when loading and disabled at once.
            val indicatorColor = if (enabled) {
                AppTheme.ThemeDefaults.colors.progress
            } else {
                AppTheme.ThemeDefaults.colors.disabledContent
            }
            // Size comes before padding, so the padding is taken out of indicatorSize and the
            // drawn ring is smaller than that size.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(AppTheme.ThemeDefaults.sizes.indicatorSize)
                    .padding(
                        start = AppTheme.ThemeDefaults.sizes.horizontalPadding,
                        top = 2.dp
                    ),
                color = indicatorColor,
                strokeWidth = 2.dp
            )
        }
    }
}
