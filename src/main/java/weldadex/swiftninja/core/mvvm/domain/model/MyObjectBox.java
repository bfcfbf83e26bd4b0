/*
 * Builds the ObjectBox schema for 44 stored entity types and returns a store builder that already
 * knows all of them. Each private buildEntity method adds one entity to a shared ModelBuilder. It
 * sets the entity's numeric id and uid and the highest property id it uses, adds each property by
 * name, type code, id and uid with optional flags, index id or relation, and closes the entity
 * with entityDone. getModel first seeds the model with the highest entity, index and relation ids,
 * then runs every entity method in turn and serializes the result to bytes. builder passes those
 * bytes to a BoxStoreBuilder and registers the matching entity info object for each entity,
 * leaving the caller to finish setup and open the store.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds no state: every member is static, and the only object passed between methods is the
 * ModelBuilder that getModel creates. ObjectBox recognises entities and properties in an existing
 * database by their id and uid pairs, not by name. Keep every pair below unchanged when editing.
 * Renaming a property while keeping its pair keeps its data, but a new pair is treated as a new
 * property.
 */
public class MyObjectBox {

    /**
     * AppealReason is entity 19 and has three properties. lastPropertyId(3, …) repeats the exact
     * uid given to property 3, isActive. Every method in this class follows that rule: the
     * last-property pair is the pair of the highest-numbered property. A fourth property would
     * therefore take id 4 with a new uid, and lastPropertyId would move to that same pair.
     */
    private static void buildEntityAppealReason(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppealReason");
        entityBuilder.id(19, 6990634958561397802L).lastPropertyId(3, 8473799258468005815L);
        entityBuilder.property("id", 6).id(1, 9046758084426967399L).flags(129);
        entityBuilder.property("description", 9).id(2, 4624097582615975643L);
        entityBuilder.property("isActive", 1).id(3, 8473799258468005815L);
        entityBuilder.entityDone();
    }

    /**
     * AttemptScenario is entity 20. Its property ids run 1 to 3 with no gaps, and
     * lastPropertyId(3, …) carries the uid of requiredConditions, the highest one. Adding a
     * property here means writing both the new property line and a new lastPropertyId pair.
     * Changing only one of them leaves the model disagreeing with itself.
     */
    private static void buildEntityAttemptScenario(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AttemptScenario");
        entityBuilder.id(20, 671767429284086315L).lastPropertyId(3, 5392772985045293055L);
        entityBuilder.property("id", 6).id(1, 4582617682581750102L).flags(129);
        entityBuilder.property("name", 9).id(2, 7804384753844011848L);
        entityBuilder.property("requiredConditions", 9).id(3, 5392772985045293055L);
        entityBuilder.entityDone();
    }

