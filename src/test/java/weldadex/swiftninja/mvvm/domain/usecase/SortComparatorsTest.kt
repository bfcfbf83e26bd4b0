/*
 * Each test sorts a shuffled list with one of the app's comparators and compares it with the whole
 * expected order. Sound cues go SUCCESS, PRIORITY, DUPLICATE, then the NUMBER cue, with FROZEN
 * last. Tags put CANCELLED, RISK and RESCHEDULED ahead of RTS, PRIOR and COD.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import app.audio.SoundCue
import app.audio.SoundCue.SoundCueType
import app.config.ScanOutcome
import app.progress.JobTag2
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order in which a scan's cues play and a card's tags show. */
class SortComparatorsTest {

    @Test
    fun successPlaysFirstThenPriorityAndBucketNumberAndColdChainLast() {
        val bucket = SoundCue(type = SoundCueType.NUMBER, index = 4)
        val frozen = SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.FROZEN, playing = true)
        val duplicate = SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.DUPLICATE)
        val prior = SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.PRIORITY, playing = true)
        val success = SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.SUCCESS)

        // Success sorts first even though only the prior and frozen cues are marked playing.
        assertEquals(
            listOf(success, prior, duplicate, bucket, frozen),
            listOf(bucket, frozen, duplicate, prior, success).sortedWith(SortSoundsComparator())
        )
    }

    @Test
    fun jobStateTagsComeBeforeTheOthers() {
        // The input starts with the other tags, so a comparator that kept the input order would
        // fail here.
        assertEquals(
            listOf(JobTag2.CANCELLED, JobTag2.RISK, JobTag2.RESCHEDULED, JobTag2.RTS, JobTag2.PRIOR, JobTag2.COD),
            listOf(JobTag2.PRIOR, JobTag2.RTS, JobTag2.COD, JobTag2.RESCHEDULED, JobTag2.RISK, JobTag2.CANCELLED)
                .sortedWith(SortTagsComparator())
        )
    }
}
