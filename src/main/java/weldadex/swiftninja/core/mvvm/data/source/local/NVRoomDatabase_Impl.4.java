package weldadex.swiftninja.core.mvvm.data.source.local;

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

/**
 * Hands out one DAO per entity group. Each DAO is created lazily on first request and then reused
 * for the life of this database object. Nothing here ever sets a field back to null, so a DAO is
 * built at most once per instance.
 */
public final class NVRoomDatabase_Impl extends NVRoomDatabase {
  /**
   * Every DAO field is volatile because each getter reads it outside the lock. Without volatile, a
   * thread on the fast path could see a non-null reference before the DAO's constructor writes are
   * visible, and get a half-built object.
   */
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
   * Follows the same pattern as every getter below: check without the lock, lock, check again,
   * build once. A new getter must keep all three steps and back them with a volatile field, or the
   * at-most-once rule no longer holds across threads.
   */
  @Override
  public InboxMessageDao inboxMessageDao() {
    // This is the fast path. Once the field is set, no lock is taken, so repeated calls cost one
    // volatile read.
    if (_inboxMessageDao != null) {
      return _inboxMessageDao;
    } else {
      // All getters lock on this same object, so creating one DAO briefly blocks the first
      // creation of any other. Each getter holds the lock only while it builds its own DAO.
      synchronized(this) {
        // The second null check is what keeps one instance per database. Two threads can both see
        // null before either takes the lock. Without this check, the second would build another
        // DAO and overwrite the first, and callers would hold different objects.
        if(_inboxMessageDao == null) {
          // The DAO is given this database instance, so it belongs to the database that created
          // it. Two separate database objects never share a DAO.
          _inboxMessageDao = new InboxMessageDao_Impl(this);
        }
        // The field is read again under the lock. This way a thread that waited for the lock
        // returns the instance another thread just stored, not a fresh one.
        return _inboxMessageDao;
      }
    }
  }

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

  @Override
  public MultiPieceShipmentDao multiPieceShipmentDao() {
    if (_multiPieceShipmentDao != null) {
      return _multiPieceShipmentDao;
    } else {
      synchronized(this) {
        if(_multiPieceShipmentDao == null) {
          _multiPieceShipmentDao = new MultiPieceShipmentDao_Impl(this);
        }
        return _multiPieceShipmentDao;
      }
    }
  }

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

  @Override
  public ParcelVanInboundDao parcelVanInboundDao() {
    if (_parcelVanInboundDao != null) {
      return _parcelVanInboundDao;
    } else {
      synchronized(this) {
        if(_parcelVanInboundDao == null) {
          _parcelVanInboundDao = new ParcelVanInboundDao_Impl(this);
        }
        return _parcelVanInboundDao;
      }
    }
  }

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

  @Override
  public PostalCodeAddressDao postalCodeAddressDao() {
    if (_postalCodeAddressDao != null) {
      return _postalCodeAddressDao;
    } else {
      synchronized(this) {
        if(_postalCodeAddressDao == null) {
          _postalCodeAddressDao = new PostalCodeAddressDao_Impl(this);
        }
        return _postalCodeAddressDao;
      }
    }
  }

  /**
   * This getter follows the same rule: its DAO is built at most once and then returned on every
   * call.
   */
  @Override
  public PostcodeBucketDao postcodeBucketsDao() {
    if (_postcodeBucketDao != null) {
      return _postcodeBucketDao;
    } else {
      synchronized(this) {
        if(_postcodeBucketDao == null) {
          _postcodeBucketDao = new PostcodeBucketDao_Impl(this);
        }
        return _postcodeBucketDao;
      }
    }
  }

  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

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

  /**
   * This is the last getter with the same pattern. If a DAO type is added, it needs its own
   * volatile field and its own check-lock-check getter. Reusing another DAO's field would return
   * the wrong type or overwrite a live instance.
   */
  @Override
  public WaypointSessionDataDao waypointSessionDataDao() {
    if (_waypointSessionDataDao != null) {
      return _waypointSessionDataDao;
    } else {
      synchronized(this) {
        if(_waypointSessionDataDao == null) {
          _waypointSessionDataDao = new WaypointSessionDataDao_Impl(this);
        }
        return _waypointSessionDataDao;
      }
    }
  }
}
