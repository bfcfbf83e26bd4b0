/*
 * Implements NVRoomDatabase on top of the AndroidX Room runtime. It defines the SQLite schema,
 * checks that schema each time the database opens, wipes all rows on request, and hands out one
 * lazily built DAO instance per DAO type. createOpenHelper wraps a RoomOpenHelper whose delegate
 * does several jobs: it creates every table plus the identity row on a fresh database, drops them
 * all when the helper rebuilds, and compares each table's live layout with the expected layout
 * after opening or migrating. createInvalidationTracker registers the same tables so observers
 * hear about writes, and onOpen wires the opened connection into that tracker before any callback
 * runs. Every DAO getter shares one lock on this instance and passes this database to the DAO it
 * builds, so all DAOs work through the same open helper and tracker.
 */
package weldadex.swiftninja.core.mvvm.data.source.local;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

import weldadex.swiftninja.core.mvvm.data.source.local.dao.AppealReasonDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.AppealReasonDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.AttemptScenarioDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.AttemptScenarioDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.CallToActionDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.CallToActionDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatMessageDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ChatMessageDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPZoneDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DeliveryWindowPredictionDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DriverInfoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ExtraDetailDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailedApiRequestDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonRequirementDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InboxMessageDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InvalidAttemptDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.LockedDeliveryJobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MessageTemplateDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MultiPieceShipmentDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelVanInboundDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParticipantChatDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PhotoPodDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobParcelDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostalCodeAddressDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostcodeBucketDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteSettingDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteWaypointsSequenceDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ScanDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.SurveyDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointSessionDataDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashSet;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.List;
import java.util.Map;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPZoneDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DeliveryWindowPredictionDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DriverInfoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ExtraDetailDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailedApiRequestDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonRequirementDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InboxMessageDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InvalidAttemptDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.LockedDeliveryJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MessageTemplateDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MultiPieceShipmentDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelVanInboundDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParticipantChatDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PhotoPodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobParcelDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostalCodeAddressDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostcodeBucketDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteSettingDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteWaypointsSequenceDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ScanDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.SurveyDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointSessionDataDao_Impl;

/**
 * Concrete database class: the base type declares the DAO accessors and the Room hooks, and this
 * class supplies the schema text, the layout checks and the cached DAO objects behind them.
 */
public final class NVRoomDatabase_Impl extends NVRoomDatabase {
    /**
     * Cache for the AppealReasonDao returned by appealReasonDao(). It stays null until the first
     * call, and it is volatile so a thread that reads it without taking the lock still sees a
     * fully constructed DAO published by another thread.
     */
    private volatile AppealReasonDao _appealReasonDao;

    /**
     * Holds the AttemptScenarioDao once attemptScenarioDao() has built it; null before that first
     * call, never reset afterwards by anything in this class.
     */
    private volatile AttemptScenarioDao _attemptScenarioDao;

    /**
     * Lazily filled by callToActionDao(); volatile so the unlocked null check in that getter is
     * safe under the Java memory model.
     */
    private volatile CallToActionDao _callToActionDao;

    /**
     * ChatDao instance shared by every caller of chatDao(); written at most once, inside the lock
     * on this database.
     */
    private volatile ChatDao _chatDao;

    /**
     * Backs chatMessageDao(); null means "not built yet", which is the only state in which the
     * getter enters its synchronized block.
     */
    private volatile ChatMessageDao _chatMessageDao;

    /**
     * Cached DPJobDao, filled on the first dpJobDao() call; the leading underscore and capital P
     * follow the getter's field naming and are not tied to any column.
     */
    private volatile DPJobDao _dPJobDao;

    /**
     * Cached DPZoneDao, set once by dpZoneDao() and read without locking on every later call.
     */
    private volatile DPZoneDao _dPZoneDao;

    /**
     * Backs deliveryPredictionDao(): the getter name differs from the type name, so search by
     * field rather than by method when tracing uses.
     */
    private volatile DeliveryWindowPredictionDao _deliveryWindowPredictionDao;

    /**
     * Cached DriverInfoDao, created on demand by driverInfoDao() with this database passed to its
     * constructor.
     */
    private volatile DriverInfoDao _driverInfoDao;

    /**
     * Holds the ExtraDetailDao built by extraDetailDao(); volatile so the first construction is
     * visible to every thread.
     */
    private volatile ExtraDetailDao _extraDetailDao;

    /**
     * Cache for failedApiRequestDao(); stays null until that getter first runs.
     */
    private volatile FailedApiRequestDao _failedApiRequestDao;

    /**
     * FailureReasonDao built lazily by failureReasonDao() and reused for the lifetime of this
     * database object.
     */
    private volatile FailureReasonDao _failureReasonDao;

    /**
     * Backs failureReasonRequirementDao(); written once under the lock on this instance.
     */
    private volatile FailureReasonRequirementDao _failureReasonRequirementDao;

    /**
     * Cached HandoverDao, filled on the first handoverDao() call.
     */
    private volatile HandoverDao _handoverDao;

    /**
     * Cached HandoverPhotoDao, filled on the first handoverPhotoDao() call; the same lock guards
     * it as every other DAO field here.
     */
    private volatile HandoverPhotoDao _handoverPhotoDao;

    /**
     * InboxMessageDao cache read lock-free by inboxMessageDao() once it is non-null.
     */
    private volatile InboxMessageDao _inboxMessageDao;

    /**
     * Holds the InvalidAttemptDao created by invalidAttemptDao(); null only before its first use.
     */
    private volatile InvalidAttemptDao _invalidAttemptDao;

    /**
     * Cached JobDao shared by all callers of jobDao().
     */
    private volatile JobDao _jobDao;

    /**
     * Backs lockedDeliveryJobDao(); volatile for safe publication across threads.
     */
    private volatile LockedDeliveryJobDao _lockedDeliveryJobDao;

    /**
     * Cached MessageTemplateDao, set once by messageTemplateDao().
     */
    private volatile MessageTemplateDao _messageTemplateDao;

    /**
     * Cached MultiPieceShipmentDao, set once by multiPieceShipmentDao().
     */
    private volatile MultiPieceShipmentDao _multiPieceShipmentDao;

    /**
     * ParcelDao instance behind parcelDao(); constructed at most once per database object.
     */
    private volatile ParcelDao _parcelDao;

    /**
     * Cache for parcelGroupDao(); null until first requested.
     */
    private volatile ParcelGroupDao _parcelGroupDao;

    /**
     * Backs parcelGroupTrackingIdDao(); written once inside the synchronized block of that getter.
     */
    private volatile ParcelGroupTrackingIdDao _parcelGroupTrackingIdDao;

    /**
     * Cached ParcelPhotoDao, created on the first parcelPhotoDao() call.
     */
    private volatile ParcelPhotoDao _parcelPhotoDao;

    /**
     * Cached ParcelVanInboundDao, created on the first parcelVanInboundDao() call.
     */
    private volatile ParcelVanInboundDao _parcelVanInboundDao;

    /**
     * ParticipantChatDao cache read without locking once set by participantChatDao().
     */
    private volatile ParticipantChatDao _participantChatDao;

    /**
     * Holds the PhotoPodDao built by photoPodDao(); volatile so other threads see the finished
     * object.
     */
    private volatile PhotoPodDao _photoPodDao;

    /**
     * Cached PodDao behind podDao().
     */
    private volatile PodDao _podDao;

    /**
     * Cached PodJobDao behind podJobDao().
     */
    private volatile PodJobDao _podJobDao;

    /**
     * Cached PodJobParcelDao behind podJobParcelDao().
     */
    private volatile PodJobParcelDao _podJobParcelDao;

    /**
     * Cached PopV2Dao behind popV2Dao(); null until first requested.
     */
    private volatile PopV2Dao _popV2Dao;

    /**
     * Backs postalCodeAddressDao(); filled once and then reused.
     */
    private volatile PostalCodeAddressDao _postalCodeAddressDao;

    /**
     * Backs postcodeBucketsDao(), whose name is plural while the field and type are singular.
     */
    private volatile PostcodeBucketDao _postcodeBucketDao;

    /**
     * Cached RouteDao, built lazily by routeDao().
     */
    private volatile RouteDao _routeDao;

    /**
     * Cached RouteSettingDao, built lazily by routeSettingDao().
     */
    private volatile RouteSettingDao _routeSettingDao;

    /**
     * Cached RouteWaypointsSequenceDao, built lazily by routeWaypointsSequenceDao().
     */
    private volatile RouteWaypointsSequenceDao _routeWaypointsSequenceDao;

    /**
     * Cached ScanDao, built lazily by scanDao().
     */
    private volatile ScanDao _scanDao;

    /**
     * Cached SurveyDao, built lazily by surveyDao().
     */
    private volatile SurveyDao _surveyDao;

    /**
     * Cached WaypointDao, built lazily by waypointDao().
     */
    private volatile WaypointDao _waypointDao;

    /**
     * Cached WaypointPhotoDao, built lazily by waypointPhotoDao().
     */
    private volatile WaypointPhotoDao _waypointPhotoDao;

    /**
     * Cached WaypointSessionDataDao, built lazily by waypointSessionDataDao(); like every DAO
     * field here, nothing in this class ever clears it.
     */
    private volatile WaypointSessionDataDao _waypointSessionDataDao;

    /**
     * Returns the one AppealReasonDao for this database, using double-checked locking. A non-null
     * cached value is returned with no lock. Otherwise the method locks this instance, checks
     * again, and builds AppealReasonDao_Impl only if no other thread did so first. Two threads
     * racing on the first call therefore still end up sharing a single DAO.
     */
    @Override
    public AppealReasonDao appealReasonDao() {
        // Fast path: once the field is set, every later call costs one volatile read and no lock.
        if (_appealReasonDao != null) {
            return _appealReasonDao;
        } else {
            // Locks on this database object, the same monitor every other DAO getter uses, so
            // first-time construction of different DAOs is also serialized.
            synchronized(this) {
                // Second check inside the lock. Without it, a thread that waited on the monitor
                // would build a second DAO and overwrite the one the first thread already
                // returned.
                if(_appealReasonDao == null) {
                    // The DAO receives this database, so its queries run through this instance's
                    // open helper and its writes reach this instance's invalidation tracker.
                    _appealReasonDao = new AppealReasonDao_Impl(this);
                }
                // Returns from inside the lock so the caller gets exactly the value this thread
                // saw or wrote, even if construction happened on another thread.
                return _appealReasonDao;
            }
        }
    }

    /**
     * Returns the shared AttemptScenarioDao, building AttemptScenarioDao_Impl under the lock on
     * this instance the first time and returning the cached one afterwards.
     */
    @Override
    public AttemptScenarioDao attemptScenarioDao() {
        // Unlocked read of the volatile field; non-null means construction already finished
        // somewhere.
        if (_attemptScenarioDao != null) {
            return _attemptScenarioDao;
        } else {
            // Only the first callers reach this block; later calls return at the check above.
            synchronized(this) {
                // Re-check after acquiring the lock, since another thread may have built the DAO
                // while this one waited.
                if(_attemptScenarioDao == null) {
                    _attemptScenarioDao = new AttemptScenarioDao_Impl(this);
                }
                return _attemptScenarioDao;
            }
        }
    }

    /**
     * Lazily builds and caches CallToActionDao_Impl; every call after the first returns the same
     * object without locking.
     */
    @Override
    public CallToActionDao callToActionDao() {
        // A set field is returned at once; the lock is taken only while the field is still null.
        if (_callToActionDao != null) {
            return _callToActionDao;
        } else {
            // Shared monitor with all other DAO getters and with nothing else in this class.
            synchronized(this) {
                // Guards against a duplicate DAO when two threads pass the unlocked check
                // together.
                if(_callToActionDao == null) {
                    _callToActionDao = new CallToActionDao_Impl(this);
                }
                return _callToActionDao;
            }
        }
    }

    /**
     * Returns the single ChatDao for this database, constructing ChatDao_Impl once under the
     * instance lock.
     */
    @Override
    public ChatDao chatDao() {
        // Lock-free path for every call after the first.
        if (_chatDao != null) {
            return _chatDao;
        } else {
            // First-call path; concurrent callers queue here on this instance.
            synchronized(this) {
                // Only the thread that still finds null constructs the DAO.
                if(_chatDao == null) {
                    _chatDao = new ChatDao_Impl(this);
                }
                return _chatDao;
            }
        }
    }

