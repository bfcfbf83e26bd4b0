/*
 * Records whether a job is locked against a pickup waypoint, as a Room and ObjectBox entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns id when it is 0, -1 means unset, and new rows start locked.
 */
@Entity(tableName = "LockedDeliveryJob")
@io.objectbox.annotation.Entity
data class LockedDeliveryJob (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "job_id")
    var jobId: Long = -1L,
    @ColumnInfo(name = "pickup_job_waypoint_id")
    var pickupJobWaypointId: Long = -1L,
    @ColumnInfo(name = "is_locked")
    var isLocked: Boolean = true
)
