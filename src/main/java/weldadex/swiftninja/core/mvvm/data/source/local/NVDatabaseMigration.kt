/*
 * Holds the Room schema migrations that take the local SQLite database from version 1 to version
 * 15. Each step is a Migration object whose migrate method runs raw SQL through
 * SupportSQLiteDatabase.execSQL. When these objects are registered with Room, the steps between
 * the installed version and the target version run in order, so each step reads the schema the
 * previous one left behind; for example, 14→15 copies cash_delivery, which exists only because
 * 13→14 added it. Additive steps use CREATE TABLE or ALTER TABLE ADD COLUMN. Steps that remove
 * columns or change constraints create a New table, copy the rows with explicit column lists, drop
 * the old table and rename the copy. Room then checks the resulting tables against its entity
 * definitions, so names, types, nullability and defaults here must match those entities.
 */
package weldadex.swiftninja.core.mvvm.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Deprecated: Use NVDatabaseMigrations#migrations to be able to iterate through the list
 *
 */
@Deprecated(
        "Use [NVDatabaseMigrations].migrations to be able to iterate the migrations",
        ReplaceWith("NVDatabaseMigrations", "injavan.swiftninja.mvvm.data.source.local.NVDatabaseMigrations")
)
/**
 * Built once when the object is initialised. Each Migration holds only its start and end versions,
 * so the same instances can be reused every time the database is opened.
 */
