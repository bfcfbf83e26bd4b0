/*
 * Builds, checks and hands out access to a 39-table SQLite schema at version 20 through the Room
 * library. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop every
 * table, pass events on to registered callbacks, set up change tracking on open and, after
 * migrations, compare each live table with an expected TableInfo, stopping at the first mismatch.
 * createInvalidationTracker names the same 39 tables so observers learn of writes to any of them,
 * and clearAllTables empties them all in one transaction, then checkpoints and vacuums the file.
 * Each of the 38 DAO accessors builds its implementation on first call, under a lock on this
 * object, and caches it in a volatile field. A table that is added, renamed or reshaped must be
 * edited in the create, drop, validate, tracker and clear lists together, and the hash string must
 * change in both places it appears.
 */
package weldadex.swiftninja.mvvm.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weldadex.swiftninja.mvvm.data.source.local.dao.AppealReasonDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.AppealReasonDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.CallToActionDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.CallToActionDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatMessageDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ChatMessageDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.DPJobDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.DPZoneDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.DPZoneDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.DriverInfoDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.DriverInfoDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ExtraDetailDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ExtraDetailDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.FailedApiRequestDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.FailedApiRequestDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.FailureReasonDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.FailureReasonDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.GrabMetadataDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.GrabMetadataDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverPhotoDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.HandoverPhotoDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.InboxMessageDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.InboxMessageDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.InvalidAttemptDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.InvalidAttemptDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.JobDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.LockedDeliveryJobDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.LockedDeliveryJobDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.MessageTemplateDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.MessageTemplateDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelPhotoDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParcelPhotoDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParticipantChatDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ParticipantChatDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.PhotoPodDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PhotoPodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataGrabDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobMetadataGrabDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobParcelDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PodJobParcelDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao;
import weldadex.swiftninja.mvvm.data.source.local.dao.PopV2Dao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.RescheduleDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.RescheduleDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteSettingDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteSettingDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteWaypointsSequenceDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.RouteWaypointsSequenceDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.ScanDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.ScanDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.SurveyDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.SurveyDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointDao_Impl;
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointPhotoDao;
import weldadex.swiftninja.mvvm.data.source.local.dao.WaypointPhotoDao_Impl;

