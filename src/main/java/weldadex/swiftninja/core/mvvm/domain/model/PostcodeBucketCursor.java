/*
 * Writes PostcodeBucket objects into the ObjectBox store with one collect313311 call per put, with
 * flag 3 both opening and completing it. The only string, postcodeNumber, is skipped with id 0
 * when null. routeId, expiredAt and postcodeSequence go into the three long slots, and
 * bucketNumber and hasVanInboundedParcels go into int slots. The id the store returns is set back
 * on the entity. Property ids and the id getter come from PostcodeBucket_, and the nested Factory
 * builds this cursor for a transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * {@link Cursor} implementation for {@link PostcodeBucket}.
 */
@SuppressWarnings("unused")
public final class PostcodeBucketCursor extends Cursor<PostcodeBucket> {

    @SuppressWarnings("unused")
    private static final PostcodeBucket_.PostcodeBucketIdGetter ID_GETTER = PostcodeBucket_.__ID_GETTER;
    
    /**
     * Property ids read from PostcodeBucket_ once when this class initializes and passed with each
     * value in put.
     */
    private static final int __ID_routeId = PostcodeBucket_.routeId.id;
    private static final int __ID_postcodeNumber = PostcodeBucket_.postcodeNumber.id;
    private static final int __ID_postcodeSequence = PostcodeBucket_.postcodeSequence.id;
    private static final int __ID_bucketNumber = PostcodeBucket_.bucketNumber.id;
    private static final int __ID_hasVanInboundedParcels = PostcodeBucket_.hasVanInboundedParcels.id;
    private static final int __ID_expiredAt = PostcodeBucket_.expiredAt.id;

    
    public PostcodeBucketCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        
        super(tx, cursor, PostcodeBucket_.__INSTANCE, boxStore);
    }
    
    
    @Override
    public final long getId(final PostcodeBucket entity) {
        
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(final PostcodeBucket entity) {


        // The local name holds the value of getPostcodeNumber; a null value gets id 0 so nothing
        // is written for it.
        final String
        name = entity.getPostcodeNumber();
        
        final int
        __id3 = name != null
                ? __ID_postcodeNumber
                : 0;

        
        // hasVanInboundedParcels is stored as the int 1 or 0. The third int slot, the float slot
        // and the double slot stay empty, and an entity id of 0 asks the store for a new one.
        final long
        __assignedId =
            collect313311(
                cursor,
                entity.getId(),
                3,
                __id3,
                name,
                0,
                null,
                0,
                null,
                0,
                null,
                __ID_routeId,
                entity.getRouteId(),
                __ID_expiredAt,
                entity.getExpiredAt(),
                __ID_postcodeSequence,
                entity.getPostcodeSequence(),
                __ID_bucketNumber,
                entity.getBucketNumber(),
                __ID_hasVanInboundedParcels,
                entity.getHasVanInboundedParcels() ? 1 : 0,
                0,
                0,
                0,
                0,
                0,
                0
            );
        
        // Written back so a repeat put of this object updates its row rather than inserting a new
        // one.
        entity.setId(__assignedId);
        
        return __assignedId;
    }
    
    /**
     * Creates a PostcodeBucketCursor over a transaction's native cursor handle when the store asks
     * for one.
     */
    @SuppressWarnings("unused")
    static final class Factory
    implements
    CursorFactory
    {
        @Override
        public Cursor<PostcodeBucket> createCursor(
                final Transaction tx, final long cursor, final BoxStore boxStore) {
            
            return new PostcodeBucketCursor(tx, cursor, boxStore);
        }
    }
}