object NVDatabaseMigration{
    /**
     * Rebuilds Pod and PodJobParcel with a create-copy-drop-rename sequence, because SQLite's
     * ALTER TABLE cannot change an existing column's type or constraints in place. Any column of
     * the old tables that is not named in the copy lists is discarded.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The target Pod schema is declared under a temporary name so the old Pod can still be
            // read during the copy. podId is AUTOINCREMENT, so SQLite never hands out the same id
            // twice, even after rows are deleted.
            database.execSQL("CREATE Table `PodNew` (`podId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `nonce_id` TEXT NOT NULL, `num_photos` INTEGER NOT NULL, " +
                    "`signature_image` TEXT, `commit_date` INTEGER NOT NULL, `name` TEXT, `contact` TEXT, `ic_number` TEXT, `pickup_quantity` INTEGER NOT NULL, " +
                    "`delivered_quantity` INTEGER NOT NULL, `confirmation_code` TEXT, `hidden_location` TEXT, `latitude` REAL NOT NULL, " +
                    "`longitude` REAL NOT NULL, `relationship` TEXT, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, " +
                    "`cancelled_tracking_ids` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `waypoint_dp_id` INTEGER, " +
                    "`shipper_id` INTEGER, `route_date` INTEGER NOT NULL, `pickup_arrival_latitude` REAL, `pickup_arrival_longitude` REAL, `pickup_arrival_timestamp` INTEGER, `first_pickup_timestamp` INTEGER, " +
                    "`pod_syncing_state` TEXT, " +
                    "`pod_job_id` INTEGER, `pod_job_parcel_id` INTEGER) ")
            //2
            database.execSQL("INSERT INTO PodNew (`podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, `name`, `contact`, `ic_number`, " +
                    "`pickup_quantity`, `delivered_quantity`, `confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, `waypoint_id`, " +
                    "`route_id`, `cancelled_tracking_ids`, `retry_count`, `waypoint_dp_id`, `shipper_id`, `route_date`, " +
                    "`pickup_arrival_latitude`, `pickup_arrival_longitude`, `pickup_arrival_timestamp`, `first_pickup_timestamp`, " +
                    "`pod_syncing_state`, `pod_job_id`, `pod_job_parcel_id`) SELECT `podId`, `nonce_id`, `num_photos`, `signature_image`, `commit_date`, `name`," +
                    " `contact`, `ic_number`, `pickup_quantity`, `delivered_quantity`, `confirmation_code`, `hidden_location`, `latitude`, `longitude`, `relationship`, " +
                    "`waypoint_id`, `route_id`, `cancelled_tracking_ids`, `retry_count`, `waypoint_dp_id`, `shipper_id`, `route_date`, " +
                    "`pickup_arrival_latitude`, `pickup_arrival_longitude`, `pickup_arrival_timestamp`, " +
                    "`first_pickup_timestamp`, `pod_syncing_state`, `pod_job_id`, `pod_job_parcel_id` " +
                    "FROM Pod")
            // The copy must finish before the drop. If any listed column is missing from the old
            // Pod, or a row has NULL in a column declared NOT NULL above, execSQL throws and the
            // migration stops before anything is dropped.
            database.execSQL("DROP TABLE Pod")
            // The rename comes after the drop because the name Pod must be free. Copying podId
            // explicitly keeps each row's id, and SQLite moves the AUTOINCREMENT counter past the
            // largest copied value; with copied ids 1 to 40, the next insert gets 41 or higher.
            database.execSQL("ALTER TABLE PodNew RENAME TO Pod")

            //PodJobParcel
            database.execSQL("CREATE TABLE `PodJobParcelNew` (`podJobParcelId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    " `id` INTEGER, `tracking_id` TEXT, `stamp_id` TEXT, `type` TEXT, " +
                    "`action` TEXT NOT NULL, `status` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, " +
                    "`cod` REAL,`allow_reschedule` INTEGER, `parcel_size` TEXT, " +
                    "`parcel_weight` REAL NOT NULL, `cash_pickup` REAL, `total` REAL, `parcel_cost` REAL, " +
                    "`verification_method` TEXT, `dp_job_id` INTEGER, `shipper_id` INTEGER, " +
                    "`rts` INTEGER NOT NULL, `pod_id` INTEGER, `pod_job_id` INTEGER)")

            // Same copy pattern for PodJobParcel. Values are matched by position, not by name, so
            // the INSERT list and the SELECT list must be kept in the same order.
            database.execSQL("INSERT INTO PodJobParcelNew (`podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, " +
                    "`action`, `status`, `failure_reason_id`, `failure_reason`, " +
                    "`cod`, `allow_reschedule`, `parcel_size`, `parcel_weight`, " +
                    "`cash_pickup`, `total`, `parcel_cost`, `verification_method`, " +
                    "`dp_job_id`, `shipper_id` , `rts`, `pod_id`, `pod_job_id`) SELECT `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, " +
                    "`action`, `status`, `failure_reason_id`, `failure_reason`, `cod`, `allow_reschedule`, `parcel_size`, " +
                    "`parcel_weight`, `cash_pickup`, `total`, `parcel_cost`, `verification_method`, " +
                    "`dp_job_id`, `shipper_id` , `rts`, `pod_id`, `pod_job_id` FROM PodJobParcel")
            // Drop, then rename, so the PodJobParcel name is free for the rebuilt table. The
            // copied podJobParcelId values stay as they were.
            database.execSQL("DROP TABLE PodJobParcel")
            database.execSQL("ALTER TABLE PodJobParcelNew RENAME TO PodJobParcel")
        }
    }

    /**
     * Only adds the Survey table; existing tables and rows are untouched. trigger_point, button
     * and web_link are NOT NULL with no default, so every insert must supply them.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create the new table
            database.execSQL(
                    "CREATE Table `Survey` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `trigger_point` TEXT NOT NULL, `title` TEXT, `message` TEXT, " +
                            "`button` TEXT NOT NULL, `web_link` TEXT NOT NULL)")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing InboxMessage rows get NULL for type, which is why the column is nullable.
            // Adding a NOT NULL column to a populated table would need a non-null DEFAULT.
            database.execSQL("ALTER TABLE InboxMessage ADD COLUMN type TEXT")
        }
    }

    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. Every
            // existing message therefore gets toPrompt = 0.
            database.execSQL("ALTER TABLE InboxMessage ADD COLUMN `toPrompt` INTEGER DEFAULT 0 NOT NULL")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing Parcel rows get NULL shipper_contact. The later 11→12 and 14→15 rebuilds
            // copy this column, so they depend on it being added here.
            database.execSQL(
                    "ALTER TABLE Parcel ADD COLUMN `shipper_contact` TEXT")
        }
    }

    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create the new table
            database.execSQL(
                    "CREATE TABLE `FailedApiRequest` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "`request_id` TEXT NOT NULL," +
                            "`request_method` TEXT NOT NULL," +
                            "`request_url` TEXT NOT NULL," +
                            "`request_time` INTEGER NOT NULL," +
                            "`response_status` INTEGER NOT NULL" +
                            ")"
            )
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing templates are back-filled with 'ALL'. SQLite requires this non-null default
            // in order to add a NOT NULL column to a table that may already have rows.
            database.execSQL(
                    "ALTER TABLE MessageTemplate ADD COLUMN `type` TEXT NOT NULL DEFAULT 'ALL'")

        }
    }

    /**
     * Extends Job with nullable columns and adds three tables. None of these statements reads data
     * written by another, so their order within the step does not matter as long as all of them
     * run.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // proof_flow, shipper_id and total_parcels_count all start as NULL on existing jobs.
            database.execSQL(
                    "ALTER TABLE Job ADD COLUMN `proof_flow` TEXT")
            database.execSQL(
                    "ALTER TABLE Job ADD COLUMN `shipper_id` INTEGER")
            database.execSQL(
                    "ALTER TABLE Job ADD COLUMN `total_parcels_count` INTEGER")

            // ParcelGroup is keyed by a TEXT id that the inserter must supply, since only an
            // INTEGER PRIMARY KEY is assigned automatically. extra_details is NOT NULL with no
            // default.
            database.execSQL(
                    "CREATE Table `ParcelGroup` (`id` TEXT NOT NULL PRIMARY KEY, " +
                            "`job_id` INTEGER NOT NULL, " +
                            "`size` TEXT, `weight` REAL, `cod` REAL, `dp_job_id` INTEGER, " +
                            "`extra_details` TEXT NOT NULL)")

            // ExtraDetail gets a generated id. tracking_id is required and stamp_id is optional.
            database.execSQL(
                    "CREATE Table `ExtraDetail` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "`tracking_id` TEXT NOT NULL, " +
                            "`stamp_id` TEXT)")

            // tracking_id is the primary key, so a tracking id can map to at most one
            // parcel_group_id. Inserting the same tracking id twice violates the key unless the
            // insert replaces the existing row.
            database.execSQL(
                    "CREATE Table `ParcelGroupTrackingId` (`tracking_id` TEXT NOT NULL PRIMARY KEY, " +
                            "`parcel_group_id` TEXT NOT NULL)")

            // Existing jobs get NULL shipper_name. The column is added at the end of this step,
            // but it is independent of the tables created above.
            database.execSQL(
                    "ALTER TABLE Job ADD COLUMN `shipper_name` TEXT")

        }
    }

    /* MIGRATION_9_10
     *  - DROP TABLE LineMetadata
     *  - ALTER TABLE Pod ADD COLUMN `retry_able` INTEGER NOT NULL DEFAULT 1
    */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        // The plain DROP TABLE, without IF EXISTS, raises an error if LineMetadata is absent. The
        // version-9 schema must therefore contain that table, or the upgrade aborts.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE LineMetadata")
            // Existing Pod rows get retry_able = 1. The default is required for NOT NULL on a
            // populated table, and later inserts that omit the column also get 1.
            database.execSQL(
                "ALTER TABLE Pod ADD COLUMN `retry_able` INTEGER NOT NULL DEFAULT 1")
        }
    }

    // - ALTER TABLE Survey ADD COLUMN `dismissible` INTEGER NOT NULL DEFAULT 1
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing surveys get dismissible = 1. New rows that omit the column get the same
            // value.
            database.execSQL(
                "ALTER TABLE Survey ADD COLUMN `dismissible` INTEGER NOT NULL DEFAULT 1")
        }
    }

    // Recreates the Parcel table and copies the existing rows into it
    val MIGRATION_11_12 = object : Migration(11, 12) {
        // The SELECT copies exactly the columns the new table creates. This step therefore changes
        // only the table definition (types, nullability, AUTOINCREMENT) and drops any old Parcel
        // column that is not listed.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Columns such as is_van_inbounded, scan_required and is_hub_sweep_required are NOT
            // NULL with no default. An old row holding NULL in any of them makes the copy below
            // fail.
            database.execSQL(
                    "CREATE TABLE `ParcelNew` (" +
                        "`parcel_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "`id` INTEGER NOT NULL, " +
                        "`tracking_id` TEXT NOT NULL, " +
                        "`stamp_id` TEXT, " +
                        "`type` TEXT, " +
                        "`instruction` TEXT, " +
                        "`status` TEXT, " +
                        "`failure_reason_id` INTEGER, " +
                        "`failure_reason` TEXT, " +
                        "`cod` REAL," +
                        "`is_van_inbounded` INTEGER NOT NULL, " +
                        "`allow_reschedule` INTEGER NOT NULL, " +
                        "`parcel_size` TEXT, " +
                        "`parcel_weight` REAL, " +
                        "`to_name` TEXT, " +
                        "`delivery_type` TEXT, " +
                        "`cash_pickup` REAL, " +
                        "`unlock_pin_code` TEXT, " +
                        "`parcel_cost` REAL, " +
                        "`to_province` TEXT, " +
                        "`to_city` TEXT, " +
                        "`to_district` TEXT, " +
                        "`scan_required` INTEGER NOT NULL, " +
                        "`vault_scan_required` INTEGER NOT NULL, " +
                        "`stamp_required` INTEGER NOT NULL, " +
                        "`verification_method` TEXT, " +
                        "`confirmation_code` TEXT, " +
                        "`enforce_parcel_pickup_tracking` INTEGER, " +
                        "`dp_job_id` INTEGER, " +
                        "`tied_to_reservation` INTEGER NOT NULL, " +
                        "`allow_doorstep_dropoff` INTEGER, " +
                        "`enforce_delivery_verification` INTEGER, " +
                        "`delivery_otp` TEXT, " +
                        "`delivery_otp_validation_limit` INTEGER, " +
                        "`delivery_otp_validation_count` INTEGER, " +
                        "`delivery_verification_identity` TEXT, " +
                        "`to_contact` TEXT, " +
                        "`to_latitude` REAL, " +
                        "`to_longitude` REAL, " +
                        "`comments` TEXT, " +
                        "`shipper_id` INTEGER, " +
                        "`shipper_name` TEXT, " +
                        "`shipper_contact` TEXT, " +
                        "`source` TEXT, " +
                        "`rts` INTEGER NOT NULL, " +
                        "`delivery_verification_mode` TEXT, " +
                        "`job_id` INTEGER, " +
                        "`is_pod` INTEGER NOT NULL, " +
                        "`tags` TEXT, " +
                        "`prevent_van_inbound` INTEGER NOT NULL, " +
                        "`is_hub_sweep_required` INTEGER NOT NULL " +
                        ")")
                // The Nth name in the INSERT list receives the Nth SELECT value, so the two lists
                // must be edited together. A one-place shift would put values into the wrong
                // columns, and SQLite's loose typing would not reject it.
                database.execSQL(
                    "INSERT INTO ParcelNew(" +
                        "`parcel_id`, " +
                        "`id`, " +
                        "`tracking_id`, " +
                        "`stamp_id`, " +
                        "`type`, " +
                        "`instruction`, " +
                        "`status`, " +
                        "`failure_reason_id`, " +
                        "`failure_reason`, " +
                        "`cod`, " +
                        "`is_van_inbounded`, " +
                        "`allow_reschedule`, " +
                        "`parcel_size`, " +
                        "`parcel_weight`, " +
                        "`to_name`, " +
                        "`delivery_type`, " +
                        "`cash_pickup`, " +
                        "`unlock_pin_code`, " +
                        "`parcel_cost`, " +
                        "`to_province`, " +
                        "`to_city`, " +
                        "`to_district`, " +
                        "`scan_required`, " +
                        "`vault_scan_required`, " +
                        "`stamp_required`, " +
                        "`verification_method`, " +
                        "`confirmation_code`, " +
                        "`enforce_parcel_pickup_tracking`, " +
                        "`dp_job_id`, " +
                        "`tied_to_reservation`, " +
                        "`allow_doorstep_dropoff`, " +
                        "`enforce_delivery_verification`, " +
                        "`delivery_otp`, " +
                        "`delivery_otp_validation_limit`, " +
                        "`delivery_otp_validation_count`, " +
                        "`delivery_verification_identity`, " +
                        "`to_contact`, " +
                        "`to_latitude`, " +
                        "`to_longitude`, " +
                        "`comments`, " +
                        "`shipper_id`, " +
                        "`shipper_name`, " +
                        "`shipper_contact`, " +
                        "`source`, " +
                        "`rts`, " +
                        "`delivery_verification_mode`, " +
                        "`job_id`, " +
                        "`is_pod`, " +
                        "`tags`, " +
                        "`prevent_van_inbound`, " +
                        "`is_hub_sweep_required`) " +
                    "SELECT " +
                        "`parcel_id`, " +
                        "`id`, " +
                        "`tracking_id`, " +
                        "`stamp_id`, " +
                        "`type`, " +
                        "`instruction`, " +
                        "`status`, " +
                        "`failure_reason_id`, " +
                        "`failure_reason`, " +
                        "`cod`, " +
                        "`is_van_inbounded`, " +
                        "`allow_reschedule`, " +
                        "`parcel_size`, " +
                        "`parcel_weight`, " +
                        "`to_name`, " +
                        "`delivery_type`, " +
                        "`cash_pickup`, " +
                        "`unlock_pin_code`, " +
                        "`parcel_cost`, " +
                        "`to_province`, " +
                        "`to_city`, " +
                        "`to_district`, " +
                        "`scan_required`, " +
                        "`vault_scan_required`, " +
                        "`stamp_required`, " +
                        "`verification_method`, " +
                        "`confirmation_code`, " +
                        "`enforce_parcel_pickup_tracking`, " +
                        "`dp_job_id`, " +
                        "`tied_to_reservation`, " +
                        "`allow_doorstep_dropoff`, " +
                        "`enforce_delivery_verification`, " +
                        "`delivery_otp`, " +
                        "`delivery_otp_validation_limit`, " +
                        "`delivery_otp_validation_count`, " +
                        "`delivery_verification_identity`, " +
                        "`to_contact`, " +
                        "`to_latitude`, " +
                        "`to_longitude`, " +
                        "`comments`, " +
                        "`shipper_id`, " +
                        "`shipper_name`, " +
                        "`shipper_contact`, " +
                        "`source`, " +
                        "`rts`, " +
                        "`delivery_verification_mode`, " +
                        "`job_id`, " +
                        "`is_pod`, " +
                        "`tags`, " +
                        "`prevent_van_inbound`, " +
                        "`is_hub_sweep_required` " +
                    "FROM Parcel")
                    // The drop comes before the rename so the name Parcel is free. Afterwards
                    // Parcel has the new definition, and every parcel_id value is unchanged.
                    database.execSQL("DROP TABLE Parcel")
                    database.execSQL("ALTER TABLE ParcelNew RENAME TO Parcel")
        }
    }

    /**
     * Adds four nullable TEXT columns to Job; existing jobs read NULL for each until they are
     * updated.
     */
    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Job ADD COLUMN `contact_name` TEXT")
            database.execSQL("ALTER TABLE Job ADD COLUMN `contact_number` TEXT")
            // The operating-hours columns are TEXT, so any ordering or comparison done on them in
            // SQL is a string comparison.
            database.execSQL("ALTER TABLE Job ADD COLUMN `operating_hours_start` TEXT")
            database.execSQL("ALTER TABLE Job ADD COLUMN `operating_hours_end` TEXT")
        }
    }

    // ALTER TABLE Parcel ADD COLUMN `cash_delivery` REAL
    // ALTER TABLE PodJobParcel ADD COLUMN `cash_delivery` REAL
    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // cash_delivery is added as nullable, so existing parcels hold NULL. The 14→15 rebuild
            // reads this column and fails if this step has not run first.
            database.execSQL("ALTER TABLE Parcel ADD COLUMN `cash_delivery` REAL")
            // PodJobParcel gets the same nullable column so that the next step can rebuild both
            // tables with it.
            database.execSQL("ALTER TABLE PodJobParcel ADD COLUMN `cash_delivery` REAL")
        }
    }

    /**
     * Adds the InvalidAttempt and AppealReason tables.
     *
     * Breaking Changes:
     * Parcel table:
     *     - removed columns cod, unlock_pin_code, vault_scan_required, stamp_required.
     * PodJobParcel table:
     *     - removed column cod.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        // Creates the two new tables first, then rebuilds Parcel and PodJobParcel. The new tables
        // do not depend on the rebuilds.
        override fun migrate(database: SupportSQLiteDatabase) {
            // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. A supplied
            // id is kept, and an omitted one becomes max id + 1; if the highest row, 7, is
            // deleted, the next insert can get 7 again. display_mode falls back to 'POD' when an
            // insert omits it.
            database.execSQL(
                "CREATE TABLE `InvalidAttempt` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY," +
                    "`task_id` INTEGER NOT NULL," +
                    "`attempted_at` TEXT NOT NULL," +
                    "`validated_at` TEXT NOT NULL," +
                    "`tracking_ids` TEXT NOT NULL," +
                    "`address` TEXT NOT NULL," +
                    "`display_mode` TEXT NOT NULL DEFAULT 'POD'," +
                    "`job_id` INTEGER," +
                    "`photo_urls` TEXT," +
                    "`failure_reason` TEXT," +
                    "`invalid_reason` TEXT," +
                    "`message` TEXT," +
                    "`requires_read` INTEGER NOT NULL," +
                    "`appeals` TEXT NOT NULL)")

            // AppealReason ids likewise come from the inserted data or the rowid. description and
            // active have no defaults, so both must be given on every insert.
            database.execSQL(
                "CREATE TABLE `AppealReason` (" +
                    "`id` INTEGER NOT NULL PRIMARY KEY," +
                    "`description` TEXT NOT NULL," +
                    "`active` INTEGER NOT NULL)")

            // Columns are removed by leaving them out of this definition and out of the copy
            // below. Their values are discarded at this point, and no later step can restore them.
            database.execSQL("CREATE TABLE `ParcelNew` (" +
                "`parcel_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "`id` INTEGER NOT NULL, " +
                "`tracking_id` TEXT NOT NULL, " +
                "`stamp_id` TEXT, " +
                "`type` TEXT, " +
                "`instruction` TEXT, " +
                "`status` TEXT, " +
                "`failure_reason_id` INTEGER, " +
                "`failure_reason` TEXT, " +
                "`is_van_inbounded` INTEGER NOT NULL, " +
                "`allow_reschedule` INTEGER NOT NULL, " +
                "`parcel_size` TEXT, " +
                "`parcel_weight` REAL, " +
                "`to_name` TEXT, " +
                "`delivery_type` TEXT, " +
                "`cash_delivery` REAL, " +
                "`cash_pickup` REAL, " +
                "`parcel_cost` REAL, " +
                "`to_province` TEXT, " +
                "`to_city` TEXT, " +
                "`to_district` TEXT, " +
                "`scan_required` INTEGER NOT NULL, " +
                "`verification_method` TEXT, " +
                "`confirmation_code` TEXT, " +
                "`enforce_parcel_pickup_tracking` INTEGER, " +
                "`dp_job_id` INTEGER, " +
                "`tied_to_reservation` INTEGER NOT NULL, " +
                "`allow_doorstep_dropoff` INTEGER, " +
                "`enforce_delivery_verification` INTEGER, " +
                "`delivery_otp` TEXT, " +
                "`delivery_otp_validation_limit` INTEGER, " +
                "`delivery_otp_validation_count` INTEGER, " +
                "`delivery_verification_identity` TEXT, " +
                "`to_contact` TEXT, " +
                "`to_latitude` REAL, " +
                "`to_longitude` REAL, " +
                "`comments` TEXT, " +
                "`shipper_id` INTEGER, " +
                "`shipper_name` TEXT, " +
                "`shipper_contact` TEXT, " +
                "`source` TEXT, " +
                "`rts` INTEGER NOT NULL, " +
                "`delivery_verification_mode` TEXT, " +
                "`job_id` INTEGER, " +
                "`is_pod` INTEGER NOT NULL, " +
                "`tags` TEXT, " +
                "`prevent_van_inbound` INTEGER NOT NULL, " +
                "`is_hub_sweep_required` INTEGER NOT NULL )")

            // The INSERT and SELECT lists must stay aligned position by position. cash_delivery is
            // read from the old Parcel, so this copy assumes the version-14 schema produced by
            // 13→14.
            database.execSQL("INSERT INTO ParcelNew(" +
                "`parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, `is_van_inbounded`," +
                " `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_delivery`, `cash_pickup`, `parcel_cost`, `to_province`, `to_city`,"+
                " `to_district`, `scan_required`, " +
                    "`verification_method`, `confirmation_code`, " +
                "`enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, `enforce_delivery_verification`, `delivery_otp`," +
                    " `delivery_otp_validation_limit`, `delivery_otp_validation_count`, `delivery_verification_identity`, `to_contact`, " +
                    "`to_latitude`, `to_longitude`, `comments`, `shipper_id`, `shipper_name`, `shipper_contact`, `source`, `rts`, `delivery_verification_mode`," +
                " `job_id`, `is_pod`, `tags`, `prevent_van_inbound`, `is_hub_sweep_required`)" +
                " SELECT `parcel_id`, `id`, `tracking_id`, `stamp_id`, `type`, `instruction`, `status`, `failure_reason_id`, `failure_reason`, " +
                "`is_van_inbounded`, `allow_reschedule`, `parcel_size`, `parcel_weight`, `to_name`, `delivery_type`, `cash_delivery`, `cash_pickup`," +
                " `parcel_cost`, `to_province`, `to_city`, `to_district`, `scan_required`, " +
                    "`verification_method`, `confirmation_code`, `enforce_parcel_pickup_tracking`, `dp_job_id`, `tied_to_reservation`, `allow_doorstep_dropoff`, " +
                    "`enforce_delivery_verification`, `delivery_otp`, `delivery_otp_validation_limit`, `delivery_otp_validation_count`, `delivery_verification_identity`,"+
                    " `to_contact`, `to_latitude`, `to_longitude`, `comments`, `shipper_id`, `shipper_name`, `shipper_contact`, `source`," +
                    " `rts`, `delivery_verification_mode`, `job_id`, `is_pod`, `tags`, `prevent_van_inbound`, `is_hub_sweep_required` FROM Parcel")

            // Drop before rename frees the name. From here on, any SQL that still names a removed
            // column such as cod or unlock_pin_code fails against Parcel.
            database.execSQL("DROP TABLE Parcel")
            database.execSQL("ALTER TABLE ParcelNew RENAME TO Parcel")

            // The rebuilt table keeps cash_delivery but no longer has cod. action, parcel_weight
            // and rts stay NOT NULL without defaults, so an old row with NULL in any of them stops
            // the copy.
            database.execSQL(
                "CREATE TABLE `PodJobParcelNew` (" +
                    "`podJobParcelId` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    " `id` INTEGER, " +
                    "`tracking_id` TEXT, " +
                    "`stamp_id` TEXT, " +
                    "`type` TEXT, " +
                    "`action` TEXT NOT NULL, " +
                    "`status` TEXT, " +
                    "`failure_reason_id` INTEGER, " +
                    "`failure_reason` TEXT, " +
                    "`allow_reschedule` INTEGER, " +
                    "`parcel_size` TEXT, " +
                    "`parcel_weight` REAL NOT NULL, " +
                    "`cash_delivery` REAL, " +
                    "`cash_pickup` REAL, " +
                    "`total` REAL, " +
                    "`parcel_cost` REAL, " +
                    "`verification_method` TEXT, " +
                    "`dp_job_id` INTEGER, " +
                    "`shipper_id` INTEGER, " +
                    "`rts` INTEGER NOT NULL, " +
                    "`pod_id` INTEGER, " +
                    "`pod_job_id` INTEGER)")

            // Copies every remaining column and keeps the podJobParcelId values, so rows keep
            // their identity after the table swap.
            database.execSQL("INSERT INTO PodJobParcelNew (`podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, " +
                "`failure_reason_id`, `failure_reason`, `allow_reschedule`, `parcel_size`, `parcel_weight`, " +
                "`cash_delivery`, `cash_pickup`, `total`, `parcel_cost`, `verification_method`, " +
                "`dp_job_id`, `shipper_id` , `rts`, `pod_id`, `pod_job_id`) " +
                "SELECT `podJobParcelId`, `id`, `tracking_id`, `stamp_id`, `type`, `action`, `status`, " +
                "`failure_reason_id`, `failure_reason`,`allow_reschedule`, `parcel_size`, `parcel_weight`, " +
                "`cash_delivery`, `cash_pickup`, `total`, `parcel_cost`, `verification_method`, `dp_job_id`, " +
                    "`shipper_id` , `rts`, `pod_id`, `pod_job_id` FROM PodJobParcel")
            // Same drop-then-rename order as for Parcel. This is the last statement of the final
            // step, so Room checks the version-15 schema right after it.
            database.execSQL("DROP TABLE PodJobParcel")
            database.execSQL("ALTER TABLE PodJobParcelNew RENAME TO PodJobParcel")
        }
    }
}
