/*
 * Room entity holding an optional grab id, with a helper that looks up the matching
 * PodJobMetadataGrab row.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.database.NVRoomDatabase

@Entity(tableName = "PodJobMetadata")
data class PodJobMetadata(
    @PrimaryKey(autoGenerate = true)
    var podJobMetadataId: Long = 0,

    @SerializedName("grab_id")
    @ColumnInfo(name = "grab_id")
    var grabId : Long?
) {
    /**
     * Returns null at once when grabId is null; otherwise it builds NVRoomDatabase from the
     * application instance and asks the DAO for the row by that id.
     */
    fun getDbPodJobMetadataGrab() : PodJobMetadataGrab?{
        if(null == grabId) return null
        val nvRoomDatabase =  NVRoomDatabase(NVDriverApplication.instance)
        return nvRoomDatabase.podJobMetadataGrabDao().getPodJobMetadataGrabById(grabId!!)
    }
}
