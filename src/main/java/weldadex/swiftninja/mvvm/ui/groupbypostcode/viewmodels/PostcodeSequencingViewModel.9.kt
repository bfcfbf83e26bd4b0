package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequenceAppBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import flow.MutableStateFlowScope
import flow.StateFlowScope

class PostcodeSequencingViewModel : ViewModel() {

    private val _uiState = MutableStateFlowScope(PostalCodeSequencingActivityUiState())
    val uiState: StateFlowScope = _uiState.asStateFlowScope()

    // Restores the postcode lists from the snapshot taken before the last change.
    private fun undoLastOperation() {
        // Each snapshot list is copied with toList, so the restored lists are new list objects
        // separate from the snapshot ones.
        _uiState.value = uiState.value.copy(
            sequencedPostcodesUiState = uiState.value.tempSequencedPostcodesUiState.toList(),
            unsequencedPostcodesUiState = uiState.value.tempUnsequencedPostcodesUiState.toList(),
            filteredSequencedPostcodesUiState = uiState.value.tempFilteredSequencedPostcodesUiState.toList(),
            filteredUnsequencedPostcodesUiState = uiState.value.tempFilteredUnsequencedPostcodesUiState.toList()
        )
        closeToast()
        updateView()
    }

    private fun unsequencedPostcodeCardTap(postcodeCardUiState: PostcodeCardUiState) {
        // A tap toggles the card. Selecting appends it after the current last sequence number.
        val unsequencedPostcodesUiState = if (!postcodeCardUiState.selected) {
            uiState.value.unsequencedPostcodesUiState.map {
                if (it.uniqueId == postcodeCardUiState.uniqueId) {
                    it.copy(
                        selected = true,
                        seqNumber = getLastSeqNumber()
                    )
                } else {
                    it
                }
            }
        } else {
            // Deselecting a card closes the gap it leaves in the sequence.
            val currentSeqNumber = postcodeCardUiState.seqNumber
            uiState.value.unsequencedPostcodesUiState.map {
                if (it.uniqueId != postcodeCardUiState.uniqueId) {
                    // A null sequence number counts as 0, so unselected cards are never shifted.
                    // Deselecting 2 from 1, 2, 3 turns 3 into 2, so numbering stays gapless.
                    if ((it.seqNumber ?: 0) > (currentSeqNumber ?: 0)) {
                        var newSeqNumber = it.seqNumber ?: 0
                        newSeqNumber--
                        it.copy(
                            seqNumber = newSeqNumber
                        )
                    } else {
                        it
                    }
                } else {
                    it.copy(
                        seqNumber = null,
                        selected = false
                    )
                }
            }
        }

        _uiState.value = uiState.value.copy(
            unsequencedPostcodesUiState = unsequencedPostcodesUiState
        )

        // Must run after the list is stored, since the counts are read back from the state.
        updateNumOfSelectedPostcodes()
        // Only the unsequenced filtered list is synced, because a tap changes only the unsequenced
        // full list.
        updateFilteredPostcodeSelection(false)
    }

    /**
     * The filter is active only while at least one tag is selected; an empty tag list turns it
     * off.
     */
    private fun updateActiveFilterStatus() {
        _uiState.value = uiState.value.copy(
            postcodeSequencedFilter = uiState.value.postcodeSequencedFilter.copy(
                isFilterActive = uiState.value.postcodeSequencedFilter.selectedTags.isNotEmpty()
            ),
        )
    }

