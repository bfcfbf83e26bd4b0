/*
 * Holds one inbox message as a record that Gson maps from JSON and that both Room and ObjectBox
 * store as an entity. The constructor fields carry the content, timestamps and flags, while the
 * message type sits in the class body, and its getter turns any value outside the Type enum into
 * GENERIC.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "InboxMessage")
@io.objectbox.annotation.Entity
data class InboxMessage(
    @PrimaryKey var id: Long = 0,
    @SerializedName("message") @ColumnInfo(name = "message") var message: String = "",
    @SerializedName("fromName") @ColumnInfo(name = "fromName") var fromName: String = "",
    @SerializedName("subject") @ColumnInfo(name = "subject") var subject: String = "",
    @SerializedName("sentTime") @ColumnInfo(name = "sentTime") var sentTime: Long = 0,
    @SerializedName("readTime") @ColumnInfo(name = "readTime") var readTime: Long? = null,
    @SerializedName("deletedTime") @ColumnInfo(name = "deletedTime") var deletedTime: Long? = null,
    @SerializedName("priority") @ColumnInfo(name = "priority") var priority: Byte = 0,
    @SerializedName("toPrompt") @ColumnInfo(name = "toPrompt") var toPrompt: Boolean = false,
    @SerializedName("allow_dismiss") @ColumnInfo(name = "allow_dismiss") var allowDismiss: Boolean = true
)
{
    // Unknown stored values are reported as GENERIC
    @SerializedName("type") @ColumnInfo(name = "type") var type: String? = Type.GENERIC.value
    get(){
        // A null type also fails the check, so it reads as GENERIC; a stored "INVOICE" reads as
        // "GENERIC" while the backing field keeps "INVOICE".
        return  if (Type.values().map { it.value }.contains(field)) field else Type.GENERIC.value
    }

    /**
     * Because type is declared in the body, it is left out of equals, hashCode, copy and toString.
     */
    enum class Type(val value: String) {
        GENERIC("GENERIC"),
        PAYSLIP("PAYSLIP")
    }
    /**
     * Writes GENERIC back through the setter only when the getter's result is not one of the Type
     * values.
     */
    fun setToGenericIfUnknownType(){
        if (!Type.values().map { it.value }.contains(type)) {
            type = Type.GENERIC.value
        }
    }
}
