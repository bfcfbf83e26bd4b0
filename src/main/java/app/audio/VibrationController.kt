package app.audio

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Vibrates the device for a scan cue: once for a duration, or in an on/off pattern. */
class VibrationController(private val vibrator: Vibrator) {
    fun vibrate(durationMs: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") vibrator.vibrate(durationMs)
        }
    }

    /** The pattern starts with a pause and alternates pause and vibration lengths; it plays once. */
    fun vibratePattern(pattern: LongArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION") vibrator.vibrate(pattern, -1)
        }
    }
}
