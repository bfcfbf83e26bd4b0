package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.c;
import io.objectbox.f_2;

/**
 * Holds one private builder per entity, plus getModel, which runs them all, and builder, which
 * pairs the resulting model with each entity's __INSTANCE. Every numbered pair below has the form
 * (number, uid). Pairs that appear twice must stay equal wherever they repeat.
 */
public class MyObjectBox {

    /**
     * Worked example of the pattern every entity builder follows. The name comes first. The next
     * line gives the entity pair (19, 6990634958561397802) and then a closing pair. Each property
     * follows with its type code, its own pair and any flags. The final call ends the entity.
     */
    private static void buildEntityAppealReason(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("AppealReason");
        entityBuilder.e(19, 6990634958561397802L).f(3, 8473799258468005815L);
        entityBuilder.g("id", 6).d(1, 9046758084426967399L).c(129);
        entityBuilder.g("description", 9).d(2, 4624097582615975643L);
        entityBuilder.g("isActive", 1).d(3, 8473799258468005815L);
        entityBuilder.c();
    }

    private static void buildEntityAttemptScenario(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("AttemptScenario");
        entityBuilder.e(20, 671767429284086315L).f(3, 5392772985045293055L);
        entityBuilder.g("id", 6).d(1, 4582617682581750102L).c(129);
        entityBuilder.g("name", 9).d(2, 7804384753844011848L);
        entityBuilder.g("requiredConditions", 9).d(3, 5392772985045293055L);
        entityBuilder.c();
    }

