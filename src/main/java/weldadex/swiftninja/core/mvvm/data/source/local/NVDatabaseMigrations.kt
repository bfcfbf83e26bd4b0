/*
 * Upgrades the app's Room SQLite database from schema version 15 to 43, one version at a time. The
 * object exposes a list of Migration objects whose bodies run raw SQL against the open
 * SupportSQLiteDatabase. Small steps add columns or tables. Larger steps rebuild a table: create a
 * new copy, copy rows by named columns, drop the old table and rename the copy. The 18 to 19 step
 * also calls a private helper that turns PodV2 rows into PopV2 rows, reading each row's JSON file
 * with Gson and rewriting that file to hold only the jobs. Later steps rely on tables and columns
 * created by earlier ones, so the steps must run in version order.
 */
package weldadex.swiftninja.core.mvvm.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.AppLogger
import com.google.gson.Gson
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request

/**
 * Holds no state of its own; the public member is the migrations list, and the PodV2 conversion
 * helper is private and reached only from the 18 to 19 step.
 */
object NVDatabaseMigrations {
    /**
     * Each entry moves the database up exactly one version, so the list forms an unbroken chain
     * from 15 to 43. When these are registered with Room, it runs the needed steps in version
     * order; for example, a version 20 database opened by a build expecting 23 runs 20 to 21, 21
     * to 22 and 22 to 23 in turn. Room then compares the resulting schema with its entities, so
     * column types, nullability and defaults written here must match them.
     */
    val migrations = listOf(
        object : Migration(15, 16) {
            // Adds the PodV2 table and replaces ParcelGroupTrackingId with a table keyed on the
            // tracking and group pair.
            override fun migrate(database: SupportSQLiteDatabase) {
                // PodV2 starts with the columns listed here; 17 to 18 adds nonce_id, photo_urls
                // and last_sync_at, and 18 to 19 reads all of them when copying rows into PopV2
                // before dropping PodV2.
                database.execSQL(
                    "CREATE TABLE `PodV2` " +
                            "(`id` INTEGER NOT NULL PRIMARY KEY," +
                            "`file_path` TEXT NOT NULL," +
                            "`route_id` INTEGER NOT NULL," +
                            "`waypoint_id` INTEGER NOT NULL," +
                            "`retry_count` INTEGER NOT NULL," +
                            "`syncing_state` TEXT," +
                            "`retry_able` INTEGER NOT NULL DEFAULT 1)"
                )
                // No data is copied before the drop, so every ParcelGroupTrackingId row stored at
                // version 15 is lost and the table starts empty at version 16. Without IF EXISTS
                // this statement throws if the table is absent, which stops the upgrade.
                database.execSQL("DROP TABLE ParcelGroupTrackingId")
                // The composite primary key allows one row per (tracking_id, parcel_group_id)
                // pair: inserting the pair ("A", "G1") twice violates the key, while ("A", "G1")
                // and ("A", "G2") can both be stored.
                database.execSQL("CREATE Table `ParcelGroupTrackingId` (`tracking_id` TEXT NOT NULL," +
                        "`parcel_group_id` TEXT NOT NULL," +
                        "PRIMARY KEY (tracking_id, parcel_group_id))")
            }
        },
        object : Migration(16, 17) {
            // Adds a nullable last_sync_at to Waypoint and Pod; existing rows read NULL because no
            // default is given.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Waypoint ADD COLUMN `last_sync_at` INTEGER")
                database.execSQL("ALTER TABLE Pod ADD COLUMN `last_sync_at` INTEGER")
            }
        },
        object : Migration(17, 18) {
            // Adds photo and shipper columns across Pod, PhotoPod, PodV2, Parcel, Job,
            // PodJobParcel and PodJob. None of these tables is rebuilt here, so existing rows keep
            // their data and the new columns read NULL unless a default is declared.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Pod ADD COLUMN `photo_urls` TEXT")
                // SQLite accepts a NOT NULL column through ALTER TABLE ADD COLUMN only when a
                // non-null default is given, so existing PhotoPod rows start with retry_count 0.
                database.execSQL("ALTER Table PhotoPod ADD COLUMN `retry_count` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE PodV2 ADD COLUMN `nonce_id` TEXT NOT NULL DEFAULT ``")
                // photo_urls and last_sync_at on PodV2, like nonce_id, must exist before 18 to 19,
                // because its fast-path copy selects them from PodV2 by name.
                database.execSQL("ALTER TABLE PodV2 ADD COLUMN `photo_urls` TEXT")

