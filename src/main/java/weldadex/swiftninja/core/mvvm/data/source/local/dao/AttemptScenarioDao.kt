/*
 * Room data access for AttemptScenario rows, which are written in bulk, read back as one list and
 * cleared together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario

@Dao
interface AttemptScenarioDao {
    /**
     * REPLACE overwrites any stored row whose primary key matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(attemptScenarios: List<AttemptScenario>)

    @Query("SELECT * FROM AttemptScenario")
    fun getAllAttemptScenarios(): List<AttemptScenario>

    @Query("DELETE FROM AttemptScenario")
    fun deleteAll()
}