    private static void buildEntityCallToAction(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("CallToAction");
        entityBuilder.e(1, 3095989682679703895L).f(5, 570697963302281979L);
        // This id carries flag 1 where most ids carry 129. The same 1 appears on the ids of
        // DPZone, Handover, HandoverPhoto, LockedDeliveryJob, OrderBarcode, ParcelPhoto,
        // ParticipantChat, Scan and WaypointPhoto.
        entityBuilder.g("id", 6).d(1, 1412620034973901692L).c(1);
        entityBuilder.g("name", 9).d(2, 6501412089974198782L);
        entityBuilder.g("lockedJobId", 6).d(3, 8080113353119412390L).c(2);
        entityBuilder.g("jobId", 6).d(4, 103708357683298377L).c(2);
        entityBuilder.g("parcelId", 6).d(5, 570697963302281979L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityChat(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Chat");
        entityBuilder.e(2, 8775075210515603940L).f(9, 2899447155146460143L);
        entityBuilder.g("chatId", 6).d(1, 7978854422670100972L).c(129);
        entityBuilder.g("toId", 6).d(2, 6599582823588954389L);
        entityBuilder.g("fromId", 6).d(3, 592035185797340513L);
        entityBuilder.g("fromName", 9).d(4, 8015468339277632402L);
        entityBuilder.g("fromIdType", 9).d(5, 7931915221348677773L);
        entityBuilder.g("toName", 9).d(6, 1805783161819189505L);
        entityBuilder.g("trackingId", 9).d(7, 8613587286826178142L);
        entityBuilder.g("updatedAt", 6).d(8, 4480824997486212409L);
        entityBuilder.g("unreadCount", 6).d(9, 2899447155146460143L);
        entityBuilder.c();
    }

    private static void buildEntityChatMessage(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ChatMessage");
        entityBuilder.e(3, 6725134038948398264L).f(5, 6295608441439165361L);
        entityBuilder.g("messageId", 6).d(1, 6317044538831384055L).c(129);
        entityBuilder.g("participantChatId", 6).d(2, 5301862749296347857L);
        entityBuilder.g("message", 9).d(3, 9054542551691913177L);
        entityBuilder.g("updatedAt", 6).d(4, 5639260104490762833L);
        entityBuilder.g("readTime", 6).d(5, 6295608441439165361L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityDPJob(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("DPJob");
        entityBuilder.e(4, 4101226635171593112L).f(7, 8790396446398241107L);
        entityBuilder.g("id", 6).d(1, 4641030621785011139L).c(129);
        entityBuilder.g("dpJobId", 6).d(2, 7516818207410901729L).c(2);
        entityBuilder.g("unlockCodeIn", 9).d(3, 1242807833508740047L);
        entityBuilder.g("unlockCodeOut", 9).d(4, 3095911979143215982L);
        entityBuilder.g("qrCode", 9).d(5, 4236329762080324832L);
        entityBuilder.g("isProcessed", 1).d(6, 7543258821481735712L);
        entityBuilder.g("orderBarcodes", 9).d(7, 8790396446398241107L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityDPZone(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("DPZone");
        entityBuilder.e(5, 3308991782823692527L).f(7, 8551277185821996283L);
        entityBuilder.g("id", 6).d(1, 7864725162360794651L).c(1);
        entityBuilder.g("country", 9).d(2, 7264265211771419711L);
        entityBuilder.g("l1name", 9).d(3, 2383369251790864208L);
        entityBuilder.g("l2name", 9).d(4, 5674932431250625305L);
        entityBuilder.g("l3name", 9).d(5, 431087497146016692L);
        entityBuilder.g("latitude", 8).d(6, 6365054376055124213L);
        entityBuilder.g("longitude", 8).d(7, 8551277185821996283L);
        entityBuilder.c();
    }

    private static void buildEntityDeliveryWindowPrediction(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("DeliveryWindowPrediction");
        entityBuilder.e(21, 3444676086251978886L).f(10, 2598392261088318178L);
        entityBuilder.g("id", 6).d(1, 7575037957400292342L).c(129);
        entityBuilder.g("routeId", 6).d(2, 3395701515511909065L);
        entityBuilder.g("postcode", 9).d(3, 2177913198547184598L);
        entityBuilder.g("seqNumber", 5).d(4, 5995062449960359747L);
        entityBuilder.g("numberOfWaypoints", 5).d(5, 1070096716288389322L);
        entityBuilder.g("calculatedStartTime", 9).d(6, 4266979821062855387L);
        entityBuilder.g("calculatedEndTime", 9).d(7, 5551348233285521125L);
        entityBuilder.g("deliveryWindowStartTime", 9).d(8, 6031538238650382178L);
        entityBuilder.g("deliveryWindowEndTime", 9).d(9, 5006504369723216418L);
        entityBuilder.g("expiredAt", 6).d(10, 2598392261088318178L);
        entityBuilder.c();
    }

    private static void buildEntityDriverInfo(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("DriverInfo");
        entityBuilder.e(22, 5568313595191735303L).f(5, 5755150750812850805L);
        entityBuilder.g("id", 6).d(1, 1816646989632554499L).c(129);
        entityBuilder.g("lspUserId", 9).d(2, 9219900932323788338L);
        entityBuilder.g("lspUserKey", 9).d(3, 607020020768121592L);
        entityBuilder.g("lspUserMobile", 9).d(4, 7047633211158104448L);
        entityBuilder.g("lspUserStatus", 9).d(5, 5755150750812850805L);
        entityBuilder.c();
    }

    private static void buildEntityExtraDetail(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ExtraDetail");
        entityBuilder.e(6, 1731579665203161679L).f(3, 4364596341022136244L);
        entityBuilder.g("id", 6).d(1, 3846026065319734488L).c(129);
        // trackingId carries flag 2048 with index 8, and it is the only indexed property in
        // ExtraDetail.
        entityBuilder.g("trackingId", 9).d(2, 4843869526178465957L).c(2048).e(8, 6558214283921602737L);
        entityBuilder.g("stampId", 9).d(3, 4364596341022136244L);
        entityBuilder.c();
    }

    private static void buildEntityFailedApiRequest(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("FailedApiRequest");
        entityBuilder.e(23, 1461377583838851064L).f(6, 7439725156522444884L);
        entityBuilder.g("id", 6).d(1, 4257623893506517420L).c(129);
        entityBuilder.g("requestId", 9).d(2, 5413082245674398028L);
        entityBuilder.g("requestMethod", 9).d(3, 7788087103948247588L);
        entityBuilder.g("requestUrl", 9).d(4, 1960004147931289897L);
        entityBuilder.g("requestTime", 6).d(5, 7172068859811990522L);
        entityBuilder.g("responseStatusCode", 5).d(6, 7439725156522444884L);
        entityBuilder.c();
    }

    private static void buildEntityFailureReason(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("FailureReason");
        entityBuilder.e(24, 5301954092571518723L).f(10, 2828189703117590261L);
        entityBuilder.g("id", 6).d(1, 702067139058636946L).c(129);
        entityBuilder.g("parent", 6).d(2, 8559048741140700006L).c(2);
        entityBuilder.g("type", 9).d(3, 1998794905516643235L);
        entityBuilder.g("mode", 9).d(4, 508029624432729494L);
        entityBuilder.g("description", 9).d(5, 6244198666370789269L);
        entityBuilder.g("requiresSignature", 1).d(6, 651155039299116443L);
        entityBuilder.g("order", 5).d(7, 9029632835194664713L);
        entityBuilder.g("photoTakingInstruction", 9).d(8, 1105394875526521515L);
        entityBuilder.g("callToActions", 9).d(9, 7554045192305300931L);
        entityBuilder.g("enabled", 1).d(10, 2828189703117590261L);
        entityBuilder.c();
    }

    /**
     * The 129 flag sits on objectBoxId, while name carries flag 2048 and the highest index, 9.
     */
    private static void buildEntityFailureReasonRequirement(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("FailureReasonRequirement");
        entityBuilder.e(25, 7904024478029517223L).f(4, 6822569119188633137L);
        entityBuilder.g("objectBoxId", 6).d(1, 2050863607728200587L).c(129);
        entityBuilder.g("name", 9).d(2, 631859520688067436L).c(2048).e(9, 6165763508711723212L);
        entityBuilder.g("driverAppAction", 9).d(3, 84493829284199424L);
        entityBuilder.g("requirementDetails", 9).d(4, 6822569119188633137L);
        entityBuilder.c();
    }

    private static void buildEntityHandover(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Handover");
        entityBuilder.e(26, 4085675671694021274L).f(19, 2502729723108714370L);
        entityBuilder.g("id", 6).d(1, 3156373928301690616L).c(1);
        entityBuilder.g("latitude", 8).d(2, 8994594488267605146L);
        entityBuilder.g("longitude", 8).d(3, 2766151813224857751L);
        entityBuilder.g("arrivalTime", 6).d(4, 6898721916193915753L);
        entityBuilder.g("routeIds", 9).d(5, 7223377811105752479L).c(2);
        entityBuilder.g("commitDate", 6).d(6, 3652168499350985030L);
        entityBuilder.g("estimatedCount", 5).d(7, 949695766561499L).c(2);
        entityBuilder.g("actualCount", 5).d(8, 1359855235049820942L).c(2);
        entityBuilder.g("declarationMode", 9).d(9, 7966732531621815707L);
        entityBuilder.g("isPoh", 1).d(10, 6369075798570679576L);
        entityBuilder.g("hubId", 6).d(11, 7836623330494608058L).c(2);
        entityBuilder.g("hubName", 9).d(12, 8635251654607586109L);
        entityBuilder.g("hubLatitude", 8).d(13, 4952170530009469353L).c(2);
        entityBuilder.g("hubLongitude", 8).d(14, 460423539729184976L).c(2);
        entityBuilder.g("hubStaffId", 6).d(15, 3676716060848902820L).c(2);
        entityBuilder.g("hubStaffUsername", 9).d(16, 6619964565773047916L);
        entityBuilder.g("numPhotos", 5).d(17, 1219226992799247231L);
        entityBuilder.g("retryCount", 5).d(18, 5552924091518908931L);
        entityBuilder.g("uploadStatus", 9).d(19, 2502729723108714370L);
        entityBuilder.c();
    }

    private static void buildEntityHandoverPhoto(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("HandoverPhoto");
        entityBuilder.e(7, 1399798280402174149L).f(6, 4721789775770980469L);
        entityBuilder.g("id", 6).d(1, 9172406864380016550L).c(1);
        entityBuilder.g("path", 9).d(2, 3597904623109182719L);
        entityBuilder.g("takenAt", 6).d(3, 4276230961397110006L);
        entityBuilder.g("handoverId", 6).d(4, 2877967326912279769L);
        entityBuilder.g("hubHandoverId", 6).d(5, 1690783497118477736L).c(2);
        entityBuilder.g("commitDate", 6).d(6, 4721789775770980469L);
        entityBuilder.c();
    }

    private static void buildEntityInboxMessage(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("InboxMessage");
        entityBuilder.e(8, 4246190089339127242L).f(11, 1573062870162112897L);
        // Only seven entities make this call with 1: InboxMessage, Job, Parcel, ParcelGroup,
        // ParticipantChat, Route and Waypoint. It belongs to each entity and is not part of every
        // builder.
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 6560800016963523352L).c(129);
        entityBuilder.g("message", 9).d(2, 6760651050051753034L);
        entityBuilder.g("fromName", 9).d(3, 9183942087531767456L);
        entityBuilder.g("subject", 9).d(4, 8105364278667343953L);
        entityBuilder.g("sentTime", 6).d(5, 7388623475427926334L);
        entityBuilder.g("readTime", 6).d(6, 3302275731887517367L).c(2);
        entityBuilder.g("deletedTime", 6).d(7, 9180709724416249440L).c(2);
        // Code 2 on priority is used by no other property in the model.
        entityBuilder.g("priority", 2).d(8, 8983007034012504271L);
        entityBuilder.g("toPrompt", 1).d(9, 7268442823414479806L);
        entityBuilder.g("allowDismiss", 1).d(10, 7277273528901014421L);
        entityBuilder.g("type", 9).d(11, 1573062870162112897L);
        entityBuilder.c();
    }

    private static void buildEntityInvalidAttempt(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("InvalidAttempt");
        entityBuilder.e(27, 7526734744579354223L).f(14, 6438649602458018896L);
        entityBuilder.g("id", 6).d(1, 7472214011052651747L).c(129);
        entityBuilder.g("taskId", 6).d(2, 9026679838307726040L);
        entityBuilder.g("attemptedAt", 9).d(3, 3408282726142188082L);
        entityBuilder.g("validatedAt", 9).d(4, 7338698987746328560L);
        entityBuilder.g("trackingIds", 9).d(5, 4010711011976495437L);
        entityBuilder.g("address", 9).d(6, 9044519482224174164L);
        entityBuilder.g("displayMode", 9).d(7, 4921359999690082596L);
        entityBuilder.g("jobId", 6).d(8, 1500993035277090667L).c(2);
        entityBuilder.g("photoUrls", 30).d(9, 7054790938437098442L).c(2);
        entityBuilder.g("failureReason", 9).d(10, 7788458856049901733L);
        entityBuilder.g("invalidReason", 9).d(11, 549632075929732154L);
        entityBuilder.g("message", 9).d(12, 4647690179805429414L);
        entityBuilder.g("requiresRead", 1).d(13, 2552771956956287637L);
        entityBuilder.g("appeals", 9).d(14, 6438649602458018896L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityJob(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Job");
        entityBuilder.e(9, 8554539453961247592L).f(28, 6665534504685184830L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 8545603773183292279L).c(129);
        entityBuilder.g("type", 9).d(2, 7950147331073825807L);
        entityBuilder.g("subType", 9).d(3, 6946764823830354417L);
        entityBuilder.g("mode", 9).d(4, 1603099568983721987L);
        entityBuilder.g("failureReasonId", 5).d(5, 8227874077043084999L).c(2);
        entityBuilder.g("failureReason", 9).d(6, 1590842259105571502L);
        entityBuilder.g("approxVolume", 9).d(7, 6209995822871585270L);
        entityBuilder.g("comments", 9).d(8, 3264850686776498289L);
        entityBuilder.g("confirmationCode", 9).d(9, 2094306856354440460L);
        entityBuilder.g("status", 9).d(10, 2245260214447830701L);
        entityBuilder.g("pickupCount", 5).d(11, 4998784764523786338L);
        entityBuilder.g("deliveryCount", 5).d(12, 4736412016659341742L);
        entityBuilder.g("ordersToScanCount", 5).d(13, 3133374976345831702L);
        entityBuilder.g("priorityLevel", 5).d(14, 8466747593088007269L);
        entityBuilder.g("discountAmount", 8).d(15, 158405612584555890L).c(2);
        entityBuilder.g("pickupFee", 8).d(16, 7866820019577712089L).c(2);
        entityBuilder.g("waypointId", 6).d(17, 4505778933056630708L);
        entityBuilder.g("shipperName", 9).d(18, 3551313062721812856L);
        entityBuilder.g("contactName", 9).d(19, 769672007069699849L);
        entityBuilder.g("contactNumber", 9).d(20, 5875699897602559184L);
        entityBuilder.g("operatingHourStart", 9).d(21, 1101989320858055473L);
        entityBuilder.g("operatingHoursEnd", 9).d(22, 6460623802278353472L);
        entityBuilder.g("preferredTimeslotStart", 9).d(23, 1164085982532501036L);
        entityBuilder.g("preferredTimeslotEnd", 9).d(24, 1219033740584826222L);
        entityBuilder.g("tags", 30).d(25, 5961549785131581148L).c(2);
        entityBuilder.g("proofFlow", 9).d(26, 8698005821971386469L);
        entityBuilder.g("totalParcelsCount", 5).d(27, 3939746029377579579L).c(2);
        entityBuilder.g("globalShipperId", 5).d(28, 6665534504685184830L).c(2);
        entityBuilder.j("callToActions", 2, 5032317226051889239L, 1, 3095989682679703895L);
        // In Job, Route and Waypoint, relation lines come after every property line and before
        // this closing call.
        entityBuilder.c();
    }

    private static void buildEntityLockedDeliveryJob(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("LockedDeliveryJob");
        entityBuilder.e(10, 7862982676016477755L).f(4, 2197789389662059386L);
        entityBuilder.g("id", 6).d(1, 7182061783741661337L).c(1);
        entityBuilder.g("jobId", 6).d(2, 5520415492722325993L);
        entityBuilder.g("pickupJobWaypointId", 6).d(3, 2937033337794711959L);
        entityBuilder.g("isLocked", 1).d(4, 2197789389662059386L);
        entityBuilder.c();
    }

    private static void buildEntityMessageTemplate(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("MessageTemplate");
        entityBuilder.e(28, 3108454904171310703L).f(5, 6614479181615095526L);
        entityBuilder.g("id", 6).d(1, 7955093963321861216L).c(129);
        entityBuilder.g("name", 9).d(2, 6693622248100774649L);
        entityBuilder.g("template", 9).d(3, 3368540078516324572L);
        entityBuilder.g("messageProvider", 9).d(4, 6065397819204886974L);
        entityBuilder.g("type", 9).d(5, 6614479181615095526L);
        entityBuilder.c();
    }

    private static void buildEntityMultiPieceShipment(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("MultiPieceShipment");
        entityBuilder.e(29, 81869054342281678L).f(4, 7793474867737490495L);
        entityBuilder.g("mpsId", 6).d(1, 8073407414411287492L).c(129);
        entityBuilder.g("trackingNumber", 9).d(2, 6348072508527155015L);
        entityBuilder.g("tidsToDeliver", 9).d(3, 455547091001511870L).c(2);
        entityBuilder.g("documentsRequired", 9).d(4, 7793474867737490495L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityOrderBarcode(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("OrderBarcode");
        entityBuilder.e(11, 5824895039688909080L).f(5, 5558788224801962488L);
        entityBuilder.g("orderBarcodeId", 6).d(1, 5340854863227421583L).c(1);
        entityBuilder.g("orderId", 6).d(2, 7076532279461204111L);
        entityBuilder.g("dpJobId", 6).d(3, 5706256626530105651L);
        entityBuilder.g("barcode", 9).d(4, 6773521289838358852L);
        entityBuilder.g("hashedBarcode", 9).d(5, 5558788224801962488L);
        entityBuilder.c();
    }

    /**
     * Parcel's flag-129 property is parcelId. The separate id property is indexed as 1, and the
     * closing pair follows mpsId, property 49.
     */
    private static void buildEntityParcel(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Parcel");
        entityBuilder.e(12, 703410158306523618L).f(49, 1053814456269830543L);
        entityBuilder.d(1);
        entityBuilder.g("parcelId", 6).d(1, 7125860924397315875L).c(129);
        entityBuilder.g("id", 6).d(2, 7355209943443758064L).c(8).e(1, 5608799827326180254L);
        entityBuilder.g("trackingId", 9).d(3, 5900654726031218257L);
        entityBuilder.g("stampId", 9).d(4, 6470957386118849637L);
        entityBuilder.g("type", 9).d(5, 6750457315462017766L);
        entityBuilder.g("instruction", 9).d(6, 3782374486865175844L);
        entityBuilder.g("status", 9).d(7, 2494050057365644944L);
        entityBuilder.g("failureReasonId", 5).d(8, 7289528953210676391L).c(2);
        entityBuilder.g("failureReason", 9).d(9, 3695540064307869052L);
        entityBuilder.g("isVanInbounded", 1).d(10, 1148299628920717854L);
        entityBuilder.g("allowReschedule", 1).d(11, 185729435263887664L);
        entityBuilder.g("parcelSize", 9).d(12, 5806851198447742476L);
        entityBuilder.g("parcelWeight", 8).d(13, 5754929619841838334L).c(2);
        entityBuilder.g("toName", 9).d(14, 3368348284117700408L);
        entityBuilder.g("deliveryType", 9).d(15, 1003494042205980069L);
        entityBuilder.g("cashPickup", 9).d(16, 4191892191274777604L).c(2);
        entityBuilder.g("cashDelivery", 9).d(17, 1454689008234933658L).c(2);
        entityBuilder.g("parcelCost", 8).d(18, 6283482138172261400L).c(2);
        entityBuilder.g("toProvince", 9).d(19, 2461596829390855946L);
        entityBuilder.g("toCity", 9).d(20, 4317333311789320194L);
        entityBuilder.g("toDistrict", 9).d(21, 6319659105768774390L);
        entityBuilder.g("scanRequired", 1).d(22, 1057246284479239064L);
        entityBuilder.g("verificationMethod", 9).d(23, 5558723044959419657L);
        entityBuilder.g("confirmationCode", 9).d(24, 2437231179518094909L);
        entityBuilder.g("isEnforceParcelPickupTracking", 1).d(25, 5677755735914178186L).c(2);
        entityBuilder.g("dpJobId", 6).d(26, 7399879042642245222L).c(2);
        entityBuilder.g("tiedToReservation", 1).d(27, 8770785684095470501L);
        entityBuilder.g("allowDoorstepDropoff", 1).d(28, 3317172661139005557L).c(2);
        entityBuilder.g("enforceDeliveryVerification", 1).d(29, 3313765253282433758L).c(2);
        entityBuilder.g("deliveryOtp", 9).d(30, 2039216734198206515L);
        entityBuilder.g("deliveryOtpValidationLimit", 5).d(31, 5243336750820001419L).c(2);
        entityBuilder.g("deliveryOtpValidationCount", 5).d(32, 4220699340455684408L).c(2);
        entityBuilder.g("deliveryVerificationIdentity", 9).d(33, 3563278451330713375L);
        entityBuilder.g("toContact", 9).d(34, 502169666483264304L);
        entityBuilder.g("toLatitude", 8).d(35, 7017704964556758316L).c(2);
        entityBuilder.g("toLongitude", 8).d(36, 1907271828276995228L).c(2);
        entityBuilder.g("comments", 9).d(37, 3281921757075771937L);
        entityBuilder.g("shipperName", 9).d(38, 8000111012175963987L);
        entityBuilder.g("shipperContact", 9).d(39, 6708117447389797902L);
        entityBuilder.g("source", 9).d(40, 720644515644425910L);
        entityBuilder.g("rts", 1).d(41, 5929082541293890272L);
        entityBuilder.g("deliveryVerificationMode", 9).d(42, 1615543801857632534L);
        // jobId carries flag 10 with index 2.
        entityBuilder.g("jobId", 6).d(43, 2140328958091798157L).c(10).e(2, 2743899599134373633L);
        entityBuilder.g("tags", 30).d(44, 8440775034692046590L).c(2);
        entityBuilder.g("preventVanInbound", 1).d(45, 7263050815491789725L);
        entityBuilder.g("isHubSweepRequired", 1).d(46, 5940011635785389441L);
        entityBuilder.g("globalShipperId", 5).d(47, 8674101972268153108L).c(2);
        entityBuilder.g("paidOnline", 1).d(48, 8586231362487144108L).c(2);
        entityBuilder.g("mpsId", 6).d(49, 1053814456269830543L).c(2);
        entityBuilder.c();
    }

    /**
     * The flag-129 property is objectBoxId, and id is a separate indexed string. The closing pair
     * follows property 9, not the last-written property 8.
     */
    private static void buildEntityParcelGroup(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ParcelGroup");
        // The closing pair repeats extraDetails (9, 5287787062702675247), the highest-numbered
        // property, even though trackingIds with number 8 is written after it. The number decides
        // which pair is repeated, not the line order.
        entityBuilder.e(13, 3471517159131867562L).f(9, 5287787062702675247L);
        entityBuilder.d(1);
        entityBuilder.g("objectBoxId", 6).d(1, 3902746283975530591L).c(129);
        // The string id carries flag 2080 with index 3, separate from objectBoxId, which carries
        // flag 129.
        entityBuilder.g("id", 9).d(2, 6556230753478593374L).c(2080).e(3, 8857039518731269085L);
        entityBuilder.g("jobId", 6).d(3, 7905716072703035942L);
        entityBuilder.g("cod", 8).d(4, 2877608041459714050L).c(2);
        entityBuilder.g("size", 9).d(5, 4893374492932763605L);
        entityBuilder.g("weight", 8).d(6, 5577952452541343543L).c(2);
        entityBuilder.g("dpJobId", 6).d(7, 2877637414054312048L).c(2);
        entityBuilder.g("extraDetails", 9).d(9, 5287787062702675247L).c(2);
        entityBuilder.g("trackingIds", 30).d(8, 6406013300454427467L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityParcelGroupTrackingId(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ParcelGroupTrackingId");
        entityBuilder.e(30, 5850894902709035362L).f(3, 3215218527683267598L);
        entityBuilder.g("objectBoxId", 6).d(1, 4909499693030868254L).c(129);
        entityBuilder.g("trackingId", 9).d(2, 4460198812983538196L);
        entityBuilder.g("parcelGroupId", 9).d(3, 3215218527683267598L);
        entityBuilder.c();
    }

    private static void buildEntityParcelPhoto(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ParcelPhoto");
        entityBuilder.e(14, 7963261330819743152L).f(8, 2994213508164238732L);
        entityBuilder.g("id", 6).d(1, 5737862356927055029L).c(1);
        entityBuilder.g("path", 9).d(2, 1128748083288157563L);
        entityBuilder.g("takenAt", 6).d(3, 511830801765317562L);
        entityBuilder.g("routeId", 6).d(4, 1754396928089715132L);
        entityBuilder.g("waypointId", 6).d(5, 8044936264480339499L);
        entityBuilder.g("jobId", 6).d(6, 5008498327271124869L);
        entityBuilder.g("parcelId", 6).d(7, 5855145417123413861L);
        entityBuilder.g("commitDate", 6).d(8, 2994213508164238732L);
        entityBuilder.c();
    }

    /**
     * parcelId is this entity's flag-129 property. There is no separate id.
     */
    private static void buildEntityParcelVanInbound(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ParcelVanInbound");
        entityBuilder.e(31, 6497018701038070186L).f(5, 1791760283150680096L);
        entityBuilder.g("parcelId", 6).d(1, 226482631519405738L).c(129);
        entityBuilder.g("waypointId", 6).d(2, 862260592211532135L);
        entityBuilder.g("routeId", 6).d(3, 9029292356569791084L);
        entityBuilder.g("trackingId", 9).d(4, 5753755961352816460L);
        entityBuilder.g("scannedAt", 9).d(5, 1791760283150680096L);
        entityBuilder.c();
    }

    private static void buildEntityParticipantChat(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ParticipantChat");
        entityBuilder.e(15, 2631455030969303612L).f(6, 5675298829775152577L);
        entityBuilder.d(1);
        // Three properties in this entity carry flag 8, with indexes 4, 5 and 6. This is the only
        // entity with more than one indexed property.
        entityBuilder.g("participantChatId", 6).d(1, 4703210514506879640L).c(8).e(4, 8743901094764829500L);
        entityBuilder.g("chatId", 6).d(2, 5839959364014507983L).c(8).e(5, 5019899917765764293L);
        entityBuilder.g("fromId", 6).d(3, 237685269290867340L).c(8).e(6, 6557467416746442129L);
        entityBuilder.g("fromName", 9).d(4, 4024868511775023549L);
        entityBuilder.g("fromIdType", 9).d(5, 8435669519011721813L);
        entityBuilder.g("id", 6).d(6, 5675298829775152577L).c(1);
        entityBuilder.c();
    }

    private static void buildEntityPhotoPod(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PhotoPod");
        entityBuilder.e(32, 4982240075975962120L).f(18, 3039033128753636508L);
        entityBuilder.g("photoPodId", 6).d(1, 6771259866161738247L).c(129);
        entityBuilder.g("nonceId", 9).d(2, 1683723424712805416L);
        entityBuilder.g("commitDate", 6).d(3, 8881850152916903142L);
        entityBuilder.g("takenAt", 6).d(4, 3803834691062333752L);
        entityBuilder.g("path", 9).d(5, 3036758145550981499L);
        entityBuilder.g("waypointId", 6).d(6, 7539112038354288809L);
        entityBuilder.g("routeId", 6).d(7, 2256075435638068869L);
        entityBuilder.g("orderId", 6).d(8, 8224853422721046233L);
        entityBuilder.g("jobId", 6).d(9, 6893007108183984314L);
        entityBuilder.g("mpsId", 6).d(10, 9149765595811160487L).c(2);
        entityBuilder.g("retryCount", 5).d(11, 4031659236464047704L);
        entityBuilder.g("latitude", 8).d(12, 3427665328026554291L).c(2);
        entityBuilder.g("longitude", 8).d(13, 719481589635677791L).c(2);
        entityBuilder.g("lastDataUploadEffortAt", 6).d(14, 1746731791776116828L).c(2);
        entityBuilder.g("imageType", 9).d(15, 4906134043784687315L);
        entityBuilder.g("source", 9).d(16, 8890060354882874029L);
        // failureReasonId has code 6 here and in WaypointPhoto, but 5 in Job, Parcel, PodJob and
        // PodJobParcel.
        entityBuilder.g("failureReasonId", 6).d(17, 293140403247710839L).c(2);
        entityBuilder.g("isSeparatedPhotosFlow", 1).d(18, 3039033128753636508L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityPod(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Pod");
        entityBuilder.e(33, 6439010244867143247L).f(33, 3105086112833785243L);
        entityBuilder.g("podId", 6).d(1, 3760676301356399476L).c(129);
        entityBuilder.g("nonceId", 9).d(2, 1755894788986746602L);
        entityBuilder.g("numPhotos", 5).d(3, 1474145503803336179L);
        entityBuilder.g("signatureImage", 9).d(4, 2000712057520179657L);
        entityBuilder.g("commitDate", 6).d(5, 3432579304431896170L);
        entityBuilder.g("name", 9).d(6, 6588770745241175184L);
        entityBuilder.g("contact", 9).d(7, 4032416114981644870L);
        entityBuilder.g("icNumber", 9).d(8, 1956729234269452997L);
        entityBuilder.g("pickupQuantity", 5).d(9, 9199137874588237079L);
        entityBuilder.g("deliveredQuantity", 5).d(10, 1892622382676874079L);
        entityBuilder.g("confirmationCode", 9).d(11, 4567804159733790660L);
        entityBuilder.g("hiddenLocation", 9).d(12, 969146227233176472L);
        entityBuilder.g("latitude", 8).d(13, 8138639442898116805L);
        entityBuilder.g("longitude", 8).d(14, 8284802558017960041L);
        entityBuilder.g("relationship", 9).d(15, 5046736137138659470L);
        entityBuilder.g("waypointId", 6).d(16, 4877483373424908551L);
        entityBuilder.g("routeId", 6).d(17, 7086936627099082666L);
        entityBuilder.g("cancelledTrackingIds", 9).d(18, 1683011818096673494L);
        entityBuilder.g("retryCount", 5).d(19, 9110321822967682490L);
        entityBuilder.g("waypointDpId", 5).d(20, 1743683840450792554L).c(2);
        entityBuilder.g("pickupArrivalLatitude", 8).d(21, 1766343181940018225L).c(2);
        entityBuilder.g("pickupArrivalLongitude", 8).d(22, 3484832507129010315L).c(2);
        entityBuilder.g("pickupArrivalTimestamp", 6).d(23, 7198379705887586946L).c(2);
        entityBuilder.g("firstPickupTimestamp", 6).d(24, 6715578414848619582L).c(2);
        entityBuilder.g("podSyncingState", 9).d(25, 7691612767820774821L);
        entityBuilder.g("podJobId", 6).d(26, 2219758463376108677L).c(2);
        entityBuilder.g("podJobParcelId", 6).d(27, 4150646356426809970L).c(2);
        entityBuilder.g("retryAble", 1).d(28, 6650413030364683310L);
        entityBuilder.g("lastSyncAt", 6).d(29, 1530132720690432732L).c(2);
        entityBuilder.g("photoUrls", 30).d(30, 350685459214500782L).c(2);
        entityBuilder.g("images", 9).d(31, 8977024001062746505L).c(2);
        entityBuilder.g("lastDataUploadEffortAt", 6).d(32, 1807742162829649461L).c(2);
        entityBuilder.g("waypointArrival", 9).d(33, 3105086112833785243L).c(2);
        entityBuilder.c();
    }

    /**
     * podJobId carries flag 129, while id here is a plain value with no flags.
     */
    private static void buildEntityPodJob(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PodJob");
        entityBuilder.e(34, 55801246401522442L).f(18, 8838843940595680122L);
        entityBuilder.g("podJobId", 6).d(1, 7261434902015988791L).c(129);
        entityBuilder.g("id", 6).d(2, 2461043853161058598L);
        entityBuilder.g("type", 9).d(3, 3279446254009499558L);
        entityBuilder.g("mode", 9).d(4, 1689936879603570190L);
        entityBuilder.g("failureReasonId", 5).d(5, 2896597077612596622L).c(2);
        entityBuilder.g("failureReason", 9).d(6, 6034012249575882791L);
        entityBuilder.g("approxVolume", 9).d(7, 4372244269055522027L);
        entityBuilder.g("comments", 9).d(8, 7937764674199763520L);
        entityBuilder.g("confirmationCode", 9).d(9, 9213844600964352813L);
        entityBuilder.g("action", 9).d(10, 1537142506337618234L);
        entityBuilder.g("status", 9).d(11, 5348176420189656455L);
        entityBuilder.g("discountAmount", 8).d(12, 8007575970921956801L).c(2);
        entityBuilder.g("pickupFee", 8).d(13, 7247085445019335089L).c(2);
        entityBuilder.g("podId", 6).d(14, 6357959383112236084L);
        entityBuilder.g("podJobParcelId", 6).d(15, 9064182682372414475L).c(2);
        entityBuilder.g("rescheduleId", 6).d(16, 5226736645461441540L).c(2);
        entityBuilder.g("metadataId", 6).d(17, 1196227588753826233L).c(2);
        entityBuilder.g("globalShipperId", 5).d(18, 8838843940595680122L).c(2);
        entityBuilder.c();
    }

    /**
     * podJobParcelId carries flag 129, and id carries only flag 2.
     */
    private static void buildEntityPodJobParcel(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PodJobParcel");
        entityBuilder.e(35, 815194518942964001L).f(22, 5038557347954442761L);
        entityBuilder.g("podJobParcelId", 6).d(1, 3453486229976572878L).c(129);
        entityBuilder.g("id", 6).d(2, 6348904509003637161L).c(2);
        entityBuilder.g("trackingId", 9).d(3, 4591202101441172418L);
        entityBuilder.g("stampId", 9).d(4, 8108444879834480593L);
        entityBuilder.g("type", 9).d(5, 475723059278128898L);
        entityBuilder.g("action", 9).d(6, 436710397684713747L);
        entityBuilder.g("status", 9).d(7, 3054986030558823804L);
        entityBuilder.g("failureReasonId", 5).d(8, 8252108241723789275L).c(2);
        entityBuilder.g("failureReason", 9).d(9, 1551813183576800023L);
        entityBuilder.g("allowReschedule", 1).d(10, 2432493301339302736L).c(2);
        entityBuilder.g("parcelSize", 9).d(11, 2294894298649869837L);
        entityBuilder.g("parcelWeight", 8).d(12, 6055728596400043899L);
        entityBuilder.g("cashPickup", 9).d(13, 1528699266862504839L).c(2);
        entityBuilder.g("cashDelivery", 9).d(14, 3104679517646194229L).c(2);
        entityBuilder.g("total", 8).d(15, 1853373536845590820L).c(2);
        entityBuilder.g("parcelCost", 8).d(16, 2757122974729231062L).c(2);
        entityBuilder.g("verificationMethod", 9).d(17, 82255211943642549L);
        entityBuilder.g("dpJobId", 6).d(18, 2262675390096316626L).c(2);
        entityBuilder.g("rts", 1).d(19, 4490590746124098861L);
        entityBuilder.g("podId", 6).d(20, 4096021354017970946L).c(2);
        entityBuilder.g("podJobId", 6).d(21, 7402830953334064585L).c(2);
        entityBuilder.g("globalShipperId", 5).d(22, 5038557347954442761L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityPopV2(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PopV2");
        entityBuilder.e(36, 2992586485246553425L).f(32, 911103697476200858L);
        entityBuilder.g("id", 6).d(1, 6407920898810224685L).c(129);
        entityBuilder.g("commitDate", 6).d(2, 334714520131565535L).c(2);
        entityBuilder.g("contact", 9).d(3, 5431109186985365855L);
        entityBuilder.g("deliveredQuantity", 5).d(4, 5499103637284630790L).c(2);
        entityBuilder.g("failureReasonId", 5).d(5, 1345157038740896764L).c(2);
        entityBuilder.g("firstPickupTimestamp", 6).d(6, 1840618502684242448L).c(2);
        entityBuilder.g("imei", 9).d(7, 5728256707104473816L);
        entityBuilder.g("latitude", 8).d(8, 2542730968938537899L).c(2);
        entityBuilder.g("longitude", 8).d(9, 4975478179913336269L).c(2);
        entityBuilder.g("name", 9).d(10, 6281453340400268835L);
        entityBuilder.g("numPhotos", 5).d(11, 2067344191155224162L).c(2);
        entityBuilder.g("pickupArrivalLatitude", 8).d(12, 5051157737381524028L).c(2);
        entityBuilder.g("pickupArrivalLongitude", 8).d(13, 844137190525949070L).c(2);
        entityBuilder.g("pickupArrivalTimestamp", 6).d(14, 8454320097053758854L).c(2);
        entityBuilder.g("pickupQuantity", 5).d(15, 8882914253563499160L).c(2);
        entityBuilder.g("routeDate", 6).d(16, 2378892864769614383L).c(2);
        entityBuilder.g("signatureImage", 9).d(17, 4388678247413051191L);
        entityBuilder.g("dpId", 5).d(18, 6043946061866369377L).c(2);
        entityBuilder.g("cancelledTrackingIds", 30).d(19, 2432096027802584943L).c(2);
        entityBuilder.g("submissionCount", 5).d(20, 4272572714854860477L);
        entityBuilder.g("routeId", 6).d(21, 3217834611807143388L);
        entityBuilder.g("jobsFilePath", 9).d(22, 551732256604243904L);
        entityBuilder.g("waypointId", 6).d(23, 3419161559566473999L);
        entityBuilder.g("retryCount", 5).d(24, 8614362156458155057L);
        entityBuilder.g("syncingState", 9).d(25, 8816259558811619793L);
        entityBuilder.g("retryAble", 1).d(26, 1437562159832506356L);
        entityBuilder.g("nonceId", 9).d(27, 8027394415059417442L);
        entityBuilder.g("photoUrls", 30).d(28, 2404142445608353990L).c(2);
        entityBuilder.g("images", 9).d(29, 7827347865670121424L).c(2);
        entityBuilder.g("lastSyncAt", 6).d(30, 8477358928698479665L).c(2);
        entityBuilder.g("lastDataUploadEffortAt", 6).d(31, 916879306211619605L).c(2);
        entityBuilder.g("implantManifestId", 6).d(32, 911103697476200858L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityPostcodeAddress(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PostcodeAddress");
        entityBuilder.e(37, 7231390404913433567L).f(4, 4523512710130267445L);
        entityBuilder.g("id", 6).d(1, 3584222675853937977L).c(129);
        entityBuilder.g("expiredAt", 6).d(2, 1508010920505753356L);
        entityBuilder.g("postcode", 9).d(3, 6361308959558221006L);
        entityBuilder.g("address", 9).d(4, 4523512710130267445L);
        entityBuilder.c();
    }

    private static void buildEntityPostcodeBucket(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("PostcodeBucket");
        entityBuilder.e(38, 9143930141685123767L).f(7, 3361332720667946409L);
        entityBuilder.g("id", 6).d(1, 6456863371655761493L).c(129);
        entityBuilder.g("routeId", 6).d(2, 3030381552200217843L);
        entityBuilder.g("postcodeNumber", 9).d(3, 5749575618411674161L);
        entityBuilder.g("postcodeSequence", 5).d(4, 7682647689960370660L);
        entityBuilder.g("bucketNumber", 5).d(5, 5365515950416134340L);
        entityBuilder.g("hasVanInboundedParcels", 1).d(6, 2006751820046043985L);
        entityBuilder.g("expiredAt", 6).d(7, 3361332720667946409L);
        entityBuilder.c();
    }

    private static void buildEntityRoute(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Route");
        entityBuilder.e(16, 1814036415772632030L).f(5, 5987008942173927800L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 6707240541855878231L).c(129);
        entityBuilder.g("date", 6).d(2, 3737736152228075618L);
        entityBuilder.g("routeStartedAt", 6).d(3, 850342222650760741L).c(2);
        entityBuilder.g("sequencedAt", 9).d(4, 3401094201893782972L);
        entityBuilder.g("routePassword", 9).d(5, 5987008942173927800L);
        entityBuilder.j("waypoints", 4, 6470653449118101895L, 17, 8808549083500978782L);
        entityBuilder.c();
    }

    /**
     * routeId is this entity's flag-129 property. There is no separate id.
     */
    private static void buildEntityRouteSetting(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("RouteSetting");
        entityBuilder.e(39, 2143935836162306630L).f(5, 5481721491502157153L);
        entityBuilder.g("routeId", 6).d(1, 1973203082880200880L).c(129);
        entityBuilder.g("routeDate", 6).d(2, 9123081315388402261L);
        entityBuilder.g("customerNotifiedAt", 6).d(3, 5099854047908699685L).c(2);
        entityBuilder.g("vehicleNumber", 9).d(4, 7893702358231205604L);
        entityBuilder.g("accessedAt", 6).d(5, 5481721491502157153L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityRouteWaypointsSequence(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("RouteWaypointsSequence");
        entityBuilder.e(40, 139202577729900068L).f(3, 1026900044816864596L);
        entityBuilder.g("id", 6).d(1, 7082398699515362603L).c(129);
        entityBuilder.g("routeId", 6).d(2, 7036974580268296828L);
        // Code 13 on waypoints is used by no other property in the model.
        entityBuilder.g("waypoints", 13).d(3, 1026900044816864596L);
        entityBuilder.c();
    }

    private static void buildEntityScan(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Scan");
        entityBuilder.e(41, 667583634935588141L).f(6, 8229724572937684610L);
        entityBuilder.g("id", 6).d(1, 7421201209513781552L).c(1);
        entityBuilder.g("scan", 9).d(2, 419594511625931468L);
        entityBuilder.g("scanType", 9).d(3, 3946825356929676841L);
        entityBuilder.g("scanStatus", 9).d(4, 9195271947789493788L);
        entityBuilder.g("routeId", 6).d(5, 8586596976881457139L);
        entityBuilder.g("waypointId", 6).d(6, 8229724572937684610L);
        entityBuilder.c();
    }

    private static void buildEntitySurvey(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Survey");
        entityBuilder.e(42, 6431055252576837735L).f(7, 7506081624247463005L);
        entityBuilder.g("id", 6).d(1, 7819957876099409309L).c(129);
        entityBuilder.g("triggerPoint", 9).d(2, 3045503446730907640L);
        entityBuilder.g("title", 9).d(3, 7202228954856808484L);
        entityBuilder.g("message", 9).d(4, 1884487353151672742L);
        entityBuilder.g("button", 9).d(5, 4074318107852918776L);
        entityBuilder.g("webLink", 9).d(6, 6722816697476389965L);
        entityBuilder.g("dismissible", 1).d(7, 7506081624247463005L);
        entityBuilder.c();
    }

    private static void buildEntityWaypoint(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("Waypoint");
        entityBuilder.e(17, 8808549083500978782L).f(29, 4155362805132213132L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 602745390280834811L).c(129);
        entityBuilder.g("internalId", 5).d(2, 1311483986143423312L);
        entityBuilder.g("name", 9).d(3, 1121427625173470259L);
        entityBuilder.g("contact", 9).d(4, 351236954831570892L);
        entityBuilder.g("address1", 9).d(5, 2718955156825763036L);
        entityBuilder.g("address2", 9).d(6, 185745224815763964L);
        entityBuilder.g("postalCode", 9).d(7, 8239959138591322301L);
        entityBuilder.g("city", 9).d(8, 5109735297166277958L);
        entityBuilder.g("country", 9).d(9, 5475771752433699065L);
        entityBuilder.g("latitude", 8).d(10, 9000846012117121039L).c(2);
        entityBuilder.g("longitude", 8).d(11, 9197742560237050703L).c(2);
        entityBuilder.g("timeWindowStart", 9).d(12, 6766535247755113545L);
        entityBuilder.g("timeWindowEnd", 9).d(13, 6017431843186372918L);
        entityBuilder.g("operatingHoursStart", 9).d(14, 7423299724987156305L);
        entityBuilder.g("operatingHoursEnd", 9).d(15, 5098314728677388921L);
        entityBuilder.g("distributionPointId", 5).d(16, 3010764743057195943L).c(2);
        entityBuilder.g("distributionPointType", 9).d(17, 7918828964898004361L);
        entityBuilder.g("distributionPointName", 9).d(18, 1590570970578649903L);
        entityBuilder.g("waypointPriorityLevel", 5).d(19, 2259654699312932262L).c(2);
        entityBuilder.g("hasDeliveryAndPickup", 1).d(20, 5073545247745809733L);
        // routeId carries flag 8 with index 7, the only indexed property in Waypoint.
        entityBuilder.g("routeId", 6).d(21, 5230227082572405986L).c(8).e(7, 4600408669005833432L);
        entityBuilder.g("sequenceId", 5).d(22, 2318041993310960383L);
        entityBuilder.g("seqNo", 5).d(23, 1468720972266189888L).c(2);
        entityBuilder.g("updatedAddressDetails", 9).d(24, 7159673860464784143L);
        entityBuilder.g("unlockedAt", 9).d(25, 4560975116133830500L);
        entityBuilder.g("podSyncingState", 9).d(26, 581157347410023140L);
        entityBuilder.g("lastSyncAt", 6).d(27, 2587594651468077595L).c(2);
        entityBuilder.g("preferredTimeslotStart", 9).d(28, 4460904974400668100L);
        entityBuilder.g("preferredTimeslotEnd", 9).d(29, 4155362805132213132L);
        entityBuilder.j("jobs", 5, 8026451882462716459L, 9, 8554539453961247592L);
        entityBuilder.c();
    }

    private static void buildEntityWaypointPhoto(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("WaypointPhoto");
        entityBuilder.e(18, 2266913538321674353L).f(12, 5412106754454222080L);
        entityBuilder.g("id", 6).d(1, 1231835880183100064L).c(1);
        entityBuilder.g("path", 9).d(2, 8588303826524613044L);
        entityBuilder.g("takenAt", 6).d(3, 3090706692946727696L);
        entityBuilder.g("photoType", 9).d(4, 6502659641027585873L);
        entityBuilder.g("routeId", 6).d(5, 5489524829897631121L);
        entityBuilder.g("waypointId", 6).d(6, 5557036115043439858L);
        entityBuilder.g("commitDate", 6).d(7, 1736448724536130260L);
        entityBuilder.g("failureReasonId", 6).d(8, 7708771430742150879L).c(2);
        entityBuilder.g("failureReasonRequirementName", 9).d(9, 7021559549847871491L);
        entityBuilder.g("trackingId", 9).d(10, 1466998943016788432L);
        entityBuilder.g("mpsId", 6).d(11, 6138916793339232869L).c(2);
        entityBuilder.g("source", 9).d(12, 5412106754454222080L);
        entityBuilder.c();
    }

    /**
     * waypointId is this entity's flag-129 property. There is no separate id.
     */
    private static void buildEntityWaypointSessionData(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("WaypointSessionData");
        entityBuilder.e(43, 9057922486313470573L).f(6, 5578061231497450597L);
        entityBuilder.g("waypointId", 6).d(1, 532031140889750416L).c(129);
        entityBuilder.g("driverArrivalLatitude", 8).d(2, 5908963311820863457L).c(2);
        entityBuilder.g("driverArrivalLongitude", 8).d(3, 1563081082152291202L).c(2);
        entityBuilder.g("driverArrivalTimestamp", 6).d(4, 2110464042842973150L).c(2);
        entityBuilder.g("callAttemptedAt", 6).d(5, 5216656593721784769L).c(2);
        entityBuilder.g("isWaypointUnlocked", 1).d(6, 5578061231497450597L).c(2);
        entityBuilder.c();
    }

    private static void buildEntityWaypointTimeslot(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("WaypointTimeslot");
        entityBuilder.e(44, 2591268913481200734L).f(5, 390928486093491398L);
        entityBuilder.g("id", 6).d(1, 8321293442143107760L).c(129);
        entityBuilder.g("routeId", 6).d(2, 219564646274136686L);
        entityBuilder.g("waypointId", 6).d(3, 7248677899252241821L);
        entityBuilder.g("overrideTimeSlotFrom", 5).d(4, 7327057343760662139L);
        entityBuilder.g("overrideTimeSlotTo", 5).d(5, 390928486093491398L);
        entityBuilder.c();
    }

    /**
     * Builds the serialized model first and passes it to c, then registers one __INSTANCE per
     * entity. The 44 registrations name the same entities, in the same order, as the 44 build
     * calls in getModel. An entity added to one list belongs in the other.
     */
    public static c builder() {
        c builder = new c(getModel());
        builder.f(AppealReason_.__INSTANCE);
        builder.f(AttemptScenario_.__INSTANCE);
        builder.f(CallToAction_.__INSTANCE);
        builder.f(Chat_.__INSTANCE);
        builder.f(ChatMessage_.__INSTANCE);
        builder.f(DPJob_.__INSTANCE);
        builder.f(DPZone_.__INSTANCE);
        builder.f(DeliveryWindowPrediction_.__INSTANCE);
        builder.f(DriverInfo_.__INSTANCE);
        builder.f(ExtraDetail_.__INSTANCE);
        builder.f(FailedApiRequest_.__INSTANCE);
        builder.f(FailureReason_.__INSTANCE);
        builder.f(FailureReasonRequirement_.__INSTANCE);
        builder.f(Handover_.__INSTANCE);
        builder.f(HandoverPhoto_.__INSTANCE);
        builder.f(InboxMessage_.__INSTANCE);
        builder.f(InvalidAttempt_.__INSTANCE);
        builder.f(Job_.__INSTANCE);
        builder.f(LockedDeliveryJob_.__INSTANCE);
        builder.f(MessageTemplate_.__INSTANCE);
        builder.f(MultiPieceShipment_.__INSTANCE);
        builder.f(OrderBarcode_.__INSTANCE);
        builder.f(Parcel_.__INSTANCE);
        builder.f(ParcelGroup_.__INSTANCE);
        builder.f(ParcelGroupTrackingId_.__INSTANCE);
        builder.f(ParcelPhoto_.__INSTANCE);
        builder.f(ParcelVanInbound_.__INSTANCE);
        builder.f(ParticipantChat_.__INSTANCE);
        builder.f(PhotoPod_.__INSTANCE);
        builder.f(Pod_.__INSTANCE);
        builder.f(PodJob_.__INSTANCE);
        builder.f(PodJobParcel_.__INSTANCE);
        builder.f(PopV2_.__INSTANCE);
        builder.f(PostcodeAddress_.__INSTANCE);
        builder.f(PostcodeBucket_.__INSTANCE);
        builder.f(Route_.__INSTANCE);
        builder.f(RouteSetting_.__INSTANCE);
        builder.f(RouteWaypointsSequence_.__INSTANCE);
        builder.f(Scan_.__INSTANCE);
        builder.f(Survey_.__INSTANCE);
        builder.f(Waypoint_.__INSTANCE);
        builder.f(WaypointPhoto_.__INSTANCE);
        builder.f(WaypointSessionData_.__INSTANCE);
        builder.f(WaypointTimeslot_.__INSTANCE);
        return builder;
    }

    // Records the last entity, index and relation ids, then adds every entity to the serialized model.
    private static byte[] getModel() {
        f_2 modelBuilder = new f_2();
        modelBuilder.d(44, 2591268913481200734L);
        modelBuilder.e(9, 6165763508711723212L);
        modelBuilder.f(5, 8026451882462716459L);
        // The calls run alphabetically by entity name, not by entity number. AppealReason, number
        // 19, comes first, and CallToAction, number 1, comes third. Entity numbers 1 to 44 are
        // each used exactly once.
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
        return modelBuilder.a();
    }
}
