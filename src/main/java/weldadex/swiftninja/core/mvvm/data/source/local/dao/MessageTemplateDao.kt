/*
 * Room data access for MessageTemplate rows, which are stored one at a time or in bulk with
 * replacement, and filtered by provider and template types.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate

@Dao
interface MessageTemplateDao {
    @Query("SELECT * FROM MessageTemplate")
    fun getAll(): List<MessageTemplate>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MessageTemplate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<MessageTemplate>)

    @Delete
    fun delete(data: MessageTemplate)

    @Query("DELETE FROM MessageTemplate")
    fun deleteAll()

    /**
     * The type parameter is matched against message_provider, while templateTypes is matched
     * against the type column; an empty templateTypes list returns nothing.
     */
    @Query("SELECT * FROM MessageTemplate WHERE message_provider = :type AND type IN (:templateTypes)")
    fun getMessageTemplatesByProvider(type: String, templateTypes: List<String>): List<MessageTemplate>
}
