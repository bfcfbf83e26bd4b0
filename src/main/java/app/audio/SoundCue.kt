package app.audio

import app.config.ScanOutcome

/**
 * One cue of a scan's sound sequence: the sound of an [outcome], or a spoken [number] (a bucket).
 * A cue made with [playing] set also vibrates for [vibrationDuration] ms while it plays.
 */
data class SoundCue(
    val type: SoundCueType,
    val outcome: ScanOutcome? = null,
    val playing: Boolean = false,
    val index: Int = 0,
    val vibrationDuration: Long = 200L,
) {
    enum class SoundCueType {
        SOUND_TYPE,
        NUMBER
    }

    val number: Int get() = index

    fun shouldVibrate(): Boolean = playing
}
