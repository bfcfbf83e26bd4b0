package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A failed HTTP request stored in the database.
 *
 * "id" is auto-generated on insert; "requestTime" and "responseStatusCode" default to -1.
 * */
@Entity(tableName = "FailedApiRequest")
@io.objectbox.annotation.Entity
data class FailedApiRequest(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0, @ColumnInfo(name = "request_id") var requestId: String = "", @ColumnInfo(name = "request_method") var requestMethod: String = "",
                            @ColumnInfo(name = "request_url") var requestUrl: String = "", @ColumnInfo(name = "request_time") var requestTime: Long = -1,
                            @ColumnInfo(name = "response_status") var responseStatusCode: Int = -1)
