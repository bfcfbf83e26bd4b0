/*
 * Gives sound and vibration feedback for scan results: each ScanOutcome maps to a raw clip,
 * numbers are spoken digit by digit, and vibration goes through VibrationController. The player
 * field holds the single-sound player. The pending list holds the chained digit players of the
 * latest number, so the two can sound at once. Every player comes from createPlayer, which
 * prepares it synchronously and registers this object for completion and error callbacks.
 * reloadPreferences fills beepEnabled and vibrateEnabled at construction and after non-fatal
 * playback errors. close releases every player.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import app.config.ScanOutcome;
import logging.AppLogger;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.core.R;

public class BeepPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {
    private static final long[] VIBRATE_PATTERN = {400, 200, 400};
    /**
     * Indexed by digit value, so NUMBER_SOUNDS[7] is the clip for 7; only 0 to 9 are valid
     * indexes.
     */
    private static final Integer[] NUMBER_SOUNDS = {Integer.valueOf(R.raw.number0), Integer.valueOf(R.raw.number1), Integer.valueOf(R.raw.number2), Integer.valueOf(R.raw.number3), Integer.valueOf(R.raw.number4), Integer.valueOf(R.raw.number5), Integer.valueOf(R.raw.number6), Integer.valueOf(R.raw.number7), Integer.valueOf(R.raw.number8), Integer.valueOf(R.raw.number9)};

    private static final int SOUND_SUCCESS = R.raw.success;

    private static final int SOUND_CHILLED = R.raw.chilled;

    private static final int SOUND_FROZEN = R.raw.frozen;

    private static final int SOUND_COOL = R.raw.cool;
    private static final int SOUND_DUPLICATE = R.raw.duplicate;

    private static final int SOUND_NO_ORDER = R.raw.no_order;

    private static final int SOUND_EXTRA = R.raw.extra;

    private static final int SOUND_PRIORITY = R.raw.prior;
    private static final int SOUND_ERROR = R.raw.error;
    private final Activity activity;
    private boolean beepEnabled;
    /**
     * Digit players of the number last passed to playNumber, in digit order; an entry is null
     * where createPlayer failed.
     */
    private List pending;
    /**
     * Current single-sound player, or null when none is held; only releasePlayer releases it.
     */
    private MediaPlayer player;
    private final VibrationController vibrator;
    private boolean vibrateEnabled;

    /**
     * For a sound cue, the next cue is started from that sound's completion listener, so cues play
     * one after another; an index past the end ends the walk.
     */
    private void playFrom(final List list, final int index) {
        if (index >= list.size()) {
            return;
        }
        SoundCue soundCue = (SoundCue) list.get(index);
        if (soundCue.getType() == SoundCue.SoundCueType.SOUND_TYPE) {
            releasePlayer();
            MediaPlayer mediaPlayerCreatePlayer = createPlayer(this.activity, soundResource(soundCue.getOutcome()));
            this.player = mediaPlayerCreatePlayer;
            if (mediaPlayerCreatePlayer != null) {
                // Continue with the next cue once this one has finished.
                mediaPlayerCreatePlayer.setOnCompletionListener(mediaPlayer -> onSequenceItemCompleted(list, index, mediaPlayer));
                // The listener set above replaces the rewind listener that createPlayer installed.
                this.player.start();
            }
        } else if (soundCue.getType() == SoundCue.SoundCueType.NUMBER) {
            playNumber(soundCue.getNumber());
        }
        // Vibration starts together with the cue's sound, not after it, and uses the cue's own
        // duration.
        if (soundCue.shouldVibrate() && this.vibrator != null) {
            this.vibrator.vibrate(soundCue.getVibrationDuration());
        }
    }

    /**
     * On IOException the half-built player is released and null is returned, so every caller
     * checks for null before starting.
     */
    private MediaPlayer createPlayer(Context context, int resId) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The music stream, the same one reloadPreferences hands to the volume keys.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor assetFileDescriptorOpenRawResourceFd = context.getResources().openRawResourceFd(resId);
            try {
                mediaPlayer.setDataSource(assetFileDescriptorOpenRawResourceFd.getFileDescriptor(), assetFileDescriptorOpenRawResourceFd.getStartOffset(), assetFileDescriptorOpenRawResourceFd.getLength());
            } finally {
                // Closed right after setDataSource, even when that call throws.
                assetFileDescriptorOpenRawResourceFd.close();
            }
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException e) {
            AppLogger.log("IOException: " + e);
            mediaPlayer.release();
            return null;
        }
    }

    /**
     * Any outcome not listed here falls back to the error clip.
     */
    private int soundResource(ScanOutcome scanOutcome) {
        switch (scanOutcome) {
            case SUCCESS:
                return SOUND_SUCCESS;
            case DUPLICATE:
                return SOUND_DUPLICATE;
            case EXTRA:
                return SOUND_EXTRA;
            case PRIORITY:
                return SOUND_PRIORITY;
            case NO_ORDER:
                return SOUND_NO_ORDER;
            case CHILLED:
                return SOUND_CHILLED;
            case FROZEN:
                return SOUND_FROZEN;
            case COOL:
                return SOUND_COOL;
            default:
                return SOUND_ERROR;
        }
    }

    /**
     * Queued by playOrQueue: releases the finished player, ignoring the one passed in, and starts
     * a fresh player for the queued outcome.
     */
    private void playNextSound(ScanOutcome scanOutcome, MediaPlayer mediaPlayer) {
        releasePlayer();
        this.player = createPlayer(this.activity, soundResource(scanOutcome));
        MediaPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    /**
     * Stops without releasing, so the field keeps the player; the next playOrQueue sees it is not
     * playing and releases it.
     */
    private void stopPlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    private void onSequenceItemCompleted(List list, int index, MediaPlayer mediaPlayer) {
        releasePlayer();
        playFrom(list, index + 1);
    }

    /**
     * Each queued call replaces the completion listener, so only the latest request waits: with
     * SUCCESS playing, DUPLICATE then EXTRA leaves only EXTRA to play next.
     */
    private void playOrQueue(final ScanOutcome scanOutcome) {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Wait for the current sound to finish before playing the new one.
            this.player.setOnCompletionListener(completed -> playNextSound(scanOutcome, completed));
            return;
        }
        releasePlayer();
        this.player = createPlayer(this.activity, soundResource(scanOutcome));
        MediaPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    private void releasePlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.player = null;
        }
    }

    /**
     * Skips null entries left by failed createPlayer calls, then empties the list for the next
     * number.
     */
    private void releasePending() {
        for (Object item : this.pending) {
            if (item != null) {
                ((MediaPlayer) item).release();
            }
        }
        this.pending.clear();
    }

    // Beeping is only allowed while the ringer is in normal mode.
    private static boolean isBeepEnabled(SharedPreferences sharedPreferences, Context context) {
        // An absent preference counts as on; the ringer mode is read only here, so a later change
        // applies after the next reloadPreferences.
        boolean playBeep = sharedPreferences.getBoolean("preferences_play_beep", true);
        // A switched-off preference gives false whatever the ringer mode.
        return (!playBeep || ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) ? playBeep : false;
    }

    /**
     * Stops the clip after durationMs on the main thread: with 1500 a longer clip ends at 1.5 s.
     * The delayed stop acts on whichever player the field holds when it fires.
     */
    private void playSoundFor(ScanOutcome scanOutcome, long durationMs) {
        releasePlayer();
        this.player = createPlayer(this.activity, soundResource(scanOutcome));
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopPlayer(), durationMs);
    }

    /**
     * The lookbehind split cuts after every character, so 305 gives 3, 0, 5; the minus sign of a
     * negative number would make parseInt throw.
     */
    public synchronized void playNumber(int number) {
        if (this.beepEnabled) {
            // One player per digit, chained so the digits play back to back.
            String[] digitTexts = String.valueOf(number).split("(?<=.)");
            if (digitTexts.length != 0) {
                // Releasing earlier digit players stops a number still being spoken.
                releasePending();
                for (String digitText : digitTexts) {
                    int digit = Integer.parseInt(digitText);
                    AppLogger.log("add res: " + digit);
                    this.pending.add(createPlayer(this.activity, NUMBER_SOUNDS[digit].intValue()));
                }
                // Only neighbouring non-null players are linked, so a failed digit ends the chain:
                // for 305 with the 0 player null, only 3 is heard.
                for (int i = 0; i < this.pending.size() - 1; i++) {
                    if (this.pending.get(i) != null && this.pending.get(i + 1) != null) {
                        AppLogger.log("setNextMediaPlayer for " + i);
                        ((MediaPlayer) this.pending.get(i)).setNextMediaPlayer((MediaPlayer) this.pending.get(i + 1));
                    }
                }
                // Starting the first player runs the whole chain; if it is null, nothing plays.
                if (this.pending.get(0) != null) {
                    ((MediaPlayer) this.pending.get(0)).start();
                }
            }
        }
    }

    /**
     * An empty list plays nothing.
     */
    public void playSequence(List list) {
        playFrom(list, 0);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public synchronized void close() {
        releasePlayer();
        releasePending();
    }

    /**
     * Uses a 200 ms vibration, gated by the vibrate preference.
     */
    public void playSound(ScanOutcome scanOutcome) {
        playSoundAndVibrate(scanOutcome, 200L, this.vibrateEnabled);
    }

    /**
     * Sound obeys beepEnabled, while vibration obeys only the vibrate argument, whatever the
     * preference says.
     */
    public void playSoundAndVibrate(ScanOutcome scanOutcome, long vibrationMs, boolean vibrate) {
        if (this.beepEnabled) {
            playOrQueue(scanOutcome);
        }
        if (vibrate && this.vibrator != null) {
            this.vibrator.vibrate(vibrationMs);
        }
    }

    public synchronized void playWithDefaultVibration(ScanOutcome scanOutcome, long durationMs) {
        playSoundForWithVibration(scanOutcome, VIBRATE_PATTERN, this.vibrateEnabled, durationMs);
    }

    /**
     * Rewinds a finished player; players whose listener playFrom or playOrQueue replaced skip
     * this.
     */
    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }

    /**
     * Returning true marks the error handled, so the completion listener is not called for it.
     */
    @Override // android.media.MediaPlayer.OnErrorListener
    public synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            this.activity.finish();
        } else {
            releasePlayer();
            reloadPreferences();
        }
        return true;
    }

    /**
     * pending and player are set before reloadPreferences, which reads player; without a vibrator
     * service vibrator stays null, and every vibration path checks for that.
     */
    public BeepPlayer(Activity activity) {
        this.pending = new ArrayList();
        this.activity = activity;
        this.player = null;
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        this.vibrator = vibrator != null ? new VibrationController(vibrator) : null;
        reloadPreferences();
    }

    public synchronized void playSoundForWithVibration(ScanOutcome scanOutcome, long[] pattern, boolean vibrate, long durationMs) {
        if (this.beepEnabled) {
            playSoundFor(scanOutcome, durationMs);
        }
        if (vibrate && this.vibrator != null) {
            this.vibrator.vibratePattern(pattern);
        }
    }

    /**
     * Volume keys are pointed at the music stream only when beeping is on and no player is held.
     */
    public synchronized void reloadPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        this.beepEnabled = isBeepEnabled(defaultSharedPreferences, this.activity);
        this.vibrateEnabled = defaultSharedPreferences.getBoolean("preferences_vibrate", true);
        if (this.beepEnabled && this.player == null) {
            this.activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }
}
