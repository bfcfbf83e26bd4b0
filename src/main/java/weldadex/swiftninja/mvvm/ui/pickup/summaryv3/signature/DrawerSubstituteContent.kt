/*
 * Renders a form for a substitute's name, their relationship and optional comments, with a Done
 * button pinned under it. Each control reads its value from the given PopSignatureViewState and
 * reports edits to activity.viewModel through onUserAction. invoke places the controls in order,
 * and each private composable builds one of them. The button's enabled flag also comes from the
 * state.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import app.ui.button.ActionButton
import app.ui.inputfield.InputTextField
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureEvent.UserAction.OnEditComments
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureEvent.UserAction.OnEditSubstituteName
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureEvent.UserAction.OnRelationshipChosen
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureEvent.UserAction.OnSubstituteDoneButtonClicked
import app.ui.radio.RadioGroupContent
import app.theme.AppTheme

/**
 * The activity supplies strings and the view model, and state is the snapshot this tree is drawn
 * from.
 */
internal class DrawerSubstituteContent(
    private val activity: PopSignatureActivity,
    private val state: PopSignatureViewState,
) {
    @Composable
    operator fun invoke() {
        Column {
            // weight(1f) gives this area all the height the Done button leaves free, so the button
            // stays on screen however long the form grows.
            Box(
                Modifier
                    .weight(1f)
                    .background(AppTheme.colors.surface)
            ) {
                // Scroll comes before padding, so the padding scrolls along with the fields.
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(AppTheme.spacing.contentPadding)
                ) {
                    tfSubstituteName()
                    Spacer(Modifier.size(AppTheme.spacing.itemSpacing))
                    ttRelationshipTitle()
                    rbgRelationshipContent()
                    Spacer(Modifier.size(AppTheme.spacing.sectionSpacing))
                    tfComment()
                    // This blank strip has the same fadeHeight as the gradient overlay, so the
                    // last field can scroll clear of the fade and is not left partly covered.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(AppTheme.spacing.fadeHeight)
                            .background(AppTheme.colors.surface)
                    )
                }

                // Fades the scrolled content out towards the bottom edge
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(AppTheme.spacing.fadeHeight)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                        .align(Alignment.BottomStart)
                )
            }

            // The button sits outside the weighted, scrolling Box, so it does not scroll away.
            Box(Modifier.background(AppTheme.colors.surface)) {
                btnDone()
            }
        }
    }

    @Composable
    private fun tfSubstituteName() {
        // The field keeps no text of its own. Each keystroke goes to the view model as
        // OnEditSubstituteName, and the new value appears only when a new state reaches this
        // class.
        InputTextField(
            modifier = Modifier.semantics { testTag = "substitute_name_textfield" },
            inputValue = state.tempSubstituteName,
            label = activity.getString(R.string.text_hint_substitute_name),
            placeholder = "",
            onChange = { name ->
                activity.viewModel.onUserAction(OnEditSubstituteName(name))
            }
        )
    }

    @Composable
    private fun ttRelationshipTitle() {
        Text(
            text = activity.getString(R.string.text_relationship_with_shipper),
            modifier = Modifier
                .padding(bottom = AppTheme.spacing.itemSpacing)
                .fillMaxWidth()
                .semantics { testTag = "relationship_txt" },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
    }

    @Composable
    private fun rbgRelationshipContent() {
        // Picking an option sends its position in relationshipOptions. The highlighted item
        // follows tempSelectedRelationshipIndex.
        RadioGroupContent(
            modifier = Modifier.semantics { testTag = "radio_button_relationship" },
            selectedIndex = state.tempSelectedRelationshipIndex,
            items = state.relationshipOptions,
            expanded = false,
            onSelect = { index ->
                activity.viewModel.onUserAction(OnRelationshipChosen(index))
            }
        )
    }

    @Composable
    private fun tfComment() {
        // tempComments can be null, and orEmpty turns null into "" so the field shows empty.
        InputTextField(
            modifier = Modifier.semantics { testTag = "comments_textfield" },
            inputValue = state.tempComments.orEmpty(),
            label = activity.getString(R.string.comments),
            rightText = activity.getString(R.string.optional),
            placeholder = "",
            onChange = { comments ->
                activity.viewModel.onUserAction(OnEditComments(comments))
            }
        )
    }

    @Composable
    private fun btnDone() {
        // The click event carries no values, so what gets submitted depends on what the view model
        // has collected from the earlier edit events.
        ActionButton(
            text = activity.getString(R.string.button_done),
            onClick = { activity.viewModel.onUserAction(OnSubstituteDoneButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.contentPadding,
                    end = AppTheme.spacing.contentPadding,
                    bottom = AppTheme.spacing.contentPadding
                )
                .semantics { testTag = "done_btn" },
            enabled = state.substituteButtonEnabled
        )
    }
}
