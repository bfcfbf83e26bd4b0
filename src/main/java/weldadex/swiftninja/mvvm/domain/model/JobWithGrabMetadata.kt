/*
 * Room query result that pairs a Job with its GrabMetadata row.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.Embedded
import androidx.room.Relation
import weldadex.swiftninja.core.mvvm.domain.model.Job

/**
 * grabMetadata is null when no row's job_id equals job.id.
 */
data class JobWithGrabMetadata(
  @Embedded val job: Job,
  @Relation(
    parentColumn = "id",
    entityColumn = "job_id",
    entity = GrabMetadata::class
  )
  val grabMetadata: GrabMetadata?
)