/**
 * Final subclass of NVRoomDatabase that supplies what the base class asks for: the open helper,
 * the change tracker, the clearing routine, the converter map, the auto-migration lists and one
 * instance of each DAO. The annotation silences unchecked and deprecation warnings across the
 * whole class body and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NVRoomDatabase_Impl extends NVRoomDatabase {
  // Holds the one RouteDao that routeDao() builds and stays null until that first call. It is
  // volatile so that the unlocked null check in the accessor sees a fully constructed object when
  // another thread wrote it.
  private volatile RouteDao _routeDao;

  // Cache for callToActionDao(). If that accessor is never called, it stays null and no DAO object
  // is ever allocated.
  private volatile CallToActionDao _callToActionDao;

  // Typed as the JobDao interface from the core package, while the object stored here is the
  // JobDao_Impl from this module's dao package. jobDao() writes it once.
  private volatile JobDao _jobDao;

  // Set once by parcelDao() and never cleared or replaced while this database object lives, so
  // every caller shares the same ParcelDao instance.
  private volatile ParcelDao _parcelDao;

  // Filled lazily by parcelPhotoDao(), using the same read-without-lock, then
  // check-again-under-lock pattern as every other DAO field here.
  private volatile ParcelPhotoDao _parcelPhotoDao;

  // Cache for waypointPhotoDao(). It is written only inside a synchronized(this) block but may be
  // read outside it, which is why it is volatile.
  private volatile WaypointPhotoDao _waypointPhotoDao;

  // Cache for waypointDao(). A null value only means the accessor has not run yet, not that the
  // Waypoint table is missing.
  private volatile WaypointDao _waypointDao;

  // Cache for chatDao(). No other code in this class reads or resets it, so the instance lives as
  // long as this database object.
  private volatile ChatDao _chatDao;

  // Cache for participantChatDao(). It is written at most once, because the accessor checks it
  // again while holding the lock.
  private volatile ParticipantChatDao _participantChatDao;

  // Cache for chatMessageDao(). It is built with this database passed in, so the DAO shares this
  // object's open helper and transactions.
  private volatile ChatMessageDao _chatMessageDao;

  // Cache for the matching accessor further down, which builds the _Impl class of the same type
  // around this database on first use.
  private volatile GrabMetadataDao _grabMetadataDao;

  // Cache for driverInfoDao(). It stays null on a database object whose callers never ask for that
  // DAO.
  private volatile DriverInfoDao _driverInfoDao;

  // Cache for messageTemplateDao(). It is published to other threads through the volatile write in
  // the accessor.
  private volatile MessageTemplateDao _messageTemplateDao;

  // Cache for handoverDao(). Once set, the accessor returns it without taking the lock.
  private volatile HandoverDao _handoverDao;

  // Cache for handoverPhotoDao(). Like the other DAO fields, it never goes back to null.
  private volatile HandoverPhotoDao _handoverPhotoDao;

  // Cache for inboxMessageDao(). Only the synchronized branch of that accessor assigns it.
  private volatile InboxMessageDao _inboxMessageDao;

  // Cache for lockedDeliveryJobDao(). A single instance serves every thread that calls the
  // accessor.
  private volatile LockedDeliveryJobDao _lockedDeliveryJobDao;

  // Cache for failureReasonDao(). It is filled on first request rather than when the database is
  // built.
  private volatile FailureReasonDao _failureReasonDao;

  // The field name keeps a capital P after the underscore, while the accessor that fills it is
  // spelled dpZoneDao(). Keep the two paired by hand when editing.
  private volatile DPZoneDao _dPZoneDao;

  // Typed as DPJobDao from the core package but holds DPJobDao_Impl from this module's dao
  // package. dpJobDao() fills it.
  private volatile DPJobDao _dPJobDao;

  // Cache for scanDao(). Two racing first calls still leave exactly one instance here, because of
  // the recheck under the lock.
  private volatile ScanDao _scanDao;

  // Cache for routeWaypointsSequenceDao(). It is null until first use and fixed after that.
  private volatile RouteWaypointsSequenceDao _routeWaypointsSequenceDao;

  // Cache for photoPodDao(). It is read first without locking for speed, and locked only while it
  // is still null.
  private volatile PhotoPodDao _photoPodDao;

  // Typed as PodDao from the core package. podDao() stores the PodDao_Impl from this module's dao
  // package here.
  private volatile PodDao _podDao;

  // Typed as PopV2Dao from the core package. It holds the PopV2Dao_Impl that popV2Dao() builds on
  // first use.
  private volatile PopV2Dao _popV2Dao;

  // Typed as PodJobDao from the core package. podJobDao() fills it with the PodJobDao_Impl from
  // this module.
  private volatile PodJobDao _podJobDao;

  // Cache for podJobParcelDao(). It is set once, inside the lock on this database object.
  private volatile PodJobParcelDao _podJobParcelDao;

  // Cache for podJobMetadataDao(). Its value never changes after the first successful call.
  private volatile PodJobMetadataDao _podJobMetadataDao;

  // Cache for the accessor of the same type further down. That accessor writes this field under
  // the lock on this object.
  private volatile PodJobMetadataGrabDao _podJobMetadataGrabDao;

  // Cache for rescheduleDao(). It is volatile so that the unlocked fast path stays correct across
  // threads.
  private volatile RescheduleDao _rescheduleDao;

  // Cache for surveyDao(). It is built lazily, which keeps unused DAOs from being constructed.
  private volatile SurveyDao _surveyDao;

  // Cache for failedApiRequestDao(). The accessor returns it directly once it is non-null.
  private volatile FailedApiRequestDao _failedApiRequestDao;

  // Cache for parcelGroupDao(). It is shared by every caller of that accessor.
  private volatile ParcelGroupDao _parcelGroupDao;

  // Cache for extraDetailDao(). It is assigned once and never reset by this class.
  private volatile ExtraDetailDao _extraDetailDao;

  // Cache for parcelGroupTrackingIdDao(). It is filled on first call under synchronized(this).
  private volatile ParcelGroupTrackingIdDao _parcelGroupTrackingIdDao;

  // Cache for invalidAttemptDao(). It stays null until the accessor is first used.
  private volatile InvalidAttemptDao _invalidAttemptDao;

  // Cache for appealReasonDao(). Writes happen only while the lock is held.
  private volatile AppealReasonDao _appealReasonDao;

  // Last of the 38 DAO caches. The OrderBarcode table that createAllTables builds has no field or
  // accessor of its own in this class.
  private volatile RouteSettingDao _routeSettingDao;

  // The base class calls this while it is being set up with the given configuration. It wraps the
  // delegate below in a RoomOpenHelper callback and hands that to the configured factory. Nothing
  // is opened yet: the callbacks run later, the first time a readable or writable database is
  // requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 20 passed to the delegate is the schema version. A new file is created straight at 20.
    // An existing file with a lower stored version is taken through the migrations in the
    // configuration, or dropped and rebuilt if destructive fallback is allowed; with neither,
    // opening throws. onValidateSchema then checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // RoomOpenHelper runs this for a brand-new file, and again after dropAllTables on the
      // destructive path. Every statement uses IF NOT EXISTS, so a repeated run leaves existing
      // tables and their rows alone.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so callers supply it and an
        // insert reusing an id hits the key. waypoints is a single NOT NULL TEXT column, so
        // whatever is kept there must be written as one non-null string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `route_started_at` INTEGER, `sequenced_at` TEXT, `route_password` TEXT, `waypoints` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite hands out ids above any id ever used in this table, tracked
        // in sqlite_sequence, even after rows are deleted. locked_job_id, job_id and parcel_id are
        // nullable and have no foreign keys tying them to other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallToAction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `locked_job_id` INTEGER, `job_id` INTEGER, `parcel_id` INTEGER)");
        // 29 columns, matching the 29-entry map in onValidateSchema. parcels and call_to_actions
        // are NOT NULL TEXT, while tags may be null. total_collected_amount must be present, but
        // discount_amount and pickup_fee may be null. id is supplied by callers, not generated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Job` (`id` INTEGER NOT NULL, `type` TEXT, `mode` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `approx_volume` TEXT, `comments` TEXT, `confirmation_code` TEXT, `status` TEXT, `pickup_count` INTEGER NOT NULL, `delivery_count` INTEGER NOT NULL, `orders_to_scan_count` INTEGER NOT NULL, `priority_level` INTEGER NOT NULL, `total_collected_amount` REAL NOT NULL, `discount_amount` REAL, `pickup_fee` REAL, `waypoint_id` INTEGER NOT NULL, `shipper_name` TEXT, `contact_name` TEXT, `contact_number` TEXT, `operating_hours_start` TEXT, `operating_hours_end` TEXT, `parcels` TEXT NOT NULL, `call_to_actions` TEXT NOT NULL, `tags` TEXT, `shipper_id` INTEGER, `proof_flow` TEXT, `total_parcels_count` INTEGER, `global_shipper_id` INTEGER, PRIMARY KEY(`id`))");
        // parcel_id is the autoincrement local key. The separate id column is NOT NULL but has no
        // unique constraint or index, so two rows may hold the same id, and lookups by id scan the
        // whole table. The NOT NULL integer flags such as rts, is_pod and scan_required need a
        // value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Parcel` (`parcel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `tracking_id` TEXT NOT NULL, `stamp_id` TEXT, `type` TEXT, `instruction` TEXT, `status` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `is_van_inbounded` INTEGER NOT NULL, `allow_reschedule` INTEGER NOT NULL, `parcel_size` TEXT, `parcel_weight` REAL, `to_name` TEXT, `delivery_type` TEXT, `cash_pickup` REAL, `cash_delivery` REAL, `parcel_cost` REAL, `to_province` TEXT, `to_city` TEXT, `to_district` TEXT, `scan_required` INTEGER NOT NULL, `verification_method` TEXT, `confirmation_code` TEXT, `enforce_parcel_pickup_tracking` INTEGER, `dp_job_id` INTEGER, `tied_to_reservation` INTEGER NOT NULL, `allow_doorstep_dropoff` INTEGER, `enforce_delivery_verification` INTEGER, `delivery_otp` TEXT, `delivery_otp_validation_limit` INTEGER, `delivery_otp_validation_count` INTEGER, `delivery_verification_identity` TEXT, `to_contact` TEXT, `to_latitude` REAL, `to_longitude` REAL, `comments` TEXT, `shipper_id` INTEGER, `shipper_name` TEXT, `shipper_contact` TEXT, `source` TEXT, `rts` INTEGER NOT NULL, `delivery_verification_mode` TEXT, `job_id` INTEGER, `is_pod` INTEGER NOT NULL, `tags` TEXT, `prevent_van_inbound` INTEGER NOT NULL, `is_hub_sweep_required` INTEGER NOT NULL, `global_shipper_id` INTEGER)");
        // Every column is NOT NULL, so each photo row must carry route, waypoint, job and parcel
        // ids plus a commit_date. No foreign key links these ids to their tables, so deleting a
        // parcel leaves its photo rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL, `job_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT NULL, `is_pod` INTEGER NOT NULL, `commit_date` INTEGER NOT NULL)");
        // Same shape as the parcel photo table, without job or parcel ids and with a NOT NULL
        // photo_type. Rows here are likewise not removed when their waypoint is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaypointPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `photo_type` TEXT NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL, `is_pod` INTEGER NOT NULL, `commit_date` INTEGER NOT NULL)");
        // id is a caller-supplied primary key. jobs is NOT NULL TEXT, and internal_id and
        // sequence_id are required while seq_no may be null. 28 columns, matching the validation
        // map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Waypoint` (`id` INTEGER NOT NULL, `internal_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `contact` TEXT, `address_1` TEXT NOT NULL, `address_2` TEXT, `postal_code` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `time_window_start` TEXT, `time_window_end` TEXT, `operating_hours_start` TEXT, `operating_hours_end` TEXT, `distribution_point_id` INTEGER, `distribution_point_type` TEXT, `distribution_point_name` TEXT, `waypoint_priority_level` INTEGER, `has_delivery_and_pickup` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `is_pod` INTEGER NOT NULL, `sequence_id` INTEGER NOT NULL, `seq_no` INTEGER, `unlocked_at` TEXT, `jobs` TEXT NOT NULL, `pod_syncing_state` TEXT, `last_sync_at` INTEGER, PRIMARY KEY(`id`))");
        // The index name and its column order, route_id then id, must match the Index entry built
        // in onValidateSchema exactly. Because route_id comes first, queries that filter on
        // route_id alone can use this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Waypoint_route_id_id` ON `Waypoint` (`route_id`, `id`)");
        // chat_id is supplied by the caller and is the only key. Every other column, unread_count
        // included, is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`chat_id` INTEGER NOT NULL, `to_id` INTEGER NOT NULL, `from_id` INTEGER NOT NULL, `from_name` TEXT NOT NULL, `from_id_type` TEXT NOT NULL, `to_name` TEXT NOT NULL, `tracking_id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))");
        // message_id is the caller-supplied key. read_time is the only column that may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`message_id` INTEGER NOT NULL, `participant_chat_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `read_time` INTEGER, PRIMARY KEY(`message_id`))");
        // The autoincrement id is declared last, yet it is the primary key. participant_chat_id
        // here is an ordinary NOT NULL column, not the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantChat` (`participant_chat_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `from_id` INTEGER NOT NULL, `from_name` TEXT NOT NULL, `from_id_type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A second row repeating all three of participant_chat_id, chat_id and from_id violates
        // this unique index. Whether that insert fails or replaces the old row depends on the
        // conflict strategy of the calling DAO.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ParticipantChat_participant_chat_id_chat_id_from_id` ON `ParticipantChat` (`participant_chat_id`, `chat_id`, `from_id`)");
        // DEFAULT 'ALL' fills type only when an INSERT leaves the column out. The validation entry
        // for this column expects the same literal, quotes included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `template` TEXT NOT NULL, `message_provider` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'ALL')");
        // order_barcodes is kept as NOT NULL TEXT in this table, even though a separate
        // OrderBarcode table is created below. dp_job_id may be null, while the three code columns
        // must not be.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DPJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dp_job_id` INTEGER, `unlock_code_in` TEXT NOT NULL, `unlock_code_out` TEXT NOT NULL, `qr_code` TEXT NOT NULL, `is_processed` INTEGER NOT NULL, `order_barcodes` TEXT NOT NULL)");
        // Every column is NOT NULL, coordinates included, so a row without a position cannot be
        // stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DPZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `l1_name` TEXT NOT NULL, `l2_name` TEXT NOT NULL, `l3_name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        // This table is created, dropped, validated, tracked and cleared in this class, but no DAO
        // field or accessor here belongs to it. Its key column uses the camelCase name
        // orderBarcodeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderBarcode` (`orderBarcodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `dp_job_id` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hashed_barcode` TEXT NOT NULL)");
        // order_id must be unique across the whole table, so a second row with the same order_id
        // is rejected even when its dp_job_id differs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OrderBarcode_order_id` ON `OrderBarcode` (`order_id`)");
        // A small record table keyed by an autoincrement id, with NOT NULL booking_id and job_id.
        // Neither has a uniqueness rule, so several rows may carry the same job_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrabMetadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booking_id` TEXT NOT NULL, `job_id` INTEGER NOT NULL)");
        // id is the caller-supplied key. All four other columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DriverInfo` (`id` INTEGER NOT NULL, `lsp_user_id` TEXT, `lsp_user_key` TEXT, `lsp_user_mobile` TEXT, `lsp_user_status` TEXT, PRIMARY KEY(`id`))");
        // route_ids holds every route id for a row in one NOT NULL TEXT value. num_photos and
        // retry_count are required, while upload_status and all the hub columns may be null. 19
        // columns, matching the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Handover` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `arrivalTime` INTEGER NOT NULL, `route_ids` TEXT NOT NULL, `commit_date` INTEGER NOT NULL, `estimated_count` INTEGER, `actual_count` INTEGER, `declaration_mode` TEXT, `is_poh` INTEGER NOT NULL, `hub_id` INTEGER, `hub_name` TEXT, `hub_latitude` REAL, `hub_longitude` REAL, `hub_staff_id` INTEGER, `hub_staff_username` TEXT, `num_photos` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `upload_status` TEXT)");
        // handover_id is required and hub_handover_id may be null. Neither is backed by a foreign
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HandoverPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `handover_id` INTEGER NOT NULL, `hub_handover_id` INTEGER, `commit_date` INTEGER NOT NULL)");
        // These column names are camelCase, unlike the snake_case used elsewhere, and the
        // validation map uses the same spelling. Renaming a column in only one of the two places
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxMessage` (`id` INTEGER NOT NULL, `message` TEXT NOT NULL, `fromName` TEXT NOT NULL, `subject` TEXT NOT NULL, `sentTime` INTEGER NOT NULL, `readTime` INTEGER, `deletedTime` INTEGER, `priority` INTEGER NOT NULL, `toPrompt` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        // All four columns are NOT NULL. job_id carries no unique index, so a job may appear in
        // several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LockedDeliveryJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` INTEGER NOT NULL, `pickup_job_waypoint_id` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL)");
        // order is an SQL keyword, so the backtick quoting here is required, and any raw query
        // naming this column needs it too. parent is a nullable INTEGER with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailureReason` (`id` INTEGER NOT NULL, `parent` INTEGER, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `description` TEXT NOT NULL, `reschedulable` INTEGER NOT NULL, `requiresSignature` INTEGER NOT NULL, `order` INTEGER NOT NULL, `photoTakingInstruction` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL. Nothing stops the same scan value being stored twice for one
        // waypoint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan` TEXT NOT NULL, `scan_type` TEXT NOT NULL, `scan_status` TEXT NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL)");
        // waypoints may be null here, unlike the NOT NULL column of the same name in Route.
        // route_id is not unique, so a route may have several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteWaypointsSequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `route_id` INTEGER NOT NULL, `waypoints` TEXT)");
        // The key is the camelCase photoPodId. retry_count is NOT NULL with no default, so every
        // insert must give it a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPod` (`photoPodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce_id` TEXT NOT NULL, `commit_date` INTEGER NOT NULL, `taken_at` INTEGER NOT NULL, `path` TEXT NOT NULL, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `job_id` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL)");
        // 32 columns, matching the validation map. cancelled_tracking_ids, route_date, retry_count
        // and retry_able are required, while pod_job_id, pod_job_parcel_id and pod_syncing_state
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pod` (`podId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce_id` TEXT NOT NULL, `num_photos` INTEGER NOT NULL, `signature_image` TEXT, `commit_date` INTEGER NOT NULL, `name` TEXT, `contact` TEXT, `ic_number` TEXT, `pickup_quantity` INTEGER NOT NULL, `delivered_quantity` INTEGER NOT NULL, `confirmation_code` TEXT, `hidden_location` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `relationship` TEXT, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `cancelled_tracking_ids` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `waypoint_dp_id` INTEGER, `route_date` INTEGER NOT NULL, `pickup_arrival_latitude` REAL, `pickup_arrival_longitude` REAL, `pickup_arrival_timestamp` INTEGER, `first_pickup_timestamp` INTEGER, `pod_syncing_state` TEXT, `pod_job_id` INTEGER, `pod_job_parcel_id` INTEGER, `retry_able` INTEGER NOT NULL, `last_sync_at` INTEGER, `photo_urls` TEXT, `images` TEXT)");
        // podJobId is the local autoincrement key, and id is a required but non-unique column.
        // pod_id is required, while reschedule_id and metadata_id may be null. 20 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJob` (`podJobId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `failure_reason_id` INTEGER, `failure_reason` TEXT, `approx_volume` TEXT, `comments` TEXT, `confirmation_code` TEXT, `action` TEXT NOT NULL, `status` TEXT, `total_collected_amount` REAL NOT NULL, `discount_amount` REAL, `pickup_fee` REAL, `pod_id` INTEGER NOT NULL, `pod_job_parcel_id` INTEGER, `reschedule_id` INTEGER, `metadata_id` INTEGER, `shipper_id` INTEGER, `global_shipper_id` INTEGER)");
        // 23 columns. Here id may be null and parcel_weight may not, the reverse of the
        // nullability of those two columns in the Parcel table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJobParcel` (`podJobParcelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `tracking_id` TEXT, `stamp_id` TEXT, `type` TEXT, `action` TEXT NOT NULL, `status` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `allow_reschedule` INTEGER, `parcel_size` TEXT, `parcel_weight` REAL NOT NULL, `cash_pickup` REAL, `cash_delivery` REAL, `total` REAL, `parcel_cost` REAL, `verification_method` TEXT, `dp_job_id` INTEGER, `shipper_id` INTEGER, `rts` INTEGER NOT NULL, `pod_id` INTEGER, `pod_job_id` INTEGER, `global_shipper_id` INTEGER)");
        // Two columns only: the autoincrement key and one nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJobMetadata` (`podJobMetadataId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grab_id` INTEGER)");
        // Two columns only: the autoincrement key and a nullable booking_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJobMetadataGrab` (`podJobMetadataGrabId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booking_id` TEXT)");
        // address_1 is the only required column besides the key. date is stored as TEXT and
        // time_window as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reschedule` (`rescheduleId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time_window` INTEGER, `address_1` TEXT NOT NULL, `address_2` TEXT, `city` TEXT, `country` TEXT, `postal_code` TEXT)");
        // id is caller-supplied. button, web_link, trigger_point and dismissible must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`id` INTEGER NOT NULL, `trigger_point` TEXT NOT NULL, `title` TEXT, `message` TEXT, `button` TEXT NOT NULL, `web_link` TEXT NOT NULL, `dismissible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All six columns are NOT NULL. request_time is stored as INTEGER and response_status as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailedApiRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` TEXT NOT NULL, `request_method` TEXT NOT NULL, `request_url` TEXT NOT NULL, `request_time` INTEGER NOT NULL, `response_status` INTEGER NOT NULL)");
        // The primary key is TEXT, not INTEGER, so it does not alias SQLite's rowid. extra_details
        // is required TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelGroup` (`id` TEXT NOT NULL, `job_id` INTEGER NOT NULL, `cod` REAL, `size` TEXT, `weight` REAL, `dp_job_id` INTEGER, `extra_details` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // tracking_id is required and stamp_id may be null. Repeated tracking_id values are
        // allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtraDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracking_id` TEXT NOT NULL, `stamp_id` TEXT)");
        // The composite key lets one tracking_id appear under several parcel_group_id values, but
        // each pair only once. With no INTEGER key, SQLite keeps a hidden rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelGroupTrackingId` (`tracking_id` TEXT NOT NULL, `parcel_group_id` TEXT NOT NULL, PRIMARY KEY(`tracking_id`, `parcel_group_id`))");
        // display_mode defaults to 'POD' when an insert omits it. appeals and tracking_ids are
        // required TEXT, and attempted_at and validated_at are stored as TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvalidAttempt` (`id` INTEGER NOT NULL, `task_id` INTEGER NOT NULL, `attempted_at` TEXT NOT NULL, `validated_at` TEXT NOT NULL, `tracking_ids` TEXT NOT NULL, `address` TEXT NOT NULL, `display_mode` TEXT NOT NULL DEFAULT 'POD', `job_id` INTEGER, `photo_urls` TEXT, `failure_reason` TEXT, `invalid_reason` TEXT, `message` TEXT, `requires_read` INTEGER NOT NULL, `appeals` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All three columns are NOT NULL. The active flag is stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppealReason` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 30 columns, most of them nullable, unlike the matching NOT NULL counts in Pod. Four
        // defaults apply when an insert omits the column: submission_count 0, retry_count 0,
        // retry_able 1 and a literal for nonce_id. route_id, waypoint_id and jobs_file_path have
        // no default and must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PopV2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commit_date` INTEGER, `contact` TEXT, `delivered_quantity` INTEGER, `failure_reason_id` INTEGER, `first_pickup_timestamp` INTEGER, `imei` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `num_photos` INTEGER, `pickup_arrival_latitude` REAL, `pickup_arrival_longitude` REAL, `pickup_arrival_timestamp` INTEGER, `pickup_quantity` INTEGER, `route_date` INTEGER, `signature_image` TEXT, `dp_id` INTEGER, `cancelled_tracking_ids` TEXT, `submission_count` INTEGER NOT NULL DEFAULT 0, `route_id` INTEGER NOT NULL, `jobs_file_path` TEXT NOT NULL, `waypoint_id` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `syncing_state` TEXT, `retry_able` INTEGER NOT NULL DEFAULT 1, `nonce_id` TEXT NOT NULL DEFAULT '', `photo_urls` TEXT, `images` TEXT, `last_sync_at` INTEGER)");
        // Keyed on route_id alone, so each route has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteSetting` (`route_id` INTEGER NOT NULL, `route_date` INTEGER NOT NULL, `customer_notified_at` INTEGER, PRIMARY KEY(`route_id`))");
        // This bookkeeping table is absent from the drop, tracker and clear lists, so it survives
        // dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The hash written here must stay
        // identical to the first string passed to RoomOpenHelper below, which compares the two
        // when an existing file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4536c1a64fb8e37490914f848f9e339e')");
      }

      // Drops the same 39 tables that createAllTables builds, but leaves room_master_table.
      // RoomOpenHelper uses this on the destructive path and calls createAllTables right after, so
      // every existing row is lost.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `CallToAction`");
        _db.execSQL("DROP TABLE IF EXISTS `Job`");
        _db.execSQL("DROP TABLE IF EXISTS `Parcel`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `WaypointPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `Waypoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ParticipantChat`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `DPJob`");
        _db.execSQL("DROP TABLE IF EXISTS `DPZone`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderBarcode`");
        _db.execSQL("DROP TABLE IF EXISTS `GrabMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `DriverInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Handover`");
        _db.execSQL("DROP TABLE IF EXISTS `HandoverPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `LockedDeliveryJob`");
        _db.execSQL("DROP TABLE IF EXISTS `FailureReason`");
        _db.execSQL("DROP TABLE IF EXISTS `Scan`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteWaypointsSequence`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoPod`");
        _db.execSQL("DROP TABLE IF EXISTS `Pod`");
        _db.execSQL("DROP TABLE IF EXISTS `PodJob`");
        _db.execSQL("DROP TABLE IF EXISTS `PodJobParcel`");
        _db.execSQL("DROP TABLE IF EXISTS `PodJobMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `PodJobMetadataGrab`");
        _db.execSQL("DROP TABLE IF EXISTS `Reschedule`");
        _db.execSQL("DROP TABLE IF EXISTS `Survey`");
        _db.execSQL("DROP TABLE IF EXISTS `FailedApiRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ExtraDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelGroupTrackingId`");
        _db.execSQL("DROP TABLE IF EXISTS `InvalidAttempt`");
        _db.execSQL("DROP TABLE IF EXISTS `AppealReason`");
        _db.execSQL("DROP TABLE IF EXISTS `PopV2`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteSetting`");
        // Callbacks are told only after every table is gone, so they see an empty schema.
        // mCallbacks is null when no callback was registered.
        if (mCallbacks != null) {
          // The size is read once. A callback that adds to the list during the loop is not reached
          // in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file, so callbacks can already write to every table,
      // for example to insert starting rows.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any create or migrate step and the schema checks.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The base class keeps this handle as its current database. It is set before the tracker
        // and callbacks run, because both may go through the base class.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so the
        // tracker is ready for writes those callbacks make.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any full-text-search content-sync triggers. This schema
      // declares no such tables, as the empty shadow-table map below shows.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrating. Control goes straight on to onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations. A false result makes it throw
      // IllegalStateException with the message, so the open fails. Tables are checked in the same
      // order as createAllTables, and the first mismatch ends the check, so later tables are never
      // examined.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type affinity, a notNull flag, a primary-key position (0
        // means not part of the key), a default value and its source. The map is sized for six
        // entries. Since HashMap grows, the size is only a hint.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks id as the first and only key column. An existing table whose key is a
        // different column fails the check.
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("route_started_at", new TableInfo.Column("route_started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("sequenced_at", new TableInfo.Column("sequenced_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("route_password", new TableInfo.Column("route_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("waypoints", new TableInfo.Column("waypoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because Route declares no foreign keys and no indices. A FOREIGN KEY
        // or index added to the CREATE statement without a matching entry here makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        // Reads the live table's columns, foreign keys and indices from the open file. For a table
        // that does not exist, the result has no columns and so never equals the expected info.
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        // equals compares the name, each column's affinity, nullability, key position and default,
        // the foreign keys, and the indices when both sides list them. For example, if a migration
        // left date nullable, its notNull flag differs and the open fails here.
        if (!_infoRoute.equals(_existingRoute)) {
          // The message names the table and its entity class and prints both structures, so the
          // difference shows up in the thrown exception.
          return new RoomOpenHelper.ValidationResult(false, "Route(weldadex.swiftninja.mvvm.domain.model.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Five entries, one per column of the CREATE statement above. A nullable column on only
        // one side counts as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsCallToAction = new HashMap<String, TableInfo.Column>(5);
        _columnsCallToAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("locked_job_id", new TableInfo.Column("locked_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallToAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallToAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallToAction = new TableInfo("CallToAction", _columnsCallToAction, _foreignKeysCallToAction, _indicesCallToAction);
        final TableInfo _existingCallToAction = TableInfo.read(_db, "CallToAction");
        if (!_infoCallToAction.equals(_existingCallToAction)) {
          return new RoomOpenHelper.ValidationResult(false, "CallToAction(weldadex.swiftninja.mvvm.domain.model.CallToAction).\n"
                  + " Expected:\n" + _infoCallToAction + "\n"
                  + " Found:\n" + _existingCallToAction);
        }
        // 29 entries. Map order does not matter for equality, only the set of columns and their
        // attributes.
        final HashMap<String, TableInfo.Column> _columnsJob = new HashMap<String, TableInfo.Column>(29);
        _columnsJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("approx_volume", new TableInfo.Column("approx_volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("pickup_count", new TableInfo.Column("pickup_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("delivery_count", new TableInfo.Column("delivery_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("orders_to_scan_count", new TableInfo.Column("orders_to_scan_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("priority_level", new TableInfo.Column("priority_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here but false for discount_amount and pickup_fee just below. A
        // migration must copy that nullability exactly.
        _columnsJob.put("total_collected_amount", new TableInfo.Column("total_collected_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("pickup_fee", new TableInfo.Column("pickup_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("shipper_name", new TableInfo.Column("shipper_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("operating_hours_start", new TableInfo.Column("operating_hours_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("operating_hours_end", new TableInfo.Column("operating_hours_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parcels and call_to_actions are both required TEXT, matching their NOT NULL in the
        // CREATE statement.
        _columnsJob.put("parcels", new TableInfo.Column("parcels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("call_to_actions", new TableInfo.Column("call_to_actions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("shipper_id", new TableInfo.Column("shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("proof_flow", new TableInfo.Column("proof_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("total_parcels_count", new TableInfo.Column("total_parcels_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJob = new TableInfo("Job", _columnsJob, _foreignKeysJob, _indicesJob);
        final TableInfo _existingJob = TableInfo.read(_db, "Job");
        if (!_infoJob.equals(_existingJob)) {
          return new RoomOpenHelper.ValidationResult(false, "Job(weldadex.swiftninja.mvvm.domain.model.Job).\n"
                  + " Expected:\n" + _infoJob + "\n"
                  + " Found:\n" + _existingJob);
        }
        // 49 entries, the widest table in this schema.
        final HashMap<String, TableInfo.Column> _columnsParcel = new HashMap<String, TableInfo.Column>(49);
        // parcel_id holds key position 1, while id on the next line has position 0, so id is not
        // part of any key.
        _columnsParcel.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("is_van_inbounded", new TableInfo.Column("is_van_inbounded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("allow_reschedule", new TableInfo.Column("allow_reschedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("parcel_size", new TableInfo.Column("parcel_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("parcel_weight", new TableInfo.Column("parcel_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_name", new TableInfo.Column("to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_type", new TableInfo.Column("delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("cash_pickup", new TableInfo.Column("cash_pickup", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("cash_delivery", new TableInfo.Column("cash_delivery", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("parcel_cost", new TableInfo.Column("parcel_cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_province", new TableInfo.Column("to_province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_city", new TableInfo.Column("to_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_district", new TableInfo.Column("to_district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("scan_required", new TableInfo.Column("scan_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("verification_method", new TableInfo.Column("verification_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("enforce_parcel_pickup_tracking", new TableInfo.Column("enforce_parcel_pickup_tracking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("tied_to_reservation", new TableInfo.Column("tied_to_reservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("allow_doorstep_dropoff", new TableInfo.Column("allow_doorstep_dropoff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("enforce_delivery_verification", new TableInfo.Column("enforce_delivery_verification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_otp", new TableInfo.Column("delivery_otp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_otp_validation_limit", new TableInfo.Column("delivery_otp_validation_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_otp_validation_count", new TableInfo.Column("delivery_otp_validation_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_verification_identity", new TableInfo.Column("delivery_verification_identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_contact", new TableInfo.Column("to_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_latitude", new TableInfo.Column("to_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("to_longitude", new TableInfo.Column("to_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("shipper_id", new TableInfo.Column("shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("shipper_name", new TableInfo.Column("shipper_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("shipper_contact", new TableInfo.Column("shipper_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rts is a required INTEGER. A migration that adds it without NOT NULL fails validation.
        _columnsParcel.put("rts", new TableInfo.Column("rts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_verification_mode", new TableInfo.Column("delivery_verification_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("is_pod", new TableInfo.Column("is_pod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("prevent_van_inbound", new TableInfo.Column("prevent_van_inbound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("is_hub_sweep_required", new TableInfo.Column("is_hub_sweep_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcel = new TableInfo("Parcel", _columnsParcel, _foreignKeysParcel, _indicesParcel);
        final TableInfo _existingParcel = TableInfo.read(_db, "Parcel");
        if (!_infoParcel.equals(_existingParcel)) {
          return new RoomOpenHelper.ValidationResult(false, "Parcel(weldadex.swiftninja.mvvm.domain.model.Parcel).\n"
                  + " Expected:\n" + _infoParcel + "\n"
                  + " Found:\n" + _existingParcel);
        }
        final HashMap<String, TableInfo.Column> _columnsParcelPhoto = new HashMap<String, TableInfo.Column>(9);
        _columnsParcelPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("is_pod", new TableInfo.Column("is_pod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelPhoto = new TableInfo("ParcelPhoto", _columnsParcelPhoto, _foreignKeysParcelPhoto, _indicesParcelPhoto);
        final TableInfo _existingParcelPhoto = TableInfo.read(_db, "ParcelPhoto");
        if (!_infoParcelPhoto.equals(_existingParcelPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelPhoto(weldadex.swiftninja.mvvm.domain.model.ParcelPhoto).\n"
                  + " Expected:\n" + _infoParcelPhoto + "\n"
                  + " Found:\n" + _existingParcelPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsWaypointPhoto = new HashMap<String, TableInfo.Column>(8);
        _columnsWaypointPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("photo_type", new TableInfo.Column("photo_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("is_pod", new TableInfo.Column("is_pod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypointPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaypointPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaypointPhoto = new TableInfo("WaypointPhoto", _columnsWaypointPhoto, _foreignKeysWaypointPhoto, _indicesWaypointPhoto);
        final TableInfo _existingWaypointPhoto = TableInfo.read(_db, "WaypointPhoto");
        if (!_infoWaypointPhoto.equals(_existingWaypointPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "WaypointPhoto(weldadex.swiftninja.mvvm.domain.model.WaypointPhoto).\n"
                  + " Expected:\n" + _infoWaypointPhoto + "\n"
                  + " Found:\n" + _existingWaypointPhoto);
        }
        // 28 entries. The index set further down holds the only extra constraint on this table.
        final HashMap<String, TableInfo.Column> _columnsWaypoint = new HashMap<String, TableInfo.Column>(28);
        _columnsWaypoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("address_1", new TableInfo.Column("address_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("time_window_start", new TableInfo.Column("time_window_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("time_window_end", new TableInfo.Column("time_window_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("operating_hours_start", new TableInfo.Column("operating_hours_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("operating_hours_end", new TableInfo.Column("operating_hours_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("distribution_point_id", new TableInfo.Column("distribution_point_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("distribution_point_type", new TableInfo.Column("distribution_point_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("distribution_point_name", new TableInfo.Column("distribution_point_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("waypoint_priority_level", new TableInfo.Column("waypoint_priority_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("has_delivery_and_pickup", new TableInfo.Column("has_delivery_and_pickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("is_pod", new TableInfo.Column("is_pod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("seq_no", new TableInfo.Column("seq_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("unlocked_at", new TableInfo.Column("unlocked_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("jobs", new TableInfo.Column("jobs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("pod_syncing_state", new TableInfo.Column("pod_syncing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypoint = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for one index: the unique route_id-plus-id index created in createAllTables.
        final HashSet<TableInfo.Index> _indicesWaypoint = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, unique = true, the column list and the sort orders. A
        // migration that builds this index under another name, without UNIQUE or with the columns
        // swapped, fails the check.
        _indicesWaypoint.add(new TableInfo.Index("index_Waypoint_route_id_id", true, Arrays.asList("route_id", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWaypoint = new TableInfo("Waypoint", _columnsWaypoint, _foreignKeysWaypoint, _indicesWaypoint);
        final TableInfo _existingWaypoint = TableInfo.read(_db, "Waypoint");
        if (!_infoWaypoint.equals(_existingWaypoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Waypoint(weldadex.swiftninja.mvvm.domain.model.Waypoint).\n"
                  + " Expected:\n" + _infoWaypoint + "\n"
                  + " Found:\n" + _existingWaypoint);
        }
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(9);
        _columnsChat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("to_id", new TableInfo.Column("to_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("from_name", new TableInfo.Column("from_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("from_id_type", new TableInfo.Column("from_id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("to_name", new TableInfo.Column("to_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(weldadex.swiftninja.mvvm.domain.model.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsChatMessage.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("participant_chat_id", new TableInfo.Column("participant_chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("read_time", new TableInfo.Column("read_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(weldadex.swiftninja.mvvm.domain.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // id is added last yet carries key position 1. Only the position value matters, not where
        // the entry sits in the map.
        final HashMap<String, TableInfo.Column> _columnsParticipantChat = new HashMap<String, TableInfo.Column>(6);
        _columnsParticipantChat.put("participant_chat_id", new TableInfo.Column("participant_chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_name", new TableInfo.Column("from_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_id_type", new TableInfo.Column("from_id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantChat = new HashSet<TableInfo.Index>(1);
        // Expects the unique three-column index with all columns ascending, in the order
        // participant_chat_id, chat_id, from_id.
        _indicesParticipantChat.add(new TableInfo.Index("index_ParticipantChat_participant_chat_id_chat_id_from_id", true, Arrays.asList("participant_chat_id", "chat_id", "from_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoParticipantChat = new TableInfo("ParticipantChat", _columnsParticipantChat, _foreignKeysParticipantChat, _indicesParticipantChat);
        final TableInfo _existingParticipantChat = TableInfo.read(_db, "ParticipantChat");
        if (!_infoParticipantChat.equals(_existingParticipantChat)) {
          return new RoomOpenHelper.ValidationResult(false, "ParticipantChat(weldadex.swiftninja.mvvm.domain.model.ParticipantChat).\n"
                  + " Expected:\n" + _infoParticipantChat + "\n"
                  + " Found:\n" + _existingParticipantChat);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("message_provider", new TableInfo.Column("message_provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as 'ALL' with its single quotes, to match the DEFAULT clause SQLite
        // reports for the column. A migration adding the column without that default fails here.
        _columnsMessageTemplate.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'ALL'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTemplate = new TableInfo("MessageTemplate", _columnsMessageTemplate, _foreignKeysMessageTemplate, _indicesMessageTemplate);
        final TableInfo _existingMessageTemplate = TableInfo.read(_db, "MessageTemplate");
        if (!_infoMessageTemplate.equals(_existingMessageTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageTemplate(weldadex.swiftninja.mvvm.domain.model.MessageTemplate).\n"
                  + " Expected:\n" + _infoMessageTemplate + "\n"
                  + " Found:\n" + _existingMessageTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsDPJob = new HashMap<String, TableInfo.Column>(7);
        _columnsDPJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("unlock_code_in", new TableInfo.Column("unlock_code_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("unlock_code_out", new TableInfo.Column("unlock_code_out", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("qr_code", new TableInfo.Column("qr_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("is_processed", new TableInfo.Column("is_processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPJob.put("order_barcodes", new TableInfo.Column("order_barcodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDPJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDPJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDPJob = new TableInfo("DPJob", _columnsDPJob, _foreignKeysDPJob, _indicesDPJob);
        final TableInfo _existingDPJob = TableInfo.read(_db, "DPJob");
        if (!_infoDPJob.equals(_existingDPJob)) {
          return new RoomOpenHelper.ValidationResult(false, "DPJob(weldadex.swiftninja.mvvm.domain.model.DPJob).\n"
                  + " Expected:\n" + _infoDPJob + "\n"
                  + " Found:\n" + _existingDPJob);
        }
        final HashMap<String, TableInfo.Column> _columnsDPZone = new HashMap<String, TableInfo.Column>(7);
        _columnsDPZone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("l1_name", new TableInfo.Column("l1_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("l2_name", new TableInfo.Column("l2_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("l3_name", new TableInfo.Column("l3_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDPZone.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDPZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDPZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDPZone = new TableInfo("DPZone", _columnsDPZone, _foreignKeysDPZone, _indicesDPZone);
        final TableInfo _existingDPZone = TableInfo.read(_db, "DPZone");
        if (!_infoDPZone.equals(_existingDPZone)) {
          return new RoomOpenHelper.ValidationResult(false, "DPZone(weldadex.swiftninja.mvvm.domain.model.DPZone).\n"
                  + " Expected:\n" + _infoDPZone + "\n"
                  + " Found:\n" + _existingDPZone);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderBarcode = new HashMap<String, TableInfo.Column>(5);
        // The camelCase key column name must match the CREATE statement letter for letter.
        _columnsOrderBarcode.put("orderBarcodeId", new TableInfo.Column("orderBarcodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("hashed_barcode", new TableInfo.Column("hashed_barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderBarcode = new HashSet<TableInfo.Index>(1);
        // A unique index on order_id alone. It is the only index expected on this table.
        _indicesOrderBarcode.add(new TableInfo.Index("index_OrderBarcode_order_id", true, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderBarcode = new TableInfo("OrderBarcode", _columnsOrderBarcode, _foreignKeysOrderBarcode, _indicesOrderBarcode);
        final TableInfo _existingOrderBarcode = TableInfo.read(_db, "OrderBarcode");
        if (!_infoOrderBarcode.equals(_existingOrderBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderBarcode(weldadex.swiftninja.mvvm.domain.model.OrderBarcode).\n"
                  + " Expected:\n" + _infoOrderBarcode + "\n"
                  + " Found:\n" + _existingOrderBarcode);
        }
        final HashMap<String, TableInfo.Column> _columnsGrabMetadata = new HashMap<String, TableInfo.Column>(3);
        _columnsGrabMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrabMetadata.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrabMetadata.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrabMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrabMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrabMetadata = new TableInfo("GrabMetadata", _columnsGrabMetadata, _foreignKeysGrabMetadata, _indicesGrabMetadata);
        final TableInfo _existingGrabMetadata = TableInfo.read(_db, "GrabMetadata");
        if (!_infoGrabMetadata.equals(_existingGrabMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "GrabMetadata(weldadex.swiftninja.mvvm.domain.model.GrabMetadata).\n"
                  + " Expected:\n" + _infoGrabMetadata + "\n"
                  + " Found:\n" + _existingGrabMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsDriverInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsDriverInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverInfo.put("lsp_user_id", new TableInfo.Column("lsp_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverInfo.put("lsp_user_key", new TableInfo.Column("lsp_user_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverInfo.put("lsp_user_mobile", new TableInfo.Column("lsp_user_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverInfo.put("lsp_user_status", new TableInfo.Column("lsp_user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriverInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriverInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriverInfo = new TableInfo("DriverInfo", _columnsDriverInfo, _foreignKeysDriverInfo, _indicesDriverInfo);
        final TableInfo _existingDriverInfo = TableInfo.read(_db, "DriverInfo");
        if (!_infoDriverInfo.equals(_existingDriverInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DriverInfo(weldadex.swiftninja.mvvm.domain.model.DriverInfo).\n"
                  + " Expected:\n" + _infoDriverInfo + "\n"
                  + " Found:\n" + _existingDriverInfo);
        }
        // 19 entries. Among the hub columns, all six are nullable.
        final HashMap<String, TableInfo.Column> _columnsHandover = new HashMap<String, TableInfo.Column>(19);
        _columnsHandover.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("arrivalTime", new TableInfo.Column("arrivalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("route_ids", new TableInfo.Column("route_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("estimated_count", new TableInfo.Column("estimated_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("actual_count", new TableInfo.Column("actual_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("declaration_mode", new TableInfo.Column("declaration_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("is_poh", new TableInfo.Column("is_poh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_id", new TableInfo.Column("hub_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_name", new TableInfo.Column("hub_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_latitude", new TableInfo.Column("hub_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_longitude", new TableInfo.Column("hub_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_staff_id", new TableInfo.Column("hub_staff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("hub_staff_username", new TableInfo.Column("hub_staff_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("num_photos", new TableInfo.Column("num_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandover.put("upload_status", new TableInfo.Column("upload_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHandover = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHandover = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandover = new TableInfo("Handover", _columnsHandover, _foreignKeysHandover, _indicesHandover);
        final TableInfo _existingHandover = TableInfo.read(_db, "Handover");
        if (!_infoHandover.equals(_existingHandover)) {
          return new RoomOpenHelper.ValidationResult(false, "Handover(weldadex.swiftninja.mvvm.domain.model.Handover).\n"
                  + " Expected:\n" + _infoHandover + "\n"
                  + " Found:\n" + _existingHandover);
        }
        final HashMap<String, TableInfo.Column> _columnsHandoverPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsHandoverPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoverPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoverPhoto.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoverPhoto.put("handover_id", new TableInfo.Column("handover_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoverPhoto.put("hub_handover_id", new TableInfo.Column("hub_handover_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandoverPhoto.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHandoverPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHandoverPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandoverPhoto = new TableInfo("HandoverPhoto", _columnsHandoverPhoto, _foreignKeysHandoverPhoto, _indicesHandoverPhoto);
        final TableInfo _existingHandoverPhoto = TableInfo.read(_db, "HandoverPhoto");
        if (!_infoHandoverPhoto.equals(_existingHandoverPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "HandoverPhoto(weldadex.swiftninja.mvvm.domain.model.HandoverPhoto).\n"
                  + " Expected:\n" + _infoHandoverPhoto + "\n"
                  + " Found:\n" + _existingHandoverPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsInboxMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("fromName", new TableInfo.Column("fromName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("toPrompt", new TableInfo.Column("toPrompt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxMessage = new TableInfo("InboxMessage", _columnsInboxMessage, _foreignKeysInboxMessage, _indicesInboxMessage);
        final TableInfo _existingInboxMessage = TableInfo.read(_db, "InboxMessage");
        if (!_infoInboxMessage.equals(_existingInboxMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxMessage(weldadex.swiftninja.mvvm.domain.model.InboxMessage).\n"
                  + " Expected:\n" + _infoInboxMessage + "\n"
                  + " Found:\n" + _existingInboxMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsLockedDeliveryJob = new HashMap<String, TableInfo.Column>(4);
        _columnsLockedDeliveryJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedDeliveryJob.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedDeliveryJob.put("pickup_job_waypoint_id", new TableInfo.Column("pickup_job_waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedDeliveryJob.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLockedDeliveryJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLockedDeliveryJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLockedDeliveryJob = new TableInfo("LockedDeliveryJob", _columnsLockedDeliveryJob, _foreignKeysLockedDeliveryJob, _indicesLockedDeliveryJob);
        final TableInfo _existingLockedDeliveryJob = TableInfo.read(_db, "LockedDeliveryJob");
        if (!_infoLockedDeliveryJob.equals(_existingLockedDeliveryJob)) {
          return new RoomOpenHelper.ValidationResult(false, "LockedDeliveryJob(weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob).\n"
                  + " Expected:\n" + _infoLockedDeliveryJob + "\n"
                  + " Found:\n" + _existingLockedDeliveryJob);
        }
        final HashMap<String, TableInfo.Column> _columnsFailureReason = new HashMap<String, TableInfo.Column>(9);
        _columnsFailureReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("reschedulable", new TableInfo.Column("reschedulable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("requiresSignature", new TableInfo.Column("requiresSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key uses the bare word order. The backticks are needed only in SQL text, and the
        // name read back from the file has none.
        _columnsFailureReason.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("photoTakingInstruction", new TableInfo.Column("photoTakingInstruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailureReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailureReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailureReason = new TableInfo("FailureReason", _columnsFailureReason, _foreignKeysFailureReason, _indicesFailureReason);
        final TableInfo _existingFailureReason = TableInfo.read(_db, "FailureReason");
        if (!_infoFailureReason.equals(_existingFailureReason)) {
          return new RoomOpenHelper.ValidationResult(false, "FailureReason(weldadex.swiftninja.mvvm.domain.model.FailureReason).\n"
                  + " Expected:\n" + _infoFailureReason + "\n"
                  + " Found:\n" + _existingFailureReason);
        }
        final HashMap<String, TableInfo.Column> _columnsScan = new HashMap<String, TableInfo.Column>(6);
        _columnsScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scan", new TableInfo.Column("scan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scan_type", new TableInfo.Column("scan_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scan_status", new TableInfo.Column("scan_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScan = new TableInfo("Scan", _columnsScan, _foreignKeysScan, _indicesScan);
        final TableInfo _existingScan = TableInfo.read(_db, "Scan");
        if (!_infoScan.equals(_existingScan)) {
          return new RoomOpenHelper.ValidationResult(false, "Scan(weldadex.swiftninja.mvvm.domain.model.Scan).\n"
                  + " Expected:\n" + _infoScan + "\n"
                  + " Found:\n" + _existingScan);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteWaypointsSequence = new HashMap<String, TableInfo.Column>(3);
        _columnsRouteWaypointsSequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteWaypointsSequence.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteWaypointsSequence.put("waypoints", new TableInfo.Column("waypoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteWaypointsSequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteWaypointsSequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteWaypointsSequence = new TableInfo("RouteWaypointsSequence", _columnsRouteWaypointsSequence, _foreignKeysRouteWaypointsSequence, _indicesRouteWaypointsSequence);
        final TableInfo _existingRouteWaypointsSequence = TableInfo.read(_db, "RouteWaypointsSequence");
        if (!_infoRouteWaypointsSequence.equals(_existingRouteWaypointsSequence)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteWaypointsSequence(weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence).\n"
                  + " Expected:\n" + _infoRouteWaypointsSequence + "\n"
                  + " Found:\n" + _existingRouteWaypointsSequence);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotoPod = new HashMap<String, TableInfo.Column>(10);
        _columnsPhotoPod.put("photoPodId", new TableInfo.Column("photoPodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("nonce_id", new TableInfo.Column("nonce_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoPod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoPod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoPod = new TableInfo("PhotoPod", _columnsPhotoPod, _foreignKeysPhotoPod, _indicesPhotoPod);
        final TableInfo _existingPhotoPod = TableInfo.read(_db, "PhotoPod");
        if (!_infoPhotoPod.equals(_existingPhotoPod)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoPod(weldadex.swiftninja.mvvm.domain.model.PhotoPod).\n"
                  + " Expected:\n" + _infoPhotoPod + "\n"
                  + " Found:\n" + _existingPhotoPod);
        }
        // 32 entries. latitude and longitude are required here, unlike in PopV2 where they may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsPod = new HashMap<String, TableInfo.Column>(32);
        _columnsPod.put("podId", new TableInfo.Column("podId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("nonce_id", new TableInfo.Column("nonce_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("num_photos", new TableInfo.Column("num_photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("signature_image", new TableInfo.Column("signature_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("ic_number", new TableInfo.Column("ic_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pickup_quantity", new TableInfo.Column("pickup_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("delivered_quantity", new TableInfo.Column("delivered_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("hidden_location", new TableInfo.Column("hidden_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("cancelled_tracking_ids", new TableInfo.Column("cancelled_tracking_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("waypoint_dp_id", new TableInfo.Column("waypoint_dp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("route_date", new TableInfo.Column("route_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pickup_arrival_latitude", new TableInfo.Column("pickup_arrival_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pickup_arrival_longitude", new TableInfo.Column("pickup_arrival_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pickup_arrival_timestamp", new TableInfo.Column("pickup_arrival_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("first_pickup_timestamp", new TableInfo.Column("first_pickup_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pod_syncing_state", new TableInfo.Column("pod_syncing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pod_job_id", new TableInfo.Column("pod_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("pod_job_parcel_id", new TableInfo.Column("pod_job_parcel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("retry_able", new TableInfo.Column("retry_able", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("photo_urls", new TableInfo.Column("photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPod = new TableInfo("Pod", _columnsPod, _foreignKeysPod, _indicesPod);
        final TableInfo _existingPod = TableInfo.read(_db, "Pod");
        if (!_infoPod.equals(_existingPod)) {
          return new RoomOpenHelper.ValidationResult(false, "Pod(weldadex.swiftninja.mvvm.domain.model.Pod).\n"
                  + " Expected:\n" + _infoPod + "\n"
                  + " Found:\n" + _existingPod);
        }
        // 20 entries. podJobId is the key, and id is an ordinary required column.
        final HashMap<String, TableInfo.Column> _columnsPodJob = new HashMap<String, TableInfo.Column>(20);
        _columnsPodJob.put("podJobId", new TableInfo.Column("podJobId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("approx_volume", new TableInfo.Column("approx_volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("total_collected_amount", new TableInfo.Column("total_collected_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pickup_fee", new TableInfo.Column("pickup_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pod_id", new TableInfo.Column("pod_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pod_job_parcel_id", new TableInfo.Column("pod_job_parcel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("reschedule_id", new TableInfo.Column("reschedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("metadata_id", new TableInfo.Column("metadata_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("shipper_id", new TableInfo.Column("shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJob = new TableInfo("PodJob", _columnsPodJob, _foreignKeysPodJob, _indicesPodJob);
        final TableInfo _existingPodJob = TableInfo.read(_db, "PodJob");
        if (!_infoPodJob.equals(_existingPodJob)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJob(weldadex.swiftninja.mvvm.domain.model.PodJob).\n"
                  + " Expected:\n" + _infoPodJob + "\n"
                  + " Found:\n" + _existingPodJob);
        }
        // 23 entries. Note that id is nullable and parcel_weight is required in this table.
        final HashMap<String, TableInfo.Column> _columnsPodJobParcel = new HashMap<String, TableInfo.Column>(23);
        _columnsPodJobParcel.put("podJobParcelId", new TableInfo.Column("podJobParcelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("allow_reschedule", new TableInfo.Column("allow_reschedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("parcel_size", new TableInfo.Column("parcel_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parcel_weight with notNull true. This differs from the Parcel table, where the same
        // column name is nullable.
        _columnsPodJobParcel.put("parcel_weight", new TableInfo.Column("parcel_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("cash_pickup", new TableInfo.Column("cash_pickup", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("cash_delivery", new TableInfo.Column("cash_delivery", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("parcel_cost", new TableInfo.Column("parcel_cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("verification_method", new TableInfo.Column("verification_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("shipper_id", new TableInfo.Column("shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("rts", new TableInfo.Column("rts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("pod_id", new TableInfo.Column("pod_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("pod_job_id", new TableInfo.Column("pod_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJobParcel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJobParcel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJobParcel = new TableInfo("PodJobParcel", _columnsPodJobParcel, _foreignKeysPodJobParcel, _indicesPodJobParcel);
        final TableInfo _existingPodJobParcel = TableInfo.read(_db, "PodJobParcel");
        if (!_infoPodJobParcel.equals(_existingPodJobParcel)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJobParcel(weldadex.swiftninja.mvvm.domain.model.PodJobParcel).\n"
                  + " Expected:\n" + _infoPodJobParcel + "\n"
                  + " Found:\n" + _existingPodJobParcel);
        }
        final HashMap<String, TableInfo.Column> _columnsPodJobMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsPodJobMetadata.put("podJobMetadataId", new TableInfo.Column("podJobMetadataId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobMetadata.put("grab_id", new TableInfo.Column("grab_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJobMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJobMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJobMetadata = new TableInfo("PodJobMetadata", _columnsPodJobMetadata, _foreignKeysPodJobMetadata, _indicesPodJobMetadata);
        final TableInfo _existingPodJobMetadata = TableInfo.read(_db, "PodJobMetadata");
        if (!_infoPodJobMetadata.equals(_existingPodJobMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJobMetadata(weldadex.swiftninja.mvvm.domain.model.PodJobMetadata).\n"
                  + " Expected:\n" + _infoPodJobMetadata + "\n"
                  + " Found:\n" + _existingPodJobMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsPodJobMetadataGrab = new HashMap<String, TableInfo.Column>(2);
        _columnsPodJobMetadataGrab.put("podJobMetadataGrabId", new TableInfo.Column("podJobMetadataGrabId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobMetadataGrab.put("booking_id", new TableInfo.Column("booking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJobMetadataGrab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJobMetadataGrab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJobMetadataGrab = new TableInfo("PodJobMetadataGrab", _columnsPodJobMetadataGrab, _foreignKeysPodJobMetadataGrab, _indicesPodJobMetadataGrab);
        final TableInfo _existingPodJobMetadataGrab = TableInfo.read(_db, "PodJobMetadataGrab");
        if (!_infoPodJobMetadataGrab.equals(_existingPodJobMetadataGrab)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJobMetadataGrab(weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab).\n"
                  + " Expected:\n" + _infoPodJobMetadataGrab + "\n"
                  + " Found:\n" + _existingPodJobMetadataGrab);
        }
        final HashMap<String, TableInfo.Column> _columnsReschedule = new HashMap<String, TableInfo.Column>(8);
        _columnsReschedule.put("rescheduleId", new TableInfo.Column("rescheduleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("time_window", new TableInfo.Column("time_window", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("address_1", new TableInfo.Column("address_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReschedule.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReschedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReschedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReschedule = new TableInfo("Reschedule", _columnsReschedule, _foreignKeysReschedule, _indicesReschedule);
        final TableInfo _existingReschedule = TableInfo.read(_db, "Reschedule");
        if (!_infoReschedule.equals(_existingReschedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Reschedule(weldadex.swiftninja.mvvm.domain.model.Reschedule).\n"
                  + " Expected:\n" + _infoReschedule + "\n"
                  + " Found:\n" + _existingReschedule);
        }
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(7);
        _columnsSurvey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("trigger_point", new TableInfo.Column("trigger_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("button", new TableInfo.Column("button", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("web_link", new TableInfo.Column("web_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("dismissible", new TableInfo.Column("dismissible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "Survey");
        if (!_infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "Survey(weldadex.swiftninja.mvvm.domain.model.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        final HashMap<String, TableInfo.Column> _columnsFailedApiRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsFailedApiRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiRequest.put("request_id", new TableInfo.Column("request_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiRequest.put("request_method", new TableInfo.Column("request_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiRequest.put("request_url", new TableInfo.Column("request_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiRequest.put("request_time", new TableInfo.Column("request_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedApiRequest.put("response_status", new TableInfo.Column("response_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailedApiRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailedApiRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailedApiRequest = new TableInfo("FailedApiRequest", _columnsFailedApiRequest, _foreignKeysFailedApiRequest, _indicesFailedApiRequest);
        final TableInfo _existingFailedApiRequest = TableInfo.read(_db, "FailedApiRequest");
        if (!_infoFailedApiRequest.equals(_existingFailedApiRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "FailedApiRequest(weldadex.swiftninja.mvvm.domain.model.FailedApiRequest).\n"
                  + " Expected:\n" + _infoFailedApiRequest + "\n"
                  + " Found:\n" + _existingFailedApiRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsParcelGroup = new HashMap<String, TableInfo.Column>(7);
        // The key column is TEXT with position 1. Changing its affinity to INTEGER fails the
        // check.
        _columnsParcelGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("cod", new TableInfo.Column("cod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroup.put("extra_details", new TableInfo.Column("extra_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelGroup = new TableInfo("ParcelGroup", _columnsParcelGroup, _foreignKeysParcelGroup, _indicesParcelGroup);
        final TableInfo _existingParcelGroup = TableInfo.read(_db, "ParcelGroup");
        if (!_infoParcelGroup.equals(_existingParcelGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelGroup(weldadex.swiftninja.mvvm.domain.model.ParcelGroup).\n"
                  + " Expected:\n" + _infoParcelGroup + "\n"
                  + " Found:\n" + _existingParcelGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsExtraDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsExtraDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraDetail.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraDetail.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtraDetail = new TableInfo("ExtraDetail", _columnsExtraDetail, _foreignKeysExtraDetail, _indicesExtraDetail);
        final TableInfo _existingExtraDetail = TableInfo.read(_db, "ExtraDetail");
        if (!_infoExtraDetail.equals(_existingExtraDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ExtraDetail(weldadex.swiftninja.mvvm.domain.model.ExtraDetail).\n"
                  + " Expected:\n" + _infoExtraDetail + "\n"
                  + " Found:\n" + _existingExtraDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsParcelGroupTrackingId = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 fix the order of the composite key as tracking_id then
        // parcel_group_id. A migration that declares PRIMARY KEY(parcel_group_id, tracking_id)
        // fails here.
        _columnsParcelGroupTrackingId.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelGroupTrackingId.put("parcel_group_id", new TableInfo.Column("parcel_group_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelGroupTrackingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelGroupTrackingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelGroupTrackingId = new TableInfo("ParcelGroupTrackingId", _columnsParcelGroupTrackingId, _foreignKeysParcelGroupTrackingId, _indicesParcelGroupTrackingId);
        final TableInfo _existingParcelGroupTrackingId = TableInfo.read(_db, "ParcelGroupTrackingId");
        if (!_infoParcelGroupTrackingId.equals(_existingParcelGroupTrackingId)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelGroupTrackingId(weldadex.swiftninja.mvvm.domain.model.ParcelGroupTrackingId).\n"
                  + " Expected:\n" + _infoParcelGroupTrackingId + "\n"
                  + " Found:\n" + _existingParcelGroupTrackingId);
        }
        final HashMap<String, TableInfo.Column> _columnsInvalidAttempt = new HashMap<String, TableInfo.Column>(14);
        _columnsInvalidAttempt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("attempted_at", new TableInfo.Column("attempted_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("validated_at", new TableInfo.Column("validated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("tracking_ids", new TableInfo.Column("tracking_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects the 'POD' default, quotes included. A migration that adds display_mode without
        // it fails validation.
        _columnsInvalidAttempt.put("display_mode", new TableInfo.Column("display_mode", "TEXT", true, 0, "'POD'", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("photo_urls", new TableInfo.Column("photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("invalid_reason", new TableInfo.Column("invalid_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("requires_read", new TableInfo.Column("requires_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("appeals", new TableInfo.Column("appeals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvalidAttempt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvalidAttempt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvalidAttempt = new TableInfo("InvalidAttempt", _columnsInvalidAttempt, _foreignKeysInvalidAttempt, _indicesInvalidAttempt);
        final TableInfo _existingInvalidAttempt = TableInfo.read(_db, "InvalidAttempt");
        if (!_infoInvalidAttempt.equals(_existingInvalidAttempt)) {
          return new RoomOpenHelper.ValidationResult(false, "InvalidAttempt(weldadex.swiftninja.mvvm.domain.model.InvalidAttempt).\n"
                  + " Expected:\n" + _infoInvalidAttempt + "\n"
                  + " Found:\n" + _existingInvalidAttempt);
        }
        final HashMap<String, TableInfo.Column> _columnsAppealReason = new HashMap<String, TableInfo.Column>(3);
        _columnsAppealReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealReason.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealReason.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppealReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppealReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppealReason = new TableInfo("AppealReason", _columnsAppealReason, _foreignKeysAppealReason, _indicesAppealReason);
        final TableInfo _existingAppealReason = TableInfo.read(_db, "AppealReason");
        if (!_infoAppealReason.equals(_existingAppealReason)) {
          return new RoomOpenHelper.ValidationResult(false, "AppealReason(weldadex.swiftninja.mvvm.domain.model.AppealReason).\n"
                  + " Expected:\n" + _infoAppealReason + "\n"
                  + " Found:\n" + _existingAppealReason);
        }
        // 30 entries. Four of them carry defaults that must match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPopV2 = new HashMap<String, TableInfo.Column>(30);
        _columnsPopV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("delivered_quantity", new TableInfo.Column("delivered_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("first_pickup_timestamp", new TableInfo.Column("first_pickup_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("num_photos", new TableInfo.Column("num_photos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("pickup_arrival_latitude", new TableInfo.Column("pickup_arrival_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("pickup_arrival_longitude", new TableInfo.Column("pickup_arrival_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("pickup_arrival_timestamp", new TableInfo.Column("pickup_arrival_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("pickup_quantity", new TableInfo.Column("pickup_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("route_date", new TableInfo.Column("route_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("signature_image", new TableInfo.Column("signature_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("dp_id", new TableInfo.Column("dp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("cancelled_tracking_ids", new TableInfo.Column("cancelled_tracking_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // submission_count defaults to 0. The expected default text must equal the one read from
        // the file.
        _columnsPopV2.put("submission_count", new TableInfo.Column("submission_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("jobs_file_path", new TableInfo.Column("jobs_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // retry_count here defaults to 0. In the Pod and PhotoPod tables the same column name has
        // no default.
        _columnsPopV2.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("syncing_state", new TableInfo.Column("syncing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // retry_able defaults to 1, so a row inserted without it counts as retryable by value.
        _columnsPopV2.put("retry_able", new TableInfo.Column("retry_able", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // The expected default for nonce_id must be the same literal as in the CREATE statement.
        _columnsPopV2.put("nonce_id", new TableInfo.Column("nonce_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("photo_urls", new TableInfo.Column("photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopV2 = new TableInfo("PopV2", _columnsPopV2, _foreignKeysPopV2, _indicesPopV2);
        final TableInfo _existingPopV2 = TableInfo.read(_db, "PopV2");
        if (!_infoPopV2.equals(_existingPopV2)) {
          return new RoomOpenHelper.ValidationResult(false, "PopV2(weldadex.swiftninja.mvvm.domain.model.PopV2).\n"
                  + " Expected:\n" + _infoPopV2 + "\n"
                  + " Found:\n" + _existingPopV2);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteSetting = new HashMap<String, TableInfo.Column>(3);
        // route_id is the sole key column. route_date is required and customer_notified_at may be
        // null.
        _columnsRouteSetting.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("route_date", new TableInfo.Column("route_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("customer_notified_at", new TableInfo.Column("customer_notified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteSetting = new TableInfo("RouteSetting", _columnsRouteSetting, _foreignKeysRouteSetting, _indicesRouteSetting);
        final TableInfo _existingRouteSetting = TableInfo.read(_db, "RouteSetting");
        if (!_infoRouteSetting.equals(_existingRouteSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteSetting(weldadex.swiftninja.mvvm.domain.model.RouteSetting).\n"
                  + " Expected:\n" + _infoRouteSetting + "\n"
                  + " Found:\n" + _existingRouteSetting);
        }
        // Reached only when all 39 tables matched. The open then goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4536c1a64fb8e37490914f848f9e339e", "a43fbf0eceb4b88c9779f28063737519");
    // Builds the helper configuration from the database name and context in the configuration,
    // with the callback above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite open helper is used. The result is
    // returned without being opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when any listed table changes. A table left out of the
  // list never triggers notifications.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text-search shadow tables and no views, so no name
    // needs remapping to the tables behind it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all 39 tables, in the same order as createAllTables. room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Route","CallToAction","Job","Parcel","ParcelPhoto","WaypointPhoto","Waypoint","Chat","ChatMessage","ParticipantChat","MessageTemplate","DPJob","DPZone","OrderBarcode","GrabMetadata","DriverInfo","Handover","HandoverPhoto","InboxMessage","LockedDeliveryJob","FailureReason","Scan","RouteWaypointsSequence","PhotoPod","Pod","PodJob","PodJobParcel","PodJobMetadata","PodJobMetadataGrab","Reschedule","Survey","FailedApiRequest","ParcelGroup","ExtraDetail","ParcelGroupTrackingId","InvalidAttempt","AppealReason","PopV2","RouteSetting");
  }

  // Deletes every row of the 39 tables in one transaction. room_master_table stays, so the schema
  // keeps its stored hash.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    // Opening the writable database may trigger creation or migration, and the schema checks, if
    // the file has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class lets the invalidation tracker sync its triggers before the
      // transaction starts.
      super.beginTransaction();
      // No table declares a foreign key, so the deletion order does not matter. DELETE does not
      // reset AUTOINCREMENT counters: if the last CallToAction id was 57, the next insert after
      // clearing still gets 58.
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `CallToAction`");
      _db.execSQL("DELETE FROM `Job`");
      _db.execSQL("DELETE FROM `Parcel`");
      _db.execSQL("DELETE FROM `ParcelPhoto`");
      _db.execSQL("DELETE FROM `WaypointPhoto`");
      _db.execSQL("DELETE FROM `Waypoint`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `ParticipantChat`");
      _db.execSQL("DELETE FROM `MessageTemplate`");
      _db.execSQL("DELETE FROM `DPJob`");
      _db.execSQL("DELETE FROM `DPZone`");
      _db.execSQL("DELETE FROM `OrderBarcode`");
      _db.execSQL("DELETE FROM `GrabMetadata`");
      _db.execSQL("DELETE FROM `DriverInfo`");
      _db.execSQL("DELETE FROM `Handover`");
      _db.execSQL("DELETE FROM `HandoverPhoto`");
      _db.execSQL("DELETE FROM `InboxMessage`");
      _db.execSQL("DELETE FROM `LockedDeliveryJob`");
      _db.execSQL("DELETE FROM `FailureReason`");
      _db.execSQL("DELETE FROM `Scan`");
      _db.execSQL("DELETE FROM `RouteWaypointsSequence`");
      _db.execSQL("DELETE FROM `PhotoPod`");
      _db.execSQL("DELETE FROM `Pod`");
      _db.execSQL("DELETE FROM `PodJob`");
      _db.execSQL("DELETE FROM `PodJobParcel`");
      _db.execSQL("DELETE FROM `PodJobMetadata`");
      _db.execSQL("DELETE FROM `PodJobMetadataGrab`");
      _db.execSQL("DELETE FROM `Reschedule`");
      _db.execSQL("DELETE FROM `Survey`");
      _db.execSQL("DELETE FROM `FailedApiRequest`");
      _db.execSQL("DELETE FROM `ParcelGroup`");
      _db.execSQL("DELETE FROM `ExtraDetail`");
      _db.execSQL("DELETE FROM `ParcelGroupTrackingId`");
      _db.execSQL("DELETE FROM `InvalidAttempt`");
      _db.execSQL("DELETE FROM `AppealReason`");
      _db.execSQL("DELETE FROM `PopV2`");
      _db.execSQL("DELETE FROM `RouteSetting`");
      // Without this, endTransaction rolls back every DELETE above. That happens if any statement
      // throws first.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if setTransactionSuccessful was not reached. Once no transaction is
      // left open, the base class also lets the tracker refresh so observers learn of the cleared
      // tables.
      super.endTransaction();
      // In WAL mode, copies the logged changes into the main file before VACUUM. When WAL is off
      // it does nothing. The cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this method in an outer
      // transaction, the endTransaction above closed only the inner level, so the vacuum is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes go back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the list of converter classes its implementation reports. The base
  // class checks at setup that an instance of each listed class was added to the builder, and
  // fails if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interface classes, not the _Impl classes, so the lookup has to use the
    // interface type.
    _typeConvertersMap.put(CallToActionDao.class, CallToActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobDao.class, JobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelDao.class, ParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelPhotoDao.class, ParcelPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointPhotoDao.class, WaypointPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointDao.class, WaypointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantChatDao.class, ParticipantChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GrabMetadataDao.class, GrabMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DriverInfoDao.class, DriverInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageTemplateDao.class, MessageTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HandoverDao.class, HandoverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HandoverPhotoDao.class, HandoverPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxMessageDao.class, InboxMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LockedDeliveryJobDao.class, LockedDeliveryJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailureReasonDao.class, FailureReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DPZoneDao.class, DPZoneDao_Impl.getRequiredConverters());
    // The key is the core-package DPJobDao interface, while the list comes from this module's
    // DPJobDao_Impl.
    _typeConvertersMap.put(DPJobDao.class, DPJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteWaypointsSequenceDao.class, RouteWaypointsSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoPodDao.class, PhotoPodDao_Impl.getRequiredConverters());
    // As with the Job and DPJob DAOs, the key here is an interface from the core package and the
    // list comes from this module's _Impl class.
    _typeConvertersMap.put(PodDao.class, PodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopV2Dao.class, PopV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobDao.class, PodJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobParcelDao.class, PodJobParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobMetadataDao.class, PodJobMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobMetadataGrabDao.class, PodJobMetadataGrabDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RescheduleDao.class, RescheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailedApiRequestDao.class, FailedApiRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelGroupDao.class, ParcelGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDetailDao.class, ExtraDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelGroupTrackingIdDao.class, ParcelGroupTrackingIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvalidAttemptDao.class, InvalidAttemptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppealReasonDao.class, AppealReasonDao_Impl.getRequiredConverters());
    // Last of 38 entries, one for each DAO accessor in this class. HashMap does not keep the
    // insertion order.
    _typeConvertersMap.put(RouteSettingDao.class, RouteSettingDao_Impl.getRequiredConverters());
    // Returns a fresh map on every call. Changes a caller makes to it do not reach later calls.
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed, so the builder need not supply any.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations, so every version step up to 20 must come from migrations added to
  // the configuration, or from destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives an empty list whose size cannot change.
    return Arrays.asList();
  }

  // Lazy, thread-safe singleton per database object. The first call builds RouteDao_Impl and every
  // later call returns the same instance. For example, if two threads call at once while the field
  // is null, both take the lock in turn; the first builds the DAO, and the second finds it already
  // set and returns it.
  @Override
  public RouteDao routeDao() {
    // Fast path: once the volatile field is set, no lock is taken.
    if (_routeDao != null) {
      return _routeDao;
    } else {
      // Locks on this database object. The same monitor guards all 38 accessors, so first calls to
      // different DAOs wait for each other.
      synchronized(this) {
        // Checks again under the lock, because another thread may have built the DAO between the
        // unlocked read and getting the lock.
        if(_routeDao == null) {
          // The DAO receives this database, so its queries and transactions run on this object's
          // open helper.
          _routeDao = new RouteDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance that was just published.
        return _routeDao;
      }
    }
  }

  // Same double-checked build of CallToActionDao_Impl. Apart from the first call, callers never
  // block on the lock.
  @Override
  public CallToActionDao callToActionDao() {
    if (_callToActionDao != null) {
      return _callToActionDao;
    } else {
      synchronized(this) {
        if(_callToActionDao == null) {
          _callToActionDao = new CallToActionDao_Impl(this);
        }
        return _callToActionDao;
      }
    }
  }

  // Returns the core-package JobDao interface, backed by this module's JobDao_Impl, built once
  // under the lock.
  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // Builds ParcelDao_Impl on first call and hands back the cached instance afterwards.
  @Override
  public ParcelDao parcelDao() {
    if (_parcelDao != null) {
      return _parcelDao;
    } else {
      synchronized(this) {
        if(_parcelDao == null) {
          _parcelDao = new ParcelDao_Impl(this);
        }
        return _parcelDao;
      }
    }
  }

  // The second null check inside the lock stops two threads from each building a
  // ParcelPhotoDao_Impl.
  @Override
  public ParcelPhotoDao parcelPhotoDao() {
    if (_parcelPhotoDao != null) {
      return _parcelPhotoDao;
    } else {
      synchronized(this) {
        if(_parcelPhotoDao == null) {
          _parcelPhotoDao = new ParcelPhotoDao_Impl(this);
        }
        return _parcelPhotoDao;
      }
    }
  }

  // Same lazy pattern. The first caller pays for building WaypointPhotoDao_Impl, later callers
  // only for a volatile read.
  @Override
  public WaypointPhotoDao waypointPhotoDao() {
    if (_waypointPhotoDao != null) {
      return _waypointPhotoDao;
    } else {
      synchronized(this) {
        if(_waypointPhotoDao == null) {
          _waypointPhotoDao = new WaypointPhotoDao_Impl(this);
        }
        return _waypointPhotoDao;
      }
    }
  }

  // Once built, the WaypointDao instance is never replaced, so callers may keep the reference they
  // get.
  @Override
  public WaypointDao waypointDao() {
    if (_waypointDao != null) {
      return _waypointDao;
    } else {
      synchronized(this) {
        if(_waypointDao == null) {
          _waypointDao = new WaypointDao_Impl(this);
        }
        return _waypointDao;
      }
    }
  }

  // Builds ChatDao_Impl around this database on first request. Later requests return the cached
  // field.
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  // The lock on this object serializes the first build of ParticipantChatDao_Impl with first
  // builds of every other DAO here.
  @Override
  public ParticipantChatDao participantChatDao() {
    if (_participantChatDao != null) {
      return _participantChatDao;
    } else {
      synchronized(this) {
        if(_participantChatDao == null) {
          _participantChatDao = new ParticipantChatDao_Impl(this);
        }
        return _participantChatDao;
      }
    }
  }

  // Builds ChatMessageDao_Impl lazily. A null field is the only thing that leads into the locked
  // branch.
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Builds the _Impl class of the return type around this database on first call, then returns the
  // cached instance.
  @Override
  public GrabMetadataDao grabMetadataDao() {
    if (_grabMetadataDao != null) {
      return _grabMetadataDao;
    } else {
      synchronized(this) {
        if(_grabMetadataDao == null) {
          _grabMetadataDao = new GrabMetadataDao_Impl(this);
        }
        return _grabMetadataDao;
      }
    }
  }

  // The DriverInfoDao instance is created at most once per database object, even under concurrent
  // first calls.
  @Override
  public DriverInfoDao driverInfoDao() {
    if (_driverInfoDao != null) {
      return _driverInfoDao;
    } else {
      synchronized(this) {
        if(_driverInfoDao == null) {
          _driverInfoDao = new DriverInfoDao_Impl(this);
        }
        return _driverInfoDao;
      }
    }
  }

  // Lazy accessor for MessageTemplateDao. It returns from inside the lock on the first call and
  // from the fast path afterwards.
  @Override
  public MessageTemplateDao messageTemplateDao() {
    if (_messageTemplateDao != null) {
      return _messageTemplateDao;
    } else {
      synchronized(this) {
        if(_messageTemplateDao == null) {
          _messageTemplateDao = new MessageTemplateDao_Impl(this);
        }
        return _messageTemplateDao;
      }
    }
  }

  // Builds HandoverDao_Impl once. The volatile field makes the finished object visible to threads
  // that skip the lock.
  @Override
  public HandoverDao handoverDao() {
    if (_handoverDao != null) {
      return _handoverDao;
    } else {
      synchronized(this) {
        if(_handoverDao == null) {
          _handoverDao = new HandoverDao_Impl(this);
        }
        return _handoverDao;
      }
    }
  }

  // Same check, lock, recheck sequence. Removing the inner check could leave two different
  // HandoverPhotoDao instances in use.
  @Override
  public HandoverPhotoDao handoverPhotoDao() {
    if (_handoverPhotoDao != null) {
      return _handoverPhotoDao;
    } else {
      synchronized(this) {
        if(_handoverPhotoDao == null) {
          _handoverPhotoDao = new HandoverPhotoDao_Impl(this);
        }
        return _handoverPhotoDao;
      }
    }
  }

  // Returns the shared InboxMessageDao, building it on first use with this database.
  @Override
  public InboxMessageDao inboxMessageDao() {
    if (_inboxMessageDao != null) {
      return _inboxMessageDao;
    } else {
      synchronized(this) {
        if(_inboxMessageDao == null) {
          _inboxMessageDao = new InboxMessageDao_Impl(this);
        }
        return _inboxMessageDao;
      }
    }
  }

  // Lazy, locked construction of LockedDeliveryJobDao_Impl. Callers always get the same object
  // back.
  @Override
  public LockedDeliveryJobDao lockedDeliveryJobDao() {
    if (_lockedDeliveryJobDao != null) {
      return _lockedDeliveryJobDao;
    } else {
      synchronized(this) {
        if(_lockedDeliveryJobDao == null) {
          _lockedDeliveryJobDao = new LockedDeliveryJobDao_Impl(this);
        }
        return _lockedDeliveryJobDao;
      }
    }
  }

  // Builds FailureReasonDao_Impl on the first call only. The field is never reset afterwards.
  @Override
  public FailureReasonDao failureReasonDao() {
    if (_failureReasonDao != null) {
      return _failureReasonDao;
    } else {
      synchronized(this) {
        if(_failureReasonDao == null) {
          _failureReasonDao = new FailureReasonDao_Impl(this);
        }
        return _failureReasonDao;
      }
    }
  }

  // Fills the _dPZoneDao field despite the difference in capitalization between the method name
  // and the field name.
  @Override
  public DPZoneDao dpZoneDao() {
    if (_dPZoneDao != null) {
      return _dPZoneDao;
    } else {
      synchronized(this) {
        if(_dPZoneDao == null) {
          _dPZoneDao = new DPZoneDao_Impl(this);
        }
        return _dPZoneDao;
      }
    }
  }

  // Returns the core-package DPJobDao interface, with DPJobDao_Impl from this module stored in
  // _dPJobDao.
  @Override
  public DPJobDao dpJobDao() {
    if (_dPJobDao != null) {
      return _dPJobDao;
    } else {
      synchronized(this) {
        if(_dPJobDao == null) {
          _dPJobDao = new DPJobDao_Impl(this);
        }
        return _dPJobDao;
      }
    }
  }

  // Builds ScanDao_Impl once under the lock. Later calls read the volatile field without locking.
  @Override
  public ScanDao scanDao() {
    if (_scanDao != null) {
      return _scanDao;
    } else {
      synchronized(this) {
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }

  // Lazy accessor. RouteWaypointsSequenceDao_Impl is constructed only if some caller asks for it.
  @Override
  public RouteWaypointsSequenceDao routeWaypointsSequenceDao() {
    if (_routeWaypointsSequenceDao != null) {
      return _routeWaypointsSequenceDao;
    } else {
      synchronized(this) {
        if(_routeWaypointsSequenceDao == null) {
          _routeWaypointsSequenceDao = new RouteWaypointsSequenceDao_Impl(this);
        }
        return _routeWaypointsSequenceDao;
      }
    }
  }

  // Same double-checked pattern for PhotoPodDao_Impl. The instance is tied to this database
  // object.
  @Override
  public PhotoPodDao photoPodDao() {
    if (_photoPodDao != null) {
      return _photoPodDao;
    } else {
      synchronized(this) {
        if(_photoPodDao == null) {
          _photoPodDao = new PhotoPodDao_Impl(this);
        }
        return _photoPodDao;
      }
    }
  }

  // Returns the core-package PodDao interface, backed by this module's PodDao_Impl, created once.
  @Override
  public PodDao podDao() {
    if (_podDao != null) {
      return _podDao;
    } else {
      synchronized(this) {
        if(_podDao == null) {
          _podDao = new PodDao_Impl(this);
        }
        return _podDao;
      }
    }
  }

  // Returns the core-package PopV2Dao interface. PopV2Dao_Impl is built on first request under the
  // lock.
  @Override
  public PopV2Dao popV2Dao() {
    if (_popV2Dao != null) {
      return _popV2Dao;
    } else {
      synchronized(this) {
        if(_popV2Dao == null) {
          _popV2Dao = new PopV2Dao_Impl(this);
        }
        return _popV2Dao;
      }
    }
  }

  // Returns the core-package PodJobDao interface, with the PodJobDao_Impl created lazily and
  // cached.
  @Override
  public PodJobDao podJobDao() {
    if (_podJobDao != null) {
      return _podJobDao;
    } else {
      synchronized(this) {
        if(_podJobDao == null) {
          _podJobDao = new PodJobDao_Impl(this);
        }
        return _podJobDao;
      }
    }
  }

  // Builds PodJobParcelDao_Impl on the first call. Concurrent first calls still end up with one
  // instance.
  @Override
  public PodJobParcelDao podJobParcelDao() {
    if (_podJobParcelDao != null) {
      return _podJobParcelDao;
    } else {
      synchronized(this) {
        if(_podJobParcelDao == null) {
          _podJobParcelDao = new PodJobParcelDao_Impl(this);
        }
        return _podJobParcelDao;
      }
    }
  }

  // Lazy accessor for PodJobMetadataDao. The locked branch runs at most until the field is set.
  @Override
  public PodJobMetadataDao podJobMetadataDao() {
    if (_podJobMetadataDao != null) {
      return _podJobMetadataDao;
    } else {
      synchronized(this) {
        if(_podJobMetadataDao == null) {
          _podJobMetadataDao = new PodJobMetadataDao_Impl(this);
        }
        return _podJobMetadataDao;
      }
    }
  }

  // Builds the _Impl class of the return type once under the lock and returns the cached field on
  // every later call.
  @Override
  public PodJobMetadataGrabDao podJobMetadataGrabDao() {
    if (_podJobMetadataGrabDao != null) {
      return _podJobMetadataGrabDao;
    } else {
      synchronized(this) {
        if(_podJobMetadataGrabDao == null) {
          _podJobMetadataGrabDao = new PodJobMetadataGrabDao_Impl(this);
        }
        return _podJobMetadataGrabDao;
      }
    }
  }

  // Same pattern for RescheduleDao_Impl. The fast path skips synchronization after the first
  // build.
  @Override
  public RescheduleDao rescheduleDao() {
    if (_rescheduleDao != null) {
      return _rescheduleDao;
    } else {
      synchronized(this) {
        if(_rescheduleDao == null) {
          _rescheduleDao = new RescheduleDao_Impl(this);
        }
        return _rescheduleDao;
      }
    }
  }

  // Builds SurveyDao_Impl around this database the first time it is requested.
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  // Returns the one FailedApiRequestDao for this database object, built lazily under the lock.
  @Override
  public FailedApiRequestDao failedApiRequestDao() {
    if (_failedApiRequestDao != null) {
      return _failedApiRequestDao;
    } else {
      synchronized(this) {
        if(_failedApiRequestDao == null) {
          _failedApiRequestDao = new FailedApiRequestDao_Impl(this);
        }
        return _failedApiRequestDao;
      }
    }
  }

  // Lazy, double-checked construction of ParcelGroupDao_Impl. The same object is reused
  // afterwards.
  @Override
  public ParcelGroupDao parcelGroupDao() {
    if (_parcelGroupDao != null) {
      return _parcelGroupDao;
    } else {
      synchronized(this) {
        if(_parcelGroupDao == null) {
          _parcelGroupDao = new ParcelGroupDao_Impl(this);
        }
        return _parcelGroupDao;
      }
    }
  }

  // Builds ExtraDetailDao_Impl on first use. The volatile write publishes it to other threads.
  @Override
  public ExtraDetailDao extraDetailDao() {
    if (_extraDetailDao != null) {
      return _extraDetailDao;
    } else {
      synchronized(this) {
        if(_extraDetailDao == null) {
          _extraDetailDao = new ExtraDetailDao_Impl(this);
        }
        return _extraDetailDao;
      }
    }
  }

  // Same pattern for ParcelGroupTrackingIdDao_Impl. The recheck inside the lock prevents duplicate
  // instances.
  @Override
  public ParcelGroupTrackingIdDao parcelGroupTrackingIdDao() {
    if (_parcelGroupTrackingIdDao != null) {
      return _parcelGroupTrackingIdDao;
    } else {
      synchronized(this) {
        if(_parcelGroupTrackingIdDao == null) {
          _parcelGroupTrackingIdDao = new ParcelGroupTrackingIdDao_Impl(this);
        }
        return _parcelGroupTrackingIdDao;
      }
    }
  }

  // Builds InvalidAttemptDao_Impl once and returns the cached instance on later calls.
  @Override
  public InvalidAttemptDao invalidAttemptDao() {
    if (_invalidAttemptDao != null) {
      return _invalidAttemptDao;
    } else {
      synchronized(this) {
        if(_invalidAttemptDao == null) {
          _invalidAttemptDao = new InvalidAttemptDao_Impl(this);
        }
        return _invalidAttemptDao;
      }
    }
  }

  // Lazy accessor for AppealReasonDao. It locks only while the field is still null.
  @Override
  public AppealReasonDao appealReasonDao() {
    if (_appealReasonDao != null) {
      return _appealReasonDao;
    } else {
      synchronized(this) {
        if(_appealReasonDao == null) {
          _appealReasonDao = new AppealReasonDao_Impl(this);
        }
        return _appealReasonDao;
      }
    }
  }

  // Last of the 38 accessors. It builds RouteSettingDao_Impl once, and every later caller shares
  // that one instance.
  @Override
  public RouteSettingDao routeSettingDao() {
    if (_routeSettingDao != null) {
      return _routeSettingDao;
    } else {
      synchronized(this) {
        if(_routeSettingDao == null) {
          _routeSettingDao = new RouteSettingDao_Impl(this);
        }
        return _routeSettingDao;
      }
    }
  }
}
