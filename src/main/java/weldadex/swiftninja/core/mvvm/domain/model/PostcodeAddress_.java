/*
 * Describes the PostcodeAddress entity to ObjectBox: its stored name, entity id 37, four
 * properties, and the hooks for creating cursors and reading ids. PostcodeAddressCursor reads the
 * property ids from here to tag the values it writes. The store reaches everything else through
 * the EntityInfo methods. Static fields initialize in textual order, so __INSTANCE has to come
 * before the Property fields that reference it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

@SuppressWarnings("unused")
public final class PostcodeAddress_ implements EntityInfo {
    
    public static final String __DB_NAME = "PostcodeAddress";


    public static final int __ENTITY_ID = 37;


    public static final String __ENTITY_NAME = "PostcodeAddress";


    public static final Class<PostcodeAddress> __ENTITY_CLASS = PostcodeAddress.class;


    public static final CursorFactory __CURSOR_FACTORY
    = new PostcodeAddressCursor.Factory();


    @SuppressWarnings("unused")
    static final PostcodeAddressIdGetter __ID_GETTER = new PostcodeAddressIdGetter();


    public static final PostcodeAddress_ __INSTANCE = new PostcodeAddress_();


    /**
     * The true flag marks this as the id property, with ordinal 0 and property id 1.
     */
    public static final Property<PostcodeAddress>
    id = new Property<>(
            __INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id"
    );


    /**
     * Primitive long, unlike the two String properties, so it has no null case in the cursor.
     */
    public static final Property<PostcodeAddress>
    expiredAt = new Property<>(
            __INSTANCE,
            1,
            2,
            long.class,
            "expiredAt"
    );


    public static final Property<PostcodeAddress>
    postcode = new Property<>(
            __INSTANCE,
            2,
            3,
            String.class,
            "postcode"
    );


    public static final Property<PostcodeAddress>
    address = new Property<>(
            __INSTANCE,
            3,
            4,
            String.class,
            "address"
    );


    /**
     * Each property's index in this array equals its ordinal.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            expiredAt,
            postcode,
            address
    };

    public static final Property<PostcodeAddress> __ID_PROPERTY = id;

    @Override
    public final Property[] getAllProperties() {

        return __ALL_PROPERTIES;
    }

    @Override
    public final CursorFactory getCursorFactory() {

        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {

        return __DB_NAME;
    }

    @Override
    public final Class<PostcodeAddress> getEntityClass() {

        return __ENTITY_CLASS;
    }

    @Override
    public final String getEntityName() {

        return __ENTITY_NAME;
    }

    @Override
    public final IdGetter getIdGetter() {

        return __ID_GETTER;
    }

    public final Property getIdProperty() {

        return __ID_PROPERTY;
    }

    @Override
    public final int getEntityId() {

        return __ENTITY_ID;
    }

    /**
     * The Object overload casts, so an argument that is not a PostcodeAddress throws
     * ClassCastException.
     */
    static final class PostcodeAddressIdGetter
    implements
    IdGetter
    {
        @Override
        public final long getId(final Object entity) {

            return getId((PostcodeAddress) entity);
        }

        public final long getId(final PostcodeAddress entity) {

            return entity.getId();
        }
    }
}
