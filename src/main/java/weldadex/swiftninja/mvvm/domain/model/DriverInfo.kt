/*
 * Room entity holding one row per driver in the DriverInfo table; the caller supplies the id, and
 * the user id, key, mobile and status may all be null.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DriverInfo")
data class DriverInfo(

    @PrimaryKey
    var id : Long,

    @ColumnInfo(name = "lsp_user_id")
    val lspUserId: String?,

    @ColumnInfo(name = "lsp_user_key")
    val lspUserKey: String?,

    @ColumnInfo(name = "lsp_user_mobile")
    val lspUserMobile: String?,

    @ColumnInfo(name = "lsp_user_status")
    val lspUserStatus: String?,

    )