    private fun updateActiveFilterStatusForUnsequenced() {
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = uiState.value.postcodeUnSequencedFilter.copy(
                isFilterActive = uiState.value.postcodeUnSequencedFilter.selectedTags.isNotEmpty()
            ),
        )
    }

    private fun updateAndShowSequenceChangedToast(
        numOfPostcodes: Int,
        type: PostcodeToastType,
        showToast: Boolean = true
    ) {
        // With showToast false, the type and count are stored for a later toast without showing
        // one now.
        _uiState.value = uiState.value.copy(
            sequenceChangedType = type,
            numberOfRemovedPostcode = numOfPostcodes,
        )
        if (showToast) {
            showSequenceChangedToast()
        }
    }


    private fun updateFilter(selectedTags: List<JobTag>? = null) {
        // A null argument keeps the current tags. The filter state is rebuilt rather than copied,
        // so isFilterActive is recomputed straight after.
        _uiState.value = uiState.value.copy(
            postcodeSequencedFilter = PostcodeSequencingFilterUiState(
                selectedTags = selectedTags ?: uiState.value.postcodeSequencedFilter.selectedTags
            )
        )
        updateActiveFilterStatus()
        updateView()
    }

    private fun updateFilterForUnsequenced(selectedTags: List<JobTag>? = null) {
        // A null argument keeps the current tags. The filter state is rebuilt rather than copied,
        // so isFilterActive is recomputed straight after.
        _uiState.value = uiState.value.copy(
            postcodeUnSequencedFilter = PostcodeSequencingFilterUiState(
                selectedTags = selectedTags
                    ?: uiState.value.postcodeUnSequencedFilter.selectedTags
            )
        )
        updateActiveFilterStatusForUnsequenced()
        updateViewForUnsequenced()
    }


    // Mirrors selection and sequence numbers from the full lists into the filtered ones.
    private fun updateFilteredPostcodeSelection(sequenced: Boolean = true) {
        if (sequenced) {
            _uiState.value = uiState.value.copy(
                filteredSequencedPostcodesUiState = uiState.value.filteredSequencedPostcodesUiState.map { filter ->
                    val selected =
                        uiState.value.sequencedPostcodesUiState.any { it.uniqueId == filter.uniqueId && it.selected }
                    // The first full-list entry with the same uniqueId wins. If none matches, the
                    // filtered card ends up unselected with a null number.
                    val seqPostCode =
                        uiState.value.sequencedPostcodesUiState.firstOrNull { it.uniqueId == filter.uniqueId }
                    filter.copy(selected = selected, seqNumber = seqPostCode?.seqNumber)
                },
            )
        } else {
            _uiState.value = uiState.value.copy(
                filteredUnsequencedPostcodesUiState = uiState.value.filteredUnsequencedPostcodesUiState.map { filter ->
                    val selected =
                        uiState.value.unsequencedPostcodesUiState.any { it.uniqueId == filter.uniqueId && it.selected }
                    val seqPostCode =
                        uiState.value.unsequencedPostcodesUiState.firstOrNull { it.uniqueId == filter.uniqueId }
                    filter.copy(selected = selected, seqNumber = seqPostCode?.seqNumber)
                },
            )
        }
    }

    private fun updateNumOfSelectedPostcodes() {
        _uiState.value = uiState.value.copy(
            numOfSelectedSequencedPostcodes = uiState.value.sequencedPostcodesUiState.count { it.selected },
            numOfSelectedUnsequencedPostcodes = uiState.value.unsequencedPostcodesUiState.count { it.selected },
        )
    }

    private fun updatePostcodeCounter() {
        _uiState.value = uiState.value.copy(
            appBarUiState = uiState.value.appBarUiState.copy(
                sequencedCount = uiState.value.sequencedPostcodesUiState.size,
                allCount = uiState.value.sequencedPostcodesUiState.size + uiState.value.unsequencedPostcodesUiState.size
            ),
        )
    }

    private fun updateSearchPageVisibility(visible: Boolean) {
        _uiState.value =
            uiState.value.copy(sequencedPostcodesSearch = uiState.value.sequencedPostcodesSearch.copy(
                isSearchPageVisible = visible
            )
            )
    }

    private fun updateSearchPageVisibilityUnsequenced(visible: Boolean) {
        _uiState.value =
            uiState.value.copy(
                unsequencedPostcodesSearch = uiState.value.unsequencedPostcodesSearch.copy(
                    isSearchPageVisible = visible
                )
            )
    }

    // Renumbers the sequenced cards from 1, skipping header cards.
    private fun updateSequenceNumber() {
        // Header cards keep their own number and don't advance the counter. For [header, A, B,
        // header, C] this gives A=1, B=2, C=3.
        var counter = 0
        val sequencedPostcodesUiState = uiState.value.sequencedPostcodesUiState.toMutableList()
            .map {
                if (!it.isHeaderCard) {
                    counter++
                    it.copy(seqNumber = counter)
                } else {
                    it
                }
            }.toMutableList()
        _uiState.value = uiState.value.copy(sequencedPostcodesUiState = sequencedPostcodesUiState)
    }
}
