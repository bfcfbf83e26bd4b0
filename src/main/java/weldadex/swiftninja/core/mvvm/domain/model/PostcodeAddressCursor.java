/*
 * Writes PostcodeAddress objects into the ObjectBox store with a single native collect call per
 * put. Flag 3 both opens and completes the put, because the two strings and one long fit into one
 * collect313311 call. A null postcode or address is sent with property id 0 and so is skipped. The
 * id the store returns is set back on the entity, and PostcodeAddress_ hands the nested Factory to
 * the store.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * {@link Cursor} implementation for {@link PostcodeAddress}.
 */
@SuppressWarnings("unused")
public final class PostcodeAddressCursor extends Cursor<PostcodeAddress> {
    
    private static final PostcodeAddress_.PostcodeAddressIdGetter ID_GETTER = PostcodeAddress_.__ID_GETTER;
    
    /**
     * Property ids copied from PostcodeAddress_ when this class initializes: expiredAt is 2,
     * postcode is 3 and address is 4.
     */
    private static final int __ID_expiredAt = PostcodeAddress_.expiredAt.id;
    private static final int __ID_postcode = PostcodeAddress_.postcode.id;
    private static final int __ID_address = PostcodeAddress_.address.id;

    
    public PostcodeAddressCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        
        super(tx, cursor, PostcodeAddress_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(final PostcodeAddress entity) {
        
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(final PostcodeAddress entity) {
        
        final java.lang.String
        postcode = entity.getPostcode();
        
        final int
        __id3 = postcode != null ? __ID_postcode : 0;
        
        final java.lang.String
        address = entity.getAddress();
        
        final int
        __id4 = address != null ? __ID_address : 0;
        
        // expiredAt comes from a primitive getter, so it is written in the first long slot on
        // every put, and each slot after it stays empty. An entity id of 0 lets the store assign a
        // new one.
        final long
        __assignedId =
            collect313311(
                cursor,
                entity.getId(),
                3,
                __id3,
                postcode,
                __id4,
                address,
                0,
                null,
                0,
                null,
                __ID_expiredAt,
                entity.getExpiredAt(),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            );

        // Stores the assigned id on the entity so the next put of it updates the same row.
        entity.setId(__assignedId);
        
        return __assignedId;
    }

    
    @SuppressWarnings("unused")
    static final class Factory
    implements
    CursorFactory
    {
        @Override
        public final Cursor<PostcodeAddress> createCursor(
                final Transaction tx, final long cursor, final BoxStore boxStore) {
            
            return new PostcodeAddressCursor(tx, cursor, boxStore);
        }
    }
}
