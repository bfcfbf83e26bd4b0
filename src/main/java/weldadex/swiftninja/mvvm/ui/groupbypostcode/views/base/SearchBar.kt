/*
 * Provides a pill-shaped search field composable that keeps its typed text in remembered local
 * state unless the caller passes a value to show instead. Each edit updates that state and is
 * forwarded to onTextChange. The leading search button reports the text currently shown to
 * onLeftIconClick. The trailing close button calls onTextCleared and then empties the local state.
 * Keyboard options and actions are handed straight to the TextField.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R

/**
 * The text parameter makes the field caller-controlled whenever it is non-null. For example, with
 * text = "AB", typing "ABC" still stores "ABC" locally and sends it to onTextChange, but the field
 * keeps showing "AB" until the caller passes the new value.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    onTextCleared: (() -> Unit)? = null,
    placeHolder: String,
    backgroundColor: Color = AppTheme.colors.surface,
    onLeftIconClick: ((String?) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    text: String? = null
) {
    // Local state exists only for this call site's composition and starts empty. It is only shown
    // while text is null, but it is always written on edits and on clear.
    var searchText by remember {
        mutableStateOf("")
    }
    // RoundedCornerShape(50) means 50 percent corners, so the background is fully rounded at
    // either end; the TextField inside draws no container colour of its own, so this background is
    // what shows behind it.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                backgroundColor, RoundedCornerShape(50)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Container and indicator colours are transparent so the underline and fill of the
        // Material field do not cover the Box background; the visible outline comes only from the
        // 1 dp border in the surface colour.
        TextField(
            value = text ?: searchText,
            onValueChange = {
                searchText = it
                onTextChange.invoke(it)
            },
            modifier = Modifier
                .border(BorderStroke(1.dp, AppTheme.colors.surface), RoundedCornerShape(50))
                .fillMaxWidth(),
            textStyle = AppTheme.typography.body,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            placeholder = {
                Text(
                    text = placeHolder,
                    style = AppTheme.typography.body.copy(color = AppTheme.colors.onSurface)
                )
            },
            leadingIcon = {
                Row(
                    modifier = Modifier.padding(all = AppTheme.sizes.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The test tag gives UI tests a stable handle, since the icon has no content
                    // description. A null onLeftIconClick makes the tap do nothing.
                    IconButton(
                        modifier = Modifier.semantics {
                            testTag = "search_bar_search_icon"
                        },
                        onClick = {
                            onLeftIconClick?.invoke(text ?: searchText)
                        }
                    ) {
                        Icon(
                            modifier = Modifier.size(AppTheme.sizes.iconSmall),
                            painter = painterResource(id = R.drawable.icon_l_search),
                            contentDescription = null
                        )
                    }
                }
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.padding(end = AppTheme.sizes.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                        // Clearing notifies the caller before resetting local state and does not
                        // call onTextChange. When text is non-null, the shown value changes only
                        // if the caller updates text, for example inside onTextCleared.
                        IconButton(
                            modifier =  Modifier.semantics {
                                testTag = "search_bar_close_icon"
                            },
                            onClick = {
                                onTextCleared?.invoke()
                                searchText = ""
                            }
                        ) {
                            // This icon uses the large icon size, while the search icon uses the
                            // small one, so the two buttons differ in visual weight.
                            Icon(
                                modifier = Modifier.size(AppTheme.sizes.iconLarge),
                                painter = painterResource(id = R.drawable.icon_l_times),
                                contentDescription = null
                            )
                        }
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    }
}