    /**
     * CallToAction is entity 1, and its uid is referenced outside this method. Job's callToActions
     * relation names target entity 1 with this same uid, so changing either number here breaks
     * that link. lockedJobId, jobId and parcelId are plain values with no index or relation, so
     * any link they make to other entities exists only in application code.
     */
    private static void buildEntityCallToAction(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CallToAction");
        entityBuilder.id(1, 3095989682679703895L).lastPropertyId(5, 570697963302281979L);
        // This key property carries flag value 1, not the 129 used on the first property of most
        // other entities. DPZone, Handover, HandoverPhoto, LockedDeliveryJob, OrderBarcode,
        // ParcelPhoto, Scan and WaypointPhoto also use 1. Flag values differ between entities, so
        // copy them per entity rather than assuming one pattern.
        entityBuilder.property("id", 6).id(1, 1412620034973901692L).flags(1);
        entityBuilder.property("name", 9).id(2, 6501412089974198782L);
        entityBuilder.property("lockedJobId", 6).id(3, 8080113353119412390L).flags(2);
        entityBuilder.property("jobId", 6).id(4, 103708357683298377L).flags(2);
        entityBuilder.property("parcelId", 6).id(5, 570697963302281979L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Chat is entity 2, keyed by chatId, with nine properties. lastPropertyId(9, …) matches
     * unreadCount. fromId, fromName and fromIdType also appear in ParticipantChat but with
     * different uids. A property pair belongs to one entity only, so equal names across entities
     * share nothing in storage.
     */
    private static void buildEntityChat(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Chat");
        entityBuilder.id(2, 8775075210515603940L).lastPropertyId(9, 2899447155146460143L);
        entityBuilder.property("chatId", 6).id(1, 7978854422670100972L).flags(129);
        entityBuilder.property("toId", 6).id(2, 6599582823588954389L);
        entityBuilder.property("fromId", 6).id(3, 592035185797340513L);
        entityBuilder.property("fromName", 9).id(4, 8015468339277632402L);
        entityBuilder.property("fromIdType", 9).id(5, 7931915221348677773L);
        entityBuilder.property("toName", 9).id(6, 1805783161819189505L);
        entityBuilder.property("trackingId", 9).id(7, 8613587286826178142L);
        entityBuilder.property("updatedAt", 6).id(8, 4480824997486212409L);
        entityBuilder.property("unreadCount", 6).id(9, 2899447155146460143L);
        entityBuilder.entityDone();
    }

    /**
     * ChatMessage is entity 3, keyed by messageId. participantChatId is a plain value with no
     * index id, so queries that filter messages by chat scan the box instead of using an index.
     * readTime is the only property here with a flag, so it is stored under different rules from
     * the other timestamp, updatedAt.
     */
    private static void buildEntityChatMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatMessage");
        entityBuilder.id(3, 6725134038948398264L).lastPropertyId(5, 6295608441439165361L);
        entityBuilder.property("messageId", 6).id(1, 6317044538831384055L).flags(129);
        entityBuilder.property("participantChatId", 6).id(2, 5301862749296347857L);
        entityBuilder.property("message", 9).id(3, 9054542551691913177L);
        entityBuilder.property("updatedAt", 6).id(4, 5639260104490762833L);
        entityBuilder.property("readTime", 6).id(5, 6295608441439165361L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * DPJob is entity 4. Its stored key is id, and dpJobId is a separate flagged value.
     * orderBarcodes is an ordinary property, not a relation. OrderBarcode, Parcel, ParcelGroup and
     * PodJobParcel each carry their own dpJobId value, so any link between these entities is
     * matched by value in code, not by the store.
     */
    private static void buildEntityDPJob(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DPJob");
        entityBuilder.id(4, 4101226635171593112L).lastPropertyId(7, 8790396446398241107L);
        entityBuilder.property("id", 6).id(1, 4641030621785011139L).flags(129);
        entityBuilder.property("dpJobId", 6).id(2, 7516818207410901729L).flags(2);
        entityBuilder.property("unlockCodeIn", 9).id(3, 1242807833508740047L);
        entityBuilder.property("unlockCodeOut", 9).id(4, 3095911979143215982L);
        entityBuilder.property("qrCode", 9).id(5, 4236329762080324832L);
        entityBuilder.property("isProcessed", 1).id(6, 7543258821481735712L);
        entityBuilder.property("orderBarcodes", 9).id(7, 8790396446398241107L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * DPZone is entity 5, with seven properties whose ids end at longitude (7). Its key uses flag
     * value 1. latitude and longitude share a type code with the other coordinate properties in
     * this model. No property has an index id, so lookups by country or the l1name to l3name
     * fields read every record.
     */
    private static void buildEntityDPZone(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DPZone");
        entityBuilder.id(5, 3308991782823692527L).lastPropertyId(7, 8551277185821996283L);
        entityBuilder.property("id", 6).id(1, 7864725162360794651L).flags(1);
        entityBuilder.property("country", 9).id(2, 7264265211771419711L);
        entityBuilder.property("l1name", 9).id(3, 2383369251790864208L);
        entityBuilder.property("l2name", 9).id(4, 5674932431250625305L);
        entityBuilder.property("l3name", 9).id(5, 431087497146016692L);
        entityBuilder.property("latitude", 8).id(6, 6365054376055124213L);
        entityBuilder.property("longitude", 8).id(7, 8551277185821996283L);
        entityBuilder.entityDone();
    }

    /**
     * DeliveryWindowPrediction is entity 21, with ten properties whose ids end at expiredAt (10),
     * the pair passed to lastPropertyId. The four start and end time fields share a type code with
     * postcode, not with expiredAt or routeId. Code reading them must therefore parse or compare
     * them as values of that type. Neither routeId nor postcode is indexed.
     */
    private static void buildEntityDeliveryWindowPrediction(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeliveryWindowPrediction");
        entityBuilder.id(21, 3444676086251978886L).lastPropertyId(10, 2598392261088318178L);
        entityBuilder.property("id", 6).id(1, 7575037957400292342L).flags(129);
        entityBuilder.property("routeId", 6).id(2, 3395701515511909065L);
        entityBuilder.property("postcode", 9).id(3, 2177913198547184598L);
        entityBuilder.property("seqNumber", 5).id(4, 5995062449960359747L);
        entityBuilder.property("numberOfWaypoints", 5).id(5, 1070096716288389322L);
        entityBuilder.property("calculatedStartTime", 9).id(6, 4266979821062855387L);
        entityBuilder.property("calculatedEndTime", 9).id(7, 5551348233285521125L);
        entityBuilder.property("deliveryWindowStartTime", 9).id(8, 6031538238650382178L);
        entityBuilder.property("deliveryWindowEndTime", 9).id(9, 5006504369723216418L);
        entityBuilder.property("expiredAt", 6).id(10, 2598392261088318178L);
        entityBuilder.entityDone();
    }

    /**
     * DriverInfo is entity 22 and has five properties: a key and four lspUser fields of one shared
     * type code. lastPropertyId(5, …) carries the uid of lspUserStatus. Nothing here is indexed or
     * flagged beyond the key, so every lspUser field is stored and read as a plain value.
     */
    private static void buildEntityDriverInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DriverInfo");
        entityBuilder.id(22, 5568313595191735303L).lastPropertyId(5, 5755150750812850805L);
        entityBuilder.property("id", 6).id(1, 1816646989632554499L).flags(129);
        entityBuilder.property("lspUserId", 9).id(2, 9219900932323788338L);
        entityBuilder.property("lspUserKey", 9).id(3, 607020020768121592L);
        entityBuilder.property("lspUserMobile", 9).id(4, 7047633211158104448L);
        entityBuilder.property("lspUserStatus", 9).id(5, 5755150750812850805L);
        entityBuilder.entityDone();
    }

    /**
     * ExtraDetail is entity 6. Its trackingId has its own index.
     */
    private static void buildEntityExtraDetail(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ExtraDetail");
        entityBuilder.id(6, 1731579665203161679L).lastPropertyId(3, 4364596341022136244L);
        entityBuilder.property("id", 6).id(1, 3846026065319734488L).flags(129);
        // Index ids are counted across the whole model, not per entity. This index is number 8,
        // Parcel uses 1 and 2, and FailureReasonRequirement holds 9. A new index anywhere must
        // take 10 with a new uid, and the lastIndexId call in getModel must be moved to that pair.
        entityBuilder.property("trackingId", 9).id(2, 4843869526178465957L).flags(2048).indexId(8, 6558214283921602737L);
        entityBuilder.property("stampId", 9).id(3, 4364596341022136244L);
        entityBuilder.entityDone();
    }

    /**
     * FailedApiRequest is entity 23. It stores one record per request: an id, method, URL, time
     * and status code, with property ids 1 to 6. responseStatusCode shares its type code with
     * other count-like fields such as retryCount, while requestTime shares the key's type code.
     */
    private static void buildEntityFailedApiRequest(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FailedApiRequest");
        entityBuilder.id(23, 1461377583838851064L).lastPropertyId(6, 7439725156522444884L);
        entityBuilder.property("id", 6).id(1, 4257623893506517420L).flags(129);
        entityBuilder.property("requestId", 9).id(2, 5413082245674398028L);
        entityBuilder.property("requestMethod", 9).id(3, 7788087103948247588L);
        entityBuilder.property("requestUrl", 9).id(4, 1960004147931289897L);
        entityBuilder.property("requestTime", 6).id(5, 7172068859811990522L);
        entityBuilder.property("responseStatusCode", 5).id(6, 7439725156522444884L);
        entityBuilder.entityDone();
    }

    /**
     * FailureReason is entity 24, with ten properties ending at enabled (10). parent is a flagged
     * plain value, not a relation, so any parent and child tree of reasons is assembled in code.
     * Its callToActions is an ordinary property and is unrelated to Job's relation of the same
     * name, which is stored separately with its own relation id.
     */
    private static void buildEntityFailureReason(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FailureReason");
        entityBuilder.id(24, 5301954092571518723L).lastPropertyId(10, 2828189703117590261L);
        entityBuilder.property("id", 6).id(1, 702067139058636946L).flags(129);
        entityBuilder.property("parent", 6).id(2, 8559048741140700006L).flags(2);
        entityBuilder.property("type", 9).id(3, 1998794905516643235L);
        entityBuilder.property("mode", 9).id(4, 508029624432729494L);
        entityBuilder.property("description", 9).id(5, 6244198666370789269L);
        entityBuilder.property("requiresSignature", 1).id(6, 651155039299116443L);
        entityBuilder.property("order", 5).id(7, 9029632835194664713L);
        entityBuilder.property("photoTakingInstruction", 9).id(8, 1105394875526521515L);
        entityBuilder.property("callToActions", 9).id(9, 7554045192305300931L);
        entityBuilder.property("enabled", 1).id(10, 2828189703117590261L);
        entityBuilder.entityDone();
    }

    /**
     * FailureReasonRequirement is entity 25 and is keyed by objectBoxId, not by a property called
     * id.
     */
    private static void buildEntityFailureReasonRequirement(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FailureReasonRequirement");
        entityBuilder.id(25, 7904024478029517223L).lastPropertyId(4, 6822569119188633137L);
        entityBuilder.property("objectBoxId", 6).id(1, 2050863607728200587L).flags(129);
        // Index 9 is the highest index id in the model. Its pair (9, 6165763508711723212) is
        // exactly what getModel passes to lastIndexId, which is why that call reads 9.
        entityBuilder.property("name", 9).id(2, 631859520688067436L).flags(2048).indexId(9, 6165763508711723212L);
        entityBuilder.property("driverAppAction", 9).id(3, 84493829284199424L);
        entityBuilder.property("requirementDetails", 9).id(4, 6822569119188633137L);
        entityBuilder.entityDone();
    }

    /**
     * Handover is entity 26, with 19 properties. lastPropertyId(19, 2502729723108714370L) is the
     * pair of uploadStatus, the final one. Its hub fields and routeIds are stored inline as values
     * rather than linked to other entities, so a handover keeps its own copy of the hub details it
     * was made with.
     */
    private static void buildEntityHandover(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Handover");
        entityBuilder.id(26, 4085675671694021274L).lastPropertyId(19, 2502729723108714370L);
        entityBuilder.property("id", 6).id(1, 3156373928301690616L).flags(1);
        entityBuilder.property("latitude", 8).id(2, 8994594488267605146L);
        entityBuilder.property("longitude", 8).id(3, 2766151813224857751L);
        entityBuilder.property("arrivalTime", 6).id(4, 6898721916193915753L);
        entityBuilder.property("routeIds", 9).id(5, 7223377811105752479L).flags(2);
        entityBuilder.property("commitDate", 6).id(6, 3652168499350985030L);
        entityBuilder.property("estimatedCount", 5).id(7, 949695766561499L).flags(2);
        entityBuilder.property("actualCount", 5).id(8, 1359855235049820942L).flags(2);
        entityBuilder.property("declarationMode", 9).id(9, 7966732531621815707L);
        entityBuilder.property("isPoh", 1).id(10, 6369075798570679576L);
        entityBuilder.property("hubId", 6).id(11, 7836623330494608058L).flags(2);
        entityBuilder.property("hubName", 9).id(12, 8635251654607586109L);
        entityBuilder.property("hubLatitude", 8).id(13, 4952170530009469353L).flags(2);
        entityBuilder.property("hubLongitude", 8).id(14, 460423539729184976L).flags(2);
        entityBuilder.property("hubStaffId", 6).id(15, 3676716060848902820L).flags(2);
        entityBuilder.property("hubStaffUsername", 9).id(16, 6619964565773047916L);
        entityBuilder.property("numPhotos", 5).id(17, 1219226992799247231L);
        entityBuilder.property("retryCount", 5).id(18, 5552924091518908931L);
        entityBuilder.property("uploadStatus", 9).id(19, 2502729723108714370L);
        entityBuilder.entityDone();
    }

    /**
     * HandoverPhoto is entity 7, with six properties. handoverId and hubHandoverId are plain
     * values with no index or relation. Finding the photos for a handover therefore scans the box
     * and compares values, and deleting a Handover leaves its photos in place unless code removes
     * them.
     */
    private static void buildEntityHandoverPhoto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HandoverPhoto");
        entityBuilder.id(7, 1399798280402174149L).lastPropertyId(6, 4721789775770980469L);
        entityBuilder.property("id", 6).id(1, 9172406864380016550L).flags(1);
        entityBuilder.property("path", 9).id(2, 3597904623109182719L);
        entityBuilder.property("takenAt", 6).id(3, 4276230961397110006L);
        entityBuilder.property("handoverId", 6).id(4, 2877967326912279769L);
        entityBuilder.property("hubHandoverId", 6).id(5, 1690783497118477736L).flags(2);
        entityBuilder.property("commitDate", 6).id(6, 4721789775770980469L);
        entityBuilder.entityDone();
    }

    /**
     * InboxMessage is entity 8, with eleven properties ending at type (11).
     */
    private static void buildEntityInboxMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InboxMessage");
        entityBuilder.id(8, 4246190089339127242L).lastPropertyId(11, 1573062870162112897L);
        // This flag is set on the entity as a whole, separately from the property flags below.
        // Seven entities set it: InboxMessage, Job, Parcel, ParcelGroup, ParticipantChat, Route
        // and Waypoint. The value must match how that entity's class is built, so leave it in
        // place when editing properties.
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6560800016963523352L).flags(129);
        entityBuilder.property("message", 9).id(2, 6760651050051753034L);
        entityBuilder.property("fromName", 9).id(3, 9183942087531767456L);
        entityBuilder.property("subject", 9).id(4, 8105364278667343953L);
        entityBuilder.property("sentTime", 6).id(5, 7388623475427926334L);
        entityBuilder.property("readTime", 6).id(6, 3302275731887517367L).flags(2);
        entityBuilder.property("deletedTime", 6).id(7, 9180709724416249440L).flags(2);
        entityBuilder.property("priority", 2).id(8, 8983007034012504271L);
        entityBuilder.property("toPrompt", 1).id(9, 7268442823414479806L);
        entityBuilder.property("allowDismiss", 1).id(10, 7277273528901014421L);
        entityBuilder.property("type", 9).id(11, 1573062870162112897L);
        entityBuilder.entityDone();
    }

    /**
     * InvalidAttempt is entity 27, with fourteen properties ending at appeals (14). photoUrls uses
     * the same type code as the tags and photoUrls lists in Job, Parcel, Pod and PopV2. jobId and
     * taskId are plain values, so an attempt is tied to its job only by matching numbers.
     */
    private static void buildEntityInvalidAttempt(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InvalidAttempt");
        entityBuilder.id(27, 7526734744579354223L).lastPropertyId(14, 6438649602458018896L);
        entityBuilder.property("id", 6).id(1, 7472214011052651747L).flags(129);
        entityBuilder.property("taskId", 6).id(2, 9026679838307726040L);
        entityBuilder.property("attemptedAt", 9).id(3, 3408282726142188082L);
        entityBuilder.property("validatedAt", 9).id(4, 7338698987746328560L);
        entityBuilder.property("trackingIds", 9).id(5, 4010711011976495437L);
        entityBuilder.property("address", 9).id(6, 9044519482224174164L);
        entityBuilder.property("displayMode", 9).id(7, 4921359999690082596L);
        entityBuilder.property("jobId", 6).id(8, 1500993035277090667L).flags(2);
        entityBuilder.property("photoUrls", 30).id(9, 7054790938437098442L).flags(2);
        entityBuilder.property("failureReason", 9).id(10, 7788458856049901733L);
        entityBuilder.property("invalidReason", 9).id(11, 549632075929732154L);
        entityBuilder.property("message", 9).id(12, 4647690179805429414L);
        entityBuilder.property("requiresRead", 1).id(13, 2552771956956287637L);
        entityBuilder.property("appeals", 9).id(14, 6438649602458018896L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Job is entity 9, with 28 properties ending at globalShipperId (28). Its id and uid appear
     * again in Waypoint's jobs relation as the target. The relation declared here points the other
     * way, to CallToAction, so Job sits in the middle of the chain from Waypoint to Job to
     * CallToAction.
     */
    private static void buildEntityJob(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Job");
        entityBuilder.id(9, 8554539453961247592L).lastPropertyId(28, 6665534504685184830L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8545603773183292279L).flags(129);
        entityBuilder.property("type", 9).id(2, 7950147331073825807L);
        entityBuilder.property("subType", 9).id(3, 6946764823830354417L);
        entityBuilder.property("mode", 9).id(4, 1603099568983721987L);
        entityBuilder.property("failureReasonId", 5).id(5, 8227874077043084999L).flags(2);
        entityBuilder.property("failureReason", 9).id(6, 1590842259105571502L);
        entityBuilder.property("approxVolume", 9).id(7, 6209995822871585270L);
        entityBuilder.property("comments", 9).id(8, 3264850686776498289L);
        entityBuilder.property("confirmationCode", 9).id(9, 2094306856354440460L);
        entityBuilder.property("status", 9).id(10, 2245260214447830701L);
        entityBuilder.property("pickupCount", 5).id(11, 4998784764523786338L);
        entityBuilder.property("deliveryCount", 5).id(12, 4736412016659341742L);
        entityBuilder.property("ordersToScanCount", 5).id(13, 3133374976345831702L);
        entityBuilder.property("priorityLevel", 5).id(14, 8466747593088007269L);
        entityBuilder.property("discountAmount", 8).id(15, 158405612584555890L).flags(2);
        entityBuilder.property("pickupFee", 8).id(16, 7866820019577712089L).flags(2);
        entityBuilder.property("waypointId", 6).id(17, 4505778933056630708L);
        entityBuilder.property("shipperName", 9).id(18, 3551313062721812856L);
        entityBuilder.property("contactName", 9).id(19, 769672007069699849L);
        entityBuilder.property("contactNumber", 9).id(20, 5875699897602559184L);
        entityBuilder.property("operatingHourStart", 9).id(21, 1101989320858055473L);
        entityBuilder.property("operatingHoursEnd", 9).id(22, 6460623802278353472L);
        entityBuilder.property("preferredTimeslotStart", 9).id(23, 1164085982532501036L);
        entityBuilder.property("preferredTimeslotEnd", 9).id(24, 1219033740584826222L);
        entityBuilder.property("tags", 30).id(25, 5961549785131581148L).flags(2);
        entityBuilder.property("proofFlow", 9).id(26, 8698005821971386469L);
        entityBuilder.property("totalParcelsCount", 5).id(27, 3939746029377579579L).flags(2);
        entityBuilder.property("globalShipperId", 5).id(28, 6665534504685184830L).flags(2);
        // Relation 2 is callToActions, which targets entity 1 with CallToAction's uid. Because it
        // is a relation, not a property, it uses the relation id space. Its id and uid are
        // separate from the 28 property ids above and do not count toward lastPropertyId.
        entityBuilder.relation("callToActions", 2, 5032317226051889239L, 1, 3095989682679703895L);
        entityBuilder.entityDone();
    }

    /**
     * LockedDeliveryJob is entity 10, with four properties ending at isLocked. jobId and
     * pickupJobWaypointId are unindexed plain values, so checking whether a given job is locked
     * scans every record instead of using an index.
     */
    private static void buildEntityLockedDeliveryJob(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LockedDeliveryJob");
        entityBuilder.id(10, 7862982676016477755L).lastPropertyId(4, 2197789389662059386L);
        entityBuilder.property("id", 6).id(1, 7182061783741661337L).flags(1);
        entityBuilder.property("jobId", 6).id(2, 5520415492722325993L);
        entityBuilder.property("pickupJobWaypointId", 6).id(3, 2937033337794711959L);
        entityBuilder.property("isLocked", 1).id(4, 2197789389662059386L);
        entityBuilder.entityDone();
    }

    /**
     * MessageTemplate is entity 28, with five properties ending at type (5). name, template,
     * messageProvider and type share one type code. Nothing is indexed, so finding a template by
     * name or type reads the whole box.
     */
    private static void buildEntityMessageTemplate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageTemplate");
        entityBuilder.id(28, 3108454904171310703L).lastPropertyId(5, 6614479181615095526L);
        entityBuilder.property("id", 6).id(1, 7955093963321861216L).flags(129);
        entityBuilder.property("name", 9).id(2, 6693622248100774649L);
        entityBuilder.property("template", 9).id(3, 3368540078516324572L);
        entityBuilder.property("messageProvider", 9).id(4, 6065397819204886974L);
        entityBuilder.property("type", 9).id(5, 6614479181615095526L);
        entityBuilder.entityDone();
    }

    /**
     * MultiPieceShipment is entity 29 and is keyed by mpsId. Parcel, PhotoPod and WaypointPhoto
     * each store a flagged mpsId value of the same type code. No relation is declared, so grouping
     * parcels or photos under a shipment is done by matching that number in code.
     */
    private static void buildEntityMultiPieceShipment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MultiPieceShipment");
        entityBuilder.id(29, 81869054342281678L).lastPropertyId(4, 7793474867737490495L);
        entityBuilder.property("mpsId", 6).id(1, 8073407414411287492L).flags(129);
        entityBuilder.property("trackingNumber", 9).id(2, 6348072508527155015L);
        entityBuilder.property("tidsToDeliver", 9).id(3, 455547091001511870L).flags(2);
        entityBuilder.property("documentsRequired", 9).id(4, 7793474867737490495L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * OrderBarcode is entity 11, with five properties ending at hashedBarcode. orderId and dpJobId
     * are unindexed plain values. Looking up barcodes for one DPJob therefore compares dpJobId
     * record by record.
     */
    private static void buildEntityOrderBarcode(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderBarcode");
        entityBuilder.id(11, 5824895039688909080L).lastPropertyId(5, 5558788224801962488L);
        entityBuilder.property("orderBarcodeId", 6).id(1, 5340854863227421583L).flags(1);
        entityBuilder.property("orderId", 6).id(2, 7076532279461204111L);
        entityBuilder.property("dpJobId", 6).id(3, 5706256626530105651L);
        entityBuilder.property("barcode", 9).id(4, 6773521289838358852L);
        entityBuilder.property("hashedBarcode", 9).id(5, 5558788224801962488L);
        entityBuilder.entityDone();
    }

    /**
     * Parcel is entity 12 and the largest entity, with 49 properties; lastPropertyId(49, …) is the
     * pair of mpsId. Its stored key is parcelId. Many fields duplicate names found in
     * PodJobParcel, such as trackingId, cashPickup and rts, but they have their own uids, so the
     * two records are kept in step by code.
     */
    private static void buildEntityParcel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Parcel");
        entityBuilder.id(12, 703410158306523618L).lastPropertyId(49, 1053814456269830543L);
        entityBuilder.flags(1);
        entityBuilder.property("parcelId", 6).id(1, 7125860924397315875L).flags(129);
        // The property named id is not the key; parcelId above is. This one is indexed with index
        // 1, so lookups by this id go through the index rather than a full scan.
        entityBuilder.property("id", 6).id(2, 7355209943443758064L).flags(8).indexId(1, 5608799827326180254L);
        entityBuilder.property("trackingId", 9).id(3, 5900654726031218257L);
        entityBuilder.property("stampId", 9).id(4, 6470957386118849637L);
        entityBuilder.property("type", 9).id(5, 6750457315462017766L);
        entityBuilder.property("instruction", 9).id(6, 3782374486865175844L);
        entityBuilder.property("status", 9).id(7, 2494050057365644944L);
        entityBuilder.property("failureReasonId", 5).id(8, 7289528953210676391L).flags(2);
        entityBuilder.property("failureReason", 9).id(9, 3695540064307869052L);
        entityBuilder.property("isVanInbounded", 1).id(10, 1148299628920717854L);
        entityBuilder.property("allowReschedule", 1).id(11, 185729435263887664L);
        entityBuilder.property("parcelSize", 9).id(12, 5806851198447742476L);
        entityBuilder.property("parcelWeight", 8).id(13, 5754929619841838334L).flags(2);
        entityBuilder.property("toName", 9).id(14, 3368348284117700408L);
        entityBuilder.property("deliveryType", 9).id(15, 1003494042205980069L);
        entityBuilder.property("cashPickup", 9).id(16, 4191892191274777604L).flags(2);
        entityBuilder.property("cashDelivery", 9).id(17, 1454689008234933658L).flags(2);
        entityBuilder.property("parcelCost", 8).id(18, 6283482138172261400L).flags(2);
        entityBuilder.property("toProvince", 9).id(19, 2461596829390855946L);
        entityBuilder.property("toCity", 9).id(20, 4317333311789320194L);
        entityBuilder.property("toDistrict", 9).id(21, 6319659105768774390L);
        entityBuilder.property("scanRequired", 1).id(22, 1057246284479239064L);
        entityBuilder.property("verificationMethod", 9).id(23, 5558723044959419657L);
        entityBuilder.property("confirmationCode", 9).id(24, 2437231179518094909L);
        entityBuilder.property("isEnforceParcelPickupTracking", 1).id(25, 5677755735914178186L).flags(2);
        entityBuilder.property("dpJobId", 6).id(26, 7399879042642245222L).flags(2);
        entityBuilder.property("tiedToReservation", 1).id(27, 8770785684095470501L);
        entityBuilder.property("allowDoorstepDropoff", 1).id(28, 3317172661139005557L).flags(2);
        entityBuilder.property("enforceDeliveryVerification", 1).id(29, 3313765253282433758L).flags(2);
        entityBuilder.property("deliveryOtp", 9).id(30, 2039216734198206515L);
        entityBuilder.property("deliveryOtpValidationLimit", 5).id(31, 5243336750820001419L).flags(2);
        entityBuilder.property("deliveryOtpValidationCount", 5).id(32, 4220699340455684408L).flags(2);
        entityBuilder.property("deliveryVerificationIdentity", 9).id(33, 3563278451330713375L);
        entityBuilder.property("toContact", 9).id(34, 502169666483264304L);
        entityBuilder.property("toLatitude", 8).id(35, 7017704964556758316L).flags(2);
        entityBuilder.property("toLongitude", 8).id(36, 1907271828276995228L).flags(2);
        entityBuilder.property("comments", 9).id(37, 3281921757075771937L);
        entityBuilder.property("shipperName", 9).id(38, 8000111012175963987L);
        entityBuilder.property("shipperContact", 9).id(39, 6708117447389797902L);
        entityBuilder.property("source", 9).id(40, 720644515644425910L);
        entityBuilder.property("rts", 1).id(41, 5929082541293890272L);
        entityBuilder.property("deliveryVerificationMode", 9).id(42, 1615543801857632534L);
        // jobId holds index 2 and carries a different flag value from the indexed id above.
        // Indexed properties in this model do not all share one flag value, so copy the exact
        // flags when adding or moving an index.
        entityBuilder.property("jobId", 6).id(43, 2140328958091798157L).flags(10).indexId(2, 2743899599134373633L);
        entityBuilder.property("tags", 30).id(44, 8440775034692046590L).flags(2);
        entityBuilder.property("preventVanInbound", 1).id(45, 7263050815491789725L);
        entityBuilder.property("isHubSweepRequired", 1).id(46, 5940011635785389441L);
        entityBuilder.property("globalShipperId", 5).id(47, 8674101972268153108L).flags(2);
        entityBuilder.property("paidOnline", 1).id(48, 8586231362487144108L).flags(2);
        entityBuilder.property("mpsId", 6).id(49, 1053814456269830543L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ParcelGroup is entity 13, keyed by objectBoxId, with nine properties.
     */
    private static void buildEntityParcelGroup(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ParcelGroup");
        entityBuilder.id(13, 3471517159131867562L).lastPropertyId(9, 5287787062702675247L);
        entityBuilder.flags(1);
        entityBuilder.property("objectBoxId", 6).id(1, 3902746283975530591L).flags(129);
        // This id is indexed (index 3), and its type code is different from the key's.
        // ParcelGroupTrackingId stores parcelGroupId with this same type code, so a group is
        // matched by this value, not by objectBoxId.
        entityBuilder.property("id", 9).id(2, 6556230753478593374L).flags(2080).indexId(3, 8857039518731269085L);
        entityBuilder.property("jobId", 6).id(3, 7905716072703035942L);
        entityBuilder.property("cod", 8).id(4, 2877608041459714050L).flags(2);
        entityBuilder.property("size", 9).id(5, 4893374492932763605L);
        entityBuilder.property("weight", 8).id(6, 5577952452541343543L).flags(2);
        entityBuilder.property("dpJobId", 6).id(7, 2877637414054312048L).flags(2);
        // Property 9 is added before property 8. Properties are identified by their id and uid,
        // not by the order of these calls. lastPropertyId is 9 because 9 is the highest id, not
        // because it is added last.
        entityBuilder.property("extraDetails", 9).id(9, 5287787062702675247L).flags(2);
        entityBuilder.property("trackingIds", 30).id(8, 6406013300454427467L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ParcelGroupTrackingId is entity 30 and holds one row per tracking id in a group.
     * parcelGroupId links by value to ParcelGroup's indexed id, but neither trackingId nor
     * parcelGroupId has an index here. Reading a group's rows therefore scans this box.
     */
    private static void buildEntityParcelGroupTrackingId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ParcelGroupTrackingId");
        entityBuilder.id(30, 5850894902709035362L).lastPropertyId(3, 3215218527683267598L);
        entityBuilder.property("objectBoxId", 6).id(1, 4909499693030868254L).flags(129);
        entityBuilder.property("trackingId", 9).id(2, 4460198812983538196L);
        entityBuilder.property("parcelGroupId", 9).id(3, 3215218527683267598L);
        entityBuilder.entityDone();
    }

    /**
     * ParcelPhoto is entity 14, with eight properties ending at commitDate. routeId, waypointId,
     * jobId and parcelId are unindexed plain values. A photo can be tied to any level from route
     * to parcel, but only by matching numbers in code.
     */
    private static void buildEntityParcelPhoto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ParcelPhoto");
        entityBuilder.id(14, 7963261330819743152L).lastPropertyId(8, 2994213508164238732L);
        entityBuilder.property("id", 6).id(1, 5737862356927055029L).flags(1);
        entityBuilder.property("path", 9).id(2, 1128748083288157563L);
        entityBuilder.property("takenAt", 6).id(3, 511830801765317562L);
        entityBuilder.property("routeId", 6).id(4, 1754396928089715132L);
        entityBuilder.property("waypointId", 6).id(5, 8044936264480339499L);
        entityBuilder.property("jobId", 6).id(6, 5008498327271124869L);
        entityBuilder.property("parcelId", 6).id(7, 5855145417123413861L);
        entityBuilder.property("commitDate", 6).id(8, 2994213508164238732L);
        entityBuilder.entityDone();
    }

    /**
     * ParcelVanInbound is entity 31 and is keyed by parcelId. That means one record per parcel:
     * saving another scan for the same parcel id replaces the earlier record instead of adding a
     * new one. scannedAt shares its type code with trackingId rather than with the numeric ids.
     */
    private static void buildEntityParcelVanInbound(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ParcelVanInbound");
        entityBuilder.id(31, 6497018701038070186L).lastPropertyId(5, 1791760283150680096L);
        entityBuilder.property("parcelId", 6).id(1, 226482631519405738L).flags(129);
        entityBuilder.property("waypointId", 6).id(2, 862260592211532135L);
        entityBuilder.property("routeId", 6).id(3, 9029292356569791084L);
        entityBuilder.property("trackingId", 9).id(4, 5753755961352816460L);
        entityBuilder.property("scannedAt", 9).id(5, 1791760283150680096L);
        entityBuilder.entityDone();
    }

    /**
     * ParticipantChat is entity 15. Its key is property 6, named id and carrying flag value 1. The
     * first three properties are indexed values, not keys.
     */
    private static void buildEntityParticipantChat(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ParticipantChat");
        entityBuilder.id(15, 2631455030969303612L).lastPropertyId(6, 5675298829775152577L);
        entityBuilder.flags(1);
        // This property and the next two take indexes 4, 5 and 6. They are the only entity in the
        // model with three indexes, so searches by participantChatId, chatId or fromId all go
        // through an index.
        entityBuilder.property("participantChatId", 6).id(1, 4703210514506879640L).flags(8).indexId(4, 8743901094764829500L);
        entityBuilder.property("chatId", 6).id(2, 5839959364014507983L).flags(8).indexId(5, 5019899917765764293L);
        entityBuilder.property("fromId", 6).id(3, 237685269290867340L).flags(8).indexId(6, 6557467416746442129L);
        entityBuilder.property("fromName", 9).id(4, 4024868511775023549L);
        entityBuilder.property("fromIdType", 9).id(5, 8435669519011721813L);
        entityBuilder.property("id", 6).id(6, 5675298829775152577L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * PhotoPod is entity 32, keyed by photoPodId, with 18 properties ending at
     * isSeparatedPhotosFlow. Its waypointId, routeId, orderId, jobId and mpsId are plain values
     * without indexes. retryCount and lastDataUploadEffortAt sit alongside them in the same
     * record, so upload attempts are tracked per photo.
     */
    private static void buildEntityPhotoPod(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PhotoPod");
        entityBuilder.id(32, 4982240075975962120L).lastPropertyId(18, 3039033128753636508L);
        entityBuilder.property("photoPodId", 6).id(1, 6771259866161738247L).flags(129);
        entityBuilder.property("nonceId", 9).id(2, 1683723424712805416L);
        entityBuilder.property("commitDate", 6).id(3, 8881850152916903142L);
        entityBuilder.property("takenAt", 6).id(4, 3803834691062333752L);
        entityBuilder.property("path", 9).id(5, 3036758145550981499L);
        entityBuilder.property("waypointId", 6).id(6, 7539112038354288809L);
        entityBuilder.property("routeId", 6).id(7, 2256075435638068869L);
        entityBuilder.property("orderId", 6).id(8, 8224853422721046233L);
        entityBuilder.property("jobId", 6).id(9, 6893007108183984314L);
        entityBuilder.property("mpsId", 6).id(10, 9149765595811160487L).flags(2);
        entityBuilder.property("retryCount", 5).id(11, 4031659236464047704L);
        entityBuilder.property("latitude", 8).id(12, 3427665328026554291L).flags(2);
        entityBuilder.property("longitude", 8).id(13, 719481589635677791L).flags(2);
        entityBuilder.property("lastDataUploadEffortAt", 6).id(14, 1746731791776116828L).flags(2);
        entityBuilder.property("imageType", 9).id(15, 4906134043784687315L);
        entityBuilder.property("source", 9).id(16, 8890060354882874029L);
        entityBuilder.property("failureReasonId", 6).id(17, 293140403247710839L).flags(2);
        entityBuilder.property("isSeparatedPhotosFlow", 1).id(18, 3039033128753636508L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Pod is entity 33, and lastPropertyId happens to be 33 as well: the pair of waypointArrival.
     * podJobId and podJobParcelId are flagged plain values, while PodJob and PodJobParcel each
     * store podId. The three entities point at one another only by matching these numbers.
     */
    private static void buildEntityPod(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Pod");
        entityBuilder.id(33, 6439010244867143247L).lastPropertyId(33, 3105086112833785243L);
        entityBuilder.property("podId", 6).id(1, 3760676301356399476L).flags(129);
        entityBuilder.property("nonceId", 9).id(2, 1755894788986746602L);
        entityBuilder.property("numPhotos", 5).id(3, 1474145503803336179L);
        entityBuilder.property("signatureImage", 9).id(4, 2000712057520179657L);
        entityBuilder.property("commitDate", 6).id(5, 3432579304431896170L);
        entityBuilder.property("name", 9).id(6, 6588770745241175184L);
        entityBuilder.property("contact", 9).id(7, 4032416114981644870L);
        entityBuilder.property("icNumber", 9).id(8, 1956729234269452997L);
        entityBuilder.property("pickupQuantity", 5).id(9, 9199137874588237079L);
        entityBuilder.property("deliveredQuantity", 5).id(10, 1892622382676874079L);
        entityBuilder.property("confirmationCode", 9).id(11, 4567804159733790660L);
        entityBuilder.property("hiddenLocation", 9).id(12, 969146227233176472L);
        entityBuilder.property("latitude", 8).id(13, 8138639442898116805L);
        entityBuilder.property("longitude", 8).id(14, 8284802558017960041L);
        entityBuilder.property("relationship", 9).id(15, 5046736137138659470L);
        entityBuilder.property("waypointId", 6).id(16, 4877483373424908551L);
        entityBuilder.property("routeId", 6).id(17, 7086936627099082666L);
        entityBuilder.property("cancelledTrackingIds", 9).id(18, 1683011818096673494L);
        entityBuilder.property("retryCount", 5).id(19, 9110321822967682490L);
        entityBuilder.property("waypointDpId", 5).id(20, 1743683840450792554L).flags(2);
        entityBuilder.property("pickupArrivalLatitude", 8).id(21, 1766343181940018225L).flags(2);
        entityBuilder.property("pickupArrivalLongitude", 8).id(22, 3484832507129010315L).flags(2);
        entityBuilder.property("pickupArrivalTimestamp", 6).id(23, 7198379705887586946L).flags(2);
        entityBuilder.property("firstPickupTimestamp", 6).id(24, 6715578414848619582L).flags(2);
        entityBuilder.property("podSyncingState", 9).id(25, 7691612767820774821L);
        entityBuilder.property("podJobId", 6).id(26, 2219758463376108677L).flags(2);
        entityBuilder.property("podJobParcelId", 6).id(27, 4150646356426809970L).flags(2);
        entityBuilder.property("retryAble", 1).id(28, 6650413030364683310L);
        entityBuilder.property("lastSyncAt", 6).id(29, 1530132720690432732L).flags(2);
        entityBuilder.property("photoUrls", 30).id(30, 350685459214500782L).flags(2);
        entityBuilder.property("images", 9).id(31, 8977024001062746505L).flags(2);
        entityBuilder.property("lastDataUploadEffortAt", 6).id(32, 1807742162829649461L).flags(2);
        entityBuilder.property("waypointArrival", 9).id(33, 3105086112833785243L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * PodJob is entity 34, keyed by podJobId, with 18 properties. Property 2, named id, is a
     * separate unflagged value, so the stored key and id are two different numbers. podId,
     * podJobParcelId, rescheduleId and metadataId are unindexed plain references.
     */
    private static void buildEntityPodJob(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PodJob");
        entityBuilder.id(34, 55801246401522442L).lastPropertyId(18, 8838843940595680122L);
        entityBuilder.property("podJobId", 6).id(1, 7261434902015988791L).flags(129);
        entityBuilder.property("id", 6).id(2, 2461043853161058598L);
        entityBuilder.property("type", 9).id(3, 3279446254009499558L);
        entityBuilder.property("mode", 9).id(4, 1689936879603570190L);
        entityBuilder.property("failureReasonId", 5).id(5, 2896597077612596622L).flags(2);
        entityBuilder.property("failureReason", 9).id(6, 6034012249575882791L);
        entityBuilder.property("approxVolume", 9).id(7, 4372244269055522027L);
        entityBuilder.property("comments", 9).id(8, 7937764674199763520L);
        entityBuilder.property("confirmationCode", 9).id(9, 9213844600964352813L);
        entityBuilder.property("action", 9).id(10, 1537142506337618234L);
        entityBuilder.property("status", 9).id(11, 5348176420189656455L);
        entityBuilder.property("discountAmount", 8).id(12, 8007575970921956801L).flags(2);
        entityBuilder.property("pickupFee", 8).id(13, 7247085445019335089L).flags(2);
        entityBuilder.property("podId", 6).id(14, 6357959383112236084L);
        entityBuilder.property("podJobParcelId", 6).id(15, 9064182682372414475L).flags(2);
        entityBuilder.property("rescheduleId", 6).id(16, 5226736645461441540L).flags(2);
        entityBuilder.property("metadataId", 6).id(17, 1196227588753826233L).flags(2);
        entityBuilder.property("globalShipperId", 5).id(18, 8838843940595680122L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * PodJobParcel is entity 35, with 22 properties ending at globalShipperId. Its own id
     * (property 2) is flagged, unlike PodJob's id. podId and podJobId are both flagged plain
     * values, so a parcel record carries links both to its pod and to its job.
     */
    private static void buildEntityPodJobParcel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PodJobParcel");
        entityBuilder.id(35, 815194518942964001L).lastPropertyId(22, 5038557347954442761L);
        entityBuilder.property("podJobParcelId", 6).id(1, 3453486229976572878L).flags(129);
        entityBuilder.property("id", 6).id(2, 6348904509003637161L).flags(2);
        entityBuilder.property("trackingId", 9).id(3, 4591202101441172418L);
        entityBuilder.property("stampId", 9).id(4, 8108444879834480593L);
        entityBuilder.property("type", 9).id(5, 475723059278128898L);
        entityBuilder.property("action", 9).id(6, 436710397684713747L);
        entityBuilder.property("status", 9).id(7, 3054986030558823804L);
        entityBuilder.property("failureReasonId", 5).id(8, 8252108241723789275L).flags(2);
        entityBuilder.property("failureReason", 9).id(9, 1551813183576800023L);
        entityBuilder.property("allowReschedule", 1).id(10, 2432493301339302736L).flags(2);
        entityBuilder.property("parcelSize", 9).id(11, 2294894298649869837L);
        entityBuilder.property("parcelWeight", 8).id(12, 6055728596400043899L);
        entityBuilder.property("cashPickup", 9).id(13, 1528699266862504839L).flags(2);
        entityBuilder.property("cashDelivery", 9).id(14, 3104679517646194229L).flags(2);
        entityBuilder.property("total", 8).id(15, 1853373536845590820L).flags(2);
        entityBuilder.property("parcelCost", 8).id(16, 2757122974729231062L).flags(2);
        entityBuilder.property("verificationMethod", 9).id(17, 82255211943642549L);
        entityBuilder.property("dpJobId", 6).id(18, 2262675390096316626L).flags(2);
        entityBuilder.property("rts", 1).id(19, 4490590746124098861L);
        entityBuilder.property("podId", 6).id(20, 4096021354017970946L).flags(2);
        entityBuilder.property("podJobId", 6).id(21, 7402830953334064585L).flags(2);
        entityBuilder.property("globalShipperId", 5).id(22, 5038557347954442761L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * PopV2 is entity 36, with 32 properties ending at implantManifestId. cancelledTrackingIds
     * here uses the list type code shared with photoUrls. Pod stores its cancelledTrackingIds
     * under a different type code, so the two cannot share conversion code for that field.
     */
    private static void buildEntityPopV2(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PopV2");
        entityBuilder.id(36, 2992586485246553425L).lastPropertyId(32, 911103697476200858L);
        entityBuilder.property("id", 6).id(1, 6407920898810224685L).flags(129);
        entityBuilder.property("commitDate", 6).id(2, 334714520131565535L).flags(2);
        entityBuilder.property("contact", 9).id(3, 5431109186985365855L);
        entityBuilder.property("deliveredQuantity", 5).id(4, 5499103637284630790L).flags(2);
        entityBuilder.property("failureReasonId", 5).id(5, 1345157038740896764L).flags(2);
        entityBuilder.property("firstPickupTimestamp", 6).id(6, 1840618502684242448L).flags(2);
        entityBuilder.property("imei", 9).id(7, 5728256707104473816L);
        entityBuilder.property("latitude", 8).id(8, 2542730968938537899L).flags(2);
        entityBuilder.property("longitude", 8).id(9, 4975478179913336269L).flags(2);
        entityBuilder.property("name", 9).id(10, 6281453340400268835L);
        entityBuilder.property("numPhotos", 5).id(11, 2067344191155224162L).flags(2);
        entityBuilder.property("pickupArrivalLatitude", 8).id(12, 5051157737381524028L).flags(2);
        entityBuilder.property("pickupArrivalLongitude", 8).id(13, 844137190525949070L).flags(2);
        entityBuilder.property("pickupArrivalTimestamp", 6).id(14, 8454320097053758854L).flags(2);
        entityBuilder.property("pickupQuantity", 5).id(15, 8882914253563499160L).flags(2);
        entityBuilder.property("routeDate", 6).id(16, 2378892864769614383L).flags(2);
        entityBuilder.property("signatureImage", 9).id(17, 4388678247413051191L);
        entityBuilder.property("dpId", 5).id(18, 6043946061866369377L).flags(2);
        entityBuilder.property("cancelledTrackingIds", 30).id(19, 2432096027802584943L).flags(2);
        entityBuilder.property("submissionCount", 5).id(20, 4272572714854860477L);
        entityBuilder.property("routeId", 6).id(21, 3217834611807143388L);
        entityBuilder.property("jobsFilePath", 9).id(22, 551732256604243904L);
        entityBuilder.property("waypointId", 6).id(23, 3419161559566473999L);
        entityBuilder.property("retryCount", 5).id(24, 8614362156458155057L);
        entityBuilder.property("syncingState", 9).id(25, 8816259558811619793L);
        entityBuilder.property("retryAble", 1).id(26, 1437562159832506356L);
        entityBuilder.property("nonceId", 9).id(27, 8027394415059417442L);
        entityBuilder.property("photoUrls", 30).id(28, 2404142445608353990L).flags(2);
        entityBuilder.property("images", 9).id(29, 7827347865670121424L).flags(2);
        entityBuilder.property("lastSyncAt", 6).id(30, 8477358928698479665L).flags(2);
        entityBuilder.property("lastDataUploadEffortAt", 6).id(31, 916879306211619605L).flags(2);
        entityBuilder.property("implantManifestId", 6).id(32, 911103697476200858L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * PostcodeAddress is entity 37 and has four properties: key, expiredAt, postcode and address.
     * postcode is not indexed, so finding an address by postcode scans every record.
     */
    private static void buildEntityPostcodeAddress(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PostcodeAddress");
        entityBuilder.id(37, 7231390404913433567L).lastPropertyId(4, 4523512710130267445L);
        entityBuilder.property("id", 6).id(1, 3584222675853937977L).flags(129);
        entityBuilder.property("expiredAt", 6).id(2, 1508010920505753356L);
        entityBuilder.property("postcode", 9).id(3, 6361308959558221006L);
        entityBuilder.property("address", 9).id(4, 4523512710130267445L);
        entityBuilder.entityDone();
    }

    /**
     * PostcodeBucket is entity 38, with seven properties ending at expiredAt. routeId,
     * postcodeSequence and bucketNumber are unindexed plain values, so ordering the buckets of a
     * route is done by sorting or filtering in code or in a query.
     */
    private static void buildEntityPostcodeBucket(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PostcodeBucket");
        entityBuilder.id(38, 9143930141685123767L).lastPropertyId(7, 3361332720667946409L);
        entityBuilder.property("id", 6).id(1, 6456863371655761493L).flags(129);
        entityBuilder.property("routeId", 6).id(2, 3030381552200217843L);
        entityBuilder.property("postcodeNumber", 9).id(3, 5749575618411674161L);
        entityBuilder.property("postcodeSequence", 5).id(4, 7682647689960370660L);
        entityBuilder.property("bucketNumber", 5).id(5, 5365515950416134340L);
        entityBuilder.property("hasVanInboundedParcels", 1).id(6, 2006751820046043985L);
        entityBuilder.property("expiredAt", 6).id(7, 3361332720667946409L);
        entityBuilder.entityDone();
    }

    /**
     * Route is entity 16, with five properties ending at routePassword.
     */
    private static void buildEntityRoute(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Route");
        entityBuilder.id(16, 1814036415772632030L).lastPropertyId(5, 5987008942173927800L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6707240541855878231L).flags(129);
        entityBuilder.property("date", 6).id(2, 3737736152228075618L);
        entityBuilder.property("routeStartedAt", 6).id(3, 850342222650760741L).flags(2);
        entityBuilder.property("sequencedAt", 9).id(4, 3401094201893782972L);
        entityBuilder.property("routePassword", 9).id(5, 5987008942173927800L);
        // Relation 4 is waypoints, which targets entity 17 with Waypoint's uid. Waypoint also
        // keeps an indexed routeId value, so a route's waypoints can be reached both through this
        // relation and by querying that index, and the two must be kept consistent by code.
        entityBuilder.relation("waypoints", 4, 6470653449118101895L, 17, 8808549083500978782L);
        entityBuilder.entityDone();
    }

    /**
     * RouteSetting is entity 39 and is keyed by routeId, giving at most one settings record per
     * route id. Saving settings again for the same route replaces the old record.
     * customerNotifiedAt and accessedAt are flagged, unlike routeDate.
     */
    private static void buildEntityRouteSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RouteSetting");
        entityBuilder.id(39, 2143935836162306630L).lastPropertyId(5, 5481721491502157153L);
        entityBuilder.property("routeId", 6).id(1, 1973203082880200880L).flags(129);
        entityBuilder.property("routeDate", 6).id(2, 9123081315388402261L);
        entityBuilder.property("customerNotifiedAt", 6).id(3, 5099854047908699685L).flags(2);
        entityBuilder.property("vehicleNumber", 9).id(4, 7893702358231205604L);
        entityBuilder.property("accessedAt", 6).id(5, 5481721491502157153L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * RouteWaypointsSequence is entity 40. Its waypoints property uses a type code that appears
     * nowhere else in this model. It is an ordinary property, separate from Route's waypoints
     * relation, so changing one does not update the other.
     */
    private static void buildEntityRouteWaypointsSequence(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RouteWaypointsSequence");
        entityBuilder.id(40, 139202577729900068L).lastPropertyId(3, 1026900044816864596L);
        entityBuilder.property("id", 6).id(1, 7082398699515362603L).flags(129);
        entityBuilder.property("routeId", 6).id(2, 7036974580268296828L);
        entityBuilder.property("waypoints", 13).id(3, 1026900044816864596L);
        entityBuilder.entityDone();
    }

    /**
     * Scan is entity 41, with six properties ending at waypointId. Its key uses flag value 1.
     * routeId and waypointId are unindexed plain values, so listing the scans for a waypoint means
     * comparing each record.
     */
    private static void buildEntityScan(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Scan");
        entityBuilder.id(41, 667583634935588141L).lastPropertyId(6, 8229724572937684610L);
        entityBuilder.property("id", 6).id(1, 7421201209513781552L).flags(1);
        entityBuilder.property("scan", 9).id(2, 419594511625931468L);
        entityBuilder.property("scanType", 9).id(3, 3946825356929676841L);
        entityBuilder.property("scanStatus", 9).id(4, 9195271947789493788L);
        entityBuilder.property("routeId", 6).id(5, 8586596976881457139L);
        entityBuilder.property("waypointId", 6).id(6, 8229724572937684610L);
        entityBuilder.entityDone();
    }

    /**
     * Survey is entity 42, with seven properties ending at dismissible (7). triggerPoint is not
     * indexed, so choosing the survey for a trigger point means reading the box and filtering.
     */
    private static void buildEntitySurvey(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Survey");
        entityBuilder.id(42, 6431055252576837735L).lastPropertyId(7, 7506081624247463005L);
        entityBuilder.property("id", 6).id(1, 7819957876099409309L).flags(129);
        entityBuilder.property("triggerPoint", 9).id(2, 3045503446730907640L);
        entityBuilder.property("title", 9).id(3, 7202228954856808484L);
        entityBuilder.property("message", 9).id(4, 1884487353151672742L);
        entityBuilder.property("button", 9).id(5, 4074318107852918776L);
        entityBuilder.property("webLink", 9).id(6, 6722816697476389965L);
        entityBuilder.property("dismissible", 1).id(7, 7506081624247463005L);
        entityBuilder.entityDone();
    }

    /**
     * Waypoint is entity 17, with 29 properties ending at preferredTimeslotEnd. It is the target
     * of Route's relation 4 and the source of relation 5 to Job.
     */
    private static void buildEntityWaypoint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Waypoint");
        entityBuilder.id(17, 8808549083500978782L).lastPropertyId(29, 4155362805132213132L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 602745390280834811L).flags(129);
        entityBuilder.property("internalId", 5).id(2, 1311483986143423312L);
        entityBuilder.property("name", 9).id(3, 1121427625173470259L);
        entityBuilder.property("contact", 9).id(4, 351236954831570892L);
        entityBuilder.property("address1", 9).id(5, 2718955156825763036L);
        entityBuilder.property("address2", 9).id(6, 185745224815763964L);
        entityBuilder.property("postalCode", 9).id(7, 8239959138591322301L);
        entityBuilder.property("city", 9).id(8, 5109735297166277958L);
        entityBuilder.property("country", 9).id(9, 5475771752433699065L);
        entityBuilder.property("latitude", 8).id(10, 9000846012117121039L).flags(2);
        entityBuilder.property("longitude", 8).id(11, 9197742560237050703L).flags(2);
        entityBuilder.property("timeWindowStart", 9).id(12, 6766535247755113545L);
        entityBuilder.property("timeWindowEnd", 9).id(13, 6017431843186372918L);
        entityBuilder.property("operatingHoursStart", 9).id(14, 7423299724987156305L);
        entityBuilder.property("operatingHoursEnd", 9).id(15, 5098314728677388921L);
        entityBuilder.property("distributionPointId", 5).id(16, 3010764743057195943L).flags(2);
        entityBuilder.property("distributionPointType", 9).id(17, 7918828964898004361L);
        entityBuilder.property("distributionPointName", 9).id(18, 1590570970578649903L);
        entityBuilder.property("waypointPriorityLevel", 5).id(19, 2259654699312932262L).flags(2);
        entityBuilder.property("hasDeliveryAndPickup", 1).id(20, 5073545247745809733L);
        // routeId carries index 7, the model's only index on Waypoint, so queries for a route's
        // waypoints go through it.
        entityBuilder.property("routeId", 6).id(21, 5230227082572405986L).flags(8).indexId(7, 4600408669005833432L);
        entityBuilder.property("sequenceId", 5).id(22, 2318041993310960383L);
        entityBuilder.property("seqNo", 5).id(23, 1468720972266189888L).flags(2);
        entityBuilder.property("updatedAddressDetails", 9).id(24, 7159673860464784143L);
        entityBuilder.property("unlockedAt", 9).id(25, 4560975116133830500L);
        entityBuilder.property("podSyncingState", 9).id(26, 581157347410023140L);
        entityBuilder.property("lastSyncAt", 6).id(27, 2587594651468077595L).flags(2);
        entityBuilder.property("preferredTimeslotStart", 9).id(28, 4460904974400668100L);
        entityBuilder.property("preferredTimeslotEnd", 9).id(29, 4155362805132213132L);
        // Relation 5 is jobs, which targets entity 9 with Job's uid. It is the highest relation
        // id, and its pair (5, 8026451882462716459) is exactly what getModel passes to
        // lastRelationId.
        entityBuilder.relation("jobs", 5, 8026451882462716459L, 9, 8554539453961247592L);
        entityBuilder.entityDone();
    }

    /**
     * WaypointPhoto is entity 18, with twelve properties ending at source. Its key uses flag value
     * 1. failureReasonRequirementName matches FailureReasonRequirement's indexed name by value.
     * failureReasonId, trackingId and mpsId are other plain references, none of them indexed here.
     */
    private static void buildEntityWaypointPhoto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WaypointPhoto");
        entityBuilder.id(18, 2266913538321674353L).lastPropertyId(12, 5412106754454222080L);
        entityBuilder.property("id", 6).id(1, 1231835880183100064L).flags(1);
        entityBuilder.property("path", 9).id(2, 8588303826524613044L);
        entityBuilder.property("takenAt", 6).id(3, 3090706692946727696L);
        entityBuilder.property("photoType", 9).id(4, 6502659641027585873L);
        entityBuilder.property("routeId", 6).id(5, 5489524829897631121L);
        entityBuilder.property("waypointId", 6).id(6, 5557036115043439858L);
        entityBuilder.property("commitDate", 6).id(7, 1736448724536130260L);
        entityBuilder.property("failureReasonId", 6).id(8, 7708771430742150879L).flags(2);
        entityBuilder.property("failureReasonRequirementName", 9).id(9, 7021559549847871491L);
        entityBuilder.property("trackingId", 9).id(10, 1466998943016788432L);
        entityBuilder.property("mpsId", 6).id(11, 6138916793339232869L).flags(2);
        entityBuilder.property("source", 9).id(12, 5412106754454222080L);
        entityBuilder.entityDone();
    }

    /**
     * WaypointSessionData is entity 43 and is keyed by waypointId, so it holds one session record
     * per waypoint id, and saving again replaces that record. Every property except the key is
     * flagged, including isWaypointUnlocked.
     */
    private static void buildEntityWaypointSessionData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WaypointSessionData");
        entityBuilder.id(43, 9057922486313470573L).lastPropertyId(6, 5578061231497450597L);
        entityBuilder.property("waypointId", 6).id(1, 532031140889750416L).flags(129);
        entityBuilder.property("driverArrivalLatitude", 8).id(2, 5908963311820863457L).flags(2);
        entityBuilder.property("driverArrivalLongitude", 8).id(3, 1563081082152291202L).flags(2);
        entityBuilder.property("driverArrivalTimestamp", 6).id(4, 2110464042842973150L).flags(2);
        entityBuilder.property("callAttemptedAt", 6).id(5, 5216656593721784769L).flags(2);
        entityBuilder.property("isWaypointUnlocked", 1).id(6, 5578061231497450597L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * WaypointTimeslot is entity 44, the highest entity id. Its pair (44, 2591268913481200734) is
     * what getModel passes to lastEntityId. The override slot bounds share an integer type code,
     * and routeId and waypointId are unindexed.
     */
    private static void buildEntityWaypointTimeslot(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WaypointTimeslot");
        entityBuilder.id(44, 2591268913481200734L).lastPropertyId(5, 390928486093491398L);
        entityBuilder.property("id", 6).id(1, 8321293442143107760L).flags(129);
        entityBuilder.property("routeId", 6).id(2, 219564646274136686L);
        entityBuilder.property("waypointId", 6).id(3, 7248677899252241821L);
        entityBuilder.property("overrideTimeSlotFrom", 5).id(4, 7327057343760662139L);
        entityBuilder.property("overrideTimeSlotTo", 5).id(5, 390928486093491398L);
        entityBuilder.entityDone();
    }

    /**
     * Returns an unopened BoxStoreBuilder whose model bytes come from getModel. It then registers
     * one entity info object for each of the 44 entities that getModel describes. Adding an entity
     * needs both a buildEntity call in getModel and a matching builder.entity line here; otherwise
     * the model and the registered classes disagree. The caller still has to finish configuring
     * the builder and build the store.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs first, so the whole schema is serialized before any entity info is
        // registered.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration follows the same order as the calls in getModel. The numeric entity ids set
        // in each buildEntity method, not this order, identify the entities in the store.
        builder.entity(AppealReason_.__INSTANCE);
        builder.entity(AttemptScenario_.__INSTANCE);
        builder.entity(CallToAction_.__INSTANCE);
        builder.entity(Chat_.__INSTANCE);
        builder.entity(ChatMessage_.__INSTANCE);
        builder.entity(DPJob_.__INSTANCE);
        builder.entity(DPZone_.__INSTANCE);
        builder.entity(DeliveryWindowPrediction_.__INSTANCE);
        builder.entity(DriverInfo_.__INSTANCE);
        builder.entity(ExtraDetail_.__INSTANCE);
        builder.entity(FailedApiRequest_.__INSTANCE);
        builder.entity(FailureReason_.__INSTANCE);
        builder.entity(FailureReasonRequirement_.__INSTANCE);
        builder.entity(Handover_.__INSTANCE);
        builder.entity(HandoverPhoto_.__INSTANCE);
        builder.entity(InboxMessage_.__INSTANCE);
        builder.entity(InvalidAttempt_.__INSTANCE);
        builder.entity(Job_.__INSTANCE);
        builder.entity(LockedDeliveryJob_.__INSTANCE);
        builder.entity(MessageTemplate_.__INSTANCE);
        builder.entity(MultiPieceShipment_.__INSTANCE);
        builder.entity(OrderBarcode_.__INSTANCE);
        builder.entity(Parcel_.__INSTANCE);
        builder.entity(ParcelGroup_.__INSTANCE);
        builder.entity(ParcelGroupTrackingId_.__INSTANCE);
        builder.entity(ParcelPhoto_.__INSTANCE);
        builder.entity(ParcelVanInbound_.__INSTANCE);
        builder.entity(ParticipantChat_.__INSTANCE);
        builder.entity(PhotoPod_.__INSTANCE);
        builder.entity(Pod_.__INSTANCE);
        builder.entity(PodJob_.__INSTANCE);
        builder.entity(PodJobParcel_.__INSTANCE);
        builder.entity(PopV2_.__INSTANCE);
        builder.entity(PostcodeAddress_.__INSTANCE);
        builder.entity(PostcodeBucket_.__INSTANCE);
        builder.entity(Route_.__INSTANCE);
        builder.entity(RouteSetting_.__INSTANCE);
        builder.entity(RouteWaypointsSequence_.__INSTANCE);
        builder.entity(Scan_.__INSTANCE);
        builder.entity(Survey_.__INSTANCE);
        builder.entity(Waypoint_.__INSTANCE);
        builder.entity(WaypointPhoto_.__INSTANCE);
        builder.entity(WaypointSessionData_.__INSTANCE);
        builder.entity(WaypointTimeslot_.__INSTANCE);
        return builder;
    }

    // Records the last entity, index and relation ids, then adds every entity to the serialized model.
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity ids 1 to 44 are each used exactly once across the methods below. This call names
        // the highest of them, WaypointTimeslot, so a new entity would take 45 with a new uid.
        modelBuilder.lastEntityId(44, 2591268913481200734L);
        // Index ids 1 to 9 are all used: Parcel has 1 and 2, ParcelGroup 3, ParticipantChat 4 to
        // 6, Waypoint 7, ExtraDetail 8 and FailureReasonRequirement 9.
        modelBuilder.lastIndexId(9, 6165763508711723212L);
        // Relation ids 2, 4 and 5 are the only ones declared, on Job, Route and Waypoint. This
        // pair is Waypoint's jobs relation, the highest of them.
        modelBuilder.lastRelationId(5, 8026451882462716459L);
        // Every call below receives the same ModelBuilder. Each method must finish its entity with
        // entityDone before the next method starts a new one.
        buildEntityAppealReason(modelBuilder);
        buildEntityAttemptScenario(modelBuilder);
        buildEntityCallToAction(modelBuilder);
        buildEntityChat(modelBuilder);
        buildEntityChatMessage(modelBuilder);
        buildEntityDPJob(modelBuilder);
        buildEntityDPZone(modelBuilder);
        buildEntityDeliveryWindowPrediction(modelBuilder);
        buildEntityDriverInfo(modelBuilder);
        buildEntityExtraDetail(modelBuilder);
        buildEntityFailedApiRequest(modelBuilder);
        buildEntityFailureReason(modelBuilder);
        buildEntityFailureReasonRequirement(modelBuilder);
        buildEntityHandover(modelBuilder);
        buildEntityHandoverPhoto(modelBuilder);
        buildEntityInboxMessage(modelBuilder);
        buildEntityInvalidAttempt(modelBuilder);
        buildEntityJob(modelBuilder);
        buildEntityLockedDeliveryJob(modelBuilder);
        buildEntityMessageTemplate(modelBuilder);
        buildEntityMultiPieceShipment(modelBuilder);
        buildEntityOrderBarcode(modelBuilder);
        buildEntityParcel(modelBuilder);
        buildEntityParcelGroup(modelBuilder);
        buildEntityParcelGroupTrackingId(modelBuilder);
        buildEntityParcelPhoto(modelBuilder);
        buildEntityParcelVanInbound(modelBuilder);
        buildEntityParticipantChat(modelBuilder);
        buildEntityPhotoPod(modelBuilder);
        buildEntityPod(modelBuilder);
        buildEntityPodJob(modelBuilder);
        buildEntityPodJobParcel(modelBuilder);
        buildEntityPopV2(modelBuilder);
        buildEntityPostcodeAddress(modelBuilder);
        buildEntityPostcodeBucket(modelBuilder);
        buildEntityRoute(modelBuilder);
        buildEntityRouteSetting(modelBuilder);
        buildEntityRouteWaypointsSequence(modelBuilder);
        buildEntityScan(modelBuilder);
        buildEntitySurvey(modelBuilder);
        buildEntityWaypoint(modelBuilder);
        buildEntityWaypointPhoto(modelBuilder);
        buildEntityWaypointSessionData(modelBuilder);
        buildEntityWaypointTimeslot(modelBuilder);
        // Serializes everything added above into the byte array that builder hands to
        // BoxStoreBuilder. Any entity added after this call is not in the model.
        return modelBuilder.build();
    }
}
