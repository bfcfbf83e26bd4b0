/*
 * Renders the unsequenced-postcodes tab of a postcode sequencing screen with Jetpack Compose: an
 * optional search bar, a select-all row and a scrolling list of postcode cards, with a faded
 * bottom overlay that holds a floating filter button and a move button, plus three modal sheets.
 * The composables take no screen state of their own apart from one filter draft. They read
 * PostalCodeSequencingActivityUiState and report every tap, text change and sheet visibility
 * change as a PostcodeSequencingEvent.UserAction through the optional onUserAction callback, so
 * the screen only changes when the caller supplies a new state. The floating button expands the
 * action sheet, whose sort and filter entries expand the other two sheets, and applying a filter
 * or picking a sort also hides the action sheet.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.theme.ThemeDefaults

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.PostcodeCard
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SearchBar
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SelectAllPostcodeButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeSequencingFilterOption
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeUnSequencingFilterAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeUnSequencingSortOption
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.Dot

import app.ui.button.ActionButton

import app.bottomsheet.ModalSheet

/**
 * Full-width button that moves the selected unsequenced postcodes to the sequenced list by sending
 * MoveUnsequencedToSequenced. When onUserAction is null the click sends nothing.
 */
@Composable
private fun MainButton(
    state: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .padding(ThemeDefaults.spacing.screenPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Enabled only while numOfSelectedUnsequencedPostcodes is above zero: with 0 selected it
        // is disabled, and with 3 selected a tap sends the move event.
        ActionButton(
            text = stringResource(id = R.string.edit_sequence_move_to_sequence),
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.MoveUnsequencedToSequenced)
            },
            enabled = state.numOfSelectedUnsequencedPostcodes > 0,
        )
    }
}

/**
 * Circular 50dp floating button with a dot drawn over its top-right corner while the unsequenced
 * filter reports an active filter. The outer Box wraps to the button's size, and the dot is
 * declared after the button so it draws on top.
 */
@Composable
private fun PageFloatingButton(
    onClick: () -> Unit,
    state: PostalCodeSequencingActivityUiState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            FloatingActionButton(
                modifier = Modifier
                    .semantics {
                        // The tag lets UI tests find this button.
                        testTag = "to_sequence_action_button"
                    }
                    .size(50.dp),
                onClick = onClick,
                shape = CircleShape,
                backgroundColor = ThemeDefaults.colors.primary,
                content = ComposableSingletonsUnsequencedPostcodesContent.filterActionIcon
            )

            // Marks the button while a filter is applied
            if (state.postcodeUnSequencedFilter.isHasActiveFilter) {
                // The 2dp top and end padding pulls the dot just inside the button's top-right
                // corner instead of sitting on the edge.
                Box(
                    modifier = Modifier.padding(start = 0.dp, top =  2.dp, end = 2.dp, bottom = 0.dp),
                    contentAlignment = Alignment.TopStart
                ){
                    Dot()
                }
            }
        }
    }
}

