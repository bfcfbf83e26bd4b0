/*
 * Orders strings in natural order; a null compares less than anything.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

class PostcodeSequencingViewModelCheckSequenceComparator2 : Comparator<String> {
    override fun compare(a: String?, b: String?): Int = compareValues(a, b)
}
