/*
 * Room access to message templates, stored singly or in bulk with replace-on-conflict and filtered
 * by provider and template type.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate

@Dao
interface MessageTemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MessageTemplate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<MessageTemplate>)

    /**
     * Matches only rows whose message_provider equals type and whose type column is in
     * templateTypes; an empty list matches nothing.
     */
    @Query("SELECT * FROM MessageTemplate WHERE message_provider = :type AND type IN (:templateTypes)")
    fun getMessageTemplatesByProvider(type: String, templateTypes: List<String>): List<MessageTemplate>

    @Query("SELECT * FROM MessageTemplate")
    fun getAll(): List<MessageTemplate>

    @Delete
    fun delete(data: MessageTemplate)

    @Query("DELETE FROM MessageTemplate")
    fun deleteAll()
}
