/*
 * Declares the scan screen's own methods and gives every JobView method a default that passes its
 * arguments on to one of them, so an implementing screen writes only the methods declared here.
 * Most of these defaults reuse a JobView parameter for a different meaning, such as a count played
 * as digits or an int used as a string resource. Exactly two JobView methods, onJobRefresh and
 * setJobsVisible, are left as no-ops.
 */
package contracts;

import java.util.List;

import app.audio.SoundCue;
import app.config.ScanOutcome;
import views.JobView;
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

/**
 * The van-inbound and drop-off scan screen (ScanActivity). ScanPresenterImpl drives a JobView;
 * each JobView call lands here on the screen's own method.
 */
public interface ScanView extends JobView {
    /**
     * Receives the scan text passed to showJobTitle.
     */
    void showSetAsideDialog(String scan);

    void showLoadingView();

    void hideLoadingView();

    void showUnknownParcelDialog();

    void setWaypointPhotos(List<WaypointPhoto> waypointPhotos);

    /**
     * The duration comes from showJobItem's elapsedTime argument.
     */
    void playSoundAndVibrate(ScanOutcome soundType, long vibrationDuration);

    /**
     * Reached through showJobMessage, whose bundleId argument arrives here as the string resource.
     */
    void showScanToast(String scan, int stringResource);

    /**
     * Reached through showJobRange: its start index becomes the distribution point id and its end
     * index the string resource.
     */
    void showDistributionPointToast(int distributionPointId, int stringRes);

    void playSound(ScanOutcome soundType);

    void onScanDataLoaded();

    void onSubmitScanFailed();

    /**
     * Receives showJobBadge's remaining count as its only argument.
     */
    void onUnableToVanInbound(int substitute);

    void onSubmitScanSuccess();

    void onNonHubParcelRemoved();

    /**
     * Receives the count given to showJobCount.
     */
    void beepDigits(int digits);

    void hideLoadingOverlay();

    void showLoadingOverlay();

    void onNonHubParcelScanned();

    /**
     * Reached through showJobs with a raw list, so every element must really be a SoundCue or
     * reading it here throws ClassCastException.
     */
    void playSounds(List<SoundCue> sounds);

    void showMessageDialog(int messageResId);

    /**
     * The count is not displayed; it is sounded out through beepDigits.
     */
    @Override
    default void showJobCount(int totalItem) {
        beepDigits(totalItem);
    }

    /**
     * elapsedTime is used as the vibration length.
     */
    @Override
    default void showJobItem(ScanOutcome outcome, long elapsedTime) {
        playSoundAndVibrate(outcome, elapsedTime);
    }

    /**
     * An empty job list opens the unknown parcel dialog.
     */
    @Override
    default void showJobEmpty() {
        showUnknownParcelDialog();
    }

    /** Only the scan before delivery finishes by itself; this screen ends through its dialogs. */
    @Override
    default void onJobRefresh() {
    }

    /**
     * The raw List goes through unchecked into the List<SoundCue> parameter.
     */
    @Override
    default void showJobs(List jobsList) {
        playSounds(jobsList);
    }

    /**
     * Hiding the jobs is treated as a successful submit.
     */
    @Override
    default void hideJobs() {
        onSubmitScanSuccess();
    }

    /**
     * The two ints are handed over unchanged as the distribution point id and the toast's string
     * resource.
     */
    @Override
    default void showJobRange(int startIndex, int endIndex) {
        showDistributionPointToast(startIndex, endIndex);
    }

    /**
     * Start and stop map to the loading view, while showJobProgress and hideJobProgress below map
     * to the overlay.
     */
    @Override
    default void onJobStarted() {
        showLoadingView();
    }

    @Override
    default void onJobStopped() {
        hideLoadingView();
    }

    @Override
    default void showJobProgress() {
        showLoadingOverlay();
    }

    @Override
    default void hideJobProgress() {
        hideLoadingOverlay();
    }

    /** The parcel-not-in-waypoint dialog belongs to the scan before delivery, not to this screen. */
    @Override
    default void setJobsVisible(boolean show, List list) {
    }

    /**
     * As in showJobs, the raw list must hold only WaypointPhoto elements.
     */
    @Override
    default void showJobItems(List items) {
        setWaypointPhotos(items);
    }

    /**
     * bundleOrder is used directly as the message's string resource id.
     */
    @Override
    default void showJobStep(int bundleOrder) {
        showMessageDialog(bundleOrder);
    }

    /**
     * A finished job is treated as a failed submit.
     */
    @Override
    default void onJobFinished() {
        onSubmitScanFailed();
    }

    /**
     * The remaining count becomes the substitute argument.
     */
    @Override
    default void showJobBadge(int remainingCount) {
        onUnableToVanInbound(remainingCount);
    }

    /**
     * A retry is reported to the screen as loaded scan data.
     */
    @Override
    default void onJobRetry() {
        onScanDataLoaded();
    }

    @Override
    default void showJobMessage(String message, int bundleId) {
        showScanToast(message, bundleId);
    }

    /**
     * Clearing the jobs is reported as a scanned non-hub parcel.
     */
    @Override
    default void clearJobs() {
        onNonHubParcelScanned();
    }

    @Override
    default void showJobDetail(ScanOutcome outcome) {
        playSound(outcome);
    }

    /**
     * Selecting a job is reported as a removed non-hub parcel.
     */
    @Override
    default void onJobSelected() {
        onNonHubParcelRemoved();
    }

    @Override
    default void showJobTitle(String returnText) {
        showSetAsideDialog(returnText);
    }
}
