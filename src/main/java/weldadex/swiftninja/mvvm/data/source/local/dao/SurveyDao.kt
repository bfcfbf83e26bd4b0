/*
 * Room access to Survey rows: read all, bulk insert with replace, delete one by id or wipe the
 * table.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlin.jvm.JvmSuppressWildcards

import weldadex.swiftninja.mvvm.domain.model.Survey

@Dao
interface SurveyDao {

    @Query("SELECT * FROM Survey")
    fun getAll(): List<Survey>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<@JvmSuppressWildcards Survey>)

    @Query("DELETE FROM Survey WHERE `id` = :surveyId")
    fun deleteSurveyById(surveyId: Long)

    @Query("DELETE FROM Survey")
    fun deleteAll()

}
