package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SequencedPostcode

/**
 * Compares two [SequencedPostcode] objects by their sequenceNumber properties
 * to sort lists of Postcodes in ascending order.
 */
internal class DistributePostcodesComparator : Comparator<SequencedPostcode> {
    /**
     * compareValues puts a null sequenceNumber first. Equal numbers return 0, so the sort decides
     * their order.
     */
    override fun compare(o1: SequencedPostcode, o2: SequencedPostcode): Int =
        compareValues(o1.sequenceNumber, o2.sequenceNumber)
}
