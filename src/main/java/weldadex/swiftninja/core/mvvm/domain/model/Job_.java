/*
 * Describes the Job entity to ObjectBox: its name, numeric entity id, class, cursor factory, id
 * getter, one Property per stored field, and the to-many relation to CallToAction. JobCursor
 * copies the schema ids from these Property fields to label what it writes, and queries use the
 * same fields. callToActions gives the store a way to read a Job's relation list. Static fields
 * initialize in declaration order, so __INSTANCE comes before everything that is built from it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

/**
 * Properties for entity "Job".
 */
public final class Job_ implements EntityInfo<Job> {

    public static final String __ENTITY_NAME = "Job";

    public static final String __DB_NAME = "Job";

    public static final int __ENTITY_ID = 9;

    public static final Class<Job> __ENTITY_CLASS = Job.class;

    /**
     * Created before __INSTANCE. The store calls it to build a JobCursor for each transaction.
     */
    public static final CursorFactory<Job> __CURSOR_FACTORY = new JobCursor.Factory();
    
    static final JobIdGetter __ID_GETTER = new JobIdGetter();

    /**
     * Declared ahead of every Property and the relation, because all of them are constructed with
     * __INSTANCE. If it were placed below them, it would still be null when they are built.
     */
    public static final Job_ __INSTANCE = new Job_();

    /**
     * The arguments are entity, 0-based ordinal, schema id, Java type and name. The extra true
     * marks id as the id property.
     */
    public static final Property<Job> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Job> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    public static final Property<Job> subType = new Property<>(__INSTANCE, 2, 3, String.class, "subType");

    public static final Property<Job> mode = new Property<>(__INSTANCE, 3, 4, String.class, "mode");

    /**
     * The boxed Integer and Double types let these values be null. JobCursor then skips their slot
     * instead of writing 0.
     */
    public static final Property<Job> failureReasonId = new Property<>(__INSTANCE, 4, 5, Integer.class, "failureReasonId");

    public static final Property<Job> failureReason = new Property<>(__INSTANCE, 5, 6, String.class, "failureReason");

    public static final Property<Job> approxVolume = new Property<>(__INSTANCE, 6, 7, String.class, "approxVolume");

    public static final Property<Job> comments = new Property<>(__INSTANCE, 7, 8, String.class, "comments");

    public static final Property<Job> confirmationCode = new Property<>(__INSTANCE, 8, 9, String.class, "confirmationCode");

    public static final Property<Job> status = new Property<>(__INSTANCE, 9, 10, String.class, "status");

    public static final Property<Job> pickupCount = new Property<>(__INSTANCE, 10, 11, int.class, "pickupCount");

    public static final Property<Job> deliveryCount = new Property<>(__INSTANCE, 11, 12, int.class, "deliveryCount");

    public static final Property<Job> ordersToScanCount = new Property<>(__INSTANCE, 12, 13, int.class, "ordersToScanCount");

    public static final Property<Job> priorityLevel = new Property<>(__INSTANCE, 13, 14, int.class, "priorityLevel");

    public static final Property<Job> discountAmount = new Property<>(__INSTANCE, 14, 15, Double.class, "discountAmount");

    /**
     * Ordinals follow this declaration order, not the order in which JobCursor writes values.
     * pickupFee, for example, is ordinal 15 but goes into the cursor's final call.
     */
    public static final Property<Job> pickupFee = new Property<>(__INSTANCE, 15, 16, Double.class, "pickupFee");

    public static final Property<Job> waypointId = new Property<>(__INSTANCE, 16, 17, long.class, "waypointId");

    public static final Property<Job> shipperName = new Property<>(__INSTANCE, 17, 18, String.class, "shipperName");

    public static final Property<Job> contactName = new Property<>(__INSTANCE, 18, 19, String.class, "contactName");

    public static final Property<Job> contactNumber = new Property<>(__INSTANCE, 19, 20, String.class, "contactNumber");

    public static final Property<Job> operatingHourStart = new Property<>(__INSTANCE, 20, 21, String.class, "operatingHourStart");

    public static final Property<Job> operatingHoursEnd = new Property<>(__INSTANCE, 21, 22, String.class, "operatingHoursEnd");

    public static final Property<Job> preferredTimeslotStart = new Property<>(__INSTANCE, 22, 23, String.class, "preferredTimeslotStart");

    public static final Property<Job> preferredTimeslotEnd = new Property<>(__INSTANCE, 23, 24, String.class, "preferredTimeslotEnd");

    /**
     * Stored as a list of strings, which JobCursor writes with collectStringList before any other
     * value.
     */
    public static final Property<Job> tags = new Property<>(__INSTANCE, 24, 25, List.class, "tags");
    public static final Property<Job> proofFlow = new Property<>(__INSTANCE, 25, 26, String.class, "proofFlow");
    public static final Property<Job> totalParcelsCount = new Property<>(__INSTANCE, 26, 27, Integer.class, "totalParcelsCount");
    public static final Property<Job> globalShipperId = new Property<>(__INSTANCE, 27, 28, Integer.class, "globalShipperId");

    /**
     * Kept in ordinal order, so each property's ordinal equals its index, from id at 0 to
     * globalShipperId at 27.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Job>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            subType,
            mode,
            failureReasonId,
            failureReason,
            approxVolume,
            comments,
            confirmationCode,
            status,
            pickupCount,
            deliveryCount,
            ordersToScanCount,
            priorityLevel,
            discountAmount,
            pickupFee,
            waypointId,
            shipperName,
            contactName,
            contactNumber,
            operatingHourStart,
            operatingHoursEnd,
            preferredTimeslotStart,
            preferredTimeslotEnd,
            tags,
            proofFlow,
            totalParcelsCount,
            globalShipperId
    };

    public static final Property<Job> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<Job>[] getAllProperties() {
        // Returns the shared static array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    public Property<Job> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Job> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Job> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Job> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the entity's own id. JobCursor reads it through __ID_GETTER.
     */
    static final class JobIdGetter implements IdGetter<Job> {
        @Override
        public long getId(Job object) {
            return object.getId();
        }
    }

    /**
     * Declares the callToActions to-many relation from Job to CallToAction. The anonymous getter
     * hands the store a Job's list, and 2 is passed as the relation's id in the model.
     */
    public static final RelationInfo<Job, CallToAction> callToActions = 
        new RelationInfo<>(__INSTANCE, CallToAction_.__INSTANCE, new ToManyGetter<Job, CallToAction>() {
          @Override
          public List<CallToAction> getToMany(Job entity) {
            return entity.getCallToActions();
          }
        }, 2);
}
