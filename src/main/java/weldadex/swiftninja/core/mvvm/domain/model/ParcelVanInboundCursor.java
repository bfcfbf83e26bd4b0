/*
 * Writes ParcelVanInbound entities to the store in one collect call, sending the two nullable
 * strings and the two long ids, then stores the returned key in parcelId.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ParcelVanInboundCursor extends Cursor<ParcelVanInbound> {
  private static final ParcelVanInbound_.ParcelVanInboundIdGetter ID_GETTER = ParcelVanInbound_.__ID_GETTER;

  private final static int __ID_waypointId = ParcelVanInbound_.waypointId.id;

  private final static int __ID_routeId = ParcelVanInbound_.routeId.id;

  private final static int __ID_trackingId = ParcelVanInbound_.trackingId.id;

  private final static int __ID_scannedAt = ParcelVanInbound_.scannedAt.id;

  public ParcelVanInboundCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ParcelVanInbound_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ParcelVanInbound entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(ParcelVanInbound entity) {
    String trackingId = entity.getTrackingId();
    // A null string gets property id 0, so the native call leaves that column unset; scannedAt
    // follows the same rule.
    int __id1 = trackingId != null ? __ID_trackingId : 0;
    String scannedAt = entity.getScannedAt();
    int __id2 = scannedAt != null ? __ID_scannedAt : 0;

    // Flag 3 combines the first and complete flags, so this single call performs the whole put.
    // The entity's parcelId goes in as the key, and the key the call returns is written back.
    long parcelId = collect313311(cursor, entity.getParcelId(), 3, __id1, trackingId, __id2, scannedAt, 0, null,
        0, null, __ID_waypointId, entity.getWaypointId(), __ID_routeId, entity.getRouteId(), 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.setParcelId(parcelId);
    return parcelId;
  }

  static final class Factory implements CursorFactory {
    @Override
    public Cursor<ParcelVanInbound> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ParcelVanInboundCursor(tx, cursor, boxStore);
    }
  }
}
