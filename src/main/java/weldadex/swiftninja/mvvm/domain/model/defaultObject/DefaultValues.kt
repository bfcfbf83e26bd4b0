/*
 * Builds placeholder instances of the job, parcel, pod, photo, metadata, reschedule and scan
 * models, filling them with zeros, empty strings, false, empty lists or null. Each factory call
 * constructs a new instance. The companion methods share no state, so they can be called in any
 * order.
 */
package weldadex.swiftninja.mvvm.domain.model.defaultObject

import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab
import weldadex.swiftninja.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.mvvm.domain.model.Reschedule
import weldadex.swiftninja.mvvm.domain.model.Scan

class DefaultValues {
    /**
     * The companion lets callers reach every factory through the class name without creating a
     * DefaultValues instance.
     */
    companion object {

        // create default job object with default values
        fun createDefaultJobObject(): Job {

            // Named arguments bind by parameter name, so Job's parameter order does not matter
            // here. excludedPods gets a read-only empty list and parcelsToReturn a mutable
            // ArrayList. startHubId is forced to Double 0.0 while finishHubId is Long 0.
            val defaultJob = Job(
                excludedPods = listOf(),
                parcelsToReturn = arrayListOf<String>(),
                id = 0L,
                routeId = null,
                status = null,
                scanningMode = null,
                startAddress = null,
                startCoordinates = null,
                estimatedStartAt = null,
                estimatedFinishAt = null,
                startedAt = null,
                finishedAt = null,
                totalWeight = 0,
                totalVolume = 0,
                totalOrder = 0,
                totalParcels = 0,
                startHubId = 0.toDouble(),
                startHubName = null,
                finishHubId = 0L,
                finishHubName = null,
                finishAddress = null,
                finishCoordinates = null,

                )

            return defaultJob
        }

        // create default parcel object with default values
        fun createDefaultParcelObject(): Parcel {

            // These values bind by position to Parcel's constructor parameters, so reordering
            // those parameters changes which field each value lands in. Apart from the false
            // flags, only the two leading Longs, the empty string and the empty call-to-action
            // list are non-null.
            val defaultParcel = Parcel(
                0L, 0L, "", null, null, null, null, null, null, false, false,
                null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, false, null, false, false,
                arrayListOf<CallToAction>(), null, null
            )

            return defaultParcel
        }

        // create default pod job parcel object with default values
        fun createDefaultPodJobParcelObject(): PodJobParcel {

            // 23 positional values. The twelfth is a Double 0.0, the twentieth is false and the
            // twenty-first is a Long 0; the rest are null or empty.
            val defaultPodJobParcel = PodJobParcel(
                0L, 0L, null, null, null, "", null, null, null, null, null, 0.0,
                null, null, null, null, null, null, null, false, 0L, null, null
            )

            return defaultPodJobParcel
        }

        // create default pod object with default values
        fun createDefaultPodObject(): Pod {

            // The first 28 values are positional, and scannedAt and recipient are then given by
            // name. Kotlin allows this mix, so the positional part still depends on Pod's
            // parameter order.
            val defaultPod = Pod(
                0L, "", 0, "", 0L, "", "", null, 0, 0, null, null, 0.0, 0.0,
                null, 0L, 0, "", 0, null, 0L, null, null, null, null, null, 0L, 0L,
                scannedAt = 0L,
                recipient = null,
            )

            return defaultPod
        }

        // create default photo pod object with default values
        fun createDefaultPhotoPodObject(): PhotoPod {

            // 0.toLong() is the same value as 0L. Only photoIndex takes a plain 0, and the two
            // text fields start empty.
            val defaultPhotoObject = PhotoPod(
                id = 0.toLong(),
                filename = "",
                size = 0.toLong(),
                width = 0.toLong(),
                contentType = "",
                failReason = 0.toLong(),
                hubId = 0.toLong(),
                createdAt = 0.toLong(),
                updatedAt = 0.toLong(),
                photoIndex = 0,
            )
            return defaultPhotoObject
        }

        // create default pod job metadata grab object with default values
        fun createDefaultPodJobMetadataGrabObject(): PodJobMetadataGrab {

            // Unlike PodJobMetadata below, the tracking number here is a Long 0 rather than null,
            // and no parcel is attached.
            val defaultPodJobMetadataGrab = PodJobMetadataGrab(
                trackingNumber = 0.toLong(),
                parcelObject = null
            )

            return defaultPodJobMetadataGrab
        }

        // Pod Job Metadata
        fun createDefaultPodJobMetadataObject(): PodJobMetadata {

            // Only the id has a value; the tracking number stays null.
            val defaultPodJobMetadata = PodJobMetadata(
                id = 0.toLong(),
                trackingNumber = null,
            )

            return defaultPodJobMetadata
        }

        // Pod Job
        fun createDefaultPodJobObject(): PodJob {

            // 20 positional values bound by order to PodJob's parameters. The twelfth is a Double
            // 0.0 and the fifteenth a Long 0.
            val defaultPodJob = PodJob(
                0L, 0L, "", "", null, null, null, null, null, "", null, 0.0,
                null, null, 0L, null, null, null, null, null
            )

            return defaultPodJob
        }

        // create default reschedule object with default values
        fun createDefaultRescheduleObject(): Reschedule {

            // rescheduleReason is the only non-null text, set to an empty string. isUpdated is
            // null rather than false, so the "not set" case stays distinct.
            val defaultReschedule = Reschedule(
                id = 0.toLong(),
                trackingNumber = null,
                newScheduledDate = null,
                rescheduleReason = "",
                rescheduleReasonFireBase = null,
                esmEndAt = null,
                esmStartAt = null,
                isUpdated = null
            )

            return defaultReschedule
        }

        // create default scan data object with default values
        fun createDefaultScanObject(): Scan {

            // The literal 0 takes whichever numeric type each parameter declares, and all three
            // text fields start empty.
            val defaultScan = Scan(
                id = 0,
                orderNumber = "",
                source = "",
                userId = "",
                createdAt = 0,
                updatedAt = 0,
            )

            return defaultScan
        }
    }
}
