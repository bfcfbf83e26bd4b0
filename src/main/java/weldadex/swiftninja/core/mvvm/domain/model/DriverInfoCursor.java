/*
 * Stores DriverInfo objects through an ObjectBox cursor, using property ids from DriverInfo_ and a
 * Factory that makes one cursor per transaction handle. Besides the id there are only four string
 * properties, so put fits everything into one collect400000 call.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for {@link DriverInfo} entity operations/transactions.
 */
public final class DriverInfoCursor extends Cursor<DriverInfo> {
    private static final DriverInfo_.DriverInfoIdGetter ID_GETTER = DriverInfo_.__ID_GETTER;

    /**
     * These are property ids; sending 0 in place of one of them leaves that slot unused.
     */
    private static final int __ID_lspUserId = DriverInfo_.lspUserId.id;
    private static final int __ID_lspUserKey = DriverInfo_.lspUserKey.id;
    private static final int __ID_lspUserMobile = DriverInfo_.lspUserMobile.id;
    private static final int __ID_lspUserStatus = DriverInfo_.lspUserStatus.id;


    public DriverInfoCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, DriverInfo_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(DriverInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     * @see io.objectbox.Box#put(Object)
     */
    @Override
    public long put(DriverInfo entity) {
        String lspUserId = entity.getLspUserId();
        // A null string makes its id 0, so a null lspUserMobile, for example, is skipped and stays
        // absent in the store.
        int __id2 = lspUserId != null ? __ID_lspUserId : 0;
        String lspUserKey = entity.getLspUserKey();
        int __id3 = lspUserKey != null ? __ID_lspUserKey : 0;
        String lspUserMobile = entity.getLspUserMobile();
        int __id4 = lspUserMobile != null ? __ID_lspUserMobile : 0;
        String lspUserStatus = entity.getLspUserStatus();
        int __id5 = lspUserStatus != null ? __ID_lspUserStatus : 0;

        // single call covers all properties, so it is both the first and the completing put
        long id = collect400000(cursor, entity.getId(), 3,
                __id2, __id2 != 0 ? lspUserId : null, __id3, __id3 != 0 ? lspUserKey : null, __id4, __id4 != 0 ? lspUserMobile : null,
                __id5, __id5 != 0 ? lspUserStatus : null);
        // Flag 3 stores the record under the entity's id, and a key of 0 gets a new id; writing it
        // back makes the next put of this object an update.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<DriverInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DriverInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
