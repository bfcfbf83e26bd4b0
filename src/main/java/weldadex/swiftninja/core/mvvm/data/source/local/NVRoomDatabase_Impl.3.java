package weldadex.swiftninja.core.mvvm.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPZoneDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DPZoneDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DeliveryWindowPredictionDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DeliveryWindowPredictionDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DriverInfoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.DriverInfoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ExtraDetailDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ExtraDetailDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailedApiRequestDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailedApiRequestDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonRequirementDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.FailureReasonRequirementDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.HandoverPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InboxMessageDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InboxMessageDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InvalidAttemptDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.InvalidAttemptDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.JobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.LockedDeliveryJobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.LockedDeliveryJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MessageTemplateDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MessageTemplateDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MultiPieceShipmentDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.MultiPieceShipmentDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelGroupTrackingIdDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelVanInboundDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParcelVanInboundDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParticipantChatDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ParticipantChatDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PhotoPodDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PhotoPodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobParcelDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PodJobParcelDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PopV2Dao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostalCodeAddressDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostalCodeAddressDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostcodeBucketDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.PostcodeBucketDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteSettingDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteSettingDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteWaypointsSequenceDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.RouteWaypointsSequenceDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ScanDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.ScanDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.SurveyDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.SurveyDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointPhotoDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointPhotoDao_Impl;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointSessionDataDao;
import weldadex.swiftninja.core.mvvm.data.source.local.dao.WaypointSessionDataDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NVRoomDatabase_Impl extends NVRoomDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter only sees a reference
  // after the DAO's constructor has finished. Without volatile, another thread could be handed a
  // half-built instance.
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

  // The accessor is named deliveryPredictionDao, while the field and the type use
  // DeliveryWindowPredictionDao. Both names lead to the same single instance.
  @Override
  public DeliveryWindowPredictionDao deliveryPredictionDao() {
    // Fast path: nothing in this class resets the field once it is set, so later calls return the
    // same DAO without taking the lock.
    if (_deliveryWindowPredictionDao != null) {
      return _deliveryWindowPredictionDao;
    } else {
      // The lock is the database object itself, and every DAO getter uses it. First-time creation
      // of different DAOs is therefore serialized, and any other code that locks on this database
      // waits as well.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first null test. The
        // second thread to enter must reuse the instance the first one stored, not build another.
        if(_deliveryWindowPredictionDao == null) {
          // The DAO is given this database, so all its queries run through this instance. At most
          // one such DAO exists per database object.
          _deliveryWindowPredictionDao = new DeliveryWindowPredictionDao_Impl(this);
        }
        // Read inside the lock, so the value returned is the one stored by this thread or by the
        // thread that won the race.
        return _deliveryWindowPredictionDao;
      }
    }
  }

  // No automatic migrations are declared, and the passed spec map is not read. Arrays.asList over
  // an empty array gives a fixed-size list, so calling add on the result throws
  // UnsupportedOperationException.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Must stay consistent with getAutoMigrations: with no automatic migrations there are no spec
  // classes to require. A new, empty, mutable set is returned on every call, so callers cannot
  // share state through it.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports it needs, so those
  // converters can be checked and supplied when the database is built. The key is the interface
  // and the list comes from the matching _Impl. A DAO left out of this map gets no such check. A
  // new map is built on every call.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys must be unique: HashMap.put replaces an earlier entry, so listing a DAO twice would
    // silently drop its first list. The order of these puts has no effect.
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
    _typeConvertersMap.put(PostalCodeAddressDao.class, PostalCodeAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttemptScenarioDao.class, AttemptScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryWindowPredictionDao.class, DeliveryWindowPredictionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostcodeBucketDao.class, PostcodeBucketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Same once-only, locked creation as deliveryPredictionDao, applied to the handover DAO.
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

  // Same once-only creation; the handover photo DAO has its own field but shares the database
  // lock.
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

  // Same once-only creation, for DPJobDao.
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

  // Same once-only creation, for DPZoneDao.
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

  // Same once-only creation, for DriverInfoDao.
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

  // Same once-only creation, for ExtraDetailDao.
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

  // Same once-only creation, for FailedApiRequestDao.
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

  // Same once-only creation, for FailureReasonDao.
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

  // Same once-only creation, for FailureReasonRequirementDao.
  @Override
  public FailureReasonRequirementDao failureReasonRequirementDao() {
    if (_failureReasonRequirementDao != null) {
      return _failureReasonRequirementDao;
    } else {
      synchronized(this) {
        if(_failureReasonRequirementDao == null) {
          _failureReasonRequirementDao = new FailureReasonRequirementDao_Impl(this);
        }
        return _failureReasonRequirementDao;
      }
    }
  }
}
