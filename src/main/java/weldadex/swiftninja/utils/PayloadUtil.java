package weldadex.swiftninja.utils;

import android.content.SharedPreferences;

import io.objectbox.BoxStore;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import logging.AppLogger;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod;
import weldadex.swiftninja.core.mvvm.domain.model.Pod;
import weldadex.swiftninja.core.mvvm.domain.model.PodJob;
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;
import weldadex.swiftninja.core.mvvm.domain.model.defaultObject.DefaultValues;
import weldadex.swiftninja.core.mvvm.utils.JobUtil;
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.DateTimeExtKt;
import weldadex.swiftninja.core.utils.PayloadExt;
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil;

import tracing.PerformanceTracer;

import app.config.DeliveryFlowFlag;
import weldadex.swiftninja.core.mvvm.enums.JobStatus;
import app.config.AppointmentType;
import app.config.SyncStatus;

/**
 * This class is used extensively to add data into the local database
 *
 */
public class PayloadUtil {

    /**
     * Constructs a POD object to be stored in the local DB
     *
     * @param waypoint waypoint for which this POD is created
     * @param name name of the receiver of the waypoint
     * @param signatureImage signature image for POD confirmation
     * @param contact contact number of receiver
     * @param relationship relationship of receiver with the waypoint
     * @param comments comments created by driver
     * @param pickupQuantity pickup quantity
     * @param deliveredQuantity delivered quantity
     * @param latitude last known latitude of driver
     * @param longitude last known longitude of driver
     * @param jobSuccess map indicating the success status of jobs by jobId
     *                      null if job cannot be differentiated
     * @param successParcels list of parcels with status of SUCCESS
     * @param failParcels list of parcels with status of FAIL
     * @param rescheduleDate reschedule date, not null if reschedule selected
     * @param timeWindow Int indicating the id of selected reschedule window
     * @param hiddenLocation String containing driver's hidden location
     * @param confirmationCode String confirmation code entered by driver.
     * @param routeId route id of the waypoint for reference
     * @return POD object that is to be stored
     */
    public static Pod constructPodBody(Waypoint waypoint, String name,
            String signatureImage, String contact, String relationship, String comments,
            int pickupQuantity, int deliveredQuantity,
            double latitude, double longitude, Map<Long, Boolean> jobSuccess,
            List<Parcel> successParcels, List<Parcel> failParcels, String rescheduleDate, Integer timeWindow,
            String hiddenLocation, String confirmationCode,  Long routeId) {
        // Passing null leaves the pod's cancelled tracking ids at their default.
        return constructPodBody(waypoint, name, signatureImage, contact, relationship, comments,
                pickupQuantity, deliveredQuantity, latitude, longitude, jobSuccess,
                successParcels, failParcels, rescheduleDate, timeWindow, hiddenLocation, confirmationCode,
                routeId, null);
    }

