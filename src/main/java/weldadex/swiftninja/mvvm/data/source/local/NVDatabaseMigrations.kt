/*
 * Room schema migrations for the local database, stepping from version 15 to 20, each a Migration
 * object that runs raw SQL on the SupportSQLiteDatabase it is given. Most steps add nullable or
 * defaulted columns. The 18→19 step rebuilds Waypoint and Pod by create, copy, drop and rename,
 * then calls migratePodV2ToPopV2. That helper moves rows from PodV2 into a new PopV2 table and
 * reads each row's JSON file into a PopV2Request. It then rewrites the file to hold only the jobs
 * and writes the parsed fields back into the row. The steps depend on each other in version order,
 * because later steps alter or copy tables that earlier steps create.
 */
package weldadex.swiftninja.mvvm.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.Gson

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.mvvm.model.request.PopV2Request
import weldadex.swiftninja.utils.ConfigUtil

import logging.AppLogger

/**
 * Holds no state; the migration list is its only public member, and the PodV2-to-PopV2 helper
 * stays private to the 18→19 step.
 */
object NVDatabaseMigrations {

    /**
     * Room matches these objects by their start and end versions and runs them in sequence, so a
     * database at version 17 goes through 17→18, 18→19 and 19→20 in turn; dropping a step leaves
     * no path across that gap.
     */
    val migrations: List<Migration> =
        listOf(
            object : Migration(15, 16) {
                // PodV2 is created fresh, so it starts empty; retry_able defaults to 1 for any row
                // inserted without it.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // PodV2 table
                    database.execSQL(
                        "CREATE TABLE `PodV2` (" +
                            "`id` INTEGER NOT NULL PRIMARY KEY," +
                            "`file_path` TEXT NOT NULL," +
                            "`route_id` INTEGER NOT NULL," +
                            "`waypoint_id` INTEGER NOT NULL," +
                            "`retry_count` INTEGER NOT NULL," +
                            "`syncing_state` TEXT," +
                            "`retry_able` INTEGER NOT NULL DEFAULT 1" +
                            ")"
                    )

                    // modify ParcelGroupTrackingId constraints to (TrackingId, ParcelGroupId) pair
                    database.execSQL("DROP TABLE ParcelGroupTrackingId")
                    // Dropping and recreating discards every existing ParcelGroupTrackingId row,
                    // since SQLite cannot change a primary key in place; the composite key lets
                    // one tracking id sit under several parcel groups but rejects a repeated pair.
                    database.execSQL(
                        "CREATE Table `ParcelGroupTrackingId` (" +
                            "`tracking_id` TEXT NOT NULL," +
                            "`parcel_group_id` TEXT NOT NULL," +
                            "PRIMARY KEY (tracking_id, parcel_group_id)" +
                            ")"
                    )
                }
            },
            object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The added columns are nullable with no default, so existing Waypoint and Pod
                    // rows read null here until something writes a sync time.
                    database.execSQL("ALTER TABLE Waypoint ADD COLUMN `last_sync_at` INTEGER")
                    database.execSQL("ALTER TABLE Pod ADD COLUMN `last_sync_at` INTEGER")
                }
            },
            object : Migration(17, 18) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE Pod ADD COLUMN `photo_urls` TEXT")
                    // SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN when it has
                    // a non-null default, so every existing PhotoPod row starts with retry_count
                    // 0.
                    database.execSQL("ALTER Table PhotoPod ADD COLUMN `retry_count` INTEGER NOT NULL DEFAULT 0")

                    // nonce_id is NOT NULL and needs a default so existing PodV2 rows can take the
                    // new column; migratePodV2ToPopV2 later copies it by name into PopV2.
                    database.execSQL("ALTER TABLE PodV2 ADD COLUMN `nonce_id` TEXT NOT NULL DEFAULT ``")
                    database.execSQL("ALTER TABLE PodV2 ADD COLUMN `photo_urls` TEXT")

                    // global_shipper_id is nullable on every table that receives it, so existing
                    // parcels, jobs and pod records hold null for it after this step.
                    database.execSQL("ALTER Table Parcel ADD COLUMN `global_shipper_id` INTEGER")
                    database.execSQL("ALTER Table Job ADD COLUMN `global_shipper_id` INTEGER")

                    database.execSQL("ALTER Table PodJobParcel ADD COLUMN `global_shipper_id` INTEGER")
                    // Only PodJob also gains shipper_id, and it is nullable like the others.
                    database.execSQL("ALTER Table PodJob ADD COLUMN `shipper_id` INTEGER")
                    database.execSQL("ALTER Table PodJob ADD COLUMN `global_shipper_id` INTEGER")

                    // PodV2 gets the last_sync_at column that Waypoint and Pod received in the
                    // previous step; the PodV2-to-PopV2 copy in 18→19 selects it by name, so it
                    // must exist before that step runs.
                    database.execSQL("ALTER TABLE PodV2 ADD COLUMN `last_sync_at` INTEGER")
                }
            },
            object : Migration(18, 19) {
                // The declared IOException belongs to the file reading and writing done in
                // migratePodV2ToPopV2, which this step calls last.
                @Throws(IOException::class)
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Waypoint is rebuilt by copy-and-swap: create a table with the target schema,
                    // copy rows by column name, drop the old table, and rename the new one. Only
                    // the listed columns carry over, so any other column of the old Waypoint table
                    // is gone after this step.
                    database.execSQL(
                        "CREATE TABLE `WaypointNew` (" +
                            "`id` INTEGER NOT NULL PRIMARY KEY, " +
                            "`internal_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`contact` TEXT, " +
                            "`address_1` TEXT NOT NULL, " +
                            "`address_2` TEXT, " +
                            "`postal_code` TEXT, " +
                            "`city` TEXT, " +
                            "`country` TEXT, " +
                            "`latitude` REAL, " +
                            "`longitude` REAL, " +
                            "`time_window_start` TEXT, " +
                            "`time_window_end` TEXT, " +
                            "`operating_hours_start` TEXT, " +
                            "`operating_hours_end` TEXT, " +
                            "`distribution_point_id` INTEGER, " +
                            "`distribution_point_type` TEXT, " +
                            "`distribution_point_name` TEXT, " +
                            "`waypoint_priority_level` INTEGER, " +
                            "`has_delivery_and_pickup` INTEGER NOT NULL, " +
                            "`route_id` INTEGER NOT NULL, " +
                            "`is_pod` INTEGER NOT NULL, " +
                            "`sequence_id` INTEGER NOT NULL, " +
                            "`seq_no` INTEGER, " +
                            "`unlocked_at` TEXT, " +
                            "`jobs` TEXT NOT NULL, " +
                            "`pod_syncing_state` TEXT, " +
                            "`last_sync_at` INTEGER " +
                            ")"
                    )

                    // Both column lists are in the same order, so each value lands in its
                    // same-named column; a null copied into a NOT NULL column such as jobs or
                    // route_id makes this statement fail and aborts the migration.
                    database.execSQL(
                        "INSERT INTO WaypointNew(" +
                            "`id`, `internal_id`, `name`, `contact`, `address_1`, `address_2`, `postal_code`, " +
                            "`city`, `country`, `latitude`, `longitude`, `time_window_start`, `time_window_end`, " +
                            "`operating_hours_start`, `operating_hours_end`, `distribution_point_id`, " +
                            "`distribution_point_type`, `distribution_point_name`, `waypoint_priority_level`, " +
                            "`has_delivery_and_pickup`, `route_id`, `is_pod`, `sequence_id`, `seq_no`, " +
                            "`unlocked_at`, `jobs`, `pod_syncing_state`, `last_sync_at`)" +
                            "SELECT `id`, `internal_id`, `name`, `contact`, `address_1`, `address_2`, `postal_code`, " +
                            "`city`, `country`, `latitude`, `longitude`, `time_window_start`, `time_window_end`," +
                            "`operating_hours_start`, `operating_hours_end`, `distribution_point_id`, " +
                            "`distribution_point_type`, `distribution_point_name`, `waypoint_priority_level`, " +
                            "`has_delivery_and_pickup`, `route_id`, `is_pod`, `sequence_id`, `seq_no`, " +
                            "`unlocked_at`, `jobs`, `pod_syncing_state`, `last_sync_at` FROM Waypoint"
                    )

                    database.execSQL("DROP TABLE Waypoint")
                    database.execSQL("ALTER TABLE WaypointNew RENAME TO Waypoint")
                    // The index is created after the rename so that it belongs to the final
                    // Waypoint table, since indexes on the old table went away with the DROP.
                    // Being UNIQUE, it makes this statement fail if two copied rows share the same
                    // route_id and id pair.
                    database.execSQL("CREATE UNIQUE INDEX index_Waypoint_route_id_id ON `Waypoint` (route_id, id)")

                    // Pod gets the same copy-and-swap. Copying podId explicitly keeps every
                    // existing id, and SQLite's AUTOINCREMENT counter then continues above the
                    // largest copied id, so new rows do not reuse an old one.
                    database.execSQL(
                        "CREATE TABLE `PodNew` (" +
                            "`podId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "`nonce_id` TEXT NOT NULL, " +
                            "`num_photos` INTEGER NOT NULL, " +
                            "`signature_image` TEXT, " +
                            "`commit_date` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`contact` TEXT, " +
                            "`ic_number` TEXT, " +
                            "`pickup_quantity` INTEGER NOT NULL, " +
                            "`delivered_quantity` INTEGER NOT NULL, " +
                            "`confirmation_code` TEXT, " +
                            "`hidden_location` TEXT, " +
                            "`latitude` REAL NOT NULL, " +
                            "`longitude` REAL NOT NULL, " +
                            "`relationship` TEXT, " +
                            "`waypoint_id` INTEGER NOT NULL, " +
                            "`route_id` INTEGER NOT NULL, " +
                            "`cancelled_tracking_ids` TEXT NOT NULL, " +
                            "`retry_count` INTEGER NOT NULL, " +
                            "`waypoint_dp_id` INTEGER, " +
                            "`route_date` INTEGER NOT NULL, " +
                            "`pickup_arrival_latitude` REAL, " +
                            "`pickup_arrival_longitude` REAL, " +
                            "`pickup_arrival_timestamp` INTEGER, " +
                            "`first_pickup_timestamp` INTEGER, " +
                            "`pod_syncing_state` TEXT, " +
                            "`pod_job_id` INTEGER, " +
                            "`pod_job_parcel_id` INTEGER, " +
                            "`retry_able` INTEGER NOT NULL DEFAULT 1, " +
                            "`last_sync_at` INTEGER, " +
                            "`photo_urls` TEXT" +
                            ")"
                    )
                    database.execSQL(
                        "INSERT INTO PodNew " +
                            "(`podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, " +
                            "`name`, `contact`, `ic_number`, `pickup_quantity`, `delivered_quantity`, " +
                            "`confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, " +
                            "`waypoint_id`, `route_id`, `cancelled_tracking_ids`, `retry_count`, " +
                            "`waypoint_dp_id`, `route_date`, `pickup_arrival_latitude`, `pickup_arrival_longitude`, " +
                            "`pickup_arrival_timestamp`, `first_pickup_timestamp`, `pod_syncing_state`, " +
                            "`pod_job_id`, `pod_job_parcel_id`, `retry_able`, `last_sync_at`, `photo_urls`) " +
                            "SELECT `podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, " +
                            "`name`, `contact`, `ic_number`, `pickup_quantity`, `delivered_quantity`, " +
                            "`confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, " +
                            "`waypoint_id`, `route_id`, `cancelled_tracking_ids`, `retry_count`, " +
                            "`waypoint_dp_id`, `route_date`, `pickup_arrival_latitude`, `pickup_arrival_longitude`, " +
                            "`pickup_arrival_timestamp`, `first_pickup_timestamp`, `pod_syncing_state`, " +
                            "`pod_job_id`, `pod_job_parcel_id`, `retry_able`, `last_sync_at`, `photo_urls` " +
                            "FROM Pod"
                    )
                    database.execSQL("DROP TABLE Pod")
                    database.execSQL("ALTER TABLE PodNew RENAME TO Pod")

                    // RouteSetting is new and starts empty; route_id alone is its primary key, so
                    // it holds at most one row per route.
                    database.execSQL(
                        "CREATE TABLE `RouteSetting` (" +
                            "`route_id` INTEGER NOT NULL PRIMARY KEY," +
                            "`route_date` INTEGER NOT NULL," +
                            "`customer_notified_at` INTEGER" +
                            ")"
                    )

                    // migration from PodV2 -> PopV2 ---------------------------------------------------------
                    migratePodV2ToPopV2(database)
                }
            },
            object : Migration(19, 20) {
                // The images columns are nullable and added to existing rows as null; PopV2 exists
                // at this point only because the 18→19 step created it.
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE Pod ADD COLUMN `images` TEXT")
                    database.execSQL("ALTER TABLE PopV2 ADD COLUMN `images` TEXT")
                }
            }
        )

    /**
     * Moves rows from PodV2 into PopV2 in two passes. The first is a bulk SQL copy of the columns
     * both tables share, with file_path renamed to jobs_file_path. The second is a per-row pass
     * that fills the remaining columns from the JSON file each row points to. PodV2 is dropped
     * only after the loop, so every row is read before its source table disappears.
     */
    @Throws(IOException::class)
    private fun migratePodV2ToPopV2(database: SupportSQLiteDatabase) {
        // create the new PopV2 table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS PopV2 (" +
                "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "commit_date INTEGER," +
                "contact TEXT," +
                "delivered_quantity INTEGER," +
                "failure_reason_id INTEGER," +
                "first_pickup_timestamp INTEGER," +
                "imei TEXT," +
                "latitude REAL," +
                "longitude REAL," +
                "name TEXT," +
                "num_photos INTEGER," +
                "pickup_arrival_latitude REAL," +
                "pickup_arrival_longitude REAL," +
                "pickup_arrival_timestamp INTEGER," +
                "pickup_quantity INTEGER," +
                "route_date INTEGER," +
                "signature_image TEXT," +
                "dp_id INTEGER," +
                "cancelled_tracking_ids TEXT," +
                "submission_count INTEGER NOT NULL DEFAULT 0," +
                "jobs_file_path TEXT NOT NULL," +
                "route_id INTEGER NOT NULL," +
                "waypoint_id INTEGER NOT NULL," +
                "retry_count INTEGER NOT NULL DEFAULT 0," +
                "syncing_state TEXT," +
                "`retry_able` INTEGER NOT NULL DEFAULT 1," +
                "nonce_id TEXT NOT NULL DEFAULT ''," +
                "photo_urls TEXT," +
                "last_sync_at INTEGER" +
                ")"
        )

        // migrate data from PodV2 to PopV2
        database.execSQL(
            """
            INSERT INTO PopV2 (
                id, jobs_file_path, route_id, waypoint_id, retry_count, syncing_state, retry_able, nonce_id, photo_urls, last_sync_at
            )
            SELECT 
                id, file_path as jobs_file_path, route_id, waypoint_id, retry_count, syncing_state, retry_able, nonce_id, photo_urls, last_sync_at
            FROM PodV2
        """
        )

        // migrate files data to PopV2 table
        val gson = Gson()
        // Reads back every row just copied. For example, a PodV2 row with id 7 is now PopV2 row 7,
        // with its path under jobs_file_path and every request-derived column still null.
        val cursor = database.query("SELECT * FROM PopV2", emptyArray<Any?>())
        // Each row is handled on its own inside the try below, so one bad file does not stop the
        // others in release builds.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            val routeId = cursor.getLong(cursor.getColumnIndexOrThrow("route_id"))
            val jobsFile = cursor.getString(cursor.getColumnIndexOrThrow("jobs_file_path"))
            val waypointId = cursor.getLong(cursor.getColumnIndexOrThrow("waypoint_id"))
            val retryCount = cursor.getInt(cursor.getColumnIndexOrThrow("retry_count"))
            val syncingState = cursor.getString(cursor.getColumnIndexOrThrow("syncing_state"))
            // Any stored value other than 1 counts as not retryable.
            val retryAble = cursor.getInt(cursor.getColumnIndexOrThrow("retry_able")) == 1
            val nonceId = cursor.getString(cursor.getColumnIndexOrThrow("nonce_id"))
            val lastSyncAtIndex = cursor.getColumnIndexOrThrow("last_sync_at")
            // isNull is checked first so that an absent sync time stays null instead of being read
            // as a number.
            val lastSyncAt = if (cursor.isNull(lastSyncAtIndex)) null else cursor.getLong(lastSyncAtIndex)

            try {
                // read jobs file and parse request data
                val file = File(jobsFile)
                // use closes the reader even when reading fails; a missing or unreadable file
                // throws into the catch below before anything is rewritten.
                val fileText = FileReader(jobsFile).use { it.readText() }
                // The file must still hold the full request JSON at this point, because every
                // field except the row bookkeeping is taken from it; a parse error also goes to
                // the catch.
                val request: PopV2Request =
                    gson.fromJson(fileText, PopV2Request::class.java)
                // id, route, waypoint, retry and sync state, nonce and last sync time come from
                // the cursor, and the rest comes from the parsed request, so the row's own
                // bookkeeping wins over anything the file recorded.
                val popV2 = PopV2(
                    id = id,
                    commitDate = request.commitDate,
                    contact = request.contact,
                    deliveredQuantity = request.deliveredQuantity,
                    failureReasonId = request.failureReasonId,
                    firstPickupTimestamp = request.firstPickupTimestamp,
                    imei = request.imei,
                    latitude = request.latitude,
                    longitude = request.longitude,
                    name = request.name,
                    numPhotos = request.numPhotos,
                    pickupArrivalLatitude = request.pickupArrivalLatitude,
                    pickupArrivalLongitude = request.pickupArrivalLongitude,
                    pickupArrivalTimestamp = request.pickupArrivalTimestamp,
                    pickupQuantity = request.pickupQuantity,
                    routeDate = request.routeDate,
                    signatureImage = request.signatureImage,
                    dpId = request.dpId,
                    cancelledTrackingIds = request.cancelledTrackingIds,
                    submissionCount = request.submissionCount,
                    jobsFilePath = jobsFile,
                    routeId = routeId,
                    waypointId = waypointId,
                    retryCount = retryCount,
                    syncingState = syncingState,
                    retryAble = retryAble,
                    nonceId = nonceId,
                    photoUrls = request.photoUrls?.toMutableList(),
                    lastSyncAt = lastSyncAt
                )
                // rewrite the jobs file so that it only holds the jobs
                if (file.canWrite()) {
                    // The FileWriter below overwrites the file in any case, so this delete only
                    // shortens the old file's life; the path stays the same, which is why
                    // jobs_file_path is written back unchanged.
                    file.delete()
                }
                val fileWriter = FileWriter(jobsFile)
                // Only request.jobs is serialized, so afterwards the file holds just the jobs
                // while the other request fields live in PopV2 columns. The INSERT OR REPLACE that
                // follows reuses the same id, so row 7 from the bulk copy is replaced by a full
                // row 7. The list columns are stored as their toString() text.
                fileWriter.append(gson.toJson(request.jobs))
                fileWriter.flush()
                fileWriter.close()

                // insert proper jobs file path and done
                database.execSQL(
                    """
                        INSERT OR REPLACE INTO PopV2 (
                            id, commit_date, contact, delivered_quantity, failure_reason_id,
                            first_pickup_timestamp, imei, latitude, longitude, name, num_photos,
                            pickup_arrival_latitude, pickup_arrival_longitude, pickup_arrival_timestamp,
                            pickup_quantity, route_date, signature_image, dp_id, cancelled_tracking_ids,
                            submission_count, route_id, jobs_file_path, waypoint_id, retry_count,
                            syncing_state, retry_able, nonce_id, photo_urls, last_sync_at
                        ) VALUES (
                            ?, ?, ?, ?, ?,
                            ?, ?, ?, ?, ?, ?,
                            ?, ?, ?,
                            ?, ?, ?, ?, ?,
                            ?, ?, ?, ?, ?,
                            ?, ?, ?, ?, ?
                        )
                    """,
                    arrayOf<Any?>(
                        id, popV2.commitDate, popV2.contact, popV2.deliveredQuantity, popV2.failureReasonId,
                        popV2.firstPickupTimestamp, popV2.imei, popV2.latitude, popV2.longitude, popV2.name, popV2.numPhotos,
                        popV2.pickupArrivalLatitude, popV2.pickupArrivalLongitude, popV2.pickupArrivalTimestamp,
                        popV2.pickupQuantity, popV2.routeDate, popV2.signatureImage, popV2.dpId, popV2.cancelledTrackingIds?.toString(),
                        popV2.submissionCount, routeId, jobsFile, waypointId, retryCount,
                        syncingState, retryAble, nonceId, popV2.photoUrls?.toString(), lastSyncAt
                    )
                )
            } catch (e: Exception) {
                // QA and debug builds rethrow, which fails the whole migration so a bad file shows
                // up at once. Other builds log the error and move on to the next row, leaving that
                // row with only the columns copied from PodV2.
                if (ConfigUtil.isBuildQa() || ConfigUtil.isBuildTypeDebug()) {
                    throw e
                } else {
                    AppLogger.logger.error(e)
                }
            }
        }
        // The cursor is closed only after the loop has handled every row; PodV2 is dropped after
        // that, so for rows whose file failed, the bulk copy is the only data that survives.
        cursor.close()

        // drop the old PodV2 table
        database.execSQL("DROP TABLE IF EXISTS PodV2")
    }
}
