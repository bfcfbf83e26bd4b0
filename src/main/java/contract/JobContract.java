/*
 * Declares job and waypoint operations: lookups, failure reason updates for one job, for one job
 * with a parcel, or for several jobs, and loading parent or child failure reasons. Most methods
 * return void. hasRpuJob, getPhoneNumber and getJobsByIdsBlocking hand back their answer directly.
 */
package contract;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;

public interface JobContract {

    boolean hasRpuJob(long waypointId);

    void getWaypointById(long waypointId);

    String getPhoneNumber(Waypoint waypoint);

    void getJobById(long jobId);

    void getJobWaypointById(long jobId);

    /**
     * The only list-returning call; by its name the caller waits for the jobs rather than getting
     * them later.
     */
    List<Job> getJobsByIdsBlocking(long[] jobIds);

    void updateJobFailureReason(long jobId, String failureReason, long failureReasonId);

    void updateJobFailureReason(long jobId, String failureReason, long failureReasonId, Parcel parcel);

    void updateJobsFailureReason(List<Long> jobIds, String description, long failureReasonId);

    void getFailureReasons(boolean isGuidedFlowOn);

    void getChildrenFailureReasons(long parentId);
}
