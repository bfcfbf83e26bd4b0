/*
 * Stores DPZone objects through an ObjectBox cursor in two native collect calls, using property
 * ids from DPZone_ and a Factory that makes one cursor per transaction handle. The four place-name
 * strings go in the first call, and the coordinates go in the completing call that returns the id.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for {@link DPZone} entity operations/transactions.
 */
public final class DPZoneCursor extends Cursor<DPZone> {
    private static final DPZone_.DPZoneIdGetter ID_GETTER = DPZone_.__ID_GETTER;

    /**
     * These are property ids; sending 0 in place of one of them leaves that collect slot unused.
     */
    private static final int __ID_country = DPZone_.country.id;
    private static final int __ID_l1name = DPZone_.l1name.id;
    private static final int __ID_l2name = DPZone_.l2name.id;
    private static final int __ID_l3name = DPZone_.l3name.id;
    private static final int __ID_latitude = DPZone_.latitude.id;
    private static final int __ID_longitude = DPZone_.longitude.id;


    public DPZoneCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, DPZone_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(DPZone entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     * @see io.objectbox.Box#put(Object)
     */
    @Override
    public long put(DPZone entity) {
        String country = entity.getCountry();
        // A null string sets its id to 0, so that slot is skipped and the property is left absent.
        int __id1 = country != null ? __ID_country : 0;
        String l1name = entity.getL1name();
        int __id2 = l1name != null ? __ID_l1name : 0;
        String l2name = entity.getL2name();
        int __id3 = l2name != null ? __ID_l2name : 0;
        String l3name = entity.getL3name();
        int __id4 = l3name != null ? __ID_l3name : 0;

        collect400000(cursor, 0, 1,
                __id1, __id1 != 0 ? country : null, __id2, __id2 != 0 ? l1name : null, __id3, __id3 != 0 ? l2name : null,
                __id4, __id4 != 0 ? l3name : null);
        // Only the double slots of collect002033 are used; the ten leading zeros fill its long and
        // float slots. Latitude and longitude are primitives, so they are always written, 0.0
        // included. A key of 0 makes the store assign a new id.
        long id = collect002033(cursor, entity.getId(), 2,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_latitude, entity.getLatitude(), __ID_longitude, entity.getLongitude(), 0, 0);
        // Writing the id back makes a later put of this object update the same record.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<DPZone> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DPZoneCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
