/*
 * Maps each sound cue to a rank and compares the two ranks, so an ascending sort puts lower ranks
 * first. Cues that share a rank compare equal and keep their relative order under a stable sort.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import java.util.Comparator

import app.audio.SoundCue
import app.config.ScanOutcome

// Success sounds first, then priority sounds, then other sounds; numbers and FROZEN/CHILLED/COOL sounds last.
class SortSoundsComparator : Comparator<SoundCue> {
    override fun compare(o1: SoundCue, o2: SoundCue): Int {
        // Only SOUND_TYPE cues can rank 1 or 2, so a NUMBER cue with a SUCCESS outcome still ranks
        // 10, because the NUMBER test sits in the third branch.
        val o1Order = when {
            (o1.type == SoundCue.SoundCueType.SOUND_TYPE && o1.outcome == ScanOutcome.SUCCESS) -> 1
            (o1.type == SoundCue.SoundCueType.SOUND_TYPE && o1.outcome == ScanOutcome.PRIORITY) -> 2
            (o1.type == SoundCue.SoundCueType.SOUND_TYPE && o1.outcome == ScanOutcome.FROZEN)
                    || (o1.type == SoundCue.SoundCueType.SOUND_TYPE && o1.outcome == ScanOutcome.CHILLED)
                    || (o1.type == SoundCue.SoundCueType.SOUND_TYPE && o1.outcome == ScanOutcome.COOL)
                    || o1.type == SoundCue.SoundCueType.NUMBER -> 10
            else -> 3
        }

        // This block mirrors the ranking for o1 and must be edited together with it, or the
        // comparison stops being symmetric.
        val o2Order = when {
            (o2.type == SoundCue.SoundCueType.SOUND_TYPE && o2.outcome == ScanOutcome.SUCCESS) -> 1
            (o2.type == SoundCue.SoundCueType.SOUND_TYPE && o2.outcome == ScanOutcome.PRIORITY) -> 2
            (o2.type == SoundCue.SoundCueType.SOUND_TYPE && o2.outcome == ScanOutcome.FROZEN)
                    || (o2.type == SoundCue.SoundCueType.SOUND_TYPE && o2.outcome == ScanOutcome.CHILLED)
                    || (o2.type == SoundCue.SoundCueType.SOUND_TYPE && o2.outcome == ScanOutcome.COOL)
                    || o2.type == SoundCue.SoundCueType.NUMBER -> 10
            else -> 3
        }

        // For example, a SUCCESS cue (1) against a PRIORITY cue (2) gives a negative result, so
        // the success cue sorts first.
        return o1Order.compareTo(o2Order)
    }
}
