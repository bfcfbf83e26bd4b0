/*
 * Records one scanned string with its type, its status, and the ids of the route and waypoint it
 * belongs to, in Room and ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room replaces an id of 0 with a new key on insert.
 */
@Entity(tableName = "Scan")
@io.objectbox.annotation.Entity
data class Scan(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var scan: String = "",

    @ColumnInfo(name = "scan_type")
    var scanType: String = "",

    @ColumnInfo(name = "scan_status")
    var scanStatus: String = "",

    @ColumnInfo(name = "route_id")
    var routeId: Long = 0,

    @ColumnInfo(name = "waypoint_id")
    var waypointId: Long = 0

)
