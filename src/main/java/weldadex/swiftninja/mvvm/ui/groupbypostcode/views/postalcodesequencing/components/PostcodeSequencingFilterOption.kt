/*
 * Renders a postcode-sequencing filter panel with a heading, a tag checkbox and a footer holding
 * clear and apply actions. Every composable here reads and writes one caller-owned MutableState of
 * the filter UI state. The checkbox adds or removes tags by assigning a fresh copy of that state,
 * and the footer reads the same state to decide whether apply is enabled. What applying means is
 * left to the optional callback.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState
import app.theme.AppTheme
import app.ui.tristate.LabeledTriStateCheckbox

@Composable
fun PostcodeSequencingFilterOption(
  uiState: MutableState<PostcodeSequencingFilterUiState>,
  onApply: (() -> Unit)? = null,
) {
  Column(
    modifier = Modifier.background(AppTheme.colors.surface)
      .padding(end = AppTheme.spacing.medium, top = AppTheme.spacing.small), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
  ) {
    Content(uiState)
    Spacer(Modifier.padding(vertical = 24.dp))
    Column(modifier = Modifier.padding(start = AppTheme.spacing.medium), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Clear-all empties the tags and calls onApply itself. The apply button is disabled once the
      // list is empty, so this is the only path that applies an empty filter.
      Footer(onApply, {
        // On clear all tags
        uiState.value = uiState.value.copy(selectedTags = arrayListOf())
        onApply?.invoke()
      }, uiState)
    }
  }
}

@Composable
private fun Content(uiState: MutableState<PostcodeSequencingFilterUiState>) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Text(
      stringResource(R.string.filter_by_tag), modifier = Modifier.padding(start = AppTheme.spacing.medium), style = AppTheme.typography.body1.copy(
        color = AppTheme.colors.onSurface
      )
    )
    // Only the PRIOR tag is offered as a checkbox in this panel.
    TagFilterCheckbox(JobTag.PRIOR, uiState)
  }
}

@Composable
private fun Footer(
  onApply: (() -> Unit)?,
  onClear: (() -> Unit)?,
  uiState: MutableState<PostcodeSequencingFilterUiState>,
) {
  // Read from the state during composition, so the button re-evaluates on every change. For
  // example, selectedTags = [PRIOR] enables apply, and [] disables it.
  val isEnabled = uiState.value.selectedTags.isNotEmpty()
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      ClickableLabel(stringResource(R.string.clear_all), onClick = {
        onClear?.invoke()
      })
      // The weighted spacer takes the leftover row width, pushing the apply button to the far end.
      Spacer(modifier = Modifier.weight(1f))
      ActionButton(stringResource(R.string.apply_filter), onClick = {
        onApply?.invoke()
      }, enabled = isEnabled)
    }
    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
  }
}

@Composable
@Preview
private fun PostcodeSequencingFilterOptionPreview() {
  // The preview starts with no tags, so it shows the apply button disabled.
  val uiState = remember { mutableStateOf(PostcodeSequencingFilterUiState(selectedTags = arrayListOf())) }
  PostcodeSequencingFilterOption(uiState)
}

@Composable
private fun TagFilterCheckbox(tag: JobTag, uiState: MutableState<PostcodeSequencingFilterUiState>) {
  // The checkbox state comes only from list membership, so it is On or Off and never
  // indeterminate.
  val state = if (uiState.value.selectedTags.contains(tag)) ToggleableState.On else ToggleableState.Off
  when (tag) {
    JobTag.PRIOR -> {
      LabeledTriStateCheckbox(state, onStateChange = {
        if (it == ToggleableState.On) {
          // Assigning a new copy rather than mutating the list in place is what lets the state
          // write trigger recomposition.
          uiState.value = uiState.value.copy(selectedTags = uiState.value.selectedTags + tag)
        } else {
          // Kotlin's list minus drops only the first matching entry.
          uiState.value = uiState.value.copy(selectedTags = uiState.value.selectedTags - tag)
        }
      }, Modifier.padding(start = AppTheme.spacing.extraSmall), label = stringResource(R.string.filter_tag_prior))
    }

    JobTag.COD -> TODO()
    JobTag.DOORSTEP -> TODO()
    JobTag.ID_CHECK -> TODO()
  }
}
