/*
 * Orders postcode cards by each postcode's position in the suggestion index. Postcodes missing
 * from the map look up null and sort first.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState

class SortWpByPostcodeSuggestionComparator(
    private val suggestedPostcodesIndex: Map<String, Int>
) : Comparator<PostcodeCardUiState> {
    override fun compare(a: PostcodeCardUiState, b: PostcodeCardUiState): Int {
        return compareValues(suggestedPostcodesIndex[a.postcode], suggestedPostcodesIndex[b.postcode])

    }
}
