/*
 * Renders a full-width, pill-shaped text field that keeps its own text in remembered state and
 * reports each edit to the caller. Each edit passes through onTextChanged, which stores the text
 * and then forwards it to onTextChange. The leading button passes the current text to onSearch.
 * The trailing button calls onClearClick and then empties the state, which also hides the clear
 * icon drawn by TrailingIconContent. Callers cannot set the text from outside; they only receive
 * changes.
 */
package search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Search Field
 * Full-width input field for searching other elements.
 * Will appear with an Icon leading.
 * @param onTextChange a callback to know the state of search field
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    onClearClick: (() -> Unit)? = null,
    placeHolder: String,
    backgroundColor: Color = AppTheme.defaults.colors.surface,
    onSearch: ((String) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The text survives recomposition but starts empty again whenever the field re-enters
    // composition.
    val state = remember { mutableStateOf("") }

    // The Box paints the rounded background behind the transparent TextField.
    // RoundedCornerShape(50) means a 50 percent corner radius, which gives fully rounded ends.
    Box(
        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.CenterStart
    ) {
        // The container and indicator colours are set to transparent, so only the Box background
        // and the 1dp border are visible.
        TextField(
            value = state.value,
            onValueChange = { onTextChanged(state, onTextChange, it) },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = AppTheme.defaults.colors.surface,
                    shape = RoundedCornerShape(50)
                ),
            readOnly = false,
            textStyle = AppTheme.defaults.typography.body,
            placeholder = {
                Text(
                    text = placeHolder,
                    style = AppTheme.defaults.typography.body.copy(color = AppTheme.defaults.colors.onSurface)
                )
            },
            leadingIcon = {
                Row(
                    modifier = Modifier.padding(all = AppTheme.defaults.spacing.md),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // onSearch receives the text as it is at click time. When onSearch is null,
                    // the button still takes clicks but does nothing.
                    IconButton(onClick = { onSearch?.invoke(state.value) }) {
                        // The caller's modifier is applied to this icon as well as to the Box, so
                        // any size or padding in it affects both.
                        LeadingIconContent(modifier).drawSearchIcon()
                    }
                }
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.padding(end = AppTheme.defaults.spacing.md),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The caller's callback runs first and the text is reset afterwards. The reset
                    // writes the state directly rather than going through onTextChanged, so
                    // onTextChange is never told about the empty value.
                    IconButton(onClick = {
                        onClearClick?.invoke()
                        state.value = ""
                    }) {
                        // The button keeps its place in the trailing slot even when the text is
                        // blank; only the icon inside it is left out.
                        TrailingIconContent(state, modifier).drawClearIcon()
                    }
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * Every keystroke writes the state and then forwards the same string to the caller. For example,
 * typing "b" after "a" stores "ab" and calls onTextChange("ab").
 */
private fun onTextChanged(
    state: MutableState<String>,
    onTextChange: (String) -> Unit,
    text: String
) {
    state.value = text
    onTextChange(text)
}
