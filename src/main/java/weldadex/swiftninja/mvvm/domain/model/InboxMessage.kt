/*
 * Models an inbox message both as a Room row in InboxMessage and as Gson JSON, with each column
 * and JSON key matching its property name. The type property is declared in the class body, so it
 * is not part of equals, hashCode, toString or copy. Its getter limits reads to the Type values.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "InboxMessage")
data class InboxMessage(
    @PrimaryKey
    var id: Long = 0,
    @SerializedName("message")
    @ColumnInfo(name = "message")
    var message: String,
    @SerializedName("fromName")
    @ColumnInfo(name = "fromName")
    var fromName: String,
    @SerializedName("subject")
    @ColumnInfo(name = "subject")
    var subject: String,
    @SerializedName("sentTime")
    @ColumnInfo(name = "sentTime")
    var sentTime: Long,
    @SerializedName("readTime")
    @ColumnInfo(name = "readTime")
    var readTime: Long? = null,
    @SerializedName("deletedTime")
    @ColumnInfo(name = "deletedTime")
    var deletedTime: Long? = null,
    @SerializedName("priority")
    @ColumnInfo(name = "priority")
    var priority: Byte,
    @SerializedName("toPrompt")
    @ColumnInfo(name = "toPrompt")
    var toPrompt: Boolean
) {
    /**
     * Types are stored by their string value. For example, "PAYSLIP" reads back unchanged, while
     * any other string or null reads as "GENERIC".
     */
    enum class Type(val value: String) {
        GENERIC("GENERIC"),
        PAYSLIP("PAYSLIP"),
    }

    // Unknown stored types are read back as GENERIC
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: String? = Type.GENERIC.value
        get() = if (Type.values().map { it.value }.contains(field)) field else Type.GENERIC.value

    fun setToGenericIfUnknownType() {
        // The getter already maps unknown values to GENERIC; writing it back stores that in the field
        type = type
    }
}
