/*
 * Sorts postcode cards by the suggested position looked up in the given map. A postcode absent
 * from the map yields null, which compareValues puts ahead of indexed ones.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState

class SortWpByPostcodeSuggestionLambdaComparator(
    private val suggestedPostcodesIndex: Map<String, Int>
) : Comparator<PostcodeCardUiState> {

    override fun compare(a: PostcodeCardUiState, b: PostcodeCardUiState): Int {
        return compareValues(
            suggestedPostcodesIndex[a.postcode],
            suggestedPostcodesIndex[b.postcode],
        )
    }
}
