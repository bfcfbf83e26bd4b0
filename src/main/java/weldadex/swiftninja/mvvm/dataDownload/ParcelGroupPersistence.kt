package weldadex.swiftninja.mvvm.dataDownload

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId
import java.util.UUID

// Gives each parcel group of the job a fresh id and stores it with its tracking ids and extra details.
internal suspend fun DataDownloadService.persistParcelGroups(job: Job) {
    // A job with null parcelGroups stores nothing.
    val groups = job.parcelGroups ?: return
    val insert = groups.map { group ->
        group.id = UUID.randomUUID().toString()
        group.jobId = job.id
        group
    }
    // Groups are stored before tracking ids, which point at group.id.
    parcelGroupRepository.insertAll(insert)

    insert.forEach { group ->
        parcelGroupTrackingIdRepository.insertAll(group.trackingIds.map { trackingId ->
            ParcelGroupTrackingId(parcelGroupId = group.id, trackingId = trackingId)
        })

        // Null or empty extra details skip the insert.
        group.extraDetails?.let { details ->
            if (details.isNotEmpty()) extraDetailRepository.insertAll(details)
        }
    }
}
