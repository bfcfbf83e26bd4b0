package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The responseStatusCode property is stored in the column named response_status, so queries must
 * use that column name.
 */
@Entity(tableName = "FailedApiRequest")
data class FailedApiRequest(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "request_id")
    var requestId: String,

    @ColumnInfo(name = "request_method")
    var requestMethod: String,

    @ColumnInfo(name = "request_url")
    var requestUrl: String,

    @ColumnInfo(name = "request_time")
    var requestTime: Long,

    @ColumnInfo(name = "response_status")
    var responseStatusCode: Int
)
