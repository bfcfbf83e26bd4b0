/*
 * Orders postcode cards by ascending seqNumber through compareValues, so any null seqNumber sorts
 * before numbered cards.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState

class PostcodeSequencingViewModelMoveUnsequencedSeqNumberComparator :
    Comparator<PostcodeCardUiState> {
    override fun compare(a: PostcodeCardUiState, b: PostcodeCardUiState) = compareValues(
        a.seqNumber, b.seqNumber
    )
}