/**
 * Sheet listing the actions for the unsequenced list: sort, filter, barcode scan and search. Its
 * visibility comes from postcodeUnsequencedFilterActionVisible, and any change ModalSheet reports,
 * such as a dismiss, goes back as SetFilterActionBottomSheetVisibleForUnsequenced, so the UI state
 * stays the single source of visibility. The sort and filter entries expand their own sheets
 * without hiding this one. The barcode entry sends ScanBarcodeClick(false).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PostcodeUnSequencingFilterActionBottomSheet(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
) {
    ModalSheet(
        title = stringResource(R.string.filter_sequence_select_action),
        sheetValue = uiState.postcodeUnsequencedFilterActionVisible,
        onValueChange = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced(it))
        }
    ) {
        // Search toggles the search page to the opposite of isSearchPageActive (true becomes
        // false, which removes the search bar from UnsequencedPostcodesContent) and then asks for
        // this sheet to be hidden.
        PostcodeUnSequencingFilterAction(
            uiState = uiState.postcodeUnSequencedFilter,
            onSortClick = {
                onUserAction?.invoke(
                    PostcodeSequencingEvent.UserAction.SetSortOptionBottomSheetVisible(
                        ModalBottomSheetValue.Expanded
                    )
                )
            },
            onFilterClick = {
                onUserAction?.invoke(
                    PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisibleForUnsequenced(
                        ModalBottomSheetValue.Expanded
                    )
                )
            },
            onBarcodeClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ScanBarcodeClick(false))
            },
            onSearchClick = {
                if (uiState.unsequencedPostcodesSearch.isSearchPageActive)
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetSearchPageVisibleUnsequenced(false))
                else
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetSearchPageVisibleUnsequenced(true))

                onUserAction?.invoke(
                    PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced(
                        ModalBottomSheetValue.Hidden
                    )
                )
            }
        )
    }
}

/**
 * Sheet for choosing filter tags. Visibility is read from postcodeUnsequencedFilterOptionVisible
 * and reported back the same way as in the action sheet.
 */
@Composable
fun PostcodeUnSequencingFilterOptionBottomSheet(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
) {
    ModalSheet(
        title = stringResource(R.string.filter_by),
        sheetValue = uiState.postcodeUnsequencedFilterOptionVisible,
        onValueChange = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisibleForUnsequenced(it))
        }
    ) {
        // Local copy of the filter, only applied when done is clicked
        val filterState = remember { mutableStateOf(uiState.postcodeUnSequencedFilter) }

        // remember has no key, so filterState is copied from uiState when the content first enters
        // composition and then kept across recompositions. Tag edits stay in this copy until
        // apply. Apply then sends only selectedTags, hides this sheet and then hides the action
        // sheet, so both close together.
        PostcodeSequencingFilterOption(
            uiState = filterState,
            onApply = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.UpdateFilterForUnsequenced(filterState.value.selectedTags))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisibleForUnsequenced(ModalBottomSheetValue.Hidden))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced(ModalBottomSheetValue.Hidden))
            }
        )
    }
}

/**
 * Sheet for choosing the sort order. It is shown from postcodeUnsequencedSortOptionVisible, and
 * changes are reported as SetSortOptionBottomSheetVisible.
 */
@Composable
fun PostcodeUnSequencingSortOptionBottomSheet(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
) {
    ModalSheet(
        title = stringResource(R.string.sort_by),
        sheetValue = uiState.postcodeUnsequencedSortOptionVisible,
        onValueChange = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetSortOptionBottomSheetVisible(it))
        }
    ) {
        // Picking an option sends SortUnsequencedPostcodes with the chosen value, then asks for
        // the action sheet to be hidden. This sheet's own visibility is left to ModalSheet and the
        // caller.
        PostcodeUnSequencingSortOption(
            uiState = uiState.postcodeUnSequencedFilter,
            onItemSelected = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SortUnsequencedPostcodes(it))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced(ModalBottomSheetValue.Hidden))
            }
        )
    }
}

/**
 * Entry point for the tab. The outer Box stacks its children: the list column first, then the
 * bottom overlay drawn over it, and the three sheets last so they draw above both.
 */