                // global_shipper_id is added without a default to Parcel, Job, PodJobParcel and
                // PodJob, so rows stored before this step carry NULL; the 26 to 27 rebuilds keep
                // this column on all four tables.
                database.execSQL("ALTER Table Parcel ADD COLUMN `global_shipper_id` INTEGER")
                database.execSQL("ALTER Table Job ADD COLUMN `global_shipper_id` INTEGER")
                database.execSQL("ALTER Table PodJobParcel ADD COLUMN `global_shipper_id` INTEGER")
                // PodJob gains shipper_id here, but the PodJob definition in 26 to 27 does not
                // list it, so values stored in this column are discarded at version 27.
                database.execSQL("ALTER Table PodJob ADD COLUMN `shipper_id` INTEGER")
                database.execSQL("ALTER Table PodJob ADD COLUMN `global_shipper_id` INTEGER")
                database.execSQL("ALTER TABLE PodV2 ADD COLUMN `last_sync_at` INTEGER")
            }
        },
        object : Migration(18, 19) {
            // Rebuilds Waypoint and Pod from new definitions, adds RouteSetting and finally
            // converts PodV2 rows into the new PopV2 table. Each rebuild follows the same four
            // statements: create a table named with a New suffix, copy rows by explicit column
            // list, drop the old table, rename the copy.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new Waypoint definition, with id alone as the primary key. Any column of the
                // old table that is not listed here does not survive the copy below.
                database.execSQL(
                    """CREATE TABLE `WaypointNew` (
                          `id` INTEGER NOT NULL PRIMARY KEY,
                          `internal_id` INTEGER NOT NULL,
                          `name` TEXT NOT NULL,
                          `contact` TEXT,
                          `address_1` TEXT NOT NULL,
                          `address_2` TEXT,
                          `postal_code` TEXT,
                          `city` TEXT,
                          `country` TEXT,
                          `latitude` REAL,
                          `longitude` REAL,
                          `time_window_start` TEXT,
                          `time_window_end` TEXT,
                          `operating_hours_start` TEXT,
                          `operating_hours_end` TEXT,
                          `distribution_point_id` INTEGER,
                          `distribution_point_type` TEXT,
                          `distribution_point_name` TEXT,
                          `waypoint_priority_level` INTEGER,
                          `has_delivery_and_pickup` INTEGER NOT NULL,
                          `route_id` INTEGER NOT NULL,
                          `is_pod` INTEGER NOT NULL,
                          `sequence_id` INTEGER NOT NULL,
                          `seq_no` INTEGER,
                          `unlocked_at` TEXT,
                          `jobs` TEXT NOT NULL,
                          `pod_syncing_state` TEXT,
                          `last_sync_at` INTEGER
                      )""".trimIndent()
                )
                // Columns are named on both sides, so the copy does not depend on the column order
                // of the old table. Every listed column must exist in the old Waypoint, including
                // last_sync_at from 16 to 17; a missing one makes the statement fail.
                database.execSQL(
                    """INSERT INTO WaypointNew(`id`, `internal_id`, `name`, `contact`, `address_1`, `address_2`, `postal_code`, `city`, `country`, 
`latitude`, `longitude`, `time_window_start`, `time_window_end`,
`operating_hours_start`, `operating_hours_end`, `distribution_point_id`, `distribution_point_type`, `distribution_point_name`, `waypoint_priority_level`, `has_delivery_and_pickup`, `route_id`, `is_pod`, `sequence_id`, `seq_no`, `unlocked_at`, `jobs`, `pod_syncing_state`, `last_sync_at`)
SELECT `id`, `internal_id`, `name`, `contact`, `address_1`, `address_2`, `postal_code`, `city`, `country`, 
`latitude`, `longitude`, `time_window_start`, `time_window_end`,
`operating_hours_start`, `operating_hours_end`, `distribution_point_id`, `distribution_point_type`, `distribution_point_name`, `waypoint_priority_level`, `has_delivery_and_pickup`, `route_id`, `is_pod`, `sequence_id`, `seq_no`, `unlocked_at`, `jobs`, `pod_syncing_state`, `last_sync_at` FROM Waypoint""".trimIndent()
                )
                // Dropping the old table also drops its indexes, which is why the unique index is
                // created again after the rename.
                database.execSQL("DROP TABLE Waypoint")
                database.execSQL("ALTER TABLE WaypointNew RENAME TO Waypoint")
                // Since id alone is the primary key, every (route_id, id) pair is already unique,
                // so building this unique index cannot fail on the copied rows. 37 to 38 recreates
                // the index under the same name after its own Waypoint rebuild.
                database.execSQL("CREATE UNIQUE INDEX index_Waypoint_route_id_id ON `Waypoint` (route_id, id)")
                // The new Pod definition, keyed on an autoincrementing podId; retry_able defaults
                // to 1 for rows inserted without it.
                database.execSQL(
                    """CREATE TABLE `PodNew`
                    (`podId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    `nonce_id` TEXT NOT NULL, 
                    `num_photos` INTEGER NOT NULL, 
                    `signature_image` TEXT, 
                    `commit_date` INTEGER NOT NULL, 
                    `name` TEXT, 
                    `contact` TEXT, 
                    `ic_number` TEXT, 
                    `pickup_quantity` INTEGER NOT NULL,
                    `delivered_quantity` INTEGER NOT NULL, 
                    `confirmation_code` TEXT, 
                    `hidden_location` TEXT, 
                    `latitude` REAL NOT NULL, 
                    `longitude` REAL NOT NULL, 
                    `relationship` TEXT, 
                    `waypoint_id` INTEGER NOT NULL,
                    `route_id` INTEGER NOT NULL, 
                    `cancelled_tracking_ids` TEXT NOT NULL, 
                    `retry_count` INTEGER NOT NULL, 
                    `waypoint_dp_id` INTEGER, 
                    `route_date` INTEGER NOT NULL, 
                    `pickup_arrival_latitude` REAL, 
                    `pickup_arrival_longitude` REAL, 
                    `pickup_arrival_timestamp` INTEGER,
                    `first_pickup_timestamp` INTEGER,
                    `pod_syncing_state` TEXT, 
                    `pod_job_id` INTEGER,
                    `pod_job_parcel_id` INTEGER, 
                    `retry_able` INTEGER NOT NULL DEFAULT 1, 
                    `last_sync_at` INTEGER,
                    `photo_urls` TEXT)""".trimIndent()
                )
                // Copies every Pod row with its podId unchanged. The old Pod must already have
                // photo_urls and last_sync_at from the two previous steps, or the SELECT fails.
                database.execSQL(
                    """INSERT INTO PodNew (`podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, `name`, `contact`, `ic_number`, `pickup_quantity`, `delivered_quantity`, `confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, `waypoint_id`, `route_id`, `cancelled_tracking_ids`, `retry_count`, `waypoint_dp_id`, `route_date`, `pickup_arrival_latitude`, `pickup_arrival_longitude`, `pickup_arrival_timestamp`, `first_pickup_timestamp`, `pod_syncing_state`, `pod_job_id`, `pod_job_parcel_id`, `retry_able`, `last_sync_at`, `photo_urls`)
SELECT `podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, `name`, `contact`, `ic_number`, `pickup_quantity`, `delivered_quantity`, `confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, `waypoint_id`, `route_id`, `cancelled_tracking_ids`, `retry_count`, `waypoint_dp_id`, `route_date`, `pickup_arrival_latitude`, `pickup_arrival_longitude`, `pickup_arrival_timestamp`, `first_pickup_timestamp`, `pod_syncing_state`, `pod_job_id`, `pod_job_parcel_id`, `retry_able`, `last_sync_at`, `photo_urls` FROM Pod""".trimIndent()
                )
                // After this drop the rename below gives PodNew the Pod name; indexes on the old
                // Pod are removed with it and none are created in this step.
                database.execSQL("DROP TABLE Pod")
                database.execSQL("ALTER TABLE PodNew RENAME TO Pod")
                // RouteSetting holds one row per route_id; customer_notified_at is nullable, so it
                // stays NULL until a value is written. Later steps add vehicle_number (33 to 34)
                // and accessed_at (36 to 37).
                database.execSQL("CREATE TABLE `RouteSetting` (`route_id` INTEGER NOT NULL PRIMARY KEY," +
                        "`route_date` INTEGER NOT NULL," +
                        "`customer_notified_at` INTEGER)")
                // Runs last in this step and leaves PopV2 in place of PodV2; 19 to 20, 20 to 21
                // and 23 to 24 all alter PopV2 and depend on it existing.
                migratePodV2ToPopV2(database)
            }
        },
        object : Migration(19, 20) {
            // Adds a nullable images column to both Pod and PopV2; existing rows read NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Pod ADD COLUMN `images` TEXT")
                database.execSQL("ALTER TABLE PopV2 ADD COLUMN `images` TEXT")
            }
        },
        object : Migration(20, 21) {
            // Adds optional coordinates to PhotoPod, creates ParcelVanInbound, and adds
            // last_data_upload_effort_at to Pod and PopV2.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `latitude` REAL")
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `longitude` REAL")
                // With IF NOT EXISTS this statement does nothing when ParcelVanInbound is already
                // present, whereas the plain CREATE TABLE statements elsewhere throw in that case.
                database.execSQL("CREATE TABLE IF NOT EXISTS ParcelVanInbound " +
                        "(parcel_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        "waypoint_id INTEGER NOT NULL," +
                        "route_id INTEGER NOT NULL," +
                        "tracking_id TEXT NOT NULL," +
                        "scanned_at TEXT NOT NULL)")
                // Pod and PopV2 get the same nullable timestamp; PhotoPod receives it later, in 34
                // to 35.
                database.execSQL("ALTER TABLE Pod ADD COLUMN `last_data_upload_effort_at` INTEGER")
                database.execSQL("ALTER TABLE PopV2 ADD COLUMN `last_data_upload_effort_at` INTEGER")
            }
        },
        object : Migration(21, 22) {
            // Extends WaypointPhoto and FailureReason with nullable columns and adds the
            // FailureReasonRequirement table.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE WaypointPhoto ADD COLUMN failure_reason_requirement_name TEXT")
                database.execSQL("ALTER TABLE WaypointPhoto ADD COLUMN failure_reason_id INTEGER")
                database.execSQL("ALTER TABLE WaypointPhoto ADD COLUMN tracking_id TEXT")
                // callToActions is one of the columns the 38 to 39 FailureReason rebuild copies,
                // so it must exist by then.
                database.execSQL("ALTER TABLE FailureReason ADD COLUMN callToActions TEXT")
                // FailureReasonRequirement is keyed by name, so two requirements with the same
                // name cannot both be stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS FailureReasonRequirement" +
                        " (name TEXT NOT NULL PRIMARY KEY," +
                        "driver_app_action TEXT NOT NULL," +
                        "requirement_details TEXT)")
            }
        },
        object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT NULL gives the same result as no default: existing Parcel rows read NULL
                // for paid_online.
                database.execSQL("ALTER TABLE Parcel ADD COLUMN paid_online INTEGER DEFAULT NULL")
            }
        },
        object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite treats the COLUMN keyword as optional, so ADD sub_type behaves the same
                // as ADD COLUMN sub_type.
                database.execSQL("ALTER TABLE Job ADD sub_type TEXT DEFAULT NULL")
                // Requires the PopV2 table created by 18 to 19.
                database.execSQL("ALTER TABLE PopV2 ADD implant_manifest_id INTEGER DEFAULT NULL")
                // updated_address_details is carried over by the 37 to 38 Waypoint rebuild.
                database.execSQL("ALTER TABLE Waypoint ADD COLUMN `updated_address_details` TEXT DEFAULT NULL")
            }
        },
        object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This first MultiPieceShipment is keyed by a separate autoincrement id, so
                // several rows may share an mps_id; 33 to 34 replaces it with a table keyed on
                // mps_id.
                database.execSQL("CREATE TABLE `MultiPieceShipment` (" +
                        "`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "`mps_id` INTEGER NOT NULL, " +
                        "`tracking_number` TEXT NOT NULL, " +
                        "`tids_to_deliver` TEXT NOT NULL)")

                // Parcel rows stored before this step read NULL for mps_id.
                database.execSQL("ALTER TABLE Parcel ADD mps_id INTEGER DEFAULT NULL")
            }
        },
        object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets each of these drops succeed even when that table was never
                // created.
                database.execSQL("DROP TABLE IF EXISTS GrabMetadata")
                database.execSQL("DROP TABLE IF EXISTS PodJobMetadata")
                database.execSQL("DROP TABLE IF EXISTS PodJobMetadataGrab")
            }
        },
        object : Migration(26, 27) {
            // Rebuilds PodJob, Job, Parcel and PodJobParcel from new definitions, each by create,
            // copy by column list, drop and rename. Any column of an old table that is not listed
            // in the matching new definition is discarded, and the new constraints apply to every
            // copied row.
            override fun migrate(database: SupportSQLiteDatabase) {
                // This PodJob definition omits shipper_id, added in 17 to 18, so that column
                // disappears here; podJobId keeps AUTOINCREMENT.
                database.execSQL(
                    """CREATE TABLE `PodJobNew` 
                    (`podJobId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
                    `id` INTEGER NOT NULL, 
                    `type` TEXT NOT NULL, 
                    `mode` TEXT NOT NULL, 
                    `failure_reason_id` INTEGER, 
                    `failure_reason` TEXT, 
                    `approx_volume` TEXT,
                    `comments` TEXT, 
                    `confirmation_code` TEXT, 
                    `action` TEXT NOT NULL,
                    `status` TEXT, 
                    `total_collected_amount` REAL NOT NULL, 
                    `discount_amount` REAL, 
                    `pickup_fee` REAL, 
                    `pod_id` INTEGER NOT NULL,
                    `pod_job_parcel_id` INTEGER, 
                    `reschedule_id` INTEGER, 
                    `metadata_id` INTEGER, 
                    `global_shipper_id` INTEGER )
                """.trimIndent()
                )
                // podJobId is copied explicitly, so existing rows keep their keys in the new
                // table.
                database.execSQL(
                    """INSERT INTO PodJobNew(`podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`total_collected_amount`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`global_shipper_id`)
SELECT `podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`total_collected_amount`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`global_shipper_id`
FROM PodJob""".trimIndent()
                )
                // The drop and rename must follow the copy; running them first would lose the
                // PodJob rows.
                database.execSQL("DROP TABLE PodJob")
                database.execSQL("ALTER TABLE PodJobNew RENAME TO PodJob")
                // New Job definition, including sub_type from 23 to 24 and global_shipper_id from
                // 17 to 18; total_collected_amount is still present here and is removed in 31 to
                // 32.
                database.execSQL(
                    """CREATE TABLE `JobNew` (
 `id` INTEGER NOT NULL PRIMARY KEY,
 `type` TEXT, 
 `sub_type` TEXT, 
 `mode` TEXT,
 `failure_reason_id` INTEGER,
 `failure_reason` TEXT,
 `approx_volume` TEXT,
`comments` TEXT, 
`confirmation_code` TEXT,
`status` TEXT, 
`pickup_count` INTEGER NOT NULL, 
`delivery_count` INTEGER NOT NULL, 
`orders_to_scan_count` INTEGER NOT NULL,
`priority_level` INTEGER NOT NULL, 
`total_collected_amount` REAL NOT NULL,
`discount_amount` REAL, 
`pickup_fee` REAL,
`waypoint_id` INTEGER NOT NULL,
`shipper_name` TEXT, 
`contact_name` TEXT, 
`contact_number` TEXT, 
`operating_hours_start` TEXT, 
`operating_hours_end` TEXT,
`parcels` TEXT NOT NULL, 
`call_to_actions` TEXT NOT NULL,
`tags` TEXT,
`proof_flow` TEXT,
`total_parcels_count` INTEGER,
`global_shipper_id` INTEGER )""".trimIndent()
                )
                // Every column named in the SELECT must exist in the old Job table; a missing one
                // makes the INSERT fail and the upgrade stop.
                database.execSQL(
                    """INSERT INTO JobNew(`id`,`type`,`sub_type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`status`,`pickup_count`,`delivery_count`,`orders_to_scan_count`,`priority_level`,`total_collected_amount`,`discount_amount`,`pickup_fee`,`waypoint_id`,`shipper_name`,`contact_name`,`contact_number`,`operating_hours_start`,`operating_hours_end`,`parcels`,`call_to_actions`,`tags`,`proof_flow`,`total_parcels_count`,`global_shipper_id`)
SELECT `id`,`type`,`sub_type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`status`,`pickup_count`,`delivery_count`,`orders_to_scan_count`,`priority_level`,`total_collected_amount`,`discount_amount`,`pickup_fee`,`waypoint_id`,`shipper_name`,`contact_name`,`contact_number`,`operating_hours_start`,`operating_hours_end`,`parcels`,`call_to_actions`,`tags`,`proof_flow`,`total_parcels_count`,`global_shipper_id`
FROM Job""".trimIndent()
                )
                database.execSQL("DROP TABLE Job")
                database.execSQL("ALTER TABLE JobNew RENAME TO Job")
                // New Parcel definition carrying paid_online (22 to 23) and mps_id (24 to 25);
                // cash_pickup and cash_delivery are still REAL here and become TEXT in 36 to 37.
                database.execSQL(
                    """CREATE TABLE ParcelNew( 
`parcel_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
`id` INTEGER NOT NULL, 
`tracking_id` TEXT NOT NULL,
`stamp_id` TEXT,
`type` TEXT,
`instruction` TEXT,
`status` TEXT,
`failure_reason_id` INTEGER, 
`failure_reason` TEXT,  
`is_van_inbounded` INTEGER NOT NULL, 
`allow_reschedule` INTEGER NOT NULL,
`parcel_size` TEXT, 
`parcel_weight` REAL, 
`to_name` TEXT, 
`delivery_type` TEXT, 
`cash_pickup` REAL,
`cash_delivery` REAL, 
`parcel_cost` REAL,  
`to_province` TEXT, 
`to_city` TEXT,  
`to_district` TEXT,
`scan_required` INTEGER NOT NULL,
`verification_method` TEXT,
`confirmation_code` TEXT,
`enforce_parcel_pickup_tracking` INTEGER,
`dp_job_id` INTEGER, 
`tied_to_reservation` INTEGER NOT NULL,
`allow_doorstep_dropoff` INTEGER,  
`enforce_delivery_verification` INTEGER, 
`delivery_otp` TEXT,  
`delivery_otp_validation_limit` INTEGER, 
`delivery_otp_validation_count` INTEGER, 
`delivery_verification_identity` TEXT, 
`to_contact` TEXT, 
`to_latitude` REAL,  
`to_longitude` REAL, 
`comments` TEXT, 
`shipper_name` TEXT,  
`shipper_contact` TEXT,  
`source` TEXT,  
`rts` INTEGER NOT NULL,  
`delivery_verification_mode` TEXT,  
`job_id` INTEGER, 
`is_pod` INTEGER NOT NULL, 
`tags` TEXT,
`prevent_van_inbound` INTEGER NOT NULL, 
`is_hub_sweep_required` INTEGER NOT NULL, 
`global_shipper_id` INTEGER, 
`paid_online` INTEGER, 
`mps_id` INTEGER)""".trimIndent()
                )
                // parcel_id is copied, so each parcel keeps its key. INSERT ... SELECT matches
                // values by position, so the 50 names in the INSERT list and the 50 in the SELECT
                // list must stay in the same order.
                database.execSQL(
                    """INSERT INTO ParcelNew( `parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, `is_van_inbounded`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_pickup`, `cash_delivery`, `parcel_cost`, `to_province`, `to_city`,`to_district`, `scan_required`, `verification_method`, `confirmation_code`, `enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, `enforce_delivery_verification`, `delivery_otp`, `delivery_otp_validation_limit`,`delivery_otp_validation_count`, `delivery_verification_identity`, `to_contact`, `to_latitude`,`to_longitude`, `comments`, `shipper_name`, `shipper_contact`, `source`, `rts`, `delivery_verification_mode`, `job_id`, `is_pod`, `tags`, `prevent_van_inbound`,`is_hub_sweep_required`, `global_shipper_id`, `paid_online`, `mps_id`)
SELECT `parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, `is_van_inbounded`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_pickup`, `cash_delivery`, `parcel_cost`, `to_province`, `to_city`,`to_district`, `scan_required`, `verification_method`, `confirmation_code`, `enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, `enforce_delivery_verification`, `delivery_otp`, `delivery_otp_validation_limit`,`delivery_otp_validation_count`, `delivery_verification_identity`, `to_contact`, `to_latitude`,`to_longitude`, `comments`, `shipper_name`, `shipper_contact`, `source`, `rts`, `delivery_verification_mode`, `job_id`, `is_pod`, `tags`, `prevent_van_inbound`,`is_hub_sweep_required`, `global_shipper_id`, `paid_online`, `mps_id`
FROM Parcel""".trimIndent()
                )
                database.execSQL("DROP TABLE Parcel")
                database.execSQL("ALTER TABLE ParcelNew RENAME TO Parcel")
                // New PodJobParcel definition; parcel_weight is NOT NULL, so an old row with a
                // NULL weight would make the copy below fail.
                database.execSQL(
                    """CREATE TABLE PodJobParcelNew( 
`podJobParcelId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
`id` INTEGER,
`tracking_id` TEXT,
`stamp_id` TEXT,
`type` TEXT,
`action` TEXT NOT NULL,
`status` TEXT,
`failure_reason_id` INTEGER,
`failure_reason` TEXT,
`allow_reschedule` INTEGER,
`parcel_size` TEXT, 
`parcel_weight` REAL NOT NULL, 
`cash_pickup` REAL,
`cash_delivery` REAL,
`total` REAL, 
`parcel_cost` REAL, 
`verification_method` TEXT, 
`dp_job_id` INTEGER, 
`rts` INTEGER NOT NULL,
`pod_id` INTEGER,
`pod_job_id` INTEGER,
`global_shipper_id` INTEGER) """.trimIndent()
                )
                // Copied by explicit column lists kept in matching order, with podJobParcelId
                // preserved.
                database.execSQL(
                    """INSERT INTO PodJobParcelNew( `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, `failure_reason_id`,
`failure_reason`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `cash_pickup`, `cash_delivery`, `total`, `parcel_cost`, `verification_method`, `dp_job_id`, `rts`, `pod_id`, `pod_job_id`, `global_shipper_id`)
SELECT `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, `failure_reason_id`,
`failure_reason`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `cash_pickup`, `cash_delivery`, `total`, `parcel_cost`, `verification_method`, `dp_job_id`, `rts`, `pod_id`, `pod_job_id`, `global_shipper_id`
FROM PodJobParcel""".trimIndent()
                )
                database.execSQL("DROP TABLE PodJobParcel")
                database.execSQL("ALTER TABLE PodJobParcelNew RENAME TO PodJobParcel")
            }
        },
        object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // postcode is UNIQUE, so the table holds at most one row per postcode; a second
                // insert of the same postcode violates the constraint.
                database.execSQL("CREATE TABLE `PostcodeAddress` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "`postcode` TEXT NOT NULL UNIQUE, `address` TEXT NOT NULL, " +
                        "`expired_at` INTEGER NOT NULL )")
            }
        },
        object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // AttemptScenario is created empty; IF NOT EXISTS skips creation when the table is
                // already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AttemptScenario` (`id` INTEGER " +
                        "NOT NULL PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `required_conditions` " +
                        "TEXT NOT NULL )")
            }
        },
        object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Keyed by waypoint_id, so the table holds at most one row per waypoint;
                // is_waypoint_unlocked is added in 40 to 41.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WaypointSessionData` (`waypoint_id` INTEGER" +
                        " NOT NULL PRIMARY KEY," +
                        "`driver_arrival_latitude` REAL," +
                        "`driver_arrival_longitude` REAL," +
                        "`driver_arrival_timestamp` INTEGER," +
                        "`call_attempted_at` INTEGER)")
                // waypoint_arrival is later kept by the 37 to 38 Pod rebuild.
                database.execSQL("ALTER TABLE Pod ADD COLUMN `waypoint_arrival` TEXT")
            }
        },
        object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both timeslot columns are nullable; the 31 to 32 Job rebuild copies them.
                database.execSQL("ALTER TABLE Job ADD COLUMN `preferred_timeslot_start` TEXT")
                database.execSQL("ALTER TABLE Job ADD COLUMN `preferred_timeslot_end` TEXT")
            }
        },
        object : Migration(31, 32) {
            // Rebuilds PodJob and Job again from definitions without total_collected_amount, so
            // that value is discarded: a PodJob row holding 25.0 there keeps all its other columns
            // but loses the 25.0.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same PodJob definition as in 26 to 27, except that total_collected_amount is
                // gone.
                database.execSQL(
                    """CREATE TABLE `PodJobNew` 
                    (`podJobId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
                    `id` INTEGER NOT NULL, 
                    `type` TEXT NOT NULL, 
                    `mode` TEXT NOT NULL, 
                    `failure_reason_id` INTEGER, 
                    `failure_reason` TEXT, 
                    `approx_volume` TEXT,
                    `comments` TEXT, 
                    `confirmation_code` TEXT, 
                    `action` TEXT NOT NULL,
                    `status` TEXT, 
                    `discount_amount` REAL, 
                    `pickup_fee` REAL, 
                    `pod_id` INTEGER NOT NULL,
                    `pod_job_parcel_id` INTEGER, 
                    `reschedule_id` INTEGER, 
                    `metadata_id` INTEGER, 
                    `global_shipper_id` INTEGER )
                """.trimIndent()
                )
                // The SELECT does not read total_collected_amount, so the dropped value never
                // reaches the new table.
                database.execSQL(
                    """INSERT INTO PodJobNew(`podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`global_shipper_id`)
SELECT `podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`global_shipper_id`
FROM PodJob""".trimIndent()
                )
                // The old PodJob is dropped only after every row has been copied.
                database.execSQL("DROP TABLE PodJob")
                database.execSQL("ALTER TABLE PodJobNew RENAME TO PodJob")
                // Job definition without total_collected_amount, now also holding
                // preferred_timeslot_start and preferred_timeslot_end from 30 to 31.
                database.execSQL(
                    """CREATE TABLE `JobNew` (
 `id` INTEGER NOT NULL PRIMARY KEY,
 `type` TEXT, 
 `sub_type` TEXT, 
 `mode` TEXT,
 `failure_reason_id` INTEGER,
 `failure_reason` TEXT,
 `approx_volume` TEXT,
`comments` TEXT, 
`confirmation_code` TEXT,
`status` TEXT, 
`pickup_count` INTEGER NOT NULL, 
`delivery_count` INTEGER NOT NULL, 
`orders_to_scan_count` INTEGER NOT NULL,
`priority_level` INTEGER NOT NULL, 
`discount_amount` REAL, 
`pickup_fee` REAL,
`waypoint_id` INTEGER NOT NULL,
`shipper_name` TEXT, 
`contact_name` TEXT, 
`contact_number` TEXT, 
`operating_hours_start` TEXT, 
`operating_hours_end` TEXT,
`parcels` TEXT NOT NULL, 
`call_to_actions` TEXT NOT NULL,
`tags` TEXT,
`proof_flow` TEXT,
`total_parcels_count` INTEGER,
`global_shipper_id` INTEGER,
`preferred_timeslot_start` TEXT,
`preferred_timeslot_end` TEXT)""".trimIndent()
                )
                // The SELECT names only columns kept in JobNew, so the dropped amount is simply
                // not read.
                database.execSQL(
                    """INSERT INTO JobNew(`id`,`type`,`sub_type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`status`,`pickup_count`,`delivery_count`,`orders_to_scan_count`,`priority_level`,`discount_amount`,`pickup_fee`,`waypoint_id`,`shipper_name`,`contact_name`,`contact_number`,`operating_hours_start`,`operating_hours_end`,`parcels`,`call_to_actions`,`tags`,`proof_flow`,`total_parcels_count`,`global_shipper_id`,`preferred_timeslot_start`,`preferred_timeslot_end`)
SELECT `id`,`type`,`sub_type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`status`,`pickup_count`,`delivery_count`,`orders_to_scan_count`,`priority_level`,`discount_amount`,`pickup_fee`,`waypoint_id`,`shipper_name`,`contact_name`,`contact_number`,`operating_hours_start`,`operating_hours_end`,`parcels`,`call_to_actions`,`tags`,`proof_flow`,`total_parcels_count`,`global_shipper_id`,`preferred_timeslot_start`,`preferred_timeslot_end`
FROM Job""".trimIndent()
                )
                database.execSQL("DROP TABLE Job")
                database.execSQL("ALTER TABLE JobNew RENAME TO Job")
            }
        },
        object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each prediction row carries its own route_id and expired_at; apart from the
                // autoincrement id, no constraint stops duplicate rows.
                database.execSQL("CREATE TABLE `DeliveryWindowPrediction` " +
                        "(`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "`route_id` INTEGER NOT NULL, " +
                        "`postcode` TEXT NOT NULL, " +
                        "`sequence_number` INTEGER NOT NULL, " +
                        "`number_of_waypoints` INTEGER NOT NULL, " +
                        "`calculated_start_time` TEXT NOT NULL, " +
                        "`calculated_end_time` TEXT NOT NULL, " +
                        "`delivery_window_start_time` TEXT NOT NULL, " +
                        "`expired_at` INTEGER NOT NULL, " +
                        "`delivery_window_end_time` TEXT NOT NULL)")
            }
        },
        object : Migration(33, 34) {
            // Adds InboxMessage.allow_dismiss, mps_id to both photo tables and vehicle_number to
            // RouteSetting, then rebuilds MultiPieceShipment keyed by mps_id. If two old
            // MultiPieceShipment rows share an mps_id, the copy violates the new primary key and
            // the migration throws.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add allow_dismiss field with default value of true
                database.execSQL("ALTER TABLE InboxMessage ADD COLUMN `allow_dismiss` INTEGER NOT NULL DEFAULT 1")

                // Add mps_id into the PhotoPod and WaypointPhoto tables
                database.execSQL("ALTER TABLE PhotoPod ADD mps_id INTEGER DEFAULT NULL")
                // mps_id is nullable on both photo tables, so existing photos read NULL; the 37 to
                // 38 WaypointPhoto rebuild keeps it.
                database.execSQL("ALTER TABLE WaypointPhoto ADD mps_id INTEGER DEFAULT NULL")

                // Add vehicle_number into the RouteSetting table
                database.execSQL("ALTER TABLE RouteSetting ADD COLUMN vehicle_number TEXT DEFAULT NULL")

                // create the new table
                database.execSQL(
                    """
                            CREATE TABLE MultiPieceShipment_new (
                                mps_id INTEGER PRIMARY KEY NOT NULL,
                                tracking_number TEXT NOT NULL,
                                tids_to_deliver TEXT NOT NULL
                            )
                        """
                )

                // copy data from old table to new table (dropping id)
                database.execSQL(
                    """
                            INSERT INTO MultiPieceShipment_new (mps_id, tracking_number, tids_to_deliver)
                            SELECT mps_id, tracking_number, tids_to_deliver
                            FROM MultiPieceShipment
                        """
                )

                // drop old table
                database.execSQL("DROP TABLE MultiPieceShipment")

                // rename new table to old table
                database.execSQL("ALTER TABLE MultiPieceShipment_new RENAME TO MultiPieceShipment")
            }
        },
        object : Migration(34, 35) {
            // Gives PhotoPod the same nullable upload timestamp that Pod and PopV2 received in 20
            // to 21.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add last_data_upload_effort_at to PhotoPod
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `last_data_upload_effort_at` INTEGER")
            }
        },
        object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The UNIQUE constraint allows one row per (route_id, postcode_number,
                // postcode_sequence): the same postcode may appear twice on a route only with
                // different sequences. has_van_inbounded_parcels defaults to 0. 42 to 43 renames
                // this table to PostcodeBucket, so steps from 36 up to 42 must use the plural
                // name.
                database.execSQL("""
            CREATE TABLE PostcodeBuckets (
                id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                route_id INTEGER NOT NULL,
                postcode_number TEXT NOT NULL,
                postcode_sequence INTEGER NOT NULL,
                bucket_number INTEGER NOT NULL,
                has_van_inbounded_parcels INTEGER NOT NULL DEFAULT 0,
                expired_at INTEGER NOT NULL,
                UNIQUE (route_id, postcode_number, postcode_sequence)
            )
            """.trimIndent())
            }
         },
        object : Migration(36, 37) {
            // Adds source columns to both photo tables, accessed_at to RouteSetting and image_type
            // to PhotoPod, then rebuilds Parcel and PodJobParcel so that cash_pickup and
            // cash_delivery are declared TEXT.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add source column to WaypointPhoto and PhotoPod
                database.execSQL("ALTER TABLE WaypointPhoto ADD COLUMN `source` TEXT")
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `source` TEXT")
                database.execSQL("ALTER TABLE RouteSetting ADD COLUMN `accessed_at` INTEGER")
                // A NOT NULL column needs a default for existing rows, so every PhotoPod row
                // stored before this step gets image_type 'WAYPOINT_PHOTO'.
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `image_type` TEXT NOT NULL DEFAULT 'WAYPOINT_PHOTO'")

                // Recreate Parcel and PodJobParcel with cash_pickup and cash_delivery stored as TEXT
                database.execSQL("""CREATE TABLE ParcelNew( 
`parcel_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
`id` INTEGER NOT NULL, 
`tracking_id` TEXT NOT NULL,
`stamp_id` TEXT,
`type` TEXT,
`instruction` TEXT,
`status` TEXT,
`failure_reason_id` INTEGER, 
`failure_reason` TEXT,  
`is_van_inbounded` INTEGER NOT NULL, 
`allow_reschedule` INTEGER NOT NULL,
`parcel_size` TEXT, 
`parcel_weight` REAL, 
`to_name` TEXT, 
`delivery_type` TEXT, 
`cash_pickup` TEXT,
`cash_delivery` TEXT, 
`parcel_cost` REAL,  
`to_province` TEXT, 
`to_city` TEXT,  
`to_district` TEXT,
`scan_required` INTEGER NOT NULL,
`verification_method` TEXT,
`confirmation_code` TEXT,
`enforce_parcel_pickup_tracking` INTEGER,
`dp_job_id` INTEGER, 
`tied_to_reservation` INTEGER NOT NULL,
`allow_doorstep_dropoff` INTEGER,  
`enforce_delivery_verification` INTEGER, 
`delivery_otp` TEXT,  
`delivery_otp_validation_limit` INTEGER, 
`delivery_otp_validation_count` INTEGER, 
`delivery_verification_identity` TEXT, 
`to_contact` TEXT, 
`to_latitude` REAL,  
`to_longitude` REAL, 
`comments` TEXT, 
`shipper_name` TEXT,  
`shipper_contact` TEXT,  
`source` TEXT,  
`rts` INTEGER NOT NULL,  
`delivery_verification_mode` TEXT,  
`job_id` INTEGER, 
`is_pod` INTEGER NOT NULL, 
`tags` TEXT,
`prevent_van_inbound` INTEGER NOT NULL, 
`is_hub_sweep_required` INTEGER NOT NULL, 
`global_shipper_id` INTEGER, 
`paid_online` INTEGER, 
`mps_id` INTEGER)""".trimIndent())
                // Values move by column name. Because the new cash columns have TEXT affinity,
                // SQLite stores the copied REAL values as text, so 12.5 becomes '12.5', while NULL
                // stays NULL.
                database.execSQL("""INSERT INTO ParcelNew( `parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, `is_van_inbounded`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_pickup`, `cash_delivery`, `parcel_cost`, `to_province`, `to_city`,`to_district`, `scan_required`, `verification_method`, `confirmation_code`, `enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, `enforce_delivery_verification`, `delivery_otp`, `delivery_otp_validation_limit`,`delivery_otp_validation_count`, `delivery_verification_identity`, `to_contact`, `to_latitude`,`to_longitude`, `comments`, `shipper_name`, `shipper_contact`, `source`, `rts`, `delivery_verification_mode`, `job_id`, `is_pod`, `tags`, `prevent_van_inbound`,`is_hub_sweep_required`, `global_shipper_id`, `paid_online`, `mps_id`) 
SELECT `parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, `is_van_inbounded`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_pickup`, `cash_delivery`, `parcel_cost`, `to_province`, `to_city`,`to_district`, `scan_required`, `verification_method`, `confirmation_code`, `enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, `enforce_delivery_verification`, `delivery_otp`, `delivery_otp_validation_limit`,`delivery_otp_validation_count`, `delivery_verification_identity`, `to_contact`, `to_latitude`,`to_longitude`, `comments`, `shipper_name`, `shipper_contact`, `source`, `rts`, `delivery_verification_mode`, `job_id`, `is_pod`, `tags`, `prevent_van_inbound`,`is_hub_sweep_required`, `global_shipper_id`, `paid_online`, `mps_id` 
FROM Parcel""".trimIndent())
                // The old Parcel is dropped only after the copy has succeeded.
                database.execSQL("DROP TABLE Parcel")
                database.execSQL("ALTER TABLE ParcelNew RENAME TO Parcel")
                // Same PodJobParcel definition as in 26 to 27, except that the two cash columns
                // are TEXT.
                database.execSQL("""CREATE TABLE PodJobParcelNew( 
`podJobParcelId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
`id` INTEGER,
`tracking_id` TEXT,
`stamp_id` TEXT,
`type` TEXT,
`action` TEXT NOT NULL,
`status` TEXT,
`failure_reason_id` INTEGER,
`failure_reason` TEXT,
`allow_reschedule` INTEGER,
`parcel_size` TEXT, 
`parcel_weight` REAL NOT NULL, 
`cash_pickup` TEXT,
`cash_delivery` TEXT,
`total` REAL, 
`parcel_cost` REAL, 
`verification_method` TEXT, 
`dp_job_id` INTEGER, 
`rts` INTEGER NOT NULL,
`pod_id` INTEGER,
`pod_job_id` INTEGER,
`global_shipper_id` INTEGER) """.trimIndent())
                // The same REAL to TEXT conversion applies here as for Parcel.
                database.execSQL("""INSERT INTO PodJobParcelNew( `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, `failure_reason_id`,
            `failure_reason`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `cash_pickup`, `cash_delivery`, `total`, `parcel_cost`, `verification_method`, `dp_job_id`, `rts`, `pod_id`, `pod_job_id`, `global_shipper_id`)
            SELECT `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, `failure_reason_id`,
            `failure_reason`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `cash_pickup`, `cash_delivery`, `total`, `parcel_cost`, `verification_method`, `dp_job_id`, `rts`, `pod_id`, `pod_job_id`, `global_shipper_id`
            FROM PodJobParcel""".trimIndent())
                database.execSQL("DROP TABLE PodJobParcel")
                database.execSQL("ALTER TABLE PodJobParcelNew RENAME TO PodJobParcel")
            }
        },
        object : Migration(37, 38) {
            // Removes route_date from Pod and is_pod from Waypoint and Parcel, and rebuilds
            // WaypointPhoto and ParcelPhoto with their listed columns. The work is done by five
            // local helpers called in sequence at the end. Each helper touches only its own table,
            // so their order does not change the result.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Pod definition without route_date. Unlike PodNew in 18 to 19, retry_able here
                // has no DEFAULT, so any later insert must supply it. images,
                // last_data_upload_effort_at and waypoint_arrival from earlier steps are kept.
                fun dropRouteDateFromPod(database: SupportSQLiteDatabase) {
                    // Create new table with the desired schema (without route_date)
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS Pod_new (
                    podId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    nonce_id TEXT NOT NULL,
                    num_photos INTEGER NOT NULL,
                    signature_image TEXT,
                    commit_date INTEGER NOT NULL,
                    name TEXT,
                    contact TEXT,
                    ic_number TEXT,
                    pickup_quantity INTEGER NOT NULL,
                    delivered_quantity INTEGER NOT NULL,
                    confirmation_code TEXT,
                    hidden_location TEXT,
                    latitude REAL NOT NULL,
                    longitude REAL NOT NULL,
                    relationship TEXT,
                    waypoint_id INTEGER NOT NULL,
                    route_id INTEGER NOT NULL,
                    cancelled_tracking_ids TEXT NOT NULL,
                    retry_count INTEGER NOT NULL,
                    waypoint_dp_id INTEGER,
                    pickup_arrival_latitude REAL,
                    pickup_arrival_longitude REAL,
                    pickup_arrival_timestamp INTEGER,
                    first_pickup_timestamp INTEGER,
                    pod_syncing_state TEXT,
                    pod_job_id INTEGER,
                    pod_job_parcel_id INTEGER,
                    retry_able INTEGER NOT NULL,
                    last_sync_at INTEGER,
                    photo_urls TEXT,
                    images TEXT,
                    last_data_upload_effort_at INTEGER,
                    waypoint_arrival TEXT
                )
            """.trimIndent()
                    )

                    // Copy data
                    database.execSQL(
                        """
                INSERT INTO Pod_new(
                    podId,
                    nonce_id,
                    num_photos,
                    signature_image,
                    commit_date,
                    name,
                    contact,
                    ic_number,
                    pickup_quantity,
                    delivered_quantity,
                    confirmation_code,
                    hidden_location,
                    latitude,
                    longitude,
                    relationship,
                    waypoint_id,
                    route_id,
                    cancelled_tracking_ids,
                    retry_count,
                    waypoint_dp_id,
                    pickup_arrival_latitude,
                    pickup_arrival_longitude,
                    pickup_arrival_timestamp,
                    first_pickup_timestamp,
                    pod_syncing_state,
                    pod_job_id,
                    pod_job_parcel_id,
                    retry_able,
                    last_sync_at,
                    photo_urls,
                    images,
                    last_data_upload_effort_at,
                    waypoint_arrival
                )
                SELECT
                    podId,
                    nonce_id,
                    num_photos,
                    signature_image,
                    commit_date,
                    name,
                    contact,
                    ic_number,
                    pickup_quantity,
                    delivered_quantity,
                    confirmation_code,
                    hidden_location,
                    latitude,
                    longitude,
                    relationship,
                    waypoint_id,
                    route_id,
                    cancelled_tracking_ids,
                    retry_count,
                    waypoint_dp_id,
                    pickup_arrival_latitude,
                    pickup_arrival_longitude,
                    pickup_arrival_timestamp,
                    first_pickup_timestamp,
                    pod_syncing_state,
                    pod_job_id,
                    pod_job_parcel_id,
                    retry_able,
                    last_sync_at,
                    photo_urls,
                    images,
                    last_data_upload_effort_at,
                    waypoint_arrival
                FROM Pod
            """.trimIndent()
                    )

                    // Drop old table and rename
                    database.execSQL("DROP TABLE Pod")
                    // The copy finishes before the drop, so at every point Pod rows exist under
                    // either the old table or the new one.
                    database.execSQL("ALTER TABLE Pod_new RENAME TO Pod")
                }

                // Waypoint definition without is_pod but with updated_address_details from 23 to
                // 24; id stays the sole primary key.
                fun dropIsPodFromWaypoint(database: SupportSQLiteDatabase) {
                    // Create new table with the desired schema (without is_pod)
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS Waypoint_new (
                    id INTEGER NOT NULL,
                    internal_id INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    contact TEXT,
                    address_1 TEXT NOT NULL,
                    address_2 TEXT,
                    postal_code TEXT,
                    city TEXT,
                    country TEXT,
                    latitude REAL,
                    longitude REAL,
                    time_window_start TEXT,
                    time_window_end TEXT,
                    operating_hours_start TEXT,
                    operating_hours_end TEXT,
                    distribution_point_id INTEGER,
                    distribution_point_type TEXT,
                    distribution_point_name TEXT,
                    waypoint_priority_level INTEGER,
                    has_delivery_and_pickup INTEGER NOT NULL,
                    route_id INTEGER NOT NULL,
                    sequence_id INTEGER NOT NULL,
                    seq_no INTEGER,
                    updated_address_details TEXT,
                    unlocked_at TEXT,
                    jobs TEXT NOT NULL,
                    pod_syncing_state TEXT,
                    last_sync_at INTEGER,
                    PRIMARY KEY(id)
                )
            """.trimIndent()
                    )

                    // Copy data
                    database.execSQL(
                        """
                INSERT INTO Waypoint_new (
                    id,
                    internal_id,
                    name,
                    contact,
                    address_1,
                    address_2,
                    postal_code,
                    city,
                    country,
                    latitude,
                    longitude,
                    time_window_start,
                    time_window_end,
                    operating_hours_start,
                    operating_hours_end,
                    distribution_point_id,
                    distribution_point_type,
                    distribution_point_name,
                    waypoint_priority_level,
                    has_delivery_and_pickup,
                    route_id,
                    sequence_id,
                    seq_no,
                    updated_address_details,
                    unlocked_at,
                    jobs,
                    pod_syncing_state,
                    last_sync_at
                )
                SELECT
                    id,
                    internal_id,
                    name,
                    contact,
                    address_1,
                    address_2,
                    postal_code,
                    city,
                    country,
                    latitude,
                    longitude,
                    time_window_start,
                    time_window_end,
                    operating_hours_start,
                    operating_hours_end,
                    distribution_point_id,
                    distribution_point_type,
                    distribution_point_name,
                    waypoint_priority_level,
                    has_delivery_and_pickup,
                    route_id,
                    sequence_id,
                    seq_no,
                    updated_address_details,
                    unlocked_at,
                    jobs,
                    pod_syncing_state,
                    last_sync_at
                FROM Waypoint
            """.trimIndent()
                    )

                    // Drop old table and rename
                    database.execSQL("DROP TABLE Waypoint")
                    // The drop removed index_Waypoint_route_id_id along with the old table, so it
                    // is created again next under the same name.
                    database.execSQL("ALTER TABLE Waypoint_new RENAME TO Waypoint")

                    // Recreate index
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Waypoint_route_id_id ON Waypoint(route_id, id)")
                }

                // Parcel definition without is_pod, keeping the TEXT cash columns from 36 to 37 so
                // those values copy across unchanged; parcel_id values are preserved by the copy.
                fun dropIsPodFromParcel(database: SupportSQLiteDatabase) {
                    // Create new table with desired schema (without is_pod)
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS Parcel_new (
                    parcel_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    id INTEGER NOT NULL,
                    tracking_id TEXT NOT NULL,
                    stamp_id TEXT,
                    type TEXT,
                    instruction TEXT,
                    status TEXT,
                    failure_reason_id INTEGER,
                    failure_reason TEXT,
                    is_van_inbounded INTEGER NOT NULL,
                    allow_reschedule INTEGER NOT NULL,
                    parcel_size TEXT,
                    parcel_weight REAL,
                    to_name TEXT,
                    delivery_type TEXT,
                    cash_pickup TEXT,
                    cash_delivery TEXT,
                    parcel_cost REAL,
                    to_province TEXT,
                    to_city TEXT,
                    to_district TEXT,
                    scan_required INTEGER NOT NULL,
                    verification_method TEXT,
                    confirmation_code TEXT,
                    enforce_parcel_pickup_tracking INTEGER,
                    dp_job_id INTEGER,
                    tied_to_reservation INTEGER NOT NULL,
                    allow_doorstep_dropoff INTEGER,
                    enforce_delivery_verification INTEGER,
                    delivery_otp TEXT,
                    delivery_otp_validation_limit INTEGER,
                    delivery_otp_validation_count INTEGER,
                    delivery_verification_identity TEXT,
                    to_contact TEXT,
                    to_latitude REAL,
                    to_longitude REAL,
                    comments TEXT,
                    shipper_name TEXT,
                    shipper_contact TEXT,
                    source TEXT,
                    rts INTEGER NOT NULL,
                    delivery_verification_mode TEXT,
                    job_id INTEGER,
                    tags TEXT,
                    prevent_van_inbound INTEGER NOT NULL,
                    is_hub_sweep_required INTEGER NOT NULL,
                    global_shipper_id INTEGER,
                    paid_online INTEGER,
                    mps_id INTEGER
                )
            """.trimIndent()
                    )

                    // Copy data
                    database.execSQL(
                        """
                INSERT INTO Parcel_new(
                    parcel_id,
                    id,
                    tracking_id,
                    stamp_id,
                    type,
                    instruction,
                    status,
                    failure_reason_id,
                    failure_reason,
                    is_van_inbounded,
                    allow_reschedule,
                    parcel_size,
                    parcel_weight,
                    to_name,
                    delivery_type,
                    cash_pickup,
                    cash_delivery,
                    parcel_cost,
                    to_province,
                    to_city,
                    to_district,
                    scan_required,
                    verification_method,
                    confirmation_code,
                    enforce_parcel_pickup_tracking,
                    dp_job_id,
                    tied_to_reservation,
                    allow_doorstep_dropoff,
                    enforce_delivery_verification,
                    delivery_otp,
                    delivery_otp_validation_limit,
                    delivery_otp_validation_count,
                    delivery_verification_identity,
                    to_contact,
                    to_latitude,
                    to_longitude,
                    comments,
                    shipper_name,
                    shipper_contact,
                    source,
                    rts,
                    delivery_verification_mode,
                    job_id,
                    tags,
                    prevent_van_inbound,
                    is_hub_sweep_required,
                    global_shipper_id,
                    paid_online,
                    mps_id
                )
                SELECT
                    parcel_id,
                    id,
                    tracking_id,
                    stamp_id,
                    type,
                    instruction,
                    status,
                    failure_reason_id,
                    failure_reason,
                    is_van_inbounded,
                    allow_reschedule,
                    parcel_size,
                    parcel_weight,
                    to_name,
                    delivery_type,
                    cash_pickup,
                    cash_delivery,
                    parcel_cost,
                    to_province,
                    to_city,
                    to_district,
                    scan_required,
                    verification_method,
                    confirmation_code,
                    enforce_parcel_pickup_tracking,
                    dp_job_id,
                    tied_to_reservation,
                    allow_doorstep_dropoff,
                    enforce_delivery_verification,
                    delivery_otp,
                    delivery_otp_validation_limit,
                    delivery_otp_validation_count,
                    delivery_verification_identity,
                    to_contact,
                    to_latitude,
                    to_longitude,
                    comments,
                    shipper_name,
                    shipper_contact,
                    source,
                    rts,
                    delivery_verification_mode,
                    job_id,
                    tags,
                    prevent_van_inbound,
                    is_hub_sweep_required,
                    global_shipper_id,
                    paid_online,
                    mps_id
                FROM Parcel
            """.trimIndent()
                    )

                    // Drop old table and rename
                    database.execSQL("DROP TABLE Parcel")
                    database.execSQL("ALTER TABLE Parcel_new RENAME TO Parcel")
                }

                // WaypointPhoto keeps the columns added by 21 to 22
                // (failure_reason_requirement_name, failure_reason_id, tracking_id), 33 to 34
                // (mps_id) and 36 to 37 (source); any other old column is dropped by the copy.
                fun dropIsPodFromWaypointPhoto(database: SupportSQLiteDatabase) {
                    // Create new table with desired schema (without is_pod)
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS WaypointPhoto_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    path TEXT NOT NULL,
                    taken_at INTEGER NOT NULL,
                    photo_type TEXT NOT NULL,
                    route_id INTEGER NOT NULL,
                    waypoint_id INTEGER NOT NULL,
                    commit_date INTEGER NOT NULL,
                    failure_reason_id INTEGER,
                    failure_reason_requirement_name TEXT,
                    tracking_id TEXT,
                    mps_id INTEGER,
                    source TEXT
                )
            """.trimIndent()
                    )

                    // Copy data
                    database.execSQL(
                        """
                INSERT INTO WaypointPhoto_new (
                    id,
                    path,
                    taken_at,
                    photo_type,
                    route_id,
                    waypoint_id,
                    commit_date,
                    failure_reason_id,
                    failure_reason_requirement_name,
                    tracking_id,
                    mps_id,
                    source
                )
                SELECT
                    id,
                    path,
                    taken_at,
                    photo_type,
                    route_id,
                    waypoint_id,
                    commit_date,
                    failure_reason_id,
                    failure_reason_requirement_name,
                    tracking_id,
                    mps_id,
                    source
                FROM WaypointPhoto
            """.trimIndent()
                    )

                    // Drop old table and rename
                    database.execSQL("DROP TABLE WaypointPhoto")
                    database.execSQL("ALTER TABLE WaypointPhoto_new RENAME TO WaypointPhoto")
                }

                // No earlier step in this list alters ParcelPhoto, so the eight listed columns
                // must already exist on it at version 37 for the copy to run.
                fun dropIsPodFromParcelPhoto(database: SupportSQLiteDatabase) {
                    // Create new table with desired schema (without is_pod)
                    database.execSQL(
                        """
                CREATE TABLE IF NOT EXISTS ParcelPhoto_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    path TEXT NOT NULL,
                    taken_at INTEGER NOT NULL,
                    route_id INTEGER NOT NULL,
                    waypoint_id INTEGER NOT NULL,
                    job_id INTEGER NOT NULL,
                    parcel_id INTEGER NOT NULL,
                    commit_date INTEGER NOT NULL
                )
            """.trimIndent()
                    )

                    // Copy data
                    database.execSQL(
                        """
                INSERT INTO ParcelPhoto_new (
                    id,
                    path,
                    taken_at,
                    route_id,
                    waypoint_id,
                    job_id,
                    parcel_id,
                    commit_date
                )
                SELECT
                    id,
                    path,
                    taken_at,
                    route_id,
                    waypoint_id,
                    job_id,
                    parcel_id,
                    commit_date
                FROM ParcelPhoto
            """.trimIndent()
                    )

                    // Drop old table and rename
                    database.execSQL("DROP TABLE ParcelPhoto")
                    database.execSQL("ALTER TABLE ParcelPhoto_new RENAME TO ParcelPhoto")
                }

                // These helpers are local functions of this migrate body, so no other step can
                // call them.
                dropRouteDateFromPod(database)
                dropIsPodFromWaypoint(database)
                dropIsPodFromParcel(database)
                dropIsPodFromWaypointPhoto(database)
                dropIsPodFromParcelPhoto(database)
            }
        },
        object : Migration(38, 39) {
            // Drops Reschedule and rebuilds FailureReason with the nine listed columns. The plain
            // DROP TABLE requires Reschedule to exist at version 38; otherwise the statement
            // throws and the upgrade stops.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop Reschedule table
                database.execSQL("DROP TABLE Reschedule")

                // Rebuild FailureReason with only the columns it keeps
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS FailureReason_new (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    parent INTEGER,
    type TEXT NOT NULL,
    mode TEXT NOT NULL,
    description TEXT NOT NULL,
    requiresSignature INTEGER NOT NULL,
    `order` INTEGER NOT NULL,
    photoTakingInstruction TEXT,
    callToActions TEXT
)"""
                )
                // order is a SQL keyword, so it is quoted with backticks in both the definition
                // and this copy; without the quotes the statement fails to parse.
                database.execSQL(
                    """INSERT INTO FailureReason_new (
    id,
    parent,
    type,
    mode,
    description,
    requiresSignature,
    `order`,
    photoTakingInstruction,
    callToActions
)
SELECT
    id,
    parent,
    type,
    mode,
    description,
    requiresSignature,
    `order`,
    photoTakingInstruction,
    callToActions
FROM FailureReason"""
                )
                // The old FailureReason is dropped only after its rows have been copied; any
                // column not in the list above is lost.
                database.execSQL("DROP TABLE FailureReason")
                database.execSQL("ALTER TABLE FailureReason_new RENAME TO FailureReason")
            }
        },
        object : Migration(39, 40) {
            // Adds two nullable columns to PhotoPod; existing rows read NULL for both, not 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add failure_reason_id
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `failure_reason_id` INTEGER")
                database.execSQL("ALTER TABLE PhotoPod ADD COLUMN `is_separated_photos_flow` INTEGER")
            }
        },
        object : Migration(40, 41) {
            // WaypointSessionData, created in 29 to 30, gains a nullable flag; existing rows read
            // NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add is_waypoint_unlocked
                database.execSQL("ALTER TABLE WaypointSessionData ADD COLUMN `is_waypoint_unlocked` INTEGER")
            }
        },
        object : Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD without COLUMN is valid SQLite; documents_required goes onto the table
                // rebuilt in 33 to 34 and is nullable.
                database.execSQL("ALTER TABLE MultiPieceShipment ADD `documents_required` TEXT")
            }
        },
        // rename table to PostcodeBucket
        object : Migration(42, 43) {
            // Renames the table created in 35 to 36; its rows, its UNIQUE constraint and its
            // autoincrement key move with it.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE PostcodeBuckets RENAME TO PostcodeBucket")
            }
        },
    )

    /**
     * Called only from 18 to 19. Creates PopV2 and copies the plain columns of every PodV2 row.
     * Then, for each PopV2 row, it loads the JSON file at jobs_file_path, writes the file's fields
     * into the row and rewrites the file so it holds only the jobs list. A row whose file cannot
     * be read or parsed keeps just the copied columns, with defaults or NULL in the rest. PodV2 is
     * dropped at the end whatever happened to individual rows.
     */
    private fun migratePodV2ToPopV2(database: SupportSQLiteDatabase) {
        // 1. Create new PopV2 table
        database.execSQL("""
        CREATE TABLE IF NOT EXISTS PopV2 (
            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            commit_date INTEGER,
            contact TEXT,
            delivered_quantity INTEGER,
            failure_reason_id INTEGER,
            first_pickup_timestamp INTEGER,
            imei TEXT,
            latitude REAL,
            longitude REAL,
            name TEXT,
            num_photos INTEGER,
            pickup_arrival_latitude REAL,
            pickup_arrival_longitude REAL,
            pickup_arrival_timestamp INTEGER,
            pickup_quantity INTEGER,
            route_date INTEGER,
            signature_image TEXT,
            dp_id INTEGER,
            cancelled_tracking_ids TEXT,
            submission_count INTEGER NOT NULL DEFAULT 0,
            jobs_file_path TEXT NOT NULL,
            route_id INTEGER NOT NULL,
            waypoint_id INTEGER NOT NULL,
            retry_count INTEGER NOT NULL DEFAULT 0,
            syncing_state TEXT,
            `retry_able` INTEGER NOT NULL DEFAULT 1,
            nonce_id TEXT NOT NULL DEFAULT '',
            photo_urls TEXT,
            last_sync_at INTEGER
        )
    """.trimIndent())

        // 2. Fast path: copy simple 1:1 columns for all rows
        database.execSQL("""
        INSERT INTO PopV2 (
            id, jobs_file_path, route_id, waypoint_id, retry_count, syncing_state, retry_able, nonce_id, photo_urls, last_sync_at
        )
        SELECT 
            id, file_path as jobs_file_path, route_id, waypoint_id, retry_count, syncing_state, retry_able, nonce_id, photo_urls, last_sync_at
        FROM PodV2
    """.trimIndent())

        // 3. Slow path: migrate rich JSON data from files for each row
        val gson = Gson()
        // Iterates PopV2, which after the fast path holds one row per PodV2 row. For example, a
        // PodV2 row with id 7, file_path P and retry_count 2 is now a PopV2 row with id 7,
        // jobs_file_path P, retry_count 2 and NULL commit_date, contact and the other file-backed
        // columns.
        val cursor = database.query("SELECT * FROM PopV2", arrayOf())
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws when a name is absent; the PopV2 definition above
            // includes all nine names.
            val idIdx = cursor.getColumnIndexOrThrow("id")
            val jobsFilePathIdx = cursor.getColumnIndexOrThrow("jobs_file_path")
            val routeIdIdx = cursor.getColumnIndexOrThrow("route_id")
            val waypointIdIdx = cursor.getColumnIndexOrThrow("waypoint_id")
            val retryCountIdx = cursor.getColumnIndexOrThrow("retry_count")
            val syncingStateIdx = cursor.getColumnIndexOrThrow("syncing_state")
            val retryAbleIdx = cursor.getColumnIndexOrThrow("retry_able")
            val nonceIdIdx = cursor.getColumnIndexOrThrow("nonce_id")
            val lastSyncAtIdx = cursor.getColumnIndexOrThrow("last_sync_at")

            // The values read from the cursor are written back unchanged by the INSERT OR REPLACE
            // below, so the file supplies only the other fields.
            val id = cursor.getLong(idIdx)
            val routeId = cursor.getLong(routeIdIdx)
            val jobsFilePath = cursor.getString(jobsFilePathIdx)
            val waypointId = cursor.getLong(waypointIdIdx)
            val retryCount = cursor.getInt(retryCountIdx)
            val syncingState = cursor.getString(syncingStateIdx)
            // Only a stored 1 counts as true; 0, or any other number such as 2, becomes false.
            val retryAble = cursor.getInt(retryAbleIdx) == 1
            val nonceId = cursor.getString(nonceIdIdx)
            // getLong returns a primitive and cannot report NULL, so isNull is checked first and a
            // never-synced row keeps NULL.
            val lastSyncAt = if (cursor.isNull(lastSyncAtIdx)) null else cursor.getLong(lastSyncAtIdx)

            // Each row has its own try, so a bad file affects only its own row and the loop moves
            // on to the next.
            try {
                val file = File(jobsFilePath)
                // FileReader throws if the file at jobsFilePath is missing or unreadable; the
                // catch then leaves this row with only its copied columns and the file untouched.
                val reader = FileReader(jobsFilePath)
                // use closes the reader even if parsing throws. Gson maps the whole JSON document
                // onto PopV2Request; a malformed file throws and is handled by the catch below.
                val podRequestDto: PopV2Request = reader.use { gson.fromJson(it.readText(), PopV2Request::class.java) }
                // Merges two sources. The request fields come from the file, and routeId,
                // waypointId, retryCount, syncingState, retryAble, nonceId and lastSyncAt come
                // from the cursor. photoUrls is taken from the file, so the photo_urls value
                // copied from PodV2 in the fast path is replaced. The entity's values feed the
                // bind array below.
                val entity = PopV2(
                    id = id,
                    commitDate = podRequestDto.commitDate,
                    contact = podRequestDto.contact,
                    deliveredQuantity = podRequestDto.deliveredQuantity,
                    failureReasonId = podRequestDto.failureReasonId,
                    firstPickupTimestamp = podRequestDto.firstPickupTimestamp,
                    imei = podRequestDto.imei,
                    latitude = podRequestDto.latitude,
                    longitude = podRequestDto.longitude,
                    name = podRequestDto.name,
                    numPhotos = podRequestDto.numPhotos,
                    pickupArrivalLatitude = podRequestDto.pickupArrivalLatitude,
                    pickupArrivalLongitude = podRequestDto.pickupArrivalLongitude,
                    pickupArrivalTimestamp = podRequestDto.pickupArrivalTimestamp,
                    pickupQuantity = podRequestDto.pickupQuantity,
                    routeDate = podRequestDto.routeDate,
                    signatureImage = podRequestDto.signatureImage,
                    dpId = podRequestDto.dpId,
                    cancelledTrackingIds = podRequestDto.cancelledTrackingIds,
                    submissionCount = podRequestDto.submissionCount,
                    routeId = routeId,
                    jobsFilePath = jobsFilePath,
                    waypointId = waypointId,
                    retryCount = retryCount,
                    syncingState = syncingState,
                    retryAble = retryAble,
                    nonceId = nonceId,
                    photoUrls = podRequestDto.photoUrls?.toMutableList(),
                    lastSyncAt = lastSyncAt
                )
                // Delete the old file before rewriting it with the jobs only
                if (file.canWrite())
                    // The delete runs only when the file is writable. The FileWriter below
                    // recreates or truncates the file either way, so afterwards the path holds
                    // only the jobs JSON.
                    file.delete()
                // Writes Gson's JSON for podRequestDto.jobs alone. The other request fields now
                // live in PopV2 columns, so the row and the file together hold what the single
                // file held before.
                val writer = FileWriter(jobsFilePath)
                writer.apply {
                    append(gson.toJson(podRequestDto.jobs))
                    flush()
                    close()
                }
                // INSERT OR REPLACE on the same id deletes the fast-path row and inserts the full
                // one. The column list, the 29 placeholders and the 29 bind values must stay in
                // the same order; shifting one would store each later value in the wrong column.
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
                    """.trimIndent(),
                    arrayOf<Any?>(
                        id, entity.commitDate, entity.contact, entity.deliveredQuantity, entity.failureReasonId,
                        entity.firstPickupTimestamp, entity.imei, entity.latitude, entity.longitude, entity.name, entity.numPhotos,
                        entity.pickupArrivalLatitude, entity.pickupArrivalLongitude, entity.pickupArrivalTimestamp,
                        entity.pickupQuantity, entity.routeDate, entity.signatureImage, entity.dpId, entity.cancelledTrackingIds,
                        entity.submissionCount, routeId, jobsFilePath, waypointId, retryCount,
                        syncingState, retryAble, nonceId, entity.photoUrls, lastSyncAt
                    )
                )
            } catch (e: Exception) {
                // The exception is only logged, so the migration continues and the failed row
                // keeps its fast-path values.
                AppLogger.logger.d(e)
            }
        }
        // The cursor is closed after the loop, before PodV2 is dropped.
        cursor.close()

        // 4. Drop the old table (don't remove jobsFilePath file from local drive)
        database.execSQL("DROP TABLE IF EXISTS PodV2")
    }
}
