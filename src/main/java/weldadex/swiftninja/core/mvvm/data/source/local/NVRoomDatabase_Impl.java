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

/**
 * Provides one lazily created DAO per type and tracks changes across the listed tables. It can
 * also wipe all of them.
 */
public final class NVRoomDatabase_Impl extends NVRoomDatabase {
    /**
     * Every DAO field is volatile so the unlocked read in its getter sees a fully built object.
     * Without volatile, a thread could see a non-null reference before construction finished.
     */
    private volatile AppealReasonDao _appealReasonDao;

    private volatile AttemptScenarioDao _attemptScenarioDao;

    private volatile CallToActionDao _callToActionDao;

    private volatile ChatDao _chatDao;

    private volatile ChatMessageDao _chatMessageDao;

    private volatile DPJobDao _dPJobDao;

    private volatile DPZoneDao _dPZoneDao;

    private volatile DeliveryWindowPredictionDao _deliveryWindowPredictionDao;

    private volatile DriverInfoDao _driverInfoDao;

    private volatile ExtraDetailDao _extraDetailDao;

    private volatile FailedApiRequestDao _failedApiRequestDao;

    private volatile FailureReasonDao _failureReasonDao;

    private volatile FailureReasonRequirementDao _failureReasonRequirementDao;

    private volatile HandoverDao _handoverDao;

    private volatile HandoverPhotoDao _handoverPhotoDao;

    private volatile InboxMessageDao _inboxMessageDao;

    private volatile InvalidAttemptDao _invalidAttemptDao;

    private volatile JobDao _jobDao;

    private volatile LockedDeliveryJobDao _lockedDeliveryJobDao;

    private volatile MessageTemplateDao _messageTemplateDao;

    private volatile MultiPieceShipmentDao _multiPieceShipmentDao;

    private volatile ParcelDao _parcelDao;

    private volatile ParcelGroupDao _parcelGroupDao;

    private volatile ParcelGroupTrackingIdDao _parcelGroupTrackingIdDao;

    private volatile ParcelPhotoDao _parcelPhotoDao;

    private volatile ParcelVanInboundDao _parcelVanInboundDao;

    private volatile ParticipantChatDao _participantChatDao;

    private volatile PhotoPodDao _photoPodDao;

    private volatile PodDao _podDao;

    private volatile PodJobDao _podJobDao;

    private volatile PodJobParcelDao _podJobParcelDao;

    private volatile PopV2Dao _popV2Dao;

    private volatile PostalCodeAddressDao _postalCodeAddressDao;

    private volatile PostcodeBucketDao _postcodeBucketDao;

    private volatile RouteDao _routeDao;

    private volatile RouteSettingDao _routeSettingDao;

    private volatile RouteWaypointsSequenceDao _routeWaypointsSequenceDao;

    private volatile ScanDao _scanDao;

    private volatile SurveyDao _surveyDao;

    private volatile WaypointDao _waypointDao;

    private volatile WaypointPhotoDao _waypointPhotoDao;

    private volatile WaypointSessionDataDao _waypointSessionDataDao;

    /**
     * Each DAO getter uses double-checked locking. The unlocked read is the fast path once the DAO
     * exists. The second null check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    @Override
    public AppealReasonDao appealReasonDao() {
        if (_appealReasonDao != null) {
            return _appealReasonDao;
        } else {
            synchronized(this) {
                if(_appealReasonDao == null) {
                    // The DAO is built with this database, so it lives and dies with this
                    // instance. Each database instance creates at most one of each DAO.
                    _appealReasonDao = new AppealReasonDao_Impl(this);
                }
                return _appealReasonDao;
            }
        }
    }

    @Override
    public AttemptScenarioDao attemptScenarioDao() {
        if (_attemptScenarioDao != null) {
            return _attemptScenarioDao;
        } else {
            synchronized(this) {
                if(_attemptScenarioDao == null) {
                    _attemptScenarioDao = new AttemptScenarioDao_Impl(this);
                }
                return _attemptScenarioDao;
            }
        }
    }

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

    /**
     * Empties every table in one transaction, then shrinks the database file. It must not be
     * called on the main thread, and it throws if it is.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All DELETEs share this transaction. A failure part way leaves every table untouched
            // rather than half cleared.
            super.beginTransaction();
            // Every table named in createInvalidationTracker should appear here too. A table left
            // out would keep its rows after a clear.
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
            _db.execSQL("DELETE FROM `PostcodeAddress`");
            _db.execSQL("DELETE FROM `AttemptScenario`");
            _db.execSQL("DELETE FROM `DeliveryWindowPrediction`");
            _db.execSQL("DELETE FROM `PostcodeBucket`");
            // Only reached when every DELETE succeeded. Without it, endTransaction rolls all of
            // them back.
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction is always closed. The checkpoint and the
            // vacuum check also run when a DELETE threw. In that case the rows are rolled back and
            // the exception still reaches the caller.
            super.endTransaction();
            // The FULL checkpoint copies pages from the write-ahead log into the main file. This
            // lets the VACUUM below see the emptied tables and reclaim their space. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already holds an outer
            // transaction, endTransaction above only closed a nested level, so the file is left
            // uncompacted instead of failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no shadow tables and no views. The
        // initial capacity of 0 reflects that.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for the tables listed here. A table missing from this list
        // would never trigger a refresh of queries that read it. The list must stay in step with
        // the tables cleared in clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Route","CallToAction","Job","Parcel","ParcelPhoto","WaypointPhoto","Waypoint","Chat","ChatMessage","ParticipantChat","MessageTemplate","DPJob","DPZone","OrderBarcode","DriverInfo","Handover","HandoverPhoto","InboxMessage","LockedDeliveryJob","FailureReason","Scan","RouteWaypointsSequence","PhotoPod","Pod","PodJob","PodJobParcel","Survey","FailedApiRequest","ParcelGroup","ExtraDetail","ParcelGroupTrackingId","InvalidAttempt","AppealReason","PopV2","RouteSetting","WaypointSessionData","FailureReasonRequirement","ParcelVanInbound","MultiPieceShipment","PostcodeAddress","AttemptScenario","DeliveryWindowPrediction","PostcodeBucket");
    }

}
