/*
 * Keeps a scanned code with its type and status as a local Room row; no Gson names are declared,
 * so JSON would use the Kotlin property names.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * routeId and waypointId default to 0 when not given.
 */
@Entity(tableName = "Scan")
data class Scan(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        var scan: String,
        @ColumnInfo(name = "scan_type") var scanType: String,
        @ColumnInfo(name = "scan_status") var scanStatus: String,
        @ColumnInfo(name = "route_id") var routeId: Long = 0,
        @ColumnInfo(name = "waypoint_id") var waypointId: Long = 0
)
