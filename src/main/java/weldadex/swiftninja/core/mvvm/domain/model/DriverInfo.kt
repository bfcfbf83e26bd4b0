/*
 * Stores driver account fields as a Room row and an ObjectBox entity, with no JSON mapping.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DriverInfo")
@io.objectbox.annotation.Entity
data class DriverInfo(
    @PrimaryKey
    var id: Long = 0,

    @ColumnInfo(name = "lsp_user_id")
    var lspUserId: String? = null,

    @ColumnInfo(name = "lsp_user_key")
    var lspUserKey: String? = null,

    @ColumnInfo(name = "lsp_user_mobile")
    var lspUserMobile: String? = null,

    @ColumnInfo(name = "lsp_user_status")
    var lspUserStatus: String? = null
)
