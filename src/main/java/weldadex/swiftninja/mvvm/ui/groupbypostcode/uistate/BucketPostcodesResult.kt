package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class BucketPostcodesResult(
    val buckets: List<BucketPostcodesData>
) {

    data class BucketPostcodesData(
        val bucketNumber: Int,
        val postcodes: List<SequencedPostcode>
    ) {
        /**
         * Example: for a bucket holding 3, 5 and 7, any sequence from 3 to 8 fits, even the gaps;
         * 2 and 9 do not. 0 fits only when the smallest sequence is exactly 1.
         */
        fun isPostcodeShouldAddedToThisBucket(newPostcode: SequencedPostcode): Boolean {

            // an empty bucket spans the whole Int range and accepts any sequence
            val allSequences = postcodes.map { it.sequenceNumber }
            val largestSeq = allSequences.maxOrNull() ?: Int.MAX_VALUE
            val smallestSeq = allSequences.minOrNull() ?: Int.MIN_VALUE
            val insertedSeqNumber = newPostcode.sequenceNumber

            // edge case for vendors numbering from 0
            if (newPostcode.sequenceNumber == 0 && (smallestSeq == 1)) return true

            // exclude the sequence if it does not fit within the bucket range,
            // unless it is the edge case where the sequence number is exactly one higher than the largest sequence number.
            if (smallestSeq <= insertedSeqNumber && insertedSeqNumber <= largestSeq || newPostcode.sequenceNumber == (largestSeq + 1)) {
                return true
            }
            return false
        }
    }
}
