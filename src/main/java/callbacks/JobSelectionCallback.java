package callbacks;

import weldadex.swiftninja.core.mvvm.domain.model.Job;

/**
 * Told by DeliverySettingsAdapter of each tap on a job's success or fail toggle and of the choice
 * that the tap leaves.
 */
public interface JobSelectionCallback {
    void onSelectionClicked();

    void onJobSelectionCleared(Job job);

    void onJobMarkedSuccess(Job job);

    void onJobMarkedFail(Job job);
}