    /**
     * Constructs a POD object to be stored in the local DB with cancelled tracking IDs
     *
     * @param waypoint waypoint for which this POD is created
     * @param name name of the receiver of the waypoint
     * @param signatureImage signature image for POD confirmation
     * @param contact contact number of receiver
     * @param relationship relationship of receiver with the waypoint
     * @param comments comments created by driver
     * @param pickupQuantity pickup quantity
     * @param deliveredQuantity delivered quantity
     * @param latitude last known latitude of driver
     * @param longitude last known longitude of driver
     * @param jobSuccess map indicating the success status of jobs by jobId
     *                      null if job cannot be differentiated
     * @param successParcels list of parcels with status of SUCCESS
     * @param failParcels list of parcels with status of FAIL
     * @param rescheduleDate reschedule date, not null if reschedule selected
     * @param timeWindow Int indicating the id of selected reschedule window
     * @param hiddenLocation String containing driver's hidden location
     * @param confirmationCode String confirmation code entered by driver.
     * @param routeId route id of the waypoint for reference
     * @param cancelledTrackingIds list of tracking IDs that were cancelled/removed from the waypoint
     * @return POD object that is to be stored
     */
    public static Pod constructPodBody(Waypoint waypoint, String name,
            String signatureImage, String contact, String relationship, String comments,
            int pickupQuantity, int deliveredQuantity,
            double latitude, double longitude, Map<Long, Boolean> jobSuccess,
            List<Parcel> successParcels, List<Parcel> failParcels, String rescheduleDate, Integer timeWindow,
            String hiddenLocation, String confirmationCode,  Long routeId, List<String> cancelledTrackingIds) {

        // The trace is stopped after the catch, so it is closed even when the transaction fails.
        Trace constructPodBodyTrace = PerformanceTracer.startTrace("constructPodBody");

        // This runs before any job field is copied below, so whatever it changes on the waypoint's
        // jobs reaches the pod jobs.
        PayloadExt.INSTANCE.setJobFailureReasonIfAllFailed(waypoint, failParcels, successParcels);

        final NVRoomDatabase roomDatabase = NVRoomDatabase.invoke(NVDriverApplication.getAppContext());

        final BoxStore boxStore = NVDriverApplication.getAppComponent(NVDriverApplication.getAppContext()).getBoxStore();
        final NVSharedPreferencesRepository sharedPref = NVDriverApplication.getInstance().getSharedPreferences();

        final PodJobRepository podJobRepository = new PodJobRepository(roomDatabase, boxStore, sharedPref);

        final PodJobParcelRepository podJobParcelRepository = new PodJobParcelRepository(roomDatabase, boxStore, sharedPref);

        final PodRepository podRepository = new PodRepository(roomDatabase, boxStore, sharedPref, podJobRepository, podJobParcelRepository);

        // The commit time is read once, so the pod and all of its photo rows carry the same value.
        final long commitDate = DateTimeExtKt.getCurrentTimeMillis();

        List<Pod> oldPods = PayloadExt.INSTANCE.getPodsByWaypointId(podRepository, waypoint.getId());

        // Create original object that will be stored
        Pod pod = DefaultValues.Companion.createDefaultPodObject();

        try {
            // Everything from here runs in one Room transaction, so an exception anywhere rolls
            // back the new pod, its jobs, parcels, reschedules and photo links together. The old
            // pods are deleted inside this transaction, so a rollback also keeps them in place.
            roomDatabase.runInTransaction(new Runnable() {
                @Override
                public void run() {
                    if (oldPods != null && oldPods.size() > 0){
                        for (Pod oldPod : oldPods) {
                            deletePod(oldPod);
                        }
                    }

                    // A fresh nonce is made on every call. insertPhotoPods copies it onto each
                    // photo row to tie the photos to this pod.
                    pod.setNonceId(UUID.randomUUID().toString());
                    pod.setName(name);
                    pod.setSignatureImage(signatureImage);
                    pod.setCommitDate(commitDate);
                    pod.setContact(contact);
                    pod.setRouteId(routeId);
                    pod.setWaypointId(waypoint.getId());
                    pod.setWaypointDpId(waypoint.getDistributionPointId());
                    pod.setPickupQuantity(pickupQuantity);
                    pod.setDeliveredQuantity(deliveredQuantity);
                    pod.setLatitude(latitude);
                    pod.setLongitude(longitude);
                    pod.setLastSyncAt(waypoint.getLastSyncAt());

                    // Append comments in relationship field, separated by ";"
                    if (comments != null) {
                        pod.setRelationship((relationship != null ? relationship : "") + "; Comments: " + comments);
                    } else if (relationship != null) {
                        pod.setRelationship(relationship);
                    }

                    // The confirmation code is stored only together with a hidden location. A code
                    // given without a hidden location is dropped.
                    if (hiddenLocation != null){
                        pod.setHiddenLocation(hiddenLocation);
                        pod.setConfirmationCode(confirmationCode);
                    }

                    // Map cancelled tracking IDs to JSON array of strings
                    // e.g. ["trackingId1","trackingId2"]
                    if (cancelledTrackingIds != null && !cancelledTrackingIds.isEmpty()) {
                        // Gson writes the list as a JSON array. A null or empty list leaves the
                        // field untouched.
                        Gson gson = new Gson();
                        pod.setCancelledTrackingIds(gson.toJson(cancelledTrackingIds));
                    }

                    // Pickup arrival data is copied only when the waypoint has a pickup and
                    // successParcels is not null.
                    if (WaypointListUtilRoom.hasPickup(waypoint) && successParcels != null){
                        SharedPreferences sP = NVDriverApplication.getPreferences();
                        long pickupLatitude = sP.getLong("PICKUP_SERVICE_START_LAT",0);
                        long pickupLongitude = sP.getLong("PICKUP_SERVICE_START_LONG",0);
                        // Coordinates are kept in preferences as raw double bits in a long, so
                        // they have to be decoded. The default of 0 decodes to 0.0.
                        pod.setPickupArrivalLatitude(Double.longBitsToDouble(pickupLatitude));
                        pod.setPickupArrivalLongitude(Double.longBitsToDouble(pickupLongitude));
                        pod.setPickupArrivalTimestamp(sP.getLong("PICKUP_SERVICE_START_TIME",0));
                        // Check for FIRST_PICKUP_TIME, if any, put it in as Pickup start time.
                        // It should be 0 if there is no earlier pickup, so we won't put it in.

                        long firstPickupTime = sP.getLong("FIRST_PICKUP_TIME", 0);
                        // A value of 0 means no earlier pickup, so the first pickup timestamp
                        // keeps its default.
                        if (firstPickupTime != 0){
                            pod.setFirstPickupTimestamp(firstPickupTime);
                        }
                    }

                    // Set payload mode to offline
                    pod.setPodSyncingState(SyncStatus.OFFLINE.toString());

                    // Insert Pod object
                    Long podId = PayloadExt.INSTANCE.insert(podRepository, pod);
                    // The generated row id is kept on the pod object because the pod jobs,
                    // exception parcels and later updates all refer to it.
                    pod.setPodId(podId);

                    // Mark the waypoint's POD syncing state as offline
                    roomDatabase.waypointDao().updatePodSyncingState(
                            SyncStatus.OFFLINE.toString(), waypoint.getId());


                    // Empty jobs are only logged. The pod is still stored, just with no pod jobs.
                    if (waypoint.getJobs().isEmpty()) {
                        analytics.Analytics.log("Constructing POD payload, found empty Jobs for waypoint " +
                                waypoint.getId());
                    }
                    // Each job becomes one pod job, inserted first so its row id can be given to
                    // its parcels. Job types other than pickup or TRANSACTION get no action and no
                    // parcel rows.
                    for (Job job : waypoint.getJobs()) {
                        PodJob podJob = DefaultValues.Companion.createDefaultPodJobObject();
                        podJob.setId(job.getId());
                        podJob.setType(job.getType());
                        podJob.setMode(job.getMode());
                        // Set job's failure Reason to pod job
                        podJob.setFailureReasonId(job.getFailureReasonId());
                        // assign comments to pod job;
                        podJob.setComments(job.getComments());
                        // set job status to pod job
                        podJob.setStatus(job.getStatus());
                        // COD attributes
                        // Set job discountAmount to pod job
                        podJob.setDiscountAmount(job.getDiscountAmount());

                        // Pickup fee
                        podJob.setPickupFee(job.getPickupFee());
                        podJob.setGlobalShipperId(job.getGlobalShipperId());

                        podJob.setPodId(pod.getPodId());
                        podJob.setPodId(podId);
                        Long podJobId = PayloadExt.INSTANCE.insert(podJobRepository, podJob);
                        podJob.setPodJobId(podJobId);

                        // Set jobSuccess to indicate corresponding success status
                        if (JobUtil.isPickupJobType(job.getType())){
                            // With no jobSuccess map, the job's outcome comes from the parcel
                            // lists and its failure reason. If successParcels is null, failParcels
                            // is null and there is no failure reason, the action stays at its
                            // default.
                            if (jobSuccess == null) {
                                // If no key is specified, the job succeeds when successParcels is given
                                // and the job has no failure reason.
                                // Otherwise, if failParcels is given or a failure reason is set,
                                // the job is set as failed.

                                if (successParcels != null && job.getFailureReasonId() == null){
                                    podJob.setAction(JobStatus.SUCCESS.toString());
                                } else if (failParcels != null || job.getFailureReasonId() != null){
                                    podJob.setAction(JobStatus.FAIL.toString());
                                }

                                // For each job parcel, the matching parcel is found by trackingId
                                // and taken into POD.

                                // Create a list of "Lock delivery until pickup completed" CTA's,
                                //  so that we can use parcelId later on to unlock the correct deliver job
                                List<CallToAction> lockDeliveryUntilPickupCompletedCTAs =
                                        roomDatabase.callToActionDao()
                                                .getCallToActions(DeliveryFlowFlag
                                                        .LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED.toString());
                                // The key is the parcel id and the value is the locked job id. If
                                // two CTAs name the same parcel, the later one in the list wins.
                                Map<Long, Long> lockedJobIdByParcelId = new HashMap<>();
                                for (CallToAction cta : lockDeliveryUntilPickupCompletedCTAs) {
                                    lockedJobIdByParcelId.put(cta.getParcelId(), cta.getLockedJobId());
                                }

                                // Parcels are matched by tracking id. A tracking id in both lists
                                // produces two rows for the same job, one FAIL and one SUCCESS.
                                // Each break stops after the first match, so duplicates within one
                                // list give a single row per job parcel.
                                for (Parcel jobParcel : job.getParcels()){
                                    // Store parcel with fail action
                                    if (failParcels != null) {
                                        for (Parcel failedParcel : failParcels){
                                            if (jobParcel.getTrackingId().equals(failedParcel.getTrackingId())){
                                                PodJobParcel podJobParcel = mapParcelToPodJobParcel(failedParcel);

                                                // Set parcel action to fail
                                                podJobParcel.setAction(JobStatus.FAIL.toString());
                                                podJobParcel.setPodJobId(podJobId);
                                                long podJobParcelId = PayloadExt.INSTANCE.insert(podJobParcelRepository, podJobParcel);
                                                podJobParcel.setPodJobParcelId(podJobParcelId);
                                                break;
                                            }
                                        }
                                    }

                                    // Code to store parcel with success status into POD
                                    if (successParcels != null) {
                                        for (Parcel successParcel : successParcels){
                                            if (jobParcel.getTrackingId().equals(successParcel.getTrackingId())) {

                                                // Unlock jobs locked by "Lock delivery until pickup completed" CTA's
                                                unlockDeliveryJobIfAny(
                                                        roomDatabase,
                                                        lockedJobIdByParcelId,
                                                        jobParcel);

                                                PodJobParcel podJobParcel = mapParcelToPodJobParcel(successParcel);

                                                // Set parcel action to success
                                                podJobParcel.setAction(JobStatus.SUCCESS.toString());

                                                podJobParcel.setPodJobId(podJobId);
                                                // Overlapping jobs may cause parcels to also be failed,
                                                // So we explicitly set FailureReasonId of the success parcel to be null
                                                podJobParcel.setFailureReasonId(null);
                                                long podJobParcelId = PayloadExt.INSTANCE.insert(podJobParcelRepository, podJobParcel);
                                                podJobParcel.setPodJobParcelId(podJobParcelId);
                                                break;
                                            }
                                        }
                                    }
                                }

                            } else {

                                // Translate boolean into string for backend

                                Boolean success = jobSuccess.get(job.getId());
                                // A job id missing from jobSuccess matches neither branch. Such a
                                // job keeps its default action and gets no parcel rows.
                                if (Boolean.TRUE.equals(success)){
                                    // Set as success
                                    podJob.setAction(JobStatus.SUCCESS.toString());
                                } else if (Boolean.FALSE.equals(success)) {
                                    podJob.setAction(JobStatus.FAIL.toString());

                                    // Store fail parcels into db
                                    if (failParcels != null) {
                                        // Every fail parcel is stored under this job without
                                        // matching tracking ids. With two failed pickup jobs, each
                                        // one gets a row for the full fail list.
                                        for (Parcel failedParcel : failParcels){
                                            PodJobParcel failPodJobParcel = mapParcelToPodJobParcel(failedParcel);

                                            // Set parcel action to fail
                                            failPodJobParcel.setAction(JobStatus.FAIL.toString());
                                            failPodJobParcel.setPodJobId(podJobId);
                                            long jobParcelRowId = PayloadExt.INSTANCE.insert(podJobParcelRepository, failPodJobParcel);
                                            failPodJobParcel.setPodJobParcelId(jobParcelRowId);
                                        }

                                    }

                                }
                            }
                        } else if (job.getType().equals(AppointmentType.TRANSACTION.toString())){

                            // If jobSuccess is null and we have a transaction
                            // Then use successParcels and failParcels for backend
                            if (jobSuccess == null) {
                                for (Parcel jobParcel : job.getParcels()){
                                    // For transactions the job's action follows the last matching
                                    // parcel in job parcel order, checking fail before success for
                                    // each parcel. For example, parcel A in successParcels then
                                    // parcel B in failParcels leaves the job as FAIL.
                                    if (failParcels != null && !failParcels.isEmpty()) {
                                        for (Parcel failedParcel : failParcels){
                                            if (jobParcel.getTrackingId().equals(failedParcel.getTrackingId())){
                                                PodJobParcel podJobParcel = mapParcelToPodJobParcel(failedParcel);

                                                podJob.setAction(JobStatus.FAIL.toString());
                                                // Set parcel action to fail
                                                podJobParcel.setAction(JobStatus.FAIL.toString());
                                                podJobParcel.setPodJobId(podJobId);
                                                long podJobParcelId = PayloadExt.INSTANCE.insert(podJobParcelRepository, podJobParcel);
                                                podJobParcel.setPodJobParcelId(podJobParcelId);
                                                break;
                                            }
                                        }
                                    }


                                    // If jobSuccess is null, we use the successParcels list to check parcel status
                                    if (successParcels != null && successParcels.size() > 0) {
                                        for (Parcel successParcel : successParcels){
                                            if (jobParcel.getTrackingId().equals(successParcel.getTrackingId())) {
                                                // Set success status for job if any parcel is successful
                                                podJob.setAction(JobStatus.SUCCESS.toString());

                                                // Unlock job if parcel's locked job exists
                                                LockedDeliveryJobRepository lockedDeliveryJobRepository = new LockedDeliveryJobRepository(roomDatabase, boxStore, sharedPref);
                                                LockedDeliveryJob locked = null;
                                                try {
                                                    // Here the lookup uses the parcel's job id, while
                                                    // pickups go through the CTA map keyed by parcel id.
                                                    // A failed lookup is only logged and nothing is
                                                    // unlocked.
                                                    locked = PayloadExt.INSTANCE.getLockedJobById(lockedDeliveryJobRepository, jobParcel.getJobId());
                                                } catch (Exception e) {
                                                    AppLogger.logError("Error while fetching lockedJobs");
                                                }

                                                if (locked != null && locked.isLocked()) {
                                                    locked.setLocked(false);
                                                    PayloadExt.INSTANCE.update(lockedDeliveryJobRepository, locked);
                                                }

                                                // The row is built from the job's parcel, but the
                                                // stamp id comes from the matching success parcel.
                                                PodJobParcel podJobParcel = mapParcelToPodJobParcel(jobParcel);
                                                // Set parcel action to success
                                                podJobParcel.setAction(JobStatus.SUCCESS.toString());
                                                // For successful parcels, take stampId from successParcels
                                                podJobParcel.setStampId(successParcel.getStampId());

                                                // Overlapping jobs may cause parcels to also be failed,
                                                // So we explicitly set FailureReasonId of the success parcel to be null
                                                podJobParcel.setFailureReasonId(null);

                                                // Code to store parcel with success status into POD
                                                podJobParcel.setPodJobId(podJobId);
                                                long jobParcelRowId = PayloadExt.INSTANCE.insert(podJobParcelRepository, podJobParcel);
                                                podJobParcel.setPodJobParcelId(jobParcelRowId);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // For transactions with jobSuccess provided, only the first parcel of the job is used
                                PodJobParcel podJobParcel = mapParcelToPodJobParcel(job.getParcels().get(0));

                                // The row is inserted before its action is known so that its id
                                // exists. The action and pod job id are written by the update at
                                // the end of this branch.
                                long podJobParcelId = PayloadExt.INSTANCE.insert(podJobParcelRepository, podJobParcel);
                                podJobParcel.setPodJobParcelId(podJobParcelId);

                                // Use the boolean value to check status
                                Boolean success = jobSuccess.get(job.getId());
                                if (Boolean.TRUE.equals(success)){
                                    // Set as success
                                    podJob.setAction(JobStatus.SUCCESS.toString());
                                    podJobParcel.setAction(JobStatus.SUCCESS.toString());
                                } else if (Boolean.FALSE.equals(success)) {
                                    podJob.setAction(JobStatus.FAIL.toString());
                                    podJobParcel.setAction(JobStatus.FAIL.toString());
                                }

                                // Stores the id of job's parcel into POD
                                podJobParcel.setPodJobId(podJobId);
                                PayloadExt.INSTANCE.update(podJobParcelRepository, podJobParcel);
                            }
                        }
                        // This update saves the action and reschedule id, which were set after the
                        // insert above.
                        PayloadExt.INSTANCE.update(podJobRepository, podJob);
                    }

                    // Insert exception parcels as they don't match job parcels
                    // This check has to be done out of jobs loop level,
                    // because when all jobs are completed, we need this success condition
                    if (successParcels != null && successParcels.size() > 0) {
                        for (Parcel successOrder : successParcels){
                            // An exception parcel is a success parcel whose tracking id matches no
                            // parcel of any job on the waypoint. The labelled break leaves both
                            // loops on the first match.
                            boolean checkFail = true;
                            outerLoop:
                            for (Job podJob : waypoint.getJobs()) {
                                for (Parcel jobParcel : podJob.getParcels()) {
                                    if (jobParcel.getTrackingId().equals(successOrder.getTrackingId())){
                                        checkFail = false;
                                        break outerLoop;
                                    }
                                }
                            }
                            if (checkFail){
                                PodJobParcel exParcel = mapParcelToPodJobParcel(successOrder);
                                exParcel.setAction(JobStatus.SUCCESS.toString());

                                // Set exParcel id
                                long uniqueLong = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
                                exParcel.setPodJobParcelId(uniqueLong);
                                exParcel.setGlobalShipperId(waypoint.getParcelGlobalShipperId());

                                // Set exParcel pod's id
                                exParcel.setPodId(podId);

                                // Provide a jobId, even though it is to be "null" for such parcels
                                exParcel.setPodJobId(successOrder.getJobId());

                                long exParcelRowId = PayloadExt.INSTANCE.insert(podJobParcelRepository, exParcel);
                                exParcel.setPodJobId(exParcelRowId);
                            }
                        }
                    }

                    // Links photos for POD
                    PhotoPodRepository photoPodRepository = new PhotoPodRepository(roomDatabase, boxStore, sharedPref);
                    // Photos are linked last, after the pod has its nonce, route id and commit
                    // date.
                    int numPhotos = PayloadUtil.insertPhotoPods(waypoint.getId(), photoPodRepository, pod, successParcels, failParcels);

                    pod.setNumPhotos(numPhotos);
                    // A second update is needed because the photo count is known only now.
                    PayloadExt.INSTANCE.update(podRepository, pod);
                }
            });
        } catch (Exception ex) {
            // A failed transaction is only logged, not rethrown. Callers still get the pod object
            // back, filled in up to the point of failure, with no rows stored and possibly no pod
            // id set.
            AppLogger.logException(ex, "failed to end db transaction");
        }

        constructPodBodyTrace.stop();

        return pod;
    }

    /**
     * Inserts photo references into PhotoPod table for the corresponding POD stored
     * @param waypointId id of the waypoint for which POD is being created
     * @param photoPodRepository PhotoPod repository object for database access
     * @param pod Pod object corresponding to waypoint for which photos are being validated against
     * @param successParcels list of parcels with status of SUCCESS
     * @param failParcels list of parcels with status of FAIL
     * @return total number of photos inserted
     */
    public static int insertPhotoPods(long waypointId, PhotoPodRepository photoPodRepository,
            Pod pod, List<Parcel> successParcels, List<Parcel> failParcels) {
        int numPhotos = 0;
        final NVRoomDatabase roomDatabase = NVRoomDatabase.invoke(NVDriverApplication.getAppContext());

        // Link PhotoPod to waypoint photos
        List<WaypointPhoto> waypointPhotos = roomDatabase.waypointPhotoDao().getAllByWaypointId(pod.getWaypointId());

        for (WaypointPhoto waypointPhoto : waypointPhotos) {
            // Refresh to prevent repeat photos in PhotoPod

            PayloadExt.INSTANCE.deleteByPathAndWaypointId(photoPodRepository, waypointPhoto.getPath(), waypointId);
            PhotoPod photoPod = DefaultValues.Companion.createDefaultPhotoPodObject();

            // linking to pod
            photoPod.setCommitDate(pod.getCommitDate());
            photoPod.setNonceId(pod.getNonceId());
            photoPod.setRouteId(pod.getRouteId());
            photoPod.setWaypointId(waypointId);

            photoPod.setTakenAt(waypointPhoto.getTakenAt());
            photoPod.setPath(waypointPhoto.getPath());
            // The location is read from the photo file at its path.
            photoPod.setLatLong(PhotoTakingUtil.INSTANCE.getPhotoLatLong(waypointPhoto.getPath()));

            PayloadExt.INSTANCE.insert(photoPodRepository, photoPod);
            numPhotos++;
        }

        // success parcels first
        List<Parcel> successParcelslist = successParcels == null ? new ArrayList<>() : successParcels;
        List<Parcel> failParcelslist = failParcels == null ? new ArrayList<>() : failParcels;

        // Link PhotoPod to parcel photos
        List<Parcel> parcels = new ArrayList<>(successParcelslist);
        parcels.addAll(failParcelslist);

        // A parcel listed in both lists is handled twice. The second pass replaces the rows from
        // the first, yet numPhotos counts every insert.
        for (Parcel parcel : parcels) {
            List<ParcelPhoto> parcelPhotos = roomDatabase.parcelPhotoDao().getAllByParcelId(parcel.getId());

            for (ParcelPhoto parcelPhoto : parcelPhotos) {
                // Refresh to prevent repeat photos in PhotoPod

                PayloadExt.INSTANCE.deleteByPathAndWaypointId(photoPodRepository, parcelPhoto.getPath(), waypointId);
                PhotoPod photoPod = DefaultValues.Companion.createDefaultPhotoPodObject();

                // linking to pod
                photoPod.setCommitDate(pod.getCommitDate());
                photoPod.setNonceId(pod.getNonceId());
                photoPod.setRouteId(pod.getRouteId());
                photoPod.setWaypointId(waypointId);

                // linking to parcel (job parcel)
                photoPod.setJobId(parcel.getJobId());
                photoPod.setOrderId(parcel.getId());

                photoPod.setTakenAt(parcelPhoto.getTakenAt());
                photoPod.setPath(parcelPhoto.getPath());
                photoPod.setLatLong(PhotoTakingUtil.INSTANCE.getPhotoLatLong(parcelPhoto.getPath()));

                PayloadExt.INSTANCE.insert(photoPodRepository, photoPod);
                numPhotos++;
            }
        }
        // This is the number of inserts made, not the number of distinct rows left in the table.
        return numPhotos;
    }


    // Map parcel object to PodJobParcel object
    // Also mapping fail/success parcel objects to PodJobParcel object
    // This method simply assigns values without any specific action status
    private static PodJobParcel mapParcelToPodJobParcel(Parcel parcel){
        // No action or pod job id is set here. Every caller has to set both before inserting.
        PodJobParcel podJobParcel = DefaultValues.Companion.createDefaultPodJobParcelObject();

        // A parcel id of 0 is stored as null
        if (parcel.getId() == 0){
            podJobParcel.setId(null);
        } else {
            podJobParcel.setId(parcel.getId());
        }

        podJobParcel.setTrackingId(parcel.getTrackingId());
        podJobParcel.setStampId(parcel.getStampId());
        podJobParcel.setDpJobId(parcel.getDpJobId());
        podJobParcel.setType(parcel.getType());
        // Set parcel's failure reason
        podJobParcel.setFailureReasonId(parcel.getFailureReasonId());
        // set parcel's status
        podJobParcel.setStatus(parcel.getStatus());
        // COD attributes
        podJobParcel.setCashPickup(parcel.getCashPickup());
        podJobParcel.setCashDelivery(parcel.getCashDelivery());
        podJobParcel.setGlobalShipperId(parcel.getGlobalShipperId());
        podJobParcel.setAllowReschedule(parcel.getAllowReschedule());
        // Parcel cost
        podJobParcel.setTotal(parcel.getParcelCost());
        podJobParcel.setVerificationMethod(parcel.getVerificationMethod());

        podJobParcel.setRts(parcel.getRts());

        // Weight and size are copied only when present. Otherwise they keep the defaults from the
        // default object.
        if (parcel.getParcelWeight() != null) {
            podJobParcel.setParcelWeight(parcel.getParcelWeight());
        }

        if (parcel.getParcelSize() != null) {
            podJobParcel.setParcelSize(parcel.getParcelSize());
        }

        return podJobParcel;
    }

    // Assume list of (parcelId, jobId) pairs of "Lock delivery until pickup completed" CTA's is computed before calling this method
    // Task is to find the existing locked job corresponding to a parcel,
    // And unlock it if it indeed exists when POD is complete

    // Unlock delivery locked job corresponding to parcelId if it exists
    private static void unlockDeliveryJobIfAny(
            NVRoomDatabase roomDatabase,
            Map<Long, Long> lockedJobIdByParcelId,
            Parcel parcel
    ) {
        // Parcels with no lock CTA return at once without touching the database.
        Long lockedId = lockedJobIdByParcelId.get(parcel.getId());
        if (lockedId == null) {
            return;
        }

        // Check if this parcel has a "Lock delivery until pickup completed" CTA,
        // If does, set it's corresponding lockedJob for deliveryJob to be false (unlocked)
        LockedDeliveryJobRepository lockedDeliveryJobRepository = new LockedDeliveryJobRepository(roomDatabase,
                NVDriverApplication.getAppComponent(NVDriverApplication.getAppContext()).getBoxStore(),
                NVDriverApplication.getInstance().getSharedPreferences());
        LockedDeliveryJob lockedDelJob = null;
        try {
            // A failed lookup is only logged, and no delivery job is unlocked.
            lockedDelJob = PayloadExt.INSTANCE.getLockedJobById(lockedDeliveryJobRepository, lockedId);
        } catch (Exception e) {
            AppLogger.logError("Error while fetching lockedJobs");
        }

        // If the DB has a locked deliveryJob corresponding to this parcel, unlock it
        if (lockedDelJob != null && lockedDelJob.isLocked()) {
            // unlock the DB's DeliveryJob corresponding to this parcel
            lockedDelJob.setLocked(false);
            PayloadExt.INSTANCE.update(lockedDeliveryJobRepository, lockedDelJob);
        }
    }

    /**
     * Deletes a pod with all its rows in one transaction.
     * Children are removed before the rows that own them, so no parcel is left
     * pointing at a deleted pod job or pod.
     */
    public static void deletePod(Pod pod){
        final NVRoomDatabase roomDatabase = NVRoomDatabase.invoke(NVDriverApplication.getAppContext());
        final BoxStore boxStore = NVDriverApplication.getAppComponent(NVDriverApplication.getAppContext()).getBoxStore();
        final NVSharedPreferencesRepository sharedPref = NVDriverApplication.getInstance().getSharedPreferences();
        final PodJobRepository podJobRepository = new PodJobRepository(roomDatabase, boxStore, sharedPref);
        final PodJobParcelRepository podJobParcelRepository = new PodJobParcelRepository(roomDatabase, boxStore, sharedPref);
        final PodRepository podRepository = new PodRepository(roomDatabase, boxStore, sharedPref, podJobRepository, podJobParcelRepository);

        try {
            roomDatabase.runInTransaction(new Callable<Void>() {
                @Override
                public Void call() throws InterruptedException {
                    List<PodJob> podJobs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> pod.getDbPodJobs(podJobRepository, continuation));
                    for (PodJob podJob : podJobs) {
                        List<PodJobParcel> podJobParcels = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> podJob.getDbPodJobParcels(podJobParcelRepository, continuation));
                        if (podJobParcels != null) {
                            for (PodJobParcel podJobParcel : podJobParcels) {
                                PayloadExt.INSTANCE.delete(podJobParcelRepository, podJobParcel);
                            }
                        }
                        PayloadExt.INSTANCE.delete(podJobRepository, podJob);
                    }

                    // Exception parcels have no pod job, so they are fetched through the pod
                    // itself.
                    List<PodJobParcel> podJobParcels = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> pod.getExceptionParcels(podJobParcelRepository, continuation));
                    if (podJobParcels != null) {
                        for (PodJobParcel exParcel : podJobParcels) {
                            PayloadExt.INSTANCE.delete(podJobParcelRepository, exParcel);
                        }
                    }
                    PayloadExt.INSTANCE.delete(podRepository, pod);
                    return null;
                }
            });
        } catch (Exception ex) {
            // A failure is logged and not rethrown, and the transaction leaves every row in place.
            AppLogger.logException(ex, "failed to end db transaction");
        }
    }


}
