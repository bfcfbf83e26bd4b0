/*
 * Runs the 38 to 39 Room migration against a hand-built version 38 schema in an in-memory
 * database. openVersion38 creates the two affected tables through a SupportSQLiteOpenHelper
 * callback, the test inserts one FailureReason row with all ten columns filled, applies the
 * migration and then checks that Reschedule is gone and the row survives with nine columns.
 */
package weldadex.swiftninja.core.mvvm.data.source.local

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The upgrade from 38 to 39 drops Reschedule and rebuilds FailureReason with the columns it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NVDatabaseMigrationsTest {

    /**
     * single throws when no migration or more than one covers 38 to 39, so the test also fails on
     * a missing or duplicated step.
     */
    private val migration = NVDatabaseMigrations.migrations.single { it.startVersion == 38 && it.endVersion == 39 }

    @Test
    fun dropsRescheduleAndKeepsFailureReasonRows() {
        val db = openVersion38()
        // Fills all ten columns so that values in kept columns can be checked after the rebuild.
        db.execSQL(
            "INSERT INTO FailureReason (id, parent, type, mode, description, requiresSignature, `order`, photoTakingInstruction, callToActions, legacy) " +
                "VALUES (5, NULL, 'FAIL', 'DELIVERY', 'Nobody home', 1, 2, 'Photo of door', 'SCAN', 'x')"
        )

        // Called directly on the helper's database; Room itself is never involved.
        migration.migrate(db)

        // moveToFirst is false when the query returns no row, that is, when no table named
        // Reschedule is left.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'Reschedule'").use { assertFalse(it.moveToFirst()) }
        db.query("SELECT * FROM FailureReason").use {
            it.moveToFirst()
            // Ten columns were created, so one fewer after the migration; the test checks only the
            // count, not which column went.
            assertEquals(9, it.columnCount)
            assertEquals("Nobody home", it.getString(it.getColumnIndexOrThrow("description")))
            // The column is quoted as `order` in SQL because ORDER is a keyword, but the cursor
            // looks it up by its bare name.
            assertEquals(2, it.getInt(it.getColumnIndexOrThrow("order")))
        }
    }

    private fun openVersion38(): SupportSQLiteDatabase {
        // Version 38, so a fresh database runs onCreate and gets the schema as it stood at 38.
        val callback = object : SupportSQLiteOpenHelper.Callback(38) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE Reschedule (rescheduleId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date TEXT)")
                db.execSQL(
                    "CREATE TABLE FailureReason (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, parent INTEGER, type TEXT NOT NULL, " +
                        "mode TEXT NOT NULL, description TEXT NOT NULL, requiresSignature INTEGER NOT NULL, `order` INTEGER NOT NULL, " +
                        "photoTakingInstruction TEXT, callToActions TEXT, legacy TEXT)"
                )
            }

            // A database created new is never upgraded, so this is left empty.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Application>())
            .name(null).callback(callback).build()
        // Opening the writable database is what triggers onCreate.
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }
}
