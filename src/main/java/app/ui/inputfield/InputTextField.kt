/*
 * Renders a labelled text input with an optional right-hand caption, a password visibility toggle,
 * a suffix and a footer that shows an error, helper text, a character count or just a divider. The
 * caller owns the text: every edit goes through a filter that may reject it, trim it and then pass
 * it to onChange, and the field only changes when inputValue comes back. One interaction source is
 * shared by the outer click handler and the text field, and its focus state picks the footer
 * divider style.
 */
package app.ui.inputfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import co.weldadex.akira.designsystem.R
import app.ui.divider.DefaultDivider
import app.ui.divider.ErrorDivider
import app.ui.divider.FocusedDivider
import kotlinx.coroutines.launch
import app.theme.AppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun InputTextField(
  modifier: Modifier = Modifier,
  inputValue: String,
  enabled: Boolean = true,
  label: String = "",
  rightText: String? = null,
  placeholder: String = "",
  helperText: String? = null,
  errorText: String? = null,
  suffix: String? = null,
  isPassword: Boolean = false,
  maxLines: Int = Int.MAX_VALUE,
  onChange: (String) -> Unit,
  onClick: (() -> Unit)? = null,
  imeAction: ImeAction = ImeAction.Default,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(onDone = {}),
  singleLine: Int = 1,
  onKeyEvent: (KeyEvent) -> Boolean = { false }
) {
  // Shared by the outer clickable and both text fields, so isFocused reflects focus on whichever
  // text field is in use.
  val interactionSource = remember { MutableInteractionSource() }
  // Starts masked, so a password field hides its text until the eye icon is tapped; it is only
  // applied in the password branch.
  var visualTransformation by remember { mutableStateOf<VisualTransformation>(PasswordVisualTransformation()) }
  // Starts at the slashed eye to match the masked state above; the click handler flips both values
  // together, so they must stay in step.
  var iconRes by remember { mutableStateOf(R.drawable.icon_l_eye_slash) }
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  val isFocused by interactionSource.collectIsFocusedAsState()

  // Shared by the label, right caption, helper text and character count, so disabling the field
  // dims all of them at once.
  val textColor = if (!enabled) AppTheme.colors.textSecondary else AppTheme.colors.textLabel
  val coroutineScope = rememberCoroutineScope()

  Column(
    modifier = modifier
      .then(
        onClick?.let {
          // With a caller click handler, the click has no ripple, runs the callback first, then
          // hides the keyboard and clears focus with force set to true.
          Modifier
            .clickable(
              interactionSource = interactionSource,
              indication = null,
              onClick = {
                onClick()
                keyboardController?.hide()
                focusManager.clearFocus(true)
              }
            )
        } ?: Modifier.clickable {
          keyboardController?.hide()
          focusManager.clearFocus(true)
        }
      )
      .padding(top = AppTheme.spacing.l)
      .fillMaxWidth()
      .imePadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column(
        modifier = Modifier.weight(1f)
      ) {
        // An empty label leaves the weighted column empty, so rightText still sits at the end of
        // the row.
        if (label.isNotEmpty()) {
          Text(
            text = label,
            modifier = Modifier
              .padding(bottom = AppTheme.spacing.xs)
              .semantics {
                testTag = "label_txt"
              },
            color = textColor,
            style = AppTheme.typography.caption
          )
        }
      }
      if (rightText != null) {
        Text(
          text = rightText,
          modifier = Modifier
            .padding(bottom = AppTheme.spacing.xs)
            .semantics {
              testTag = "right_txt"
            },
          color = textColor,
          style = AppTheme.typography.caption
        )
      }
    }
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column(
        modifier = Modifier.weight(1f)
      ) {
        if (isPassword) {
          // Each branch remembers its own scroll state, so switching isPassword gives a fresh one.
          val scrollState = rememberScrollState()
          val style = AppTheme.typography.body.copy(
            color = if (inputValue.isNotEmpty()) {
              AppTheme.colors.textPrimary
            } else {
              AppTheme.colors.textSecondary
            }
          )
          // Drops input beyond the allowed line count, caps the length and keeps the end visible
          val onMultilineChange: (String) -> Unit = { text ->
            if (text.split("\n").size <= singleLine) {
              // Edits with more lines than singleLine allows are dropped and onChange is not
              // called, so inputValue stays as it was. Accepted text is cut to maxLines
              // characters: with singleLine 1 and maxLines 5, typing "abcdefg" sends "abcde",
              // while "ab\ncd" splits into 2 parts and is ignored.
              onChange(
                text.split("\n").take(singleLine).joinToString("\n").take(maxLines)
              )

              // animateScrollTo is a suspend call, so it runs in the remembered scope. It scrolls
              // to maxValue to keep the caret end of long text in view.
              coroutineScope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
              }
            }
          }
          // A singleLine of 1 turns on single-line mode, and any other value caps the visible
          // lines at that count; the horizontal scroll below is what the change handler drives.
          BasicTextField(
            value = inputValue,
            onValueChange = onMultilineChange,
            modifier = Modifier
              .fillMaxWidth()
              .padding(bottom = AppTheme.spacing.s)
              .semantics {
                testTag = "basic_text_field"
              }
              .onKeyEvent { onKeyEvent(it) }
              .horizontalScroll(scrollState),
            enabled = enabled,
            textStyle = style,
            keyboardOptions = keyboardOptions.copy(
              imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            singleLine = singleLine == 1,
            maxLines = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
              Box {
                // The placeholder is drawn behind the inner field only while inputValue is empty,
                // and it disappears on the first accepted character.
                if (inputValue.isEmpty()) {
                  Text(
                    text = placeholder,
                    color = AppTheme.colors.textSecondary
                  )
                }
                innerTextField()
              }
            }
          )
        } else {
          // Blank input, including spaces only, is drawn in the secondary colour, while the
          // password branch uses isNotEmpty.
          val textStyle = AppTheme.typography.body.merge(
            TextStyle(
              color = if (inputValue.isBlank()) {
                AppTheme.colors.textSecondary
              } else {
                AppTheme.colors.textPrimary
              }
            )
          )
          val scrollState = rememberScrollState()
          // Drops input beyond the allowed line count, caps the length and keeps the end visible
          val onSingleLineChange: (String) -> Unit = { text ->
            if (text.split("\n").size <= singleLine) {
              onChange(
                text.split("\n").take(singleLine).joinToString("\n").take(maxLines)
              )

              coroutineScope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
              }
            }
          }
          // Same setup as the password field except that no visual transformation is passed, so
          // the text is always shown as typed.
          BasicTextField(
            value = inputValue,
            onValueChange = onSingleLineChange,
            modifier = Modifier
              .fillMaxWidth()
              .padding(bottom = AppTheme.spacing.s)
              .semantics {
                testTag = "basic_text_field"
              }
              .onKeyEvent { onKeyEvent(it) }
              .horizontalScroll(scrollState),
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(
              imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            singleLine = singleLine == 1,
            maxLines = singleLine,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
              Box {
                if (inputValue.isEmpty()) {
                  Text(
                    text = placeholder,
                    color = AppTheme.colors.textSecondary
                  )
                }
                innerTextField()
              }
            }
          )
        }
      }
      if (isPassword) {
        Icon(
          painter = key(iconRes) { painterResource(iconRes) },
          contentDescription = null,
          modifier = Modifier
            .clickable {
              // Each tap swaps the eye drawable and the masking together; any non-None
              // transformation becomes None, and None becomes a new masking transformation.
              iconRes = if (iconRes == R.drawable.icon_l_eye_slash) {
                R.drawable.icon_l_eye
              } else {
                R.drawable.icon_l_eye_slash
              }

              visualTransformation =
                if (visualTransformation != VisualTransformation.None) {
                  VisualTransformation.None
                } else {
                  PasswordVisualTransformation()
                }
            }
            .padding(
              start = AppTheme.spacing.s,
              top = AppTheme.spacing.s,
              bottom = AppTheme.spacing.s
            )
            .semantics {
              testTag = "right_icon"
            }
            .size(AppTheme.spacing.m),
          tint = if (enabled) AppTheme.colors.iconDefault else AppTheme.colors.textSecondary
        )
      }

      // The suffix sits after the field, and after the eye icon when both are shown; it uses the
      // icon colour rules for enabled and disabled.
      if (suffix != null) {
        Text(
          text = suffix,
          modifier = Modifier
            .padding(start = AppTheme.spacing.m)
            .semantics {
              testTag = "suffix_text_field"
            },
          color = if (enabled) AppTheme.colors.iconDefault else AppTheme.colors.textSecondary,
          style = AppTheme.typography.body
        )
      }
    }

    // Footer precedence is error, then helper text, then character count, then a bare divider. A
    // non-empty errorText shows the error divider whatever the focus state.
    if (!errorText.isNullOrEmpty()) {
      ErrorDivider()
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Column(
          verticalArrangement = Arrangement.Top
        ) {
          Icon(
            painter = painterResource(R.drawable.icon_red_exclamation_circle_filled),
            contentDescription = null,
            modifier = Modifier
              .size(AppTheme.spacing.l),
            tint = AppTheme.colors.error
          )
        }
        Text(
          text = errorText,
          modifier = Modifier
            .padding(start = AppTheme.spacing.s)
            .semantics {
              testTag = "error_txt"
            },
          color = AppTheme.colors.error,
          style = AppTheme.typography.caption
        )
      }
    } else if (!helperText.isNullOrEmpty()) {
      // Outside the error case, the divider style follows focus on the text field.
      if (isFocused) {
        FocusedDivider()
      } else {
        DefaultDivider()
      }
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.Top
        ) {
          Text(
            text = helperText,
            modifier = Modifier
              .semantics {
                testTag = "helper_txt"
              },
            color = textColor,
            style = AppTheme.typography.caption
          )
        }
      }
    } else if (maxLines != Int.MAX_VALUE) {
      if (isFocused) {
        FocusedDivider()
      } else {
        DefaultDivider()
      }
      Text(
        text = "${inputValue.length}/${maxLines} Characters",
        modifier = Modifier
          .semantics {
            testTag = "char_count"
          },
        color = textColor,
        style = AppTheme.typography.caption
      )
    } else {
      // With nothing else to show, only the focus-dependent divider closes the component.
      if (isFocused) {
        FocusedDivider()
      } else {
        DefaultDivider()
      }
    }
  }
}