    /**
     * Returns the single ChatMessageDao, built on first use through the same double-checked
     * pattern as the other getters.
     */
    @Override
    public ChatMessageDao chatMessageDao() {
        // Volatile read; no lock once the DAO exists.
        if (_chatMessageDao != null) {
            return _chatMessageDao;
        } else {
            // Serializes first-time construction on this database object.
            synchronized(this) {
                // The re-check ensures one ChatMessageDao_Impl per database even under contention.
                if(_chatMessageDao == null) {
                    _chatMessageDao = new ChatMessageDao_Impl(this);
                }
                return _chatMessageDao;
            }
        }
    }

    /**
     * Deletes every row of every table that createAllTables creates, inside one transaction, then
     * flushes the write-ahead log and compacts the file. Tables, indexes and room_master_table are
     * left in place, so the next open still passes the identity check and onValidateSchema. A
     * table added to the schema must also get a DELETE here, or its rows survive a clear.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM
        // below all block on disk I/O.
        super.assertNotMainThread();
        // Takes the writable connection once; the same handle is reused after the transaction ends
        // for the checkpoint and VACUUM, which run outside any transaction.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The try/finally ensures the transaction is always ended and the cleanup always runs,
        // even if a delete throws.
        try {
            // Begins through the base class rather than on _db directly, so Room's transaction
            // bookkeeping, including the invalidation tracker refresh when the transaction ends,
            // covers these deletes and observers are told the tables changed.
            super.beginTransaction();
            // No table in this schema declares a foreign key, so the order of these deletes has no
            // constraint effect; they follow the order used in createAllTables only for
            // readability.
            _db.execSQL("DELETE FROM `Route`");
            // CallToAction uses AUTOINCREMENT, and DELETE leaves its counter in sqlite_sequence as
            // it was. If the last id was 57, the first insert after a clear gets 58, not 1. The
            // same holds for every other AUTOINCREMENT table cleared here.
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
            // OrderBarcode is emptied like the rest; its unique index on order_id stays defined
            // and simply becomes empty.
            _db.execSQL("DELETE FROM `OrderBarcode`");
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
            _db.execSQL("DELETE FROM `Survey`");
            _db.execSQL("DELETE FROM `FailedApiRequest`");
            _db.execSQL("DELETE FROM `ParcelGroup`");
            _db.execSQL("DELETE FROM `ExtraDetail`");
            _db.execSQL("DELETE FROM `ParcelGroupTrackingId`");
            _db.execSQL("DELETE FROM `InvalidAttempt`");
            _db.execSQL("DELETE FROM `AppealReason`");
            _db.execSQL("DELETE FROM `PopV2`");
            _db.execSQL("DELETE FROM `RouteSetting`");
            _db.execSQL("DELETE FROM `WaypointSessionData`");
            _db.execSQL("DELETE FROM `FailureReasonRequirement`");
            _db.execSQL("DELETE FROM `ParcelVanInbound`");
            _db.execSQL("DELETE FROM `MultiPieceShipment`");
            // The table name here is PostcodeAddress, which is the name the DELETE must use,
            // whatever the DAO interfaces are called.
            _db.execSQL("DELETE FROM `PostcodeAddress`");
            _db.execSQL("DELETE FROM `AttemptScenario`");
            _db.execSQL("DELETE FROM `DeliveryWindowPrediction`");
            _db.execSQL("DELETE FROM `PostcodeBucket`");
            // Reached only if every delete succeeded. If any execSQL throws, this is skipped and
            // endTransaction rolls all the deletes back together, so the tables are never left
            // half cleared.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing on success or rolling back on failure,
            // before the connection-level maintenance below.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction. If the caller already had its own transaction
            // open, the beginTransaction above was nested, endTransaction closed only that level,
            // and the compaction is skipped rather than throwing.
            if (!_db.inTransaction()) {
                // Rebuilds the file to release the pages freed by the deletes, so the database
                // shrinks on disk instead of keeping empty pages.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that records writes to the listed tables and notifies observable queries;
     * onOpen later attaches it to the live connection through internalInitInvalidationTracker.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because the schema defines no FTS tables whose shadow tables would have to be
        // mapped back to a content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because no views are created, so no view has to be expanded into the tables it
        // reads.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same table names, in the same order, as createAllTables. Names must match the
        // CREATE TABLE names exactly, and a table left out here could not be observed by queries.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Route","CallToAction","Job","Parcel","ParcelPhoto","WaypointPhoto","Waypoint","Chat","ChatMessage","ParticipantChat","MessageTemplate","DPJob","DPZone","OrderBarcode","DriverInfo","Handover","HandoverPhoto","InboxMessage","LockedDeliveryJob","FailureReason","Scan","RouteWaypointsSequence","PhotoPod","Pod","PodJob","PodJobParcel","Survey","FailedApiRequest","ParcelGroup","ExtraDetail","ParcelGroupTrackingId","InvalidAttempt","AppealReason","PopV2","RouteSetting","WaypointSessionData","FailureReasonRequirement","ParcelVanInbound","MultiPieceShipment","PostcodeAddress","AttemptScenario","DeliveryWindowPrediction","PostcodeBucket");
    }
  /**
   * Creates the SQLite open helper for this database. A RoomOpenHelper callback carries the schema
   * delegate below plus the two identity hashes, is placed in a configuration with the builder's
   * context and database name, and is then handed to the helper factory the builder chose.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 43. The two strings after the delegate are
    // identity hashes that RoomOpenHelper compares with the one stored in room_master_table when
    // an existing file opens, so a file written by a different schema is rejected instead of being
    // read with the wrong layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      // Lays out every table and index on a new database, and again after dropAllTables when the
      // helper rebuilds instead of migrating, then records the identity hash. IF NOT EXISTS makes
      // each statement a no-op for a table that is already present rather than an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Route is keyed by a caller-supplied id with no AUTOINCREMENT, so inserting a route whose
        // id is already stored collides with the primary key, and what happens then depends on the
        // DAO's conflict handling. date and waypoints must always be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `route_started_at` INTEGER, `sequenced_at` TEXT, `route_password` TEXT, `waypoints` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key, so SQLite assigns ids that keep rising and are never reused. The
        // three link columns locked_job_id, job_id and parcel_id may all be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallToAction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `locked_job_id` INTEGER, `job_id` INTEGER, `parcel_id` INTEGER)");
        // Job rows are keyed by their own id. waypoint_id, the four count columns, parcels and
        // call_to_actions are NOT NULL, so an insert missing any of them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Job` (`id` INTEGER NOT NULL, `type` TEXT, `sub_type` TEXT, `mode` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `approx_volume` TEXT, `comments` TEXT, `confirmation_code` TEXT, `status` TEXT, `pickup_count` INTEGER NOT NULL, `delivery_count` INTEGER NOT NULL, `orders_to_scan_count` INTEGER NOT NULL, `priority_level` INTEGER NOT NULL, `discount_amount` REAL, `pickup_fee` REAL, `waypoint_id` INTEGER NOT NULL, `shipper_name` TEXT, `contact_name` TEXT, `contact_number` TEXT, `operating_hours_start` TEXT, `operating_hours_end` TEXT, `preferred_timeslot_start` TEXT, `preferred_timeslot_end` TEXT, `parcels` TEXT NOT NULL, `call_to_actions` TEXT NOT NULL, `tags` TEXT, `proof_flow` TEXT, `total_parcels_count` INTEGER, `global_shipper_id` INTEGER, PRIMARY KEY(`id`))");
        // parcel_id is the AUTOINCREMENT key, while id is a separate NOT NULL column with no
        // unique constraint, so several Parcel rows can carry the same id. Columns declared
        // INTEGER NOT NULL, such as rts and is_van_inbounded, must get a value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Parcel` (`parcel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `tracking_id` TEXT NOT NULL, `stamp_id` TEXT, `type` TEXT, `instruction` TEXT, `status` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `is_van_inbounded` INTEGER NOT NULL, `allow_reschedule` INTEGER NOT NULL, `parcel_size` TEXT, `parcel_weight` REAL, `to_name` TEXT, `delivery_type` TEXT, `cash_pickup` TEXT, `cash_delivery` TEXT, `parcel_cost` REAL, `to_province` TEXT, `to_city` TEXT, `to_district` TEXT, `scan_required` INTEGER NOT NULL, `verification_method` TEXT, `confirmation_code` TEXT, `enforce_parcel_pickup_tracking` INTEGER, `dp_job_id` INTEGER, `tied_to_reservation` INTEGER NOT NULL, `allow_doorstep_dropoff` INTEGER, `enforce_delivery_verification` INTEGER, `delivery_otp` TEXT, `delivery_otp_validation_limit` INTEGER, `delivery_otp_validation_count` INTEGER, `delivery_verification_identity` TEXT, `to_contact` TEXT, `to_latitude` REAL, `to_longitude` REAL, `comments` TEXT, `shipper_name` TEXT, `shipper_contact` TEXT, `source` TEXT, `rts` INTEGER NOT NULL, `delivery_verification_mode` TEXT, `job_id` INTEGER, `tags` TEXT, `prevent_van_inbound` INTEGER NOT NULL, `is_hub_sweep_required` INTEGER NOT NULL, `global_shipper_id` INTEGER, `paid_online` INTEGER, `mps_id` INTEGER)");
        // Every link column (route_id, waypoint_id, job_id, parcel_id) and both time columns are
        // NOT NULL; only the AUTOINCREMENT id is assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL, `job_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT NULL, `commit_date` INTEGER NOT NULL)");
        // photo_type, path and the route and waypoint ids are required. The failure-reason,
        // tracking and mps columns are nullable, so plain waypoint photos can leave them empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaypointPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `photo_type` TEXT NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL, `commit_date` INTEGER NOT NULL, `failure_reason_id` INTEGER, `failure_reason_requirement_name` TEXT, `tracking_id` TEXT, `mps_id` INTEGER, `source` TEXT)");
        // Waypoint is keyed by its caller-supplied id. route_id, sequence_id and internal_id are
        // required integers, while seq_no is a separate nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Waypoint` (`id` INTEGER NOT NULL, `internal_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `contact` TEXT, `address_1` TEXT NOT NULL, `address_2` TEXT, `postal_code` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `time_window_start` TEXT, `time_window_end` TEXT, `operating_hours_start` TEXT, `operating_hours_end` TEXT, `distribution_point_id` INTEGER, `distribution_point_type` TEXT, `distribution_point_name` TEXT, `waypoint_priority_level` INTEGER, `has_delivery_and_pickup` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `sequence_id` INTEGER NOT NULL, `seq_no` INTEGER, `updated_address_details` TEXT, `unlocked_at` TEXT, `jobs` TEXT NOT NULL, `pod_syncing_state` TEXT, `last_sync_at` INTEGER, PRIMARY KEY(`id`))");
        // Unique index over (route_id, id). The Waypoint check in onValidateSchema expects exactly
        // this name, uniqueness flag and column order, so any change here must be mirrored there.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Waypoint_route_id_id` ON `Waypoint` (`route_id`, `id`)");
        // Chat is keyed by chat_id. Every column is NOT NULL, including unread_count and
        // updated_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`chat_id` INTEGER NOT NULL, `to_id` INTEGER NOT NULL, `from_id` INTEGER NOT NULL, `from_name` TEXT NOT NULL, `from_id_type` TEXT NOT NULL, `to_name` TEXT NOT NULL, `tracking_id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))");
        // ChatMessage is keyed by message_id. read_time is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`message_id` INTEGER NOT NULL, `participant_chat_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `read_time` INTEGER, PRIMARY KEY(`message_id`))");
        // The AUTOINCREMENT id is declared last, yet it is still the primary key. Column order
        // does not matter to validation, because the expected columns are looked up by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantChat` (`participant_chat_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `from_id` INTEGER NOT NULL, `from_name` TEXT NOT NULL, `from_id_type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique over (participant_chat_id, chat_id, from_id): a second row with the same triple,
        // for example (5, 9, 12) twice, violates the index even though SQLite would give it a
        // fresh id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ParticipantChat_participant_chat_id_chat_id_from_id` ON `ParticipantChat` (`participant_chat_id`, `chat_id`, `from_id`)");
        // type defaults to 'ALL' when an insert omits it. The same default text appears in the
        // MessageTemplate validation, so the two must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `template` TEXT NOT NULL, `message_provider` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'ALL')");
        // The AUTOINCREMENT id is the key, and dp_job_id is a separate nullable column. The code
        // columns and order_barcodes are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DPJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dp_job_id` INTEGER, `unlock_code_in` TEXT NOT NULL, `unlock_code_out` TEXT NOT NULL, `qr_code` TEXT NOT NULL, `is_processed` INTEGER NOT NULL, `order_barcodes` TEXT NOT NULL)");
        // DPZone latitude and longitude are REAL NOT NULL, so every zone row must have
        // coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DPZone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `l1_name` TEXT NOT NULL, `l2_name` TEXT NOT NULL, `l3_name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        // The key column is named orderBarcodeId in camel case, unlike the snake_case columns
        // beside it; queries must use that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderBarcode` (`orderBarcodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` INTEGER NOT NULL, `dp_job_id` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hashed_barcode` TEXT NOT NULL)");
        // Unique on order_id, so OrderBarcode holds at most one row per order_id; a second insert
        // for the same order conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OrderBarcode_order_id` ON `OrderBarcode` (`order_id`)");
        // DriverInfo is keyed by a caller-supplied id. All lsp_user_* columns are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DriverInfo` (`id` INTEGER NOT NULL, `lsp_user_id` TEXT, `lsp_user_key` TEXT, `lsp_user_mobile` TEXT, `lsp_user_status` TEXT, PRIMARY KEY(`id`))");
        // Handover has an AUTOINCREMENT key, required coordinates, arrivalTime, route_ids,
        // commit_date, is_poh, num_photos and retry_count; all hub fields are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Handover` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `arrivalTime` INTEGER NOT NULL, `route_ids` TEXT NOT NULL, `commit_date` INTEGER NOT NULL, `estimated_count` INTEGER, `actual_count` INTEGER, `declaration_mode` TEXT, `is_poh` INTEGER NOT NULL, `hub_id` INTEGER, `hub_name` TEXT, `hub_latitude` REAL, `hub_longitude` REAL, `hub_staff_id` INTEGER, `hub_staff_username` TEXT, `num_photos` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `upload_status` TEXT)");
        // handover_id is required, while hub_handover_id is nullable, so a photo can be stored
        // before the latter value exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HandoverPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `taken_at` INTEGER NOT NULL, `handover_id` INTEGER NOT NULL, `hub_handover_id` INTEGER, `commit_date` INTEGER NOT NULL)");
        // InboxMessage mixes camelCase columns (fromName, sentTime, readTime, deletedTime,
        // toPrompt) with snake_case (allow_dismiss); validation keys use the same exact spellings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxMessage` (`id` INTEGER NOT NULL, `message` TEXT NOT NULL, `fromName` TEXT NOT NULL, `subject` TEXT NOT NULL, `sentTime` INTEGER NOT NULL, `readTime` INTEGER, `deletedTime` INTEGER, `priority` INTEGER NOT NULL, `toPrompt` INTEGER NOT NULL, `allow_dismiss` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        // LockedDeliveryJob: AUTOINCREMENT key, and every other column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LockedDeliveryJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` INTEGER NOT NULL, `pickup_job_waypoint_id` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL)");
        // The column named order is an SQL keyword, and the backtick quoting is what lets it be
        // created. Any hand-written query must quote it the same way. parent is a nullable
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailureReason` (`id` INTEGER NOT NULL, `parent` INTEGER, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `description` TEXT NOT NULL, `requiresSignature` INTEGER NOT NULL, `order` INTEGER NOT NULL, `photoTakingInstruction` TEXT, `callToActions` TEXT, PRIMARY KEY(`id`))");
        // Scan: all columns are NOT NULL, and the key is assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan` TEXT NOT NULL, `scan_type` TEXT NOT NULL, `scan_status` TEXT NOT NULL, `route_id` INTEGER NOT NULL, `waypoint_id` INTEGER NOT NULL)");
        // RouteWaypointsSequence.waypoints is nullable, unlike Route.waypoints, which is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteWaypointsSequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `route_id` INTEGER NOT NULL, `waypoints` TEXT)");
        // image_type defaults to 'WAYPOINT_PHOTO' when an insert omits it, and the PhotoPod
        // validation expects that same default text. nonce_id, path and the route, waypoint, order
        // and job ids are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoPod` (`photoPodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce_id` TEXT NOT NULL, `commit_date` INTEGER NOT NULL, `taken_at` INTEGER NOT NULL, `path` TEXT NOT NULL, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `job_id` INTEGER NOT NULL, `mps_id` INTEGER, `retry_count` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `last_data_upload_effort_at` INTEGER, `image_type` TEXT NOT NULL DEFAULT 'WAYPOINT_PHOTO', `source` TEXT, `failure_reason_id` INTEGER, `is_separated_photos_flow` INTEGER)");
        // Pod has an AUTOINCREMENT podId key. latitude, longitude, retry_count, retry_able,
        // cancelled_tracking_ids and both quantity columns are NOT NULL; the sync and upload
        // columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pod` (`podId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce_id` TEXT NOT NULL, `num_photos` INTEGER NOT NULL, `signature_image` TEXT, `commit_date` INTEGER NOT NULL, `name` TEXT, `contact` TEXT, `ic_number` TEXT, `pickup_quantity` INTEGER NOT NULL, `delivered_quantity` INTEGER NOT NULL, `confirmation_code` TEXT, `hidden_location` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `relationship` TEXT, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `cancelled_tracking_ids` TEXT NOT NULL, `retry_count` INTEGER NOT NULL, `waypoint_dp_id` INTEGER, `pickup_arrival_latitude` REAL, `pickup_arrival_longitude` REAL, `pickup_arrival_timestamp` INTEGER, `first_pickup_timestamp` INTEGER, `pod_syncing_state` TEXT, `pod_job_id` INTEGER, `pod_job_parcel_id` INTEGER, `retry_able` INTEGER NOT NULL, `last_sync_at` INTEGER, `photo_urls` TEXT, `images` TEXT, `last_data_upload_effort_at` INTEGER, `waypoint_arrival` TEXT)");
        // PodJob requires type, mode, action and pod_id; the remaining columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJob` (`podJobId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `mode` TEXT NOT NULL, `failure_reason_id` INTEGER, `failure_reason` TEXT, `approx_volume` TEXT, `comments` TEXT, `confirmation_code` TEXT, `action` TEXT NOT NULL, `status` TEXT, `discount_amount` REAL, `pickup_fee` REAL, `pod_id` INTEGER NOT NULL, `pod_job_parcel_id` INTEGER, `reschedule_id` INTEGER, `metadata_id` INTEGER, `global_shipper_id` INTEGER)");
        // In PodJobParcel, parcel_weight is REAL NOT NULL, whereas the same column in Parcel is
        // nullable, so copying a Parcel row with no weight into this table needs a value. action
        // and rts are also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodJobParcel` (`podJobParcelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `tracking_id` TEXT, `stamp_id` TEXT, `type` TEXT, `action` TEXT NOT NULL, `status` TEXT, `failure_reason_id` INTEGER, `failure_reason` TEXT, `allow_reschedule` INTEGER, `parcel_size` TEXT, `parcel_weight` REAL NOT NULL, `cash_pickup` TEXT, `cash_delivery` TEXT, `total` REAL, `parcel_cost` REAL, `verification_method` TEXT, `dp_job_id` INTEGER, `rts` INTEGER NOT NULL, `pod_id` INTEGER, `pod_job_id` INTEGER, `global_shipper_id` INTEGER)");
        // Survey is keyed by a caller-supplied id. title and message are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`id` INTEGER NOT NULL, `trigger_point` TEXT NOT NULL, `title` TEXT, `message` TEXT, `button` TEXT NOT NULL, `web_link` TEXT NOT NULL, `dismissible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // FailedApiRequest: AUTOINCREMENT key, and every request field, including response_status,
        // is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailedApiRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` TEXT NOT NULL, `request_method` TEXT NOT NULL, `request_url` TEXT NOT NULL, `request_time` INTEGER NOT NULL, `response_status` INTEGER NOT NULL)");
        // ParcelGroup is keyed by a TEXT id rather than an integer, so the caller must supply a
        // unique string for each group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelGroup` (`id` TEXT NOT NULL, `job_id` INTEGER NOT NULL, `cod` REAL, `size` TEXT, `weight` REAL, `dp_job_id` INTEGER, `extra_details` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ExtraDetail: AUTOINCREMENT key, required tracking_id, nullable stamp_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtraDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracking_id` TEXT NOT NULL, `stamp_id` TEXT)");
        // Composite primary key (tracking_id, parcel_group_id): one tracking id may belong to
        // several groups, but each pair can be stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelGroupTrackingId` (`tracking_id` TEXT NOT NULL, `parcel_group_id` TEXT NOT NULL, PRIMARY KEY(`tracking_id`, `parcel_group_id`))");
        // display_mode defaults to 'POD' when omitted, and the InvalidAttempt validation repeats
        // that default. appeals and tracking_ids are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InvalidAttempt` (`id` INTEGER NOT NULL, `task_id` INTEGER NOT NULL, `attempted_at` TEXT NOT NULL, `validated_at` TEXT NOT NULL, `tracking_ids` TEXT NOT NULL, `address` TEXT NOT NULL, `display_mode` TEXT NOT NULL DEFAULT 'POD', `job_id` INTEGER, `photo_urls` TEXT, `failure_reason` TEXT, `invalid_reason` TEXT, `message` TEXT, `requires_read` INTEGER NOT NULL, `appeals` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AppealReason is keyed by its own id, and all three columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppealReason` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PopV2 gives submission_count and retry_count a default of 0 and retry_able a default of
        // 1, and nonce_id also has a declared default. These defaults apply only when an insert
        // leaves the column out, and each is repeated in the PopV2 validation. route_id,
        // waypoint_id and jobs_file_path have no default and must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PopV2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commit_date` INTEGER, `contact` TEXT, `delivered_quantity` INTEGER, `failure_reason_id` INTEGER, `first_pickup_timestamp` INTEGER, `imei` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `num_photos` INTEGER, `pickup_arrival_latitude` REAL, `pickup_arrival_longitude` REAL, `pickup_arrival_timestamp` INTEGER, `pickup_quantity` INTEGER, `route_date` INTEGER, `signature_image` TEXT, `dp_id` INTEGER, `cancelled_tracking_ids` TEXT, `submission_count` INTEGER NOT NULL DEFAULT 0, `route_id` INTEGER NOT NULL, `jobs_file_path` TEXT NOT NULL, `waypoint_id` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `syncing_state` TEXT, `retry_able` INTEGER NOT NULL DEFAULT 1, `nonce_id` TEXT NOT NULL DEFAULT '', `photo_urls` TEXT, `images` TEXT, `last_sync_at` INTEGER, `last_data_upload_effort_at` INTEGER, `implant_manifest_id` INTEGER)");
        // Keyed by route_id, so RouteSetting holds at most one row per route.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteSetting` (`route_id` INTEGER NOT NULL, `route_date` INTEGER NOT NULL, `customer_notified_at` INTEGER, `vehicle_number` TEXT, `accessed_at` INTEGER, PRIMARY KEY(`route_id`))");
        // Keyed by waypoint_id, so WaypointSessionData holds at most one row per waypoint. All
        // other columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaypointSessionData` (`waypoint_id` INTEGER NOT NULL, `driver_arrival_latitude` REAL, `driver_arrival_longitude` REAL, `driver_arrival_timestamp` INTEGER, `call_attempted_at` INTEGER, `is_waypoint_unlocked` INTEGER, PRIMARY KEY(`waypoint_id`))");
        // Keyed by the TEXT name, so each requirement name appears once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FailureReasonRequirement` (`name` TEXT NOT NULL, `driver_app_action` TEXT NOT NULL, `requirement_details` TEXT, PRIMARY KEY(`name`))");
        // The key is named parcel_id but is AUTOINCREMENT. An insert that supplies a value keeps
        // it, and one that omits it gets the next id from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelVanInbound` (`parcel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `waypoint_id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `tracking_id` TEXT NOT NULL, `scanned_at` TEXT NOT NULL)");
        // MultiPieceShipment is keyed by mps_id. tracking_number and tids_to_deliver are required;
        // documents_required is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MultiPieceShipment` (`mps_id` INTEGER NOT NULL, `tracking_number` TEXT NOT NULL, `tids_to_deliver` TEXT NOT NULL, `documents_required` TEXT, PRIMARY KEY(`mps_id`))");
        // The table is named PostcodeAddress, and every column including expired_at is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostcodeAddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expired_at` INTEGER NOT NULL, `postcode` TEXT NOT NULL, `address` TEXT NOT NULL)");
        // AttemptScenario: AUTOINCREMENT key, with required name and required_conditions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttemptScenario` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `required_conditions` TEXT NOT NULL)");
        // DeliveryWindowPrediction requires every column. The four time columns are TEXT, while
        // expired_at is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryWindowPrediction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `route_id` INTEGER NOT NULL, `postcode` TEXT NOT NULL, `sequence_number` INTEGER NOT NULL, `number_of_waypoints` INTEGER NOT NULL, `calculated_start_time` TEXT NOT NULL, `calculated_end_time` TEXT NOT NULL, `delivery_window_start_time` TEXT NOT NULL, `delivery_window_end_time` TEXT NOT NULL, `expired_at` INTEGER NOT NULL)");
        // PostcodeBucket requires every column, including the has_van_inbounded_parcels integer
        // and expired_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostcodeBucket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `route_id` INTEGER NOT NULL, `postcode_number` TEXT NOT NULL, `postcode_sequence` INTEGER NOT NULL, `bucket_number` INTEGER NOT NULL, `has_van_inbounded_parcels` INTEGER NOT NULL, `expired_at` INTEGER NOT NULL)");
        // Room's bookkeeping table, which holds the identity hash of the schema that created this
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one identity row. The hash written
        // here is the same string passed first to RoomOpenHelper, so a later open of this file
        // matches it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4149b9f82ed22712e232505e8de4a0a3')");
      }

      // Drops every table listed in createAllTables and then tells each registered callback that a
      // destructive migration happened. The helper calls this when it rebuilds the database
      // instead of migrating it, and all stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a file where the table was never created.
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
        _db.execSQL("DROP TABLE IF EXISTS `Survey`");
        _db.execSQL("DROP TABLE IF EXISTS `FailedApiRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ExtraDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelGroupTrackingId`");
        _db.execSQL("DROP TABLE IF EXISTS `InvalidAttempt`");
        _db.execSQL("DROP TABLE IF EXISTS `AppealReason`");
        _db.execSQL("DROP TABLE IF EXISTS `PopV2`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `WaypointSessionData`");
        _db.execSQL("DROP TABLE IF EXISTS `FailureReasonRequirement`");
        _db.execSQL("DROP TABLE IF EXISTS `ParcelVanInbound`");
        _db.execSQL("DROP TABLE IF EXISTS `MultiPieceShipment`");
        _db.execSQL("DROP TABLE IF EXISTS `PostcodeAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `AttemptScenario`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryWindowPrediction`");
        _db.execSQL("DROP TABLE IF EXISTS `PostcodeBucket`");
        // mCallbacks is the base class's list of builder-registered callbacks and may be null when
        // none were added.
        if (mCallbacks != null) {
          // Index loop with the size read once. Callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after all tables are gone, so a callback sees the empty file before
            // createAllTables recreates the schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a new file; forwards the event to each registered
      // callback in order so they can seed data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database opens and has passed validation. It records the connection,
      // attaches the invalidation tracker, and only then notifies callbacks, so callbacks may
      // already run observed queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in the base class, which other base-class methods use
        // afterwards.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Without this call, writes to the
        // tables listed in createInvalidationTracker would not be reported to observers.
        internalInitInvalidationTracker(_db);
        // Null when the builder registered no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers Room installs for FTS tables so migrations can alter tables
        // freely. The schema declares no FTS table, so there is nothing for it to remove here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's live layout with the layout expected by the entities, one table at a
      // time in createAllTables order, and reports the first mismatch. It returns success only
      // when all tables match, and the open helper treats a failed result as a failed open or
      // migration.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Route columns. The capacity 6 equals the column count; it is only an initial
        // size, and HashMap grows past it if columns are added.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(6);
        // Column arguments, in order: name, declared type, not-null flag, primary-key position (1
        // for a single-column key, 0 for a non-key column), default value as SQL text or null, and
        // a marker saying the description comes from an entity.
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("route_started_at", new TableInfo.Column("route_started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("sequenced_at", new TableInfo.Column("sequenced_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("route_password", new TableInfo.Column("route_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("waypoints", new TableInfo.Column("waypoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Route declares no foreign keys, so the expected set is empty; a live table with any
        // foreign key would therefore fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected on Route.
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indexes for comparison with the
        // live table.
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        // Reads the table's actual columns, foreign keys and indexes from the open database, which
        // is what makes this a check of the real file.
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        // Equality compares columns by name, so column order in CREATE TABLE does not matter, but
        // type, nullability, key position and declared defaults must agree.
        if (!_infoRoute.equals(_existingRoute)) {
          // Validation stops at the first mismatch. The message names the entity class and prints
          // the expected and found layouts one after the other, which is the quickest way to see
          // which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "Route(weldadex.swiftninja.core.mvvm.domain.model.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // CallToAction check: five columns, with only id as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCallToAction = new HashMap<String, TableInfo.Column>(5);
        _columnsCallToAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("locked_job_id", new TableInfo.Column("locked_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallToAction.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallToAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallToAction = new HashSet<TableInfo.Index>(0);
        // CallToAction expects no foreign keys and no indexes.
        final TableInfo _infoCallToAction = new TableInfo("CallToAction", _columnsCallToAction, _foreignKeysCallToAction, _indicesCallToAction);
        final TableInfo _existingCallToAction = TableInfo.read(_db, "CallToAction");
        if (!_infoCallToAction.equals(_existingCallToAction)) {
          return new RoomOpenHelper.ValidationResult(false, "CallToAction(weldadex.swiftninja.core.mvvm.domain.model.CallToAction).\n"
                  + " Expected:\n" + _infoCallToAction + "\n"
                  + " Found:\n" + _existingCallToAction);
        }
        // Job check. The capacity of 30 matches the 30 column entries below, from id through
        // global_shipper_id.
        final HashMap<String, TableInfo.Column> _columnsJob = new HashMap<String, TableInfo.Column>(30);
        _columnsJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("sub_type", new TableInfo.Column("sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("approx_volume", new TableInfo.Column("approx_volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pickup_count is expected NOT NULL (true), matching the INTEGER NOT NULL in the Job
        // CREATE statement; the four counter columns here all carry the same flag.
        _columnsJob.put("pickup_count", new TableInfo.Column("pickup_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("delivery_count", new TableInfo.Column("delivery_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("orders_to_scan_count", new TableInfo.Column("orders_to_scan_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("priority_level", new TableInfo.Column("priority_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("pickup_fee", new TableInfo.Column("pickup_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("shipper_name", new TableInfo.Column("shipper_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("operating_hours_start", new TableInfo.Column("operating_hours_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("operating_hours_end", new TableInfo.Column("operating_hours_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("preferred_timeslot_start", new TableInfo.Column("preferred_timeslot_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("preferred_timeslot_end", new TableInfo.Column("preferred_timeslot_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parcels and call_to_actions are expected NOT NULL text, matching the create statement; a
        // live table that allows NULL here fails the check.
        _columnsJob.put("parcels", new TableInfo.Column("parcels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("call_to_actions", new TableInfo.Column("call_to_actions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("proof_flow", new TableInfo.Column("proof_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("total_parcels_count", new TableInfo.Column("total_parcels_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJob.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJob = new TableInfo("Job", _columnsJob, _foreignKeysJob, _indicesJob);
        final TableInfo _existingJob = TableInfo.read(_db, "Job");
        if (!_infoJob.equals(_existingJob)) {
          return new RoomOpenHelper.ValidationResult(false, "Job(weldadex.swiftninja.core.mvvm.domain.model.Job).\n"
                  + " Expected:\n" + _infoJob + "\n"
                  + " Found:\n" + _existingJob);
        }
        // Parcel check. The capacity of 49 equals its 49 columns, the widest table in the schema.
        final HashMap<String, TableInfo.Column> _columnsParcel = new HashMap<String, TableInfo.Column>(49);
        // parcel_id has key position 1, while id at the next line has position 0: the key is the
        // AUTOINCREMENT parcel_id, not id.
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
        _columnsParcel.put("cash_pickup", new TableInfo.Column("cash_pickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("cash_delivery", new TableInfo.Column("cash_delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsParcel.put("shipper_name", new TableInfo.Column("shipper_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("shipper_contact", new TableInfo.Column("shipper_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("rts", new TableInfo.Column("rts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("delivery_verification_mode", new TableInfo.Column("delivery_verification_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("prevent_van_inbound", new TableInfo.Column("prevent_van_inbound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("is_hub_sweep_required", new TableInfo.Column("is_hub_sweep_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("paid_online", new TableInfo.Column("paid_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcel.put("mps_id", new TableInfo.Column("mps_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcel = new TableInfo("Parcel", _columnsParcel, _foreignKeysParcel, _indicesParcel);
        final TableInfo _existingParcel = TableInfo.read(_db, "Parcel");
        if (!_infoParcel.equals(_existingParcel)) {
          return new RoomOpenHelper.ValidationResult(false, "Parcel(weldadex.swiftninja.core.mvvm.domain.model.Parcel).\n"
                  + " Expected:\n" + _infoParcel + "\n"
                  + " Found:\n" + _existingParcel);
        }
        // ParcelPhoto check: eight columns, all NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsParcelPhoto = new HashMap<String, TableInfo.Column>(8);
        _columnsParcelPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelPhoto.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelPhoto = new TableInfo("ParcelPhoto", _columnsParcelPhoto, _foreignKeysParcelPhoto, _indicesParcelPhoto);
        final TableInfo _existingParcelPhoto = TableInfo.read(_db, "ParcelPhoto");
        if (!_infoParcelPhoto.equals(_existingParcelPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelPhoto(weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto).\n"
                  + " Expected:\n" + _infoParcelPhoto + "\n"
                  + " Found:\n" + _existingParcelPhoto);
        }
        // WaypointPhoto check: twelve columns, with the failure-reason, tracking, mps and source
        // fields nullable.
        final HashMap<String, TableInfo.Column> _columnsWaypointPhoto = new HashMap<String, TableInfo.Column>(12);
        _columnsWaypointPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("photo_type", new TableInfo.Column("photo_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("failure_reason_requirement_name", new TableInfo.Column("failure_reason_requirement_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("mps_id", new TableInfo.Column("mps_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointPhoto.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypointPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaypointPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaypointPhoto = new TableInfo("WaypointPhoto", _columnsWaypointPhoto, _foreignKeysWaypointPhoto, _indicesWaypointPhoto);
        final TableInfo _existingWaypointPhoto = TableInfo.read(_db, "WaypointPhoto");
        if (!_infoWaypointPhoto.equals(_existingWaypointPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "WaypointPhoto(weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto).\n"
                  + " Expected:\n" + _infoWaypointPhoto + "\n"
                  + " Found:\n" + _existingWaypointPhoto);
        }
        // Waypoint check. The capacity of 28 matches its column count.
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
        _columnsWaypoint.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("seq_no", new TableInfo.Column("seq_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("updated_address_details", new TableInfo.Column("updated_address_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("unlocked_at", new TableInfo.Column("unlocked_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("jobs", new TableInfo.Column("jobs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("pod_syncing_state", new TableInfo.Column("pod_syncing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypoint = new HashSet<TableInfo.ForeignKey>(0);
        // Waypoint is one of the few tables that expect an index, so the set starts with room for
        // one.
        final HashSet<TableInfo.Index> _indicesWaypoint = new HashSet<TableInfo.Index>(1);
        // The expected index must match the live one in name, uniqueness (true), columns in order
        // (route_id, id) and sort order (ascending for both); renaming the index in
        // createAllTables alone would fail this check.
        _indicesWaypoint.add(new TableInfo.Index("index_Waypoint_route_id_id", true, Arrays.asList("route_id", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWaypoint = new TableInfo("Waypoint", _columnsWaypoint, _foreignKeysWaypoint, _indicesWaypoint);
        final TableInfo _existingWaypoint = TableInfo.read(_db, "Waypoint");
        if (!_infoWaypoint.equals(_existingWaypoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Waypoint(weldadex.swiftninja.core.mvvm.domain.model.Waypoint).\n"
                  + " Expected:\n" + _infoWaypoint + "\n"
                  + " Found:\n" + _existingWaypoint);
        }
        // Chat check: nine NOT NULL columns keyed by chat_id.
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
          return new RoomOpenHelper.ValidationResult(false, "Chat(weldadex.swiftninja.core.mvvm.domain.model.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // ChatMessage check: message_id is the key, and read_time is the only nullable column.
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
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(weldadex.swiftninja.core.mvvm.domain.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // ParticipantChat check. The expected columns are listed in CREATE TABLE order, with the
        // key last.
        final HashMap<String, TableInfo.Column> _columnsParticipantChat = new HashMap<String, TableInfo.Column>(6);
        // participant_chat_id has key position 0: despite its name it is not the primary key.
        _columnsParticipantChat.put("participant_chat_id", new TableInfo.Column("participant_chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_name", new TableInfo.Column("from_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantChat.put("from_id_type", new TableInfo.Column("from_id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id carries key position 1, making it the sole primary key column, as in the CREATE
        // statement where it is declared last.
        _columnsParticipantChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantChat = new HashSet<TableInfo.Index>(1);
        // Expects the unique three-column index with this exact name and the columns in the order
        // participant_chat_id, chat_id, from_id.
        _indicesParticipantChat.add(new TableInfo.Index("index_ParticipantChat_participant_chat_id_chat_id_from_id", true, Arrays.asList("participant_chat_id", "chat_id", "from_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoParticipantChat = new TableInfo("ParticipantChat", _columnsParticipantChat, _foreignKeysParticipantChat, _indicesParticipantChat);
        final TableInfo _existingParticipantChat = TableInfo.read(_db, "ParticipantChat");
        if (!_infoParticipantChat.equals(_existingParticipantChat)) {
          return new RoomOpenHelper.ValidationResult(false, "ParticipantChat(weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat).\n"
                  + " Expected:\n" + _infoParticipantChat + "\n"
                  + " Found:\n" + _existingParticipantChat);
        }
        // MessageTemplate check: five columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsMessageTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTemplate.put("message_provider", new TableInfo.Column("message_provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL text 'ALL' including its quotes, exactly as written in
        // the CREATE statement.
        _columnsMessageTemplate.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'ALL'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTemplate = new TableInfo("MessageTemplate", _columnsMessageTemplate, _foreignKeysMessageTemplate, _indicesMessageTemplate);
        final TableInfo _existingMessageTemplate = TableInfo.read(_db, "MessageTemplate");
        if (!_infoMessageTemplate.equals(_existingMessageTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageTemplate(weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate).\n"
                  + " Expected:\n" + _infoMessageTemplate + "\n"
                  + " Found:\n" + _existingMessageTemplate);
        }
        // DPJob check: id is the key, and dp_job_id is an ordinary nullable column.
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
          return new RoomOpenHelper.ValidationResult(false, "DPJob(weldadex.swiftninja.core.mvvm.domain.model.DPJob).\n"
                  + " Expected:\n" + _infoDPJob + "\n"
                  + " Found:\n" + _existingDPJob);
        }
        // DPZone check: every column is NOT NULL, including the REAL coordinates.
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
          return new RoomOpenHelper.ValidationResult(false, "DPZone(weldadex.swiftninja.core.mvvm.domain.model.DPZone).\n"
                  + " Expected:\n" + _infoDPZone + "\n"
                  + " Found:\n" + _existingDPZone);
        }
        // OrderBarcode check, keyed by the camelCase orderBarcodeId.
        final HashMap<String, TableInfo.Column> _columnsOrderBarcode = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderBarcode.put("orderBarcodeId", new TableInfo.Column("orderBarcodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBarcode.put("hashed_barcode", new TableInfo.Column("hashed_barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderBarcode = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected on OrderBarcode.
        final HashSet<TableInfo.Index> _indicesOrderBarcode = new HashSet<TableInfo.Index>(1);
        // Unique single-column index on order_id, matching the CREATE UNIQUE INDEX in
        // createAllTables.
        _indicesOrderBarcode.add(new TableInfo.Index("index_OrderBarcode_order_id", true, Arrays.asList("order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderBarcode = new TableInfo("OrderBarcode", _columnsOrderBarcode, _foreignKeysOrderBarcode, _indicesOrderBarcode);
        final TableInfo _existingOrderBarcode = TableInfo.read(_db, "OrderBarcode");
        if (!_infoOrderBarcode.equals(_existingOrderBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderBarcode(weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode).\n"
                  + " Expected:\n" + _infoOrderBarcode + "\n"
                  + " Found:\n" + _existingOrderBarcode);
        }
        // DriverInfo check: the id key plus four nullable text columns.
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
          return new RoomOpenHelper.ValidationResult(false, "DriverInfo(weldadex.swiftninja.core.mvvm.domain.model.DriverInfo).\n"
                  + " Expected:\n" + _infoDriverInfo + "\n"
                  + " Found:\n" + _existingDriverInfo);
        }
        // Handover check. The capacity of 19 equals its column count.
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
          return new RoomOpenHelper.ValidationResult(false, "Handover(weldadex.swiftninja.core.mvvm.domain.model.Handover).\n"
                  + " Expected:\n" + _infoHandover + "\n"
                  + " Found:\n" + _existingHandover);
        }
        // HandoverPhoto check: hub_handover_id is the only nullable column.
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
          return new RoomOpenHelper.ValidationResult(false, "HandoverPhoto(weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto).\n"
                  + " Expected:\n" + _infoHandoverPhoto + "\n"
                  + " Found:\n" + _existingHandoverPhoto);
        }
        // InboxMessage check. The keys here use the exact mixed-case column names from the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsInboxMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsInboxMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("fromName", new TableInfo.Column("fromName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("toPrompt", new TableInfo.Column("toPrompt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("allow_dismiss", new TableInfo.Column("allow_dismiss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxMessage = new TableInfo("InboxMessage", _columnsInboxMessage, _foreignKeysInboxMessage, _indicesInboxMessage);
        final TableInfo _existingInboxMessage = TableInfo.read(_db, "InboxMessage");
        if (!_infoInboxMessage.equals(_existingInboxMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxMessage(weldadex.swiftninja.core.mvvm.domain.model.InboxMessage).\n"
                  + " Expected:\n" + _infoInboxMessage + "\n"
                  + " Found:\n" + _existingInboxMessage);
        }
        // LockedDeliveryJob check: four NOT NULL integer columns.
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
          return new RoomOpenHelper.ValidationResult(false, "LockedDeliveryJob(weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob).\n"
                  + " Expected:\n" + _infoLockedDeliveryJob + "\n"
                  + " Found:\n" + _existingLockedDeliveryJob);
        }
        // FailureReason check; the quoting needed in SQL for the order column is not needed in
        // these map keys.
        final HashMap<String, TableInfo.Column> _columnsFailureReason = new HashMap<String, TableInfo.Column>(9);
        _columnsFailureReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("requiresSignature", new TableInfo.Column("requiresSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is stored without backticks here, because the backticks belong only to
        // the SQL text.
        _columnsFailureReason.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("photoTakingInstruction", new TableInfo.Column("photoTakingInstruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReason.put("callToActions", new TableInfo.Column("callToActions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailureReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailureReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailureReason = new TableInfo("FailureReason", _columnsFailureReason, _foreignKeysFailureReason, _indicesFailureReason);
        final TableInfo _existingFailureReason = TableInfo.read(_db, "FailureReason");
        if (!_infoFailureReason.equals(_existingFailureReason)) {
          return new RoomOpenHelper.ValidationResult(false, "FailureReason(weldadex.swiftninja.core.mvvm.domain.model.FailureReason).\n"
                  + " Expected:\n" + _infoFailureReason + "\n"
                  + " Found:\n" + _existingFailureReason);
        }
        // Scan check: six NOT NULL columns.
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
          return new RoomOpenHelper.ValidationResult(false, "Scan(weldadex.swiftninja.core.mvvm.domain.model.Scan).\n"
                  + " Expected:\n" + _infoScan + "\n"
                  + " Found:\n" + _existingScan);
        }
        // RouteWaypointsSequence check: waypoints is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsRouteWaypointsSequence = new HashMap<String, TableInfo.Column>(3);
        _columnsRouteWaypointsSequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteWaypointsSequence.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteWaypointsSequence.put("waypoints", new TableInfo.Column("waypoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteWaypointsSequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteWaypointsSequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteWaypointsSequence = new TableInfo("RouteWaypointsSequence", _columnsRouteWaypointsSequence, _foreignKeysRouteWaypointsSequence, _indicesRouteWaypointsSequence);
        final TableInfo _existingRouteWaypointsSequence = TableInfo.read(_db, "RouteWaypointsSequence");
        if (!_infoRouteWaypointsSequence.equals(_existingRouteWaypointsSequence)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteWaypointsSequence(weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence).\n"
                  + " Expected:\n" + _infoRouteWaypointsSequence + "\n"
                  + " Found:\n" + _existingRouteWaypointsSequence);
        }
        // PhotoPod check. The capacity of 18 matches its column count.
        final HashMap<String, TableInfo.Column> _columnsPhotoPod = new HashMap<String, TableInfo.Column>(18);
        _columnsPhotoPod.put("photoPodId", new TableInfo.Column("photoPodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("nonce_id", new TableInfo.Column("nonce_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("commit_date", new TableInfo.Column("commit_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("taken_at", new TableInfo.Column("taken_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("mps_id", new TableInfo.Column("mps_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("last_data_upload_effort_at", new TableInfo.Column("last_data_upload_effort_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default keeps the SQL quotes, written as the text 'WAYPOINT_PHOTO' inside
        // the Java string.
        _columnsPhotoPod.put("image_type", new TableInfo.Column("image_type", "TEXT", true, 0, "'WAYPOINT_PHOTO'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("failure_reason_id", new TableInfo.Column("failure_reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoPod.put("is_separated_photos_flow", new TableInfo.Column("is_separated_photos_flow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoPod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoPod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoPod = new TableInfo("PhotoPod", _columnsPhotoPod, _foreignKeysPhotoPod, _indicesPhotoPod);
        final TableInfo _existingPhotoPod = TableInfo.read(_db, "PhotoPod");
        if (!_infoPhotoPod.equals(_existingPhotoPod)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoPod(weldadex.swiftninja.core.mvvm.domain.model.PhotoPod).\n"
                  + " Expected:\n" + _infoPhotoPod + "\n"
                  + " Found:\n" + _existingPhotoPod);
        }
        // Pod check. The capacity of 33 matches the 33 columns from podId through
        // waypoint_arrival.
        final HashMap<String, TableInfo.Column> _columnsPod = new HashMap<String, TableInfo.Column>(33);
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
        _columnsPod.put("last_data_upload_effort_at", new TableInfo.Column("last_data_upload_effort_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPod.put("waypoint_arrival", new TableInfo.Column("waypoint_arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPod = new TableInfo("Pod", _columnsPod, _foreignKeysPod, _indicesPod);
        final TableInfo _existingPod = TableInfo.read(_db, "Pod");
        if (!_infoPod.equals(_existingPod)) {
          return new RoomOpenHelper.ValidationResult(false, "Pod(weldadex.swiftninja.core.mvvm.domain.model.Pod).\n"
                  + " Expected:\n" + _infoPod + "\n"
                  + " Found:\n" + _existingPod);
        }
        // PodJob check: podJobId is the key, and id is an ordinary NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPodJob = new HashMap<String, TableInfo.Column>(18);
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
        _columnsPodJob.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pickup_fee", new TableInfo.Column("pickup_fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pod_id", new TableInfo.Column("pod_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("pod_job_parcel_id", new TableInfo.Column("pod_job_parcel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("reschedule_id", new TableInfo.Column("reschedule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("metadata_id", new TableInfo.Column("metadata_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJob.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJob = new TableInfo("PodJob", _columnsPodJob, _foreignKeysPodJob, _indicesPodJob);
        final TableInfo _existingPodJob = TableInfo.read(_db, "PodJob");
        if (!_infoPodJob.equals(_existingPodJob)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJob(weldadex.swiftninja.core.mvvm.domain.model.PodJob).\n"
                  + " Expected:\n" + _infoPodJob + "\n"
                  + " Found:\n" + _existingPodJob);
        }
        // PodJobParcel check. Unlike in Parcel, id here is nullable and parcel_weight is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPodJobParcel = new HashMap<String, TableInfo.Column>(22);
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
        _columnsPodJobParcel.put("parcel_weight", new TableInfo.Column("parcel_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("cash_pickup", new TableInfo.Column("cash_pickup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("cash_delivery", new TableInfo.Column("cash_delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("parcel_cost", new TableInfo.Column("parcel_cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("verification_method", new TableInfo.Column("verification_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("dp_job_id", new TableInfo.Column("dp_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("rts", new TableInfo.Column("rts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("pod_id", new TableInfo.Column("pod_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("pod_job_id", new TableInfo.Column("pod_job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodJobParcel.put("global_shipper_id", new TableInfo.Column("global_shipper_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodJobParcel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodJobParcel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodJobParcel = new TableInfo("PodJobParcel", _columnsPodJobParcel, _foreignKeysPodJobParcel, _indicesPodJobParcel);
        final TableInfo _existingPodJobParcel = TableInfo.read(_db, "PodJobParcel");
        if (!_infoPodJobParcel.equals(_existingPodJobParcel)) {
          return new RoomOpenHelper.ValidationResult(false, "PodJobParcel(weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel).\n"
                  + " Expected:\n" + _infoPodJobParcel + "\n"
                  + " Found:\n" + _existingPodJobParcel);
        }
        // Survey check: seven columns keyed by id.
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
          return new RoomOpenHelper.ValidationResult(false, "Survey(weldadex.swiftninja.core.mvvm.domain.model.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        // FailedApiRequest check: all six columns are NOT NULL.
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
          return new RoomOpenHelper.ValidationResult(false, "FailedApiRequest(weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest).\n"
                  + " Expected:\n" + _infoFailedApiRequest + "\n"
                  + " Found:\n" + _existingFailedApiRequest);
        }
        // ParcelGroup check.
        final HashMap<String, TableInfo.Column> _columnsParcelGroup = new HashMap<String, TableInfo.Column>(7);
        // The key column is expected as TEXT, so changing the id type in SQL alone would fail
        // validation.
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
          return new RoomOpenHelper.ValidationResult(false, "ParcelGroup(weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup).\n"
                  + " Expected:\n" + _infoParcelGroup + "\n"
                  + " Found:\n" + _existingParcelGroup);
        }
        // ExtraDetail check: three columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsExtraDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsExtraDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraDetail.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraDetail.put("stamp_id", new TableInfo.Column("stamp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtraDetail = new TableInfo("ExtraDetail", _columnsExtraDetail, _foreignKeysExtraDetail, _indicesExtraDetail);
        final TableInfo _existingExtraDetail = TableInfo.read(_db, "ExtraDetail");
        if (!_infoExtraDetail.equals(_existingExtraDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ExtraDetail(weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail).\n"
                  + " Expected:\n" + _infoExtraDetail + "\n"
                  + " Found:\n" + _existingExtraDetail);
        }
        // ParcelGroupTrackingId check for the two-column composite key.
        final HashMap<String, TableInfo.Column> _columnsParcelGroupTrackingId = new HashMap<String, TableInfo.Column>(2);
        // tracking_id has key position 1, the first column of the composite primary key.
        _columnsParcelGroupTrackingId.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // parcel_group_id has key position 2. Swapping the order in the PRIMARY KEY clause would
        // swap these positions and fail the check.
        _columnsParcelGroupTrackingId.put("parcel_group_id", new TableInfo.Column("parcel_group_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelGroupTrackingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelGroupTrackingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelGroupTrackingId = new TableInfo("ParcelGroupTrackingId", _columnsParcelGroupTrackingId, _foreignKeysParcelGroupTrackingId, _indicesParcelGroupTrackingId);
        final TableInfo _existingParcelGroupTrackingId = TableInfo.read(_db, "ParcelGroupTrackingId");
        if (!_infoParcelGroupTrackingId.equals(_existingParcelGroupTrackingId)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelGroupTrackingId(weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId).\n"
                  + " Expected:\n" + _infoParcelGroupTrackingId + "\n"
                  + " Found:\n" + _existingParcelGroupTrackingId);
        }
        // InvalidAttempt check: fourteen columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsInvalidAttempt = new HashMap<String, TableInfo.Column>(14);
        _columnsInvalidAttempt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("attempted_at", new TableInfo.Column("attempted_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("validated_at", new TableInfo.Column("validated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("tracking_ids", new TableInfo.Column("tracking_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvalidAttempt.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects the default text 'POD' with its quotes, matching display_mode in the CREATE
        // statement.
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
          return new RoomOpenHelper.ValidationResult(false, "InvalidAttempt(weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt).\n"
                  + " Expected:\n" + _infoInvalidAttempt + "\n"
                  + " Found:\n" + _existingInvalidAttempt);
        }
        // AppealReason check: three NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsAppealReason = new HashMap<String, TableInfo.Column>(3);
        _columnsAppealReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealReason.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealReason.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppealReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppealReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppealReason = new TableInfo("AppealReason", _columnsAppealReason, _foreignKeysAppealReason, _indicesAppealReason);
        final TableInfo _existingAppealReason = TableInfo.read(_db, "AppealReason");
        if (!_infoAppealReason.equals(_existingAppealReason)) {
          return new RoomOpenHelper.ValidationResult(false, "AppealReason(weldadex.swiftninja.core.mvvm.domain.model.AppealReason).\n"
                  + " Expected:\n" + _infoAppealReason + "\n"
                  + " Found:\n" + _existingAppealReason);
        }
        // PopV2 check. The capacity of 32 matches its column count.
        final HashMap<String, TableInfo.Column> _columnsPopV2 = new HashMap<String, TableInfo.Column>(32);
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
        // The expected default for submission_count is the bare text 0, without quotes, because
        // the column is an integer.
        _columnsPopV2.put("submission_count", new TableInfo.Column("submission_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("jobs_file_path", new TableInfo.Column("jobs_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default for retry_count is also 0.
        _columnsPopV2.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("syncing_state", new TableInfo.Column("syncing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default for retry_able is 1, the same text as in the CREATE statement.
        _columnsPopV2.put("retry_able", new TableInfo.Column("retry_able", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // The expected default for nonce_id is copied exactly from the CREATE statement, quotes
        // included.
        _columnsPopV2.put("nonce_id", new TableInfo.Column("nonce_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("photo_urls", new TableInfo.Column("photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("last_data_upload_effort_at", new TableInfo.Column("last_data_upload_effort_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopV2.put("implant_manifest_id", new TableInfo.Column("implant_manifest_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopV2 = new TableInfo("PopV2", _columnsPopV2, _foreignKeysPopV2, _indicesPopV2);
        final TableInfo _existingPopV2 = TableInfo.read(_db, "PopV2");
        if (!_infoPopV2.equals(_existingPopV2)) {
          return new RoomOpenHelper.ValidationResult(false, "PopV2(weldadex.swiftninja.core.mvvm.domain.model.PopV2).\n"
                  + " Expected:\n" + _infoPopV2 + "\n"
                  + " Found:\n" + _existingPopV2);
        }
        // RouteSetting check: route_id is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsRouteSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsRouteSetting.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("route_date", new TableInfo.Column("route_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("customer_notified_at", new TableInfo.Column("customer_notified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("vehicle_number", new TableInfo.Column("vehicle_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteSetting.put("accessed_at", new TableInfo.Column("accessed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteSetting = new TableInfo("RouteSetting", _columnsRouteSetting, _foreignKeysRouteSetting, _indicesRouteSetting);
        final TableInfo _existingRouteSetting = TableInfo.read(_db, "RouteSetting");
        if (!_infoRouteSetting.equals(_existingRouteSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteSetting(weldadex.swiftninja.core.mvvm.domain.model.RouteSetting).\n"
                  + " Expected:\n" + _infoRouteSetting + "\n"
                  + " Found:\n" + _existingRouteSetting);
        }
        // WaypointSessionData check: waypoint_id is the key, and all driver and call fields are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsWaypointSessionData = new HashMap<String, TableInfo.Column>(6);
        _columnsWaypointSessionData.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointSessionData.put("driver_arrival_latitude", new TableInfo.Column("driver_arrival_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointSessionData.put("driver_arrival_longitude", new TableInfo.Column("driver_arrival_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointSessionData.put("driver_arrival_timestamp", new TableInfo.Column("driver_arrival_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointSessionData.put("call_attempted_at", new TableInfo.Column("call_attempted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypointSessionData.put("is_waypoint_unlocked", new TableInfo.Column("is_waypoint_unlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypointSessionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaypointSessionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaypointSessionData = new TableInfo("WaypointSessionData", _columnsWaypointSessionData, _foreignKeysWaypointSessionData, _indicesWaypointSessionData);
        final TableInfo _existingWaypointSessionData = TableInfo.read(_db, "WaypointSessionData");
        if (!_infoWaypointSessionData.equals(_existingWaypointSessionData)) {
          return new RoomOpenHelper.ValidationResult(false, "WaypointSessionData(weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData).\n"
                  + " Expected:\n" + _infoWaypointSessionData + "\n"
                  + " Found:\n" + _existingWaypointSessionData);
        }
        // FailureReasonRequirement check: the TEXT name column is the key.
        final HashMap<String, TableInfo.Column> _columnsFailureReasonRequirement = new HashMap<String, TableInfo.Column>(3);
        _columnsFailureReasonRequirement.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReasonRequirement.put("driver_app_action", new TableInfo.Column("driver_app_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailureReasonRequirement.put("requirement_details", new TableInfo.Column("requirement_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailureReasonRequirement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailureReasonRequirement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailureReasonRequirement = new TableInfo("FailureReasonRequirement", _columnsFailureReasonRequirement, _foreignKeysFailureReasonRequirement, _indicesFailureReasonRequirement);
        final TableInfo _existingFailureReasonRequirement = TableInfo.read(_db, "FailureReasonRequirement");
        if (!_infoFailureReasonRequirement.equals(_existingFailureReasonRequirement)) {
          return new RoomOpenHelper.ValidationResult(false, "FailureReasonRequirement(weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement).\n"
                  + " Expected:\n" + _infoFailureReasonRequirement + "\n"
                  + " Found:\n" + _existingFailureReasonRequirement);
        }
        // ParcelVanInbound check: parcel_id is the key, and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsParcelVanInbound = new HashMap<String, TableInfo.Column>(5);
        _columnsParcelVanInbound.put("parcel_id", new TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelVanInbound.put("waypoint_id", new TableInfo.Column("waypoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelVanInbound.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelVanInbound.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParcelVanInbound.put("scanned_at", new TableInfo.Column("scanned_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParcelVanInbound = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParcelVanInbound = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParcelVanInbound = new TableInfo("ParcelVanInbound", _columnsParcelVanInbound, _foreignKeysParcelVanInbound, _indicesParcelVanInbound);
        final TableInfo _existingParcelVanInbound = TableInfo.read(_db, "ParcelVanInbound");
        if (!_infoParcelVanInbound.equals(_existingParcelVanInbound)) {
          return new RoomOpenHelper.ValidationResult(false, "ParcelVanInbound(weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound).\n"
                  + " Expected:\n" + _infoParcelVanInbound + "\n"
                  + " Found:\n" + _existingParcelVanInbound);
        }
        // MultiPieceShipment check: mps_id is the key.
        final HashMap<String, TableInfo.Column> _columnsMultiPieceShipment = new HashMap<String, TableInfo.Column>(4);
        _columnsMultiPieceShipment.put("mps_id", new TableInfo.Column("mps_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiPieceShipment.put("tracking_number", new TableInfo.Column("tracking_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiPieceShipment.put("tids_to_deliver", new TableInfo.Column("tids_to_deliver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiPieceShipment.put("documents_required", new TableInfo.Column("documents_required", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiPieceShipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiPieceShipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiPieceShipment = new TableInfo("MultiPieceShipment", _columnsMultiPieceShipment, _foreignKeysMultiPieceShipment, _indicesMultiPieceShipment);
        final TableInfo _existingMultiPieceShipment = TableInfo.read(_db, "MultiPieceShipment");
        if (!_infoMultiPieceShipment.equals(_existingMultiPieceShipment)) {
          return new RoomOpenHelper.ValidationResult(false, "MultiPieceShipment(weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment).\n"
                  + " Expected:\n" + _infoMultiPieceShipment + "\n"
                  + " Found:\n" + _existingMultiPieceShipment);
        }
        // The PostcodeAddress check reads the live table by that exact name.
        final HashMap<String, TableInfo.Column> _columnsPostcodeAddress = new HashMap<String, TableInfo.Column>(4);
        _columnsPostcodeAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeAddress.put("expired_at", new TableInfo.Column("expired_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostcodeAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostcodeAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostcodeAddress = new TableInfo("PostcodeAddress", _columnsPostcodeAddress, _foreignKeysPostcodeAddress, _indicesPostcodeAddress);
        final TableInfo _existingPostcodeAddress = TableInfo.read(_db, "PostcodeAddress");
        if (!_infoPostcodeAddress.equals(_existingPostcodeAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "PostcodeAddress(weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress).\n"
                  + " Expected:\n" + _infoPostcodeAddress + "\n"
                  + " Found:\n" + _existingPostcodeAddress);
        }
        // AttemptScenario check: three NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsAttemptScenario = new HashMap<String, TableInfo.Column>(3);
        _columnsAttemptScenario.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttemptScenario.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttemptScenario.put("required_conditions", new TableInfo.Column("required_conditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttemptScenario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttemptScenario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttemptScenario = new TableInfo("AttemptScenario", _columnsAttemptScenario, _foreignKeysAttemptScenario, _indicesAttemptScenario);
        final TableInfo _existingAttemptScenario = TableInfo.read(_db, "AttemptScenario");
        if (!_infoAttemptScenario.equals(_existingAttemptScenario)) {
          return new RoomOpenHelper.ValidationResult(false, "AttemptScenario(weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario).\n"
                  + " Expected:\n" + _infoAttemptScenario + "\n"
                  + " Found:\n" + _existingAttemptScenario);
        }
        // DeliveryWindowPrediction check: ten NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsDeliveryWindowPrediction = new HashMap<String, TableInfo.Column>(10);
        _columnsDeliveryWindowPrediction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("sequence_number", new TableInfo.Column("sequence_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("number_of_waypoints", new TableInfo.Column("number_of_waypoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("calculated_start_time", new TableInfo.Column("calculated_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("calculated_end_time", new TableInfo.Column("calculated_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("delivery_window_start_time", new TableInfo.Column("delivery_window_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("delivery_window_end_time", new TableInfo.Column("delivery_window_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWindowPrediction.put("expired_at", new TableInfo.Column("expired_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryWindowPrediction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryWindowPrediction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryWindowPrediction = new TableInfo("DeliveryWindowPrediction", _columnsDeliveryWindowPrediction, _foreignKeysDeliveryWindowPrediction, _indicesDeliveryWindowPrediction);
        final TableInfo _existingDeliveryWindowPrediction = TableInfo.read(_db, "DeliveryWindowPrediction");
        if (!_infoDeliveryWindowPrediction.equals(_existingDeliveryWindowPrediction)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryWindowPrediction(weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction).\n"
                  + " Expected:\n" + _infoDeliveryWindowPrediction + "\n"
                  + " Found:\n" + _existingDeliveryWindowPrediction);
        }
        // PostcodeBucket check, the last table in createAllTables order.
        final HashMap<String, TableInfo.Column> _columnsPostcodeBucket = new HashMap<String, TableInfo.Column>(7);
        _columnsPostcodeBucket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("postcode_number", new TableInfo.Column("postcode_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("postcode_sequence", new TableInfo.Column("postcode_sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("bucket_number", new TableInfo.Column("bucket_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("has_van_inbounded_parcels", new TableInfo.Column("has_van_inbounded_parcels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostcodeBucket.put("expired_at", new TableInfo.Column("expired_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostcodeBucket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostcodeBucket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostcodeBucket = new TableInfo("PostcodeBucket", _columnsPostcodeBucket, _foreignKeysPostcodeBucket, _indicesPostcodeBucket);
        final TableInfo _existingPostcodeBucket = TableInfo.read(_db, "PostcodeBucket");
        if (!_infoPostcodeBucket.equals(_existingPostcodeBucket)) {
          return new RoomOpenHelper.ValidationResult(false, "PostcodeBucket(weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket).\n"
                  + " Expected:\n" + _infoPostcodeBucket + "\n"
                  + " Found:\n" + _existingPostcodeBucket);
        }
        // Reached only when every table matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations finish; left empty, so nothing extra happens after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4149b9f82ed22712e232505e8de4a0a3", "3c2595a335d7b23f5b09b28423f79e29");
    // The configuration carries the builder's context, the database name and the RoomOpenHelper
    // callback. For SupportSQLiteOpenHelper a null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation behind the
    // helper is chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the shared DeliveryWindowPredictionDao; the method name deliveryPredictionDao is what
   * callers use, and it backs the _deliveryWindowPredictionDao field.
   */
  @Override
  public DeliveryWindowPredictionDao deliveryPredictionDao() {
    // Returns the cached DAO without locking once it exists.
    if (_deliveryWindowPredictionDao != null) {
      return _deliveryWindowPredictionDao;
    } else {
      // First-time construction serializes on this instance, shared with every other getter.
      synchronized(this) {
        // The re-check keeps a single DeliveryWindowPredictionDao_Impl per database.
        if(_deliveryWindowPredictionDao == null) {
          _deliveryWindowPredictionDao = new DeliveryWindowPredictionDao_Impl(this);
        }
        return _deliveryWindowPredictionDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so this returns an empty list whatever specs are passed
   * in. Any version upgrade must come from migrations added through the builder, or from a rebuild
   * through dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list; adding to it would throw.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns an empty mutable set because no automatic migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports as required.
   * Room uses this to match converter instances supplied through the builder to the DAOs that use
   * them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is built fresh on every call.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation class itself, through its static getRequiredConverters,
    // so a DAO's converter list stays defined next to that DAO.
    _typeConvertersMap.put(CallToActionDao.class, CallToActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobDao.class, JobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelDao.class, ParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelVanInboundDao.class, ParcelVanInboundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelPhotoDao.class, ParcelPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointPhotoDao.class, WaypointPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointDao.class, WaypointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantChatDao.class, ParticipantChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DriverInfoDao.class, DriverInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageTemplateDao.class, MessageTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HandoverDao.class, HandoverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HandoverPhotoDao.class, HandoverPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxMessageDao.class, InboxMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LockedDeliveryJobDao.class, LockedDeliveryJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailureReasonDao.class, FailureReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailureReasonRequirementDao.class, FailureReasonRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DPZoneDao.class, DPZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DPJobDao.class, DPJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteWaypointsSequenceDao.class, RouteWaypointsSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoPodDao.class, PhotoPodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodDao.class, PodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopV2Dao.class, PopV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobDao.class, PodJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodJobParcelDao.class, PodJobParcelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FailedApiRequestDao.class, FailedApiRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelGroupDao.class, ParcelGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDetailDao.class, ExtraDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParcelGroupTrackingIdDao.class, ParcelGroupTrackingIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvalidAttemptDao.class, InvalidAttemptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppealReasonDao.class, AppealReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteSettingDao.class, RouteSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointSessionDataDao.class, WaypointSessionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultiPieceShipmentDao.class, MultiPieceShipmentDao_Impl.getRequiredConverters());
    // The key is PostalCodeAddressDao, matching the postalCodeAddressDao() getter rather than the
    // PostcodeAddress table name.
    _typeConvertersMap.put(PostalCodeAddressDao.class, PostalCodeAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttemptScenarioDao.class, AttemptScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryWindowPredictionDao.class, DeliveryWindowPredictionDao_Impl.getRequiredConverters());
    // DeliveryWindowPredictionDao and PostcodeBucketDao are keyed by their interface types, not by
    // the differently named getters that return them.
    _typeConvertersMap.put(PostcodeBucketDao.class, PostcodeBucketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single HandoverDao, building HandoverDao_Impl under the instance lock only on the
   * first call.
   */
  @Override
  public HandoverDao handoverDao() {
    // Lock-free return once the DAO exists.
    if (_handoverDao != null) {
      return _handoverDao;
    } else {
      // Same monitor as all other DAO getters.
      synchronized(this) {
        // Only the thread that still finds null builds the DAO.
        if(_handoverDao == null) {
          _handoverDao = new HandoverDao_Impl(this);
        }
        return _handoverDao;
      }
    }
  }

  /**
   * Returns the single HandoverPhotoDao, constructed lazily with this database.
   */
  @Override
  public HandoverPhotoDao handoverPhotoDao() {
    // Skips the lock once the field is set.
    if (_handoverPhotoDao != null) {
      return _handoverPhotoDao;
    } else {
      // First-call path, serialized on this instance.
      synchronized(this) {
        // The re-check avoids a duplicate HandoverPhotoDao_Impl.
        if(_handoverPhotoDao == null) {
          _handoverPhotoDao = new HandoverPhotoDao_Impl(this);
        }
        return _handoverPhotoDao;
      }
    }
  }

  /**
   * Returns the shared DPJobDao, built the first time dpJobDao() runs.
   */
  @Override
  public DPJobDao dpJobDao() {
    // Volatile read of the cached DAO.
    if (_dPJobDao != null) {
      return _dPJobDao;
    } else {
      // Serializes the first construction.
      synchronized(this) {
        // Builds only if no other thread already has.
        if(_dPJobDao == null) {
          _dPJobDao = new DPJobDao_Impl(this);
        }
        return _dPJobDao;
      }
    }
  }

  /**
   * Returns the shared DPZoneDao, created lazily under the lock on this database.
   */
  @Override
  public DPZoneDao dpZoneDao() {
    // Fast path once built.
    if (_dPZoneDao != null) {
      return _dPZoneDao;
    } else {
      // Lock shared with every DAO getter.
      synchronized(this) {
        // The second null check prevents two DPZoneDao_Impl objects.
        if(_dPZoneDao == null) {
          _dPZoneDao = new DPZoneDao_Impl(this);
        }
        return _dPZoneDao;
      }
    }
  }

  /**
   * Returns the shared DriverInfoDao through the same lazy, double-checked construction.
   */
  @Override
  public DriverInfoDao driverInfoDao() {
    // No locking once the DAO is cached.
    if (_driverInfoDao != null) {
      return _driverInfoDao;
    } else {
      // First callers queue here.
      synchronized(this) {
        // The thread that still sees null performs the construction.
        if(_driverInfoDao == null) {
          _driverInfoDao = new DriverInfoDao_Impl(this);
        }
        return _driverInfoDao;
      }
    }
  }

  /**
   * Returns the single ExtraDetailDao for this database.
   */
  @Override
  public ExtraDetailDao extraDetailDao() {
    // A cached value is returned without synchronization.
    if (_extraDetailDao != null) {
      return _extraDetailDao;
    } else {
      // Serializes first-time creation.
      synchronized(this) {
        // Re-check so only one ExtraDetailDao_Impl exists.
        if(_extraDetailDao == null) {
          _extraDetailDao = new ExtraDetailDao_Impl(this);
        }
        return _extraDetailDao;
      }
    }
  }

  /**
   * Returns the shared FailedApiRequestDao, building it on first use.
   */
  @Override
  public FailedApiRequestDao failedApiRequestDao() {
    // Volatile fast path.
    if (_failedApiRequestDao != null) {
      return _failedApiRequestDao;
    } else {
      // Lock on this instance for the first build.
      synchronized(this) {
        // Construction happens at most once.
        if(_failedApiRequestDao == null) {
          _failedApiRequestDao = new FailedApiRequestDao_Impl(this);
        }
        return _failedApiRequestDao;
      }
    }
  }

  /**
   * Returns the shared FailureReasonDao, constructed lazily with this database.
   */
  @Override
  public FailureReasonDao failureReasonDao() {
    // Lock-free once set.
    if (_failureReasonDao != null) {
      return _failureReasonDao;
    } else {
      // Serialized first construction.
      synchronized(this) {
        // The re-check keeps construction unique.
        if(_failureReasonDao == null) {
          _failureReasonDao = new FailureReasonDao_Impl(this);
        }
        return _failureReasonDao;
      }
    }
  }

  /**
   * Returns the shared FailureReasonRequirementDao, built under the instance lock the first time.
   */
  @Override
  public FailureReasonRequirementDao failureReasonRequirementDao() {
    // Cached return path.
    if (_failureReasonRequirementDao != null) {
      return _failureReasonRequirementDao;
    } else {
      // Shared monitor for first-time construction.
      synchronized(this) {
        // Builds only while the field is still null inside the lock.
        if(_failureReasonRequirementDao == null) {
          _failureReasonRequirementDao = new FailureReasonRequirementDao_Impl(this);
        }
        return _failureReasonRequirementDao;
      }
    }
  }

  /**
   * Returns the single InboxMessageDao, created on first request.
   */
  @Override
  public InboxMessageDao inboxMessageDao() {
    // No lock after the first successful build.
    if (_inboxMessageDao != null) {
      return _inboxMessageDao;
    } else {
      // First-call lock on this instance.
      synchronized(this) {
        // Guards against a second InboxMessageDao_Impl.
        if(_inboxMessageDao == null) {
          _inboxMessageDao = new InboxMessageDao_Impl(this);
        }
        return _inboxMessageDao;
      }
    }
  }

  /**
   * Returns the shared InvalidAttemptDao through lazy double-checked construction.
   */
  @Override
  public InvalidAttemptDao invalidAttemptDao() {
    // Volatile read; returns immediately once built.
    if (_invalidAttemptDao != null) {
      return _invalidAttemptDao;
    } else {
      // Serializes construction across threads.
      synchronized(this) {
        // Only the first thread inside builds the DAO.
        if(_invalidAttemptDao == null) {
          _invalidAttemptDao = new InvalidAttemptDao_Impl(this);
        }
        return _invalidAttemptDao;
      }
    }
  }

  /**
   * Returns the single JobDao, creating JobDao_Impl with this database on first use.
   */
  @Override
  public JobDao jobDao() {
    // Fast path without locking.
    if (_jobDao != null) {
      return _jobDao;
    } else {
      // First-call path on the shared monitor.
      synchronized(this) {
        // The re-check ensures one JobDao_Impl.
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  /**
   * Returns the shared LockedDeliveryJobDao, built lazily.
   */
  @Override
  public LockedDeliveryJobDao lockedDeliveryJobDao() {
    // Cached value returned lock-free.
    if (_lockedDeliveryJobDao != null) {
      return _lockedDeliveryJobDao;
    } else {
      // First construction is serialized.
      synchronized(this) {
        // Builds only if still null after acquiring the lock.
        if(_lockedDeliveryJobDao == null) {
          _lockedDeliveryJobDao = new LockedDeliveryJobDao_Impl(this);
        }
        return _lockedDeliveryJobDao;
      }
    }
  }

  /**
   * Returns the single MessageTemplateDao for this database.
   */
  @Override
  public MessageTemplateDao messageTemplateDao() {
    // No lock once cached.
    if (_messageTemplateDao != null) {
      return _messageTemplateDao;
    } else {
      // Lock on this instance for the first build.
      synchronized(this) {
        // Prevents a duplicate MessageTemplateDao_Impl.
        if(_messageTemplateDao == null) {
          _messageTemplateDao = new MessageTemplateDao_Impl(this);
        }
        return _messageTemplateDao;
      }
    }
  }

  /**
   * Returns the shared MultiPieceShipmentDao, created on first use.
   */
  @Override
  public MultiPieceShipmentDao multiPieceShipmentDao() {
    // Volatile fast path.
    if (_multiPieceShipmentDao != null) {
      return _multiPieceShipmentDao;
    } else {
      // First-call serialization.
      synchronized(this) {
        // The re-check inside the lock.
        if(_multiPieceShipmentDao == null) {
          _multiPieceShipmentDao = new MultiPieceShipmentDao_Impl(this);
        }
        return _multiPieceShipmentDao;
      }
    }
  }

  /**
   * Returns the single ParcelDao, constructed lazily with this database.
   */
  @Override
  public ParcelDao parcelDao() {
    // Returns without locking after the first build.
    if (_parcelDao != null) {
      return _parcelDao;
    } else {
      // Shared monitor for first-time creation.
      synchronized(this) {
        // Only one ParcelDao_Impl is ever created per database.
        if(_parcelDao == null) {
          _parcelDao = new ParcelDao_Impl(this);
        }
        return _parcelDao;
      }
    }
  }

  /**
   * Returns the shared ParcelGroupDao, built the first time it is requested.
   */
  @Override
  public ParcelGroupDao parcelGroupDao() {
    // Cached return path.
    if (_parcelGroupDao != null) {
      return _parcelGroupDao;
    } else {
      // Serialized first construction.
      synchronized(this) {
        // Second null check under the lock.
        if(_parcelGroupDao == null) {
          _parcelGroupDao = new ParcelGroupDao_Impl(this);
        }
        return _parcelGroupDao;
      }
    }
  }

  /**
   * Returns the shared ParcelGroupTrackingIdDao through the usual lazy construction.
   */
  @Override
  public ParcelGroupTrackingIdDao parcelGroupTrackingIdDao() {
    // Lock-free once the DAO exists.
    if (_parcelGroupTrackingIdDao != null) {
      return _parcelGroupTrackingIdDao;
    } else {
      // First callers synchronize on this instance.
      synchronized(this) {
        // Builds only while still null.
        if(_parcelGroupTrackingIdDao == null) {
          _parcelGroupTrackingIdDao = new ParcelGroupTrackingIdDao_Impl(this);
        }
        return _parcelGroupTrackingIdDao;
      }
    }
  }

  /**
   * Returns the single ParcelPhotoDao, created on first use.
   */
  @Override
  public ParcelPhotoDao parcelPhotoDao() {
    // Fast path.
    if (_parcelPhotoDao != null) {
      return _parcelPhotoDao;
    } else {
      // Lock shared with every DAO getter.
      synchronized(this) {
        // The re-check avoids a second ParcelPhotoDao_Impl.
        if(_parcelPhotoDao == null) {
          _parcelPhotoDao = new ParcelPhotoDao_Impl(this);
        }
        return _parcelPhotoDao;
      }
    }
  }

  /**
   * Returns the shared ParcelVanInboundDao, built lazily under the instance lock.
   */
  @Override
  public ParcelVanInboundDao parcelVanInboundDao() {
    // Volatile read of the cached DAO.
    if (_parcelVanInboundDao != null) {
      return _parcelVanInboundDao;
    } else {
      // First-call path.
      synchronized(this) {
        // Construction happens at most once.
        if(_parcelVanInboundDao == null) {
          _parcelVanInboundDao = new ParcelVanInboundDao_Impl(this);
        }
        return _parcelVanInboundDao;
      }
    }
  }

  /**
   * Returns the single ParticipantChatDao for this database.
   */
  @Override
  public ParticipantChatDao participantChatDao() {
    // No locking after the first build.
    if (_participantChatDao != null) {
      return _participantChatDao;
    } else {
      // Serializes first-time construction.
      synchronized(this) {
        // Only the thread that still sees null builds it.
        if(_participantChatDao == null) {
          _participantChatDao = new ParticipantChatDao_Impl(this);
        }
        return _participantChatDao;
      }
    }
  }

  /**
   * Returns the shared PhotoPodDao, created on first request.
   */
  @Override
  public PhotoPodDao photoPodDao() {
    // Cached fast path.
    if (_photoPodDao != null) {
      return _photoPodDao;
    } else {
      // Shared monitor.
      synchronized(this) {
        // Second check inside the lock.
        if(_photoPodDao == null) {
          _photoPodDao = new PhotoPodDao_Impl(this);
        }
        return _photoPodDao;
      }
    }
  }

  /**
   * Returns the single PodDao, constructed lazily with this database.
   */
  @Override
  public PodDao podDao() {
    // Returns immediately once built.
    if (_podDao != null) {
      return _podDao;
    } else {
      // First-call serialization on this instance.
      synchronized(this) {
        // Keeps construction unique.
        if(_podDao == null) {
          _podDao = new PodDao_Impl(this);
        }
        return _podDao;
      }
    }
  }

  /**
   * Returns the shared PodJobDao through the same lazy pattern.
   */
  @Override
  public PodJobDao podJobDao() {
    // Lock-free return path.
    if (_podJobDao != null) {
      return _podJobDao;
    } else {
      // Serialized first build.
      synchronized(this) {
        // Builds only while still null.
        if(_podJobDao == null) {
          _podJobDao = new PodJobDao_Impl(this);
        }
        return _podJobDao;
      }
    }
  }

  /**
   * Returns the shared PodJobParcelDao, created on first use.
   */
  @Override
  public PodJobParcelDao podJobParcelDao() {
    // Volatile fast path.
    if (_podJobParcelDao != null) {
      return _podJobParcelDao;
    } else {
      // Lock on this instance.
      synchronized(this) {
        // Prevents two PodJobParcelDao_Impl objects.
        if(_podJobParcelDao == null) {
          _podJobParcelDao = new PodJobParcelDao_Impl(this);
        }
        return _podJobParcelDao;
      }
    }
  }

  /**
   * Returns the single PopV2Dao for this database, built on first request.
   */
  @Override
  public PopV2Dao popV2Dao() {
    // No lock after construction.
    if (_popV2Dao != null) {
      return _popV2Dao;
    } else {
      // First-call path.
      synchronized(this) {
        // Re-check under the lock.
        if(_popV2Dao == null) {
          _popV2Dao = new PopV2Dao_Impl(this);
        }
        return _popV2Dao;
      }
    }
  }

  /**
   * Returns the shared PostalCodeAddressDao, built lazily.
   */
  @Override
  public PostalCodeAddressDao postalCodeAddressDao() {
    // Cached return.
    if (_postalCodeAddressDao != null) {
      return _postalCodeAddressDao;
    } else {
      // Serialized first construction.
      synchronized(this) {
        // Builds only once.
        if(_postalCodeAddressDao == null) {
          _postalCodeAddressDao = new PostalCodeAddressDao_Impl(this);
        }
        return _postalCodeAddressDao;
      }
    }
  }

  /**
   * Returns the shared PostcodeBucketDao; callers use the plural name postcodeBucketsDao, while
   * the field is singular.
   */
  @Override
  public PostcodeBucketDao postcodeBucketsDao() {
    // Fast path once cached.
    if (_postcodeBucketDao != null) {
      return _postcodeBucketDao;
    } else {
      // Shared monitor for the first build.
      synchronized(this) {
        // The re-check keeps a single PostcodeBucketDao_Impl.
        if(_postcodeBucketDao == null) {
          _postcodeBucketDao = new PostcodeBucketDao_Impl(this);
        }
        return _postcodeBucketDao;
      }
    }
  }

  /**
   * Returns the single RouteDao, created with this database on first use.
   */
  @Override
  public RouteDao routeDao() {
    // Volatile read; no lock when set.
    if (_routeDao != null) {
      return _routeDao;
    } else {
      // Serializes first-time construction.
      synchronized(this) {
        // Only the first thread inside builds it.
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  /**
   * Returns the shared RouteSettingDao through lazy double-checked construction.
   */
  @Override
  public RouteSettingDao routeSettingDao() {
    // Lock-free once built.
    if (_routeSettingDao != null) {
      return _routeSettingDao;
    } else {
      // First-call lock on this instance.
      synchronized(this) {
        // Second null check.
        if(_routeSettingDao == null) {
          _routeSettingDao = new RouteSettingDao_Impl(this);
        }
        return _routeSettingDao;
      }
    }
  }

  /**
   * Returns the shared RouteWaypointsSequenceDao, built on first request.
   */
  @Override
  public RouteWaypointsSequenceDao routeWaypointsSequenceDao() {
    // Cached fast path.
    if (_routeWaypointsSequenceDao != null) {
      return _routeWaypointsSequenceDao;
    } else {
      // Serialized construction.
      synchronized(this) {
        // Builds at most once.
        if(_routeWaypointsSequenceDao == null) {
          _routeWaypointsSequenceDao = new RouteWaypointsSequenceDao_Impl(this);
        }
        return _routeWaypointsSequenceDao;
      }
    }
  }

  /**
   * Returns the single ScanDao for this database.
   */
  @Override
  public ScanDao scanDao() {
    // No locking after the first build.
    if (_scanDao != null) {
      return _scanDao;
    } else {
      // First-call path on the shared monitor.
      synchronized(this) {
        // Re-check inside the lock.
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }

  /**
   * Returns the shared SurveyDao, created lazily with this database.
   */
  @Override
  public SurveyDao surveyDao() {
    // Volatile fast path.
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      // Serializes the first build.
      synchronized(this) {
        // Keeps construction unique.
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  /**
   * Returns the single WaypointDao, built the first time it is requested.
   */
  @Override
  public WaypointDao waypointDao() {
    // Returns without locking once cached.
    if (_waypointDao != null) {
      return _waypointDao;
    } else {
      // Lock shared with every DAO getter.
      synchronized(this) {
        // Second check prevents a duplicate WaypointDao_Impl.
        if(_waypointDao == null) {
          _waypointDao = new WaypointDao_Impl(this);
        }
        return _waypointDao;
      }
    }
  }

  /**
   * Returns the shared WaypointPhotoDao, created on first use.
   */
  @Override
  public WaypointPhotoDao waypointPhotoDao() {
    // Cached return path.
    if (_waypointPhotoDao != null) {
      return _waypointPhotoDao;
    } else {
      // First-call serialization.
      synchronized(this) {
        // Builds only while still null.
        if(_waypointPhotoDao == null) {
          _waypointPhotoDao = new WaypointPhotoDao_Impl(this);
        }
        return _waypointPhotoDao;
      }
    }
  }

  /**
   * Returns the single WaypointSessionDataDao, the last of the lazily cached DAOs, built under the
   * same instance lock as the others.
   */
  @Override
  public WaypointSessionDataDao waypointSessionDataDao() {
    // Fast path once the DAO exists.
    if (_waypointSessionDataDao != null) {
      return _waypointSessionDataDao;
    } else {
      // Serializes the first construction on this instance.
      synchronized(this) {
        // The re-check inside the lock ensures one WaypointSessionDataDao_Impl per database.
        if(_waypointSessionDataDao == null) {
          _waypointSessionDataDao = new WaypointSessionDataDao_Impl(this);
        }
        return _waypointSessionDataDao;
      }
    }
  }

}