@Composable
fun UnsequencedPostcodesContent(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null,
) {
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .background(ThemeDefaults.colors.background)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed gap at the top of the tab, sized by the theme's spacerHeight.
            Spacer(modifier = Modifier
                .height(ThemeDefaults.spacing.spacerHeight)
            )

            // The search bar appears only while the search page is active. Its text comes from the
            // state, so each keystroke goes out as SetSearchQueryUnsequenced and shows only after
            // the caller updates searchQuery. The clear icon sends ClearSearchUnsequenced.
            if (uiState.unsequencedPostcodesSearch.isSearchPageActive) {
                Box(
                    modifier = Modifier
                        .padding(
                            vertical = 0.dp,
                            horizontal = ThemeDefaults.spacing.screenPadding
                        )
                        .padding(
                            top = ThemeDefaults.spacing.searchTopPadding,
                            bottom = ThemeDefaults.spacing.searchBottomPadding
                        )
                        .background(color = ThemeDefaults.colors.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The IME search key sends no event, because each query change has already
                    // been sent through onTextChange.
                    SearchBar(
                        text = uiState.unsequencedPostcodesSearch.searchQuery,
                        onTextChange = {
                            onUserAction?.invoke(
                                PostcodeSequencingEvent.UserAction.SetSearchQueryUnsequenced(
                                query = it
                            ))
                        },
                        onTextCleared = {
                            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ClearSearchUnsequenced)
                        },
                        placeHolder = "",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Search
                        ),
                        keyboardActions = KeyboardActions(onSearch = { })
                    )
                }
            }

            // Shows the selected count against getTotalFilteredPostcode, for example 2 of 10 when
            // a filter leaves ten postcodes and two are selected. Select-all and clear only send
            // events; the counts change once the caller updates the state.
            SelectAllPostcodeButton(
                count = uiState.numOfSelectedUnsequencedPostcodes,
                total = uiState.getTotalFilteredPostcode(),
                showDivider = false,
                onSelectAll = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SelectAllUnsequencedPostcodes)
                },
                onClear = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ClearUnsequencedPostcodeSelection)
                }
            )

            // A plain Column with verticalScroll composes every filtered card at once rather than
            // lazily, so the cost grows with the length of getFilteredUnsequencedPostcodesUiState.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each card is drawn as unsequenced, and a tap sends UnsequencedPostcodeCardTap
                // carrying that card's own state object.
                uiState.getFilteredUnsequencedPostcodesUiState.map { postcodeCardUiState ->
                    PostcodeCard(
                        state = postcodeCardUiState,
                        numOfSelectedSequencedPostcodes = uiState.numOfSelectedSequencedPostcodes,
                        isSequenced = false,
                        onClick = {
                            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.UnsequencedPostcodeCardTap(postcodeCardUiState))
                        }
                    )
                }

                // 100dp of empty space after the last card, so it can be scrolled up from under
                // the faded overlay and the buttons.
                Spacer(Modifier.height(100.dp))
            }
        }

        // Bottom overlay aligned to the bottom centre. The gradient box is declared first, so the
        // buttons draw over it.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // Fades the list out behind the bottom buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                ThemeDefaults.colors.background
                            ),
                            startY = 0f,
                            endY = 300f,
                        )
                    )
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Arrangement.End puts the floating button at the right, held off the screen edge
                // by screenPadding and sitting above the move button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                ) {
                    Box(
                        modifier = Modifier.padding(
                            top = 0.dp,
                            bottom = 0.dp,
                            start = 0.dp,
                            end = ThemeDefaults.spacing.screenPadding
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Tapping the floating button asks for the action sheet to be expanded.
                        PageFloatingButton(
                            onClick = {
                                onUserAction?.invoke(
                                    PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisibleForUnsequenced(
                                        ModalBottomSheetValue.Expanded
                                    )
                                )
                            },
                            state = uiState
                        )
                    }
                }

                // MainButton receives the same callback, so its move event goes to the same
                // handler as the rest of the tab.
                MainButton(
                    state = uiState,
                    onUserAction = onUserAction,
                )
            }
        }

        // All three sheets are always composed here, and each reads its own visibility value from
        // uiState, so only the sheets the state marks as shown appear.
        PostcodeUnSequencingFilterActionBottomSheet(uiState = uiState, onUserAction = onUserAction)
        PostcodeUnSequencingFilterOptionBottomSheet(uiState = uiState, onUserAction = onUserAction)
        PostcodeUnSequencingSortOptionBottomSheet(uiState = uiState, onUserAction = onUserAction)
    }
}
