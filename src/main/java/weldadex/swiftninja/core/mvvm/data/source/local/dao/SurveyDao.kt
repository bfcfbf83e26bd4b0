/*
 * Replaces, lists and removes survey rows through Room; insertAll replaces rows whose key clashes,
 * and deletes clear either the whole table or a single id.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.Survey

@Dao
interface SurveyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<Survey>)

    @Query("DELETE FROM Survey")
    fun deleteAll()

    @Query("SELECT * FROM Survey")
    fun getAll(): List<Survey>

    @Query("DELETE FROM Survey WHERE `id` = :surveyId")
    fun deleteSurveyById(surveyId: Long)
}
