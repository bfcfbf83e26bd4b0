/*
 * Room row recording whether a job is locked against one pickup waypoint.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "LockedDeliveryJob")
data class LockedDeliveryJob(
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0,
  @ColumnInfo(name = "job_id")
  var jobId: Long,
  @ColumnInfo(name = "pickup_job_waypoint_id")
  var pickupJobWaypointId: Long,
  @ColumnInfo(name = "is_locked")
  var isLocked: Boolean,
)
