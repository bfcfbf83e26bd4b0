/*
 * Decides which failure-reason requirements apply to a delivery attempt, and whether the photos
 * taken satisfy them. A failure reason's callToActions string holds requirement names joined by
 * AND/OR, with parentheses. convertCtaToFrrGroups turns it into a tree of FrrGroup nodes;
 * parseFrrGroup evaluates that tree against the requirement names carried by waypoint photos, and
 * checkIfFRNeedSignature inspects it for signature steps. The two suspend filter functions fetch
 * requirement records through the repository, drop those outside distance and parcel-completeness
 * limits, and store the survivors on each FailureReasonDto. validatePhotosWithFrr later reads
 * those stored lists, so the filters must run first.
 */
package weldadex.swiftninja.core.mvvm.utils

import app.config.MatchLevel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.beans.AttemptRequirementResult
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementDetails
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.DriverAppAction

/**
 * Holds only constant data; the methods work on their arguments, but several write into the
 * FailureReasonDto or FailureReason objects passed in.
 */
object FailureReasonUtil {

    /**
     * Operator tokens are matched exactly and case-sensitively, both in convertCtaToFrrGroups and
     * in the " AND "/" OR " splits, so a lowercase "and" is treated as a requirement name.
     */
    const val AND = "AND"
    const val OR = "OR"
    const val TID_DISPLAY_LIMIT = 30
    /**
     * getDefaultCTABySystemId appends the upper-cased system id to this prefix.
     */
    const val DEFAULT_UPLOAD_PHOTOS_PREFIX = "UPLOAD_PHOTOS_DEFAULT_"

    /**
     * IDs answered with the NoRecipient texts. getPhotoTakingInstructionById tests this set before
     * custCancelIds and addressIssueIds, so an ID present in more than one set gets the first
     * matching text.
     */
    val noRecipientIds = setOf(
        2534L,
        2568L,
        2602L,
        1196L,
        1226L,
        1275L,
        1195L,
        1225L,
        1274L,
        19L,
        49L,
        98L,
        18L,
        48L,
        97L,
        608L,
        638L,
        687L,
        607L,
        637L,
        686L,
        166L,
        196L,
        245L,
        165L,
        195L,
        244L,
        2049L,
        2053L,
        2051L
    )

    /**
     * IDs answered with the CustCancel texts, consulted only after noRecipientIds misses.
     */
    val custCancelIds = setOf(
        2538L,
        2572L,
        2606L,
        1198L,
        1228L,
        1277L,
        21L,
        51L,
        100L,
        610L,
        640L,
        689L,
        1932L,
        1929L,
        1935L,
        2029L,
        2025L,
        2027L
    )

    /**
     * IDs answered with the AddressIssue texts, consulted last.
     */
    val addressIssueIds = setOf(
        2535L,
        2569L,
        2603L,
        1203L,
        1233L,
        1282L,
        28L,
        58L,
        107L,
        27L,
        57L,
        106L,
        616L,
        646L,
        695L,
        617L,
        647L,
        696L,
        1538L,
        1565L,
        1611L,
        1538L,
        1565L,
        1611L,
        174L,
        204L,
        253L,
        175L,
        205L,
        254L,
        2011L,
        200L,
        2009L
    )

    /**
     * One instruction text per system id. getPhotoTakingInstructionById serves the SG entry for
     * "sg", "my" and "ph", and the entry of the same name for "id", "th" and "vn"; the other two
     * enums follow the same scheme.
     */
    enum class NoRecipient(val instruction: String) {
        SG("Please submit a photo of customer's location AND a screenshot proof of customers stating their absence. If customer did not respond, please submit screenshot of no response."),
        ID("Harap cantumkan: Screenshot bukti chat dengan customer yang berisi paket dibatalkan karena tidak ada yang dapat menerima di lokasi atau karena tidak ada respon dari customer DAN Foto rumah customer dengan kamera latlong (menunjukkan keterangan waktu)"),
        VN("Vui lòng cung cấp hình ảnh lịch sử cuộc gọi với tối thiểu 03 cuộc gọi, thời gian giữa mỗi cuộc gọi tối thiểu 01 phút. Thời gian gọi sớm hơn thời gian xử lý thất bại"),
        TH("หากติดต่อลูกค้าไม่ได้ กรุณาแนบภาพสถานที่อยู่ของลูกค้า และภาพยืนยันว่าลูกค้าไม่สะดวกรับพัสดุ พร้อมทั้งแนบหลักฐานการติดต่อลูกค้า")
    }

    enum class CustCancel(val instruction: String) {
        SG("Please submit a screenshot proof of customer requesting to cancel AND/OR a photo of customer's location"),
        ID("Harap cantumkan: Screenshot bukti chat dengan customer yang berisi paket dibatalkan sesuai dengan persetujuan customer DAN Foto customer/ rumah customer dengan kamera latlong (menunjukkan keterangan waktu)"),
        VN("Vui lòng cung cấp lịch sử cuộc gọi, có phát sinh thời gian hội thoại tối thiểu 10s với khách hàng. Thời gian gọi sớm hơn thời gian xử lý thất bại"),
        TH("หากลูกค้าต้องการยกเลิกพัสดุ กรุณาแนบรูปถ่ายสถานที่อยู่ของลูกค้า และหลักฐานการติดต่อลูกค้า")
    }

    enum class AddressIssue(val instruction: String) {
        SG("Please submit a photo of surrounding location AND a screenshot proof of your attempt to ask for a more complete address from customer."),
        ID("Harap cantumkan: Screenshot bukti chat dengan customer yang berisi paket dibatalkan karena alamat tidak jelas dan tidak ada respon dari customer DAN Foto area sekitar/terdekat dari alamat tercantum dengan kamera latlong (menunjukkan keterangan waktu)"),
        VN("Vui lòng cung cấp lịch sử cuộc gọi, có phát sinh thời gian hội thoại tối thiểu 10s với khách hàng. Thời gian gọi sớm hơn thời gian xử lý thất bại"),
        TH("หากที่อยู่ไม่ชัดเจนหรือไม่ถูกต้อง กรุณาแนบรูปถ่ายของสถานที่โดยรอบเพื่อยืนยันสถานที่ปิดงานและหลักฐานการการติดต่อลูกค้าเพื่อขอข้อมูลที่อยู่ที่ถูกต้อง")
    }

    /**
     * Returns null when the ID is in none of the three sets, or when systemId is not one of the
     * six lower-case codes tested. Comparison is exact, so "SG" yields null. Example: (19, "my")
     * hits noRecipientIds and returns NoRecipient.SG.instruction.
     */
    fun getPhotoTakingInstructionById(failureReasonId: Long, systemId: String): String? {
        return when {
            systemId == "sg" && noRecipientIds.contains(failureReasonId) -> NoRecipient.SG.instruction
            systemId == "sg" && custCancelIds.contains(failureReasonId) -> CustCancel.SG.instruction
            systemId == "sg" && addressIssueIds.contains(failureReasonId) -> AddressIssue.SG.instruction

            systemId == "my" && noRecipientIds.contains(failureReasonId) -> NoRecipient.SG.instruction
            systemId == "my" && custCancelIds.contains(failureReasonId) -> CustCancel.SG.instruction
            systemId == "my" && addressIssueIds.contains(failureReasonId) -> AddressIssue.SG.instruction

            systemId == "ph" && noRecipientIds.contains(failureReasonId) -> NoRecipient.SG.instruction
            systemId == "ph" && custCancelIds.contains(failureReasonId) -> CustCancel.SG.instruction
            systemId == "ph" && addressIssueIds.contains(failureReasonId) -> AddressIssue.SG.instruction

            systemId == "id" && noRecipientIds.contains(failureReasonId) -> NoRecipient.ID.instruction
            systemId == "id" && custCancelIds.contains(failureReasonId) -> CustCancel.ID.instruction
            systemId == "id" && addressIssueIds.contains(failureReasonId) -> AddressIssue.ID.instruction

            systemId == "th" && noRecipientIds.contains(failureReasonId) -> NoRecipient.TH.instruction
            systemId == "th" && custCancelIds.contains(failureReasonId) -> CustCancel.TH.instruction
            systemId == "th" && addressIssueIds.contains(failureReasonId) -> AddressIssue.TH.instruction

            systemId == "vn" && noRecipientIds.contains(failureReasonId) -> NoRecipient.VN.instruction
            systemId == "vn" && custCancelIds.contains(failureReasonId) -> CustCancel.VN.instruction
            systemId == "vn" && addressIssueIds.contains(failureReasonId) -> AddressIssue.VN.instruction
            else -> null
        }
    }

    /**
     * Null input yields a details object with every field null, which callers treat as no limit:
     * filterDistance and filterParcelCompleteness both pass on nulls, and the time check falls
     * back to 00:00–23:59. Non-null input must be JSON that maps onto
     * FailureReasonRequirementDetails; malformed JSON makes Gson throw.
     */
    fun getRequirementDetails(requirementDetails: String?): FailureReasonRequirementDetails {
        if (requirementDetails == null) {
            return FailureReasonRequirementDetails(
                minTime = null,
                maxTime = null,
                minDistance = null,
                maxDistance = null,
                parcelCompleteness = null,
                title = null,
                description = null,
                sampleImageUrls = null,
                optional = null,
                fullRes = null,
                forCodOnly = null
            )
        } else {
            // A new Gson instance is built on every call.
            val gson = Gson()
            return gson.fromJson(requirementDetails, FailureReasonRequirementDetails::class.java)
        }
    }

    /**
     * AND check for a leaf group: every non-blank item must appear among the photo names. Blank
     * items come from tokenising; an empty callToActions string, for example, yields one "" item.
     * Dropping them keeps such a group from failing, and a group holding only blank items passes.
     */
    private fun areAllElementsInList(photosFrrNames: Set<String>, requirementList: List<String>): Boolean {
        val filteredRequirementParts = requirementList.filter { it.isNotBlank() }

        return if (filteredRequirementParts.isEmpty()) {
            true  // If there are no non-empty elements, return true
        } else {
            filteredRequirementParts.all {
                photosFrrNames.contains(it)
            }
        }
    }

    /**
     * Only the exact AND and OR operators are honoured; any other operator string fails the group.
     * OR passes when at least one photo name equals one of the items.
     */
    private fun checkFrrGroupItems(frrGroup: FrrGroup, waypointPhotosFrrNames: Set<String>): Boolean {
        if (frrGroup.operator == AND) {
            return areAllElementsInList(waypointPhotosFrrNames, frrGroup.items)
        }

        if (frrGroup.operator == OR) {
            return waypointPhotosFrrNames.any { it in frrGroup.items }
        }

        return false
    }

    /**
     * Evaluates children recursively through parseFrrGroup, short-circuiting: AND stops at the
     * first false child, OR at the first true one. An AND group with no children passes, an OR
     * group with no children fails, and an unknown operator fails.
     */
    private fun checkFrrInnerGroups(frrGroup: FrrGroup, waypointPhotosFrrNames: Set<String>): Boolean {
        if (frrGroup.operator == AND) {
            frrGroup.innerFrrGroups.forEach {
                val result = parseFrrGroup(it, waypointPhotosFrrNames)
                if (result.not()) return false
            }
            return true
        }

        if (frrGroup.operator == OR) {
            frrGroup.innerFrrGroups.forEach {
                val result = parseFrrGroup(it, waypointPhotosFrrNames)
                if (result) return true
            }
        }

        return false
    }

    /**
     * Example for the CTA "(A OR B) AND C": the root has items [C], operator AND and one child {A,
     * B, OR}. Photos {B, C} pass, because C is found and the child finds B; photos {A} fail on C.
     * A group with neither items nor children passes.
     */
    private fun parseFrrGroup(frrGroup: FrrGroup, waypointPhotosFrrNames: Set<String>): Boolean {
        return when {
            // We are on the deepest level, just focus on the frrGroup items and operator
            // && Return if current Waypoint Photos perfectly matches this particular FRR
            frrGroup.items.isNotEmpty() && frrGroup.innerFrrGroups.isEmpty() -> {
                checkFrrGroupItems(frrGroup, waypointPhotosFrrNames)
            }

            // We are on the intermediate level, focus on the frrGroup items and innerFrrGroups and operator
            // && Return if current Waypoint Photos perfectly matches this intermediate FRR's matching of its frrGroup items and innerFrrGroups
            frrGroup.items.isNotEmpty() -> {
                // Items and children share one operator, so AND needs both checks and OR either
                // one. Both checks are always computed here, with no short-circuit.
                val matchingFrrGroups = checkFrrGroupItems(frrGroup, waypointPhotosFrrNames)
                val matchingInnerFrrGroups = checkFrrInnerGroups(frrGroup, waypointPhotosFrrNames)
                if (frrGroup.operator == AND) {
                    matchingFrrGroups && matchingInnerFrrGroups
                } else {
                    matchingFrrGroups || matchingInnerFrrGroups
                }
            }

            // All other cases, we are on the highest level, focus on the innerFrrGroups and operator
            // && Return if current Waypoint Photos perfectly matches this highest FRR's matching of its innerFrrGroups
            frrGroup.innerFrrGroups.isNotEmpty() -> {
                checkFrrInnerGroups(frrGroup, waypointPhotosFrrNames)
            }

            else -> true
        }
    }

    /**
     * Node of the parsed CTA tree. Items are names written directly at this level, innerFrrGroups
     * are parenthesised sub-expressions in order, and operator is the last AND/OR seen at this
     * level, defaulting to AND. Mixed operators at one level collapse, so "A AND B OR C" becomes
     * one OR group.
     */
    data class FrrGroup(
        val items: MutableList<String> = mutableListOf(),
        var operator: String = AND,
        val innerFrrGroups: MutableList<FrrGroup> = mutableListOf()
    )

    /**
     * Stack-based parser: "(" pushes a new group, ")" pops it and attaches it to the enclosing
     * open group or the root, and names go to the innermost open group. Parentheses must balance;
     * an extra ")" makes removeAt throw on an empty list. With excludeSignature true, tokens
     * containing the GET_SIGNATURE action value are dropped; tokens containing TIME_CONSTRAINT are
     * dropped in both modes.
     */
    fun convertCtaToFrrGroups(input: String, excludeSignature: Boolean): FrrGroup {
        val finalFrrGroup = FrrGroup()
        val inProgressFrrGroups = mutableListOf<FrrGroup>()

        /**
         * Only a "(" followed by a non-space gets a space, while every ")" gets one before it. So
         * "(A OR B)" becomes "( A OR B )", and both parentheses split out as separate tokens.
         */
        val addSpace = addSpaceAfterOpeningParenthesis(input)
        val formattedString = addSpace.replace(")", " )")

        /**
         * Leading whitespace, or an empty input, produces a "" token, which becomes a blank item.
         */
        val splitIntoArrayString = formattedString.split("\\s+".toRegex())

        splitIntoArrayString.forEach { text ->
            when {
                text == AND -> {
                    if (inProgressFrrGroups.isNotEmpty()) {
                        inProgressFrrGroups.last().operator = AND
                    } else {
                        finalFrrGroup.operator = AND
                    }
                }

                text == OR -> {
                    if (inProgressFrrGroups.isNotEmpty()) {
                        inProgressFrrGroups.last().operator = OR
                    } else {
                        finalFrrGroup.operator = OR
                    }
                }

                text == "(" -> {
                    val newInnerGroup = FrrGroup()
                    inProgressFrrGroups.add(newInnerGroup)
                }

                text == ")" -> {
                    val lastInnerGroup = inProgressFrrGroups.removeAt(inProgressFrrGroups.size - 1)
                    if (inProgressFrrGroups.isNotEmpty()) {
                        inProgressFrrGroups.last().innerFrrGroups.add(lastInnerGroup)
                    } else {
                        finalFrrGroup.innerFrrGroups.add(lastInnerGroup)
                    }
                }

                // && binds tighter than ||, so this reads as (excluding signatures, and neither
                // signature nor time constraint) or (keeping signatures, and no time constraint).
                // Tokens failing both conditions are skipped silently.
                excludeSignature && !text.contains(DriverAppAction.GET_SIGNATURE.value) && !text.contains("TIME_CONSTRAINT") || !excludeSignature && !text.contains("TIME_CONSTRAINT") -> {
                    if (inProgressFrrGroups.isNotEmpty()) {
                        inProgressFrrGroups.last().items.add(text)
                    } else {
                        finalFrrGroup.items.add(text)
                    }
                }
            }
        }

        /**
         * A CTA wrapped entirely in one pair of parentheses, such as "(A AND B)", would otherwise
         * give an empty root with a single child. Returning that child yields the same tree as "A
         * AND B".
         */
        if (finalFrrGroup.innerFrrGroups.size == 1 && finalFrrGroup.items.isEmpty()) {
            return finalFrrGroup.innerFrrGroups.first()
        }

        return finalFrrGroup
    }

    /**
     * Matches only "(" directly followed by a non-space character, so an existing "( A" is left as
     * it is.
     */
    private fun addSpaceAfterOpeningParenthesis(input: String): String {
        val regex = "\\([^ ]".toRegex()
        return regex.replace(input) { matchResult ->
            matchResult.value.replace("(", "( ")
        }
    }

    /**
     * Uses filteredCtas, the requirement names that survived filtering. Unlike parseFrrGroup, it
     * ignores the operator above leaf level and returns true as soon as any part needs a
     * signature. Empty groups never do.
     */
    fun checkIfFRNeedSignature(frrGroup: FrrGroup, filteredCtas: List<String>?): Boolean {
        return when {
            // We are on the deepest level, just focus on the frrGroup items and operator
            // && Return if we still have a GET_SIGNATURE requirement in the filteredCtas
            frrGroup.items.isNotEmpty() && frrGroup.innerFrrGroups.isEmpty() -> {
                checkIfFrrGroupItemsNeedSignature(frrGroup, filteredCtas)
            }

            // We are on the intermediate level, focus on the frrGroup items and innerFrrGroups
            // && Return if we still have a GET_SIGNATURE requirement in the filteredCtas
            frrGroup.items.isNotEmpty() -> {
                val resultFromItems = checkIfFrrGroupItemsNeedSignature(frrGroup, filteredCtas)
                val resultFromInnerFrrGroups = checkFrrInnerGroupsNeedSignature(frrGroup, filteredCtas)
                resultFromItems || resultFromInnerFrrGroups
            }

            // All other cases, we are on the highest level, focus on the innerFrrGroups
            // && Return if there is any inner group that still needs a GET_SIGNATURE requirement
            frrGroup.innerFrrGroups.isNotEmpty() -> {
                checkFrrInnerGroupsNeedSignature(frrGroup, filteredCtas)
            }

            else -> false
        }
    }

    private fun checkFrrInnerGroupsNeedSignature(frrGroup: FrrGroup, filteredCtas: List<String>?): Boolean {
        frrGroup.innerFrrGroups.forEach {
            val result = checkIfFRNeedSignature(it, filteredCtas)
            if (result) return true
        }

        return false
    }

    /**
     * A leaf needs a signature only when all of these hold: filteredCtas is non-null, some item
     * contains the GET_SIGNATURE action value, the operator is AND, and the group has a single
     * item or at least one item in filteredCtas. An OR leaf never does. Example: items [S, P] with
     * AND and filteredCtas [P] gives true; with filteredCtas [] it gives false.
     */
    private fun checkIfFrrGroupItemsNeedSignature(frrGroup: FrrGroup, filteredCtas: List<String>?): Boolean {
        if (filteredCtas == null) return false

        val hasAtLeastOneGetSignature = frrGroup.items.any { it.contains(DriverAppAction.GET_SIGNATURE.value) }
        if (!hasAtLeastOneGetSignature) return false

        if (frrGroup.operator == AND && (frrGroup.items.size == 1 || frrGroup.items.any { filteredCtas.contains(it) })) {
            return true
        }

        return false
    }

    /**
     * Passes when either input is null or the requirement accepts ANY. PARTIAL passes only for
     * incomplete parcels, FULL only for complete ones, and any other level fails. The earlier null
     * check lets the last line use areParcelsComplete as a plain Boolean.
     */
    private fun filterParcelCompleteness(parcelCompleteness: MatchLevel?, areParcelsComplete: Boolean?): Boolean {
        return parcelCompleteness == null
        || areParcelsComplete == null // Do not filter yet
        || parcelCompleteness == MatchLevel.ANY
        || (parcelCompleteness == MatchLevel.PARTIAL && areParcelsComplete == false)
        || (parcelCompleteness == MatchLevel.FULL && areParcelsComplete)
    }

    /**
     * A missing bound disables the check. Otherwise distance must reach minDistance, and a
     * maxDistance of 0 means no upper limit. Example: min 100, max 0, distance 150 passes; min
     * 100, max 120, distance 150 fails.
     */
    private fun filterDistance(minDistance: Long?, maxDistance: Long?, distance: Float): Boolean {
        return minDistance == null || maxDistance == null || distance >= minDistance && (maxDistance == 0.toLong() || distance <= maxDistance)
    }

    /**
     * Matching is by substring, so a requirement name only needs to embed one of the four action
     * values.
     */
    private fun filterFailureReasonRequirementsForUploadPage(list: List<String>): List<String> {
        return list.filter { it.contains(DriverAppAction.UPLOAD_IN_APP_PHOTO.value) ||
            it.contains(DriverAppAction.UPLOAD_IN_APP_ONLY.value) ||
            it.contains(DriverAppAction.UPLOAD_GALLERY_PHOTO.value) ||
            it.contains(DriverAppAction.NO_ACTION_REQUIRED.value)
        }
    }

    /**
     * Acts only when the CTA mentions TIME_CONSTRAINT; otherwise enabled is left as it was. The
     * first matching requirement name is looked up, and its time window sets
     * failureReason.enabled.
     */
    fun setIfFailureReasonIsEnabled(
        failureReasonRequirementRepository: FailureReasonRequirementRepository,
        failureReason: FailureReason,
        currentTimeMillis: Long
    ) {
        val callToActions = failureReason.callToActions
        if (callToActions != null && callToActions.contains("TIME_CONSTRAINT")) {
            val requirements = getAllFailureReasonRequirementsInFailureReason(failureReason.callToActions)
            val time = requirements.firstOrNull { it.contains("TIME_CONSTRAINT") } ?: return
            // runBlocking bridges to the suspend repository call and blocks the calling thread
            // until the lookup returns.
            val frrList = runBlocking { failureReasonRequirementRepository.getFailureReasonRequirementsByNames(listOf(time)) }
            checkFailureReasonTimeConstraint(failureReason, frrList, currentTimeMillis)
        }
    }

    @Deprecated("new akira page will remove the FR completely instead of disabling it")
    fun checkFailureReasonTimeConstraint(
        failureReason: FailureReason,
        frr: List<FailureReasonRequirement>,
        currentTimeMillis: Long
    ) {
        // Mutates the passed FailureReason in place.
        failureReason.enabled = isFailureReasonEnabledUnderTimeConstraint(frr, currentTimeMillis)
    }

    /**
     * Allows the action when the list is empty. Otherwise only the first requirement's details
     * count, and missing bounds default to 00:00 and 23:59, both inclusive. Times are compared as
     * zero-padded "HH:mm" strings, whose text order matches clock order.
     */
    fun isFailureReasonEnabledUnderTimeConstraint(
        frr: List<FailureReasonRequirement>,
        currentTimeMillis: Long
    ): Boolean {
        if (frr.isEmpty()) return true
        val requirementDetails = getRequirementDetails(frr[0].requirementDetails)
        val minTime = requirementDetails.minTime ?: "00:00"
        val maxTime = requirementDetails.maxTime ?: "23:59"

        // SimpleDateFormat formats in the device's default time zone, so the window is judged in
        // local time.
        val format = SimpleDateFormat("HH:mm")
        val currentTimeString = format.format(currentTimeMillis)

        // If minTime is greater than maxTime, it implies that the constraint crosses midnight.
        // For example, minTime = 22:00, maxTime= 02:00
        // That would imply, that you can only perform the action between 22:00 to 00:00 then from 00:00 to 02:00.
        if (minTime > maxTime) {
            // Case for time crossing midnight.
            // Like 22:00 to 02:00
            // check if current time is outside this cross-midnight interval
            val beforeMinTime = currentTimeString < minTime || currentTimeString >= "24:00"
            val afterMaxTime = currentTimeString > maxTime || currentTimeString < "00:00"
            // A cross-midnight window rejects only times that are both before minTime and after
            // maxTime. Example for 22:00–02:00: 12:00 is below 22:00 and above 02:00, so false;
            // 23:00 and 01:00 each fail one side, so true.
            if (beforeMinTime && afterMaxTime) {
                // The time is outside the allowed time, cross-midnight case
                return false
            }
        } else {
            // Case for time NOT crossing midnight.
            // Like 02:00 to 15:00
            // check if current time is outside this interval
            if (currentTimeString < minTime || currentTimeString > maxTime) {
                // The time is outside the allowed time, non cross-midnight case
                return false
            }
        }

        return true
    }

    /**
     * Strips parentheses, takes the last AND-separated part and splits it on " OR "; a CTA without
     * " OR " gives an empty list. Example: "C AND (A OR B)" becomes "C AND A OR B", giving [A, B].
     * "(A OR B) AND C" gives [C], since only the trailing part is split.
     */
    fun findRequirementsWithOrCondition(callToActions: String): List<String> {
        if (!callToActions.contains(" OR ")) return listOf()
        val removeDebris = callToActions
            .replace("(", "")
            .replace(")", "")
        val splitIntoTwo = removeDebris.split(" AND ")
        val lastPart = splitIntoTwo.last()
        val splitIntoElements = lastPart.split(" OR ")

        return splitIntoElements
    }

    // just get all the FRRs ctas without filtering and excluding if any
    fun getAllFailureReasonRequirementsInFailureReason(cta: String?): List<String> {
        // Splits only on the spaced " OR " and " AND " and keeps order and duplicates. Example:
        // "(A OR B) AND C" gives [A, B, C].
        if (cta == null) return emptyList()
        return cta
            .replace("(", "")
            .replace(")", "")
            .split(" OR ", " AND ")
    }

    fun getUploadsFailureReasonRequirementsInFailureReason(cta: String?): List<String> {
        // Same flattening, then only upload-type names are kept.
        val allRequirements = getAllFailureReasonRequirementsInFailureReason(cta)
        return filterFailureReasonRequirementsForUploadPage(allRequirements)
    }

    /**
     * Exact match on driverAppAction, unlike the substring matching of the upload-page filter.
     */
    fun isFailureReasonRequirementForLMFlowPhotoUpload(fRR: FailureReasonRequirement): Boolean {
        return listOf("UPLOAD_IN_APP_PHOTO", "UPLOAD_GALLERY_PHOTO", "UPLOAD_IN_APP_ONLY", "UPLOAD_DOCUMENT_SCAN")
            .contains(fRR.driverAppAction)
    }

    /**
     * For each DTO, loads the upload-type requirements named in its CTA and replaces
     * frrWithDetails with those passing the distance and parcel filters. Until one DTO is found to
     * need a signature, it tests that DTO's full CTA tree against the surviving names. The list is
     * mutated in place and returned with the flag.
     */
    suspend fun filterAttemptRequirementAndCheckIfFRNeedSignature(
        failureReasonRequirementRepository: FailureReasonRequirementRepository,
        failureReasonDtoList: List<FailureReasonDto>,
        distance: Float = 0.0f,
        areParcelsComplete: Boolean? = false
    ) : AttemptRequirementResult {
        // placeholder for the flag if at least one of the FR needs signature
        var haveAtLeastOneThatNeedsSignature = false
        failureReasonDtoList.forEach {
            // then filter them out by FR requirements
            val requirementStringList = getUploadsFailureReasonRequirementsInFailureReason(it.callToActions)
            val fullFrrMineFromTheSpecificFr =
                failureReasonRequirementRepository.getFailureReasonRequirementsByNames(requirementStringList)

            it.frrWithDetails = fullFrrMineFromTheSpecificFr.map { FailureReasonRequirementsWithDetails(it) }
            it.frrWithDetails = it.frrWithDetails?.filter { frrDetails ->
                val minDistance = frrDetails.details.minDistance
                val maxDistance = frrDetails.details.maxDistance
                val parcelCompleteness = frrDetails.details.parcelCompleteness

                // If all the following filters returns TRUE, proceed to return TRUE for filtering this FRR
                // 1 - Filter from the FRR's minDistance maxDistance
                // 2 - Filter based from the order's parcelCompleteness and isParcelComplete
                filterDistance(minDistance, maxDistance, distance)
                && filterParcelCompleteness(parcelCompleteness, areParcelsComplete)
            }

            // do not do the body of this code if we already set this flag to true before
            if (!haveAtLeastOneThatNeedsSignature) {
                // get list of frr names
                val listOfFrrNames = it.frrWithDetails?.map { it.failureReasonRequirement.name }

                // check on the raw failureReason.callToAction if there's still need to get the signature after the filters
                val rawCtaFromDriverApp = it.callToActions ?: ""
                // excludeSignature is false so signature tokens stay in the tree for
                // checkIfFRNeedSignature; an absent CTA is parsed as the empty string.
                val ctaFrrGroup = convertCtaToFrrGroups(rawCtaFromDriverApp, false)
                val needToGetSignature = checkIfFRNeedSignature(
                    frrGroup = ctaFrrGroup,
                    filteredCtas = listOfFrrNames
                )

                if (needToGetSignature) {
                    haveAtLeastOneThatNeedsSignature = true
                }
            }
        }

        return AttemptRequirementResult(failureReasonDtoList, haveAtLeastOneThatNeedsSignature)
    }

    /**
     * Differs from the function above in three ways. It loads every requirement named in the CTA,
     * not only upload ones. It keeps them in CTA order, with optional ones last. It sets the
     * signature flag from a plain substring search of the raw CTA, so the distance and parcel
     * filters do not affect the flag.
     */
    suspend fun filterFailureReasonRequirementsAndCheckIfFRRNeedsSignature(
        failureReasonRequirementRepository: FailureReasonRequirementRepository,
        failureReasonDtoList: List<FailureReasonDto>,
        distance: Float = 0.0f,
        areParcelsComplete: Boolean? = false
    ) : AttemptRequirementResult {
        // placeholder for the flag if at least one of the FR needs signature
        var haveAtLeastOneThatNeedsSignature = false
        failureReasonDtoList.forEach {
            // let's mined all FRR based from CTA
            val requirementStringList = getAllFailureReasonRequirementsInFailureReason(it.callToActions)
            val listBasedFromCta = failureReasonRequirementRepository.getFailureReasonRequirementsByNames(requirementStringList)

            // change list order by order found on requirementStringList
            val mapCtaNameToFrr = listBasedFromCta.associateBy { it.name }
            // Names the repository did not return are dropped, and a name repeated in the CTA
            // yields the same record twice. associateBy keeps the last record for a name returned
            // more than once.
            val rearrangedList = requirementStringList.mapNotNull { mapCtaNameToFrr[it] }

            // sortedBy is stable, so the CTA order survives within each optional value.
            it.frrWithDetails = rearrangedList.map { FailureReasonRequirementsWithDetails(it) }

            .sortedBy { it.details.optional } // sorts `optional` null first, then `false`, then `true`

            it.frrWithDetails = it.frrWithDetails?.filter { frrDetails ->
                val minDistance = frrDetails.details.minDistance
                val maxDistance = frrDetails.details.maxDistance
                val parcelCompleteness = frrDetails.details.parcelCompleteness

                filterDistance(minDistance, maxDistance, distance)
                && filterParcelCompleteness(parcelCompleteness, areParcelsComplete)
            }

            // check callToActions to know it needs a signature
            if (!haveAtLeastOneThatNeedsSignature) {
                // Once true, the guard stops further assignments, so the flag stays true; a null
                // CTA counts as false.
                haveAtLeastOneThatNeedsSignature = it.callToActions?.contains(DriverAppAction.GET_SIGNATURE.value) ?: false
            }
        }

        return AttemptRequirementResult(failureReasonDtoList, haveAtLeastOneThatNeedsSignature)
    }

    @Deprecated("similar but obsolete logic", ReplaceWith("validatePhotosWithFrr"))
    fun checkIfAllFRValidated(failureReasonDtoList: List<FailureReasonDto>, waypointPhotos: List<WaypointPhoto>): Boolean {
        // Photos without a requirement name contribute an empty string to the set.
        val waypointPhotosFrrNames = waypointPhotos.map { it.failureReasonRequirementName ?: "" }.toSet()
        failureReasonDtoList.forEach {
            if (it.callToActions == null) return@forEach

            // The !! is covered by the null check above; signature tokens are left out of the
            // tree, so signature steps are not demanded of the photo set.
            val frrGroup = convertCtaToFrrGroups(it.callToActions!!, true)
            val matchingWaypointPhotosWithFrrFromCta = parseFrrGroup(frrGroup, waypointPhotosFrrNames)
            // Every DTO with a CTA must match; DTOs without one are skipped, and an empty list
            // gives true.
            if (matchingWaypointPhotosWithFrrFromCta.not()) return false
        }

        return true
    }

    /**
     * Cover the following:
     *  1) (A AND B AND C)
     *  2) (A OR B OR C)
     *  3) (A OR B) AND C AND D
     *      (D -> (A or B)) AND  (D -> C)
     *  4) (A OR B) OR C OR D
     *
     *  Validate if the current set of `waypointPhotos`'s frr name can collectively satisfy
     *  besides the frrs defined in callToActionList and it's details on `frrWithDetails`
     */
    fun validatePhotosWithFrr(failureReasonDtoList: List<FailureReasonDto>, waypointPhotos: List<WaypointPhoto>): Boolean {
        // Create a Set of String which contains the FR Requirement Names of each waypoint photos's failureReasonRequirements
        val frrSetFromPhotos = waypointPhotos.map { it.failureReasonRequirementName ?: "" }.toSet()

        // Create a Set of String which contains all the FR IDs of each waypoint photos's failureReasonIDs
        val failureReasonIdsFromPhotos = waypointPhotos.mapNotNull { it.failureReasonId }.toMutableSet()

        // only the FRs that carry their requirement details are validated
        val builtInFrrDtoList = failureReasonDtoList.filter { dto ->
            dto.frrWithDetails?.isNotEmpty() == true
        }

        // DTOs without stored details were filtered out above and pass unchecked, so
        // frrWithDetails must already be filled by one of the filter functions.
        // failureReasonIdsFromPhotos is shared across iterations, so an ID added for one DTO stays
        // for the rest.
        builtInFrrDtoList.forEach { dto ->
            // optional, no-action and time-constraint requirements count as already provided
            val ffrNames = dto.frrWithDetails?.filter { frr ->
                frr.details.optional == true ||
                        frr.failureReasonRequirement.driverAppAction == "NO_ACTION_REQUIRED" ||
                        frr.failureReasonRequirement.driverAppAction == "ENFORCE_TIME_CONSTRAINT"
            }?.map { frr -> frr.failureReasonRequirement.name }

            // frrSetFromPhotos is a read-only Set and + builds a new one, so names added for this
            // DTO do not reach the next DTO.
            var frrSetForFr = frrSetFromPhotos
            if (ffrNames?.isNotEmpty() == true) {
                frrSetForFr = frrSetFromPhotos + ffrNames
                // Registering the ID lets the final check pass without any photo tagged with this
                // failure reason, provided it has a requirement that needs no photo.
                failureReasonIdsFromPhotos.add(dto.id)
            }

            val callToActions = dto.callToActions
            // A blank or absent CTA returns before the ID check, so such a DTO passes.
            if (callToActions == null || callToActions.isBlank()) return@forEach

            val frrFromCtaListSet = getAllFailureReasonRequirementsInFailureReason(callToActions).toSet()
            val frrFromMaxDistanceExceededSet = findRequirementsWithOrCondition(callToActions).toSet()
            // Names from findRequirementsWithOrCondition are removed here, so they are never
            // auto-satisfied below and must come from photos or from the optional names.
            val frrFromCtaList = frrFromCtaListSet - frrFromMaxDistanceExceededSet
            // CTA names absent from frrWithDetails count as satisfied; these are names dropped by
            // the distance or parcel filters, or not found in the repository. Example: CTA "A AND
            // B", frrWithDetails [A], photo A tagged with this DTO's ID: B is missing, the set
            // becomes {A, B}, and both checks pass.
            val missingFrrFromWaypointPhotos = frrFromCtaList subtract (dto.frrWithDetails?.map { it.failureReasonRequirement.name } ?: emptyList()).toSet()
            if (missingFrrFromWaypointPhotos.isNotEmpty()) {
                frrSetForFr = frrSetForFr + missingFrrFromWaypointPhotos
            }

            // parse CTA string into existing FrrGroup
            val frrGroup = convertCtaToFrrGroups(callToActions, true)
            val matchingWaypointPhotosWithFrrFromCta = parseFrrGroup(frrGroup, frrSetForFr)
            val isSetUnchanged = failureReasonIdsFromPhotos.contains(dto.id)

            // A DTO fails when its tree is unmatched, or when no photo carries its ID and none of
            // its requirements was auto-satisfied. The first failure ends the loop.
            if (!matchingWaypointPhotosWithFrrFromCta || !isSetUnchanged) return false
        }

        // Also reached when the list is empty or no DTO had stored details.
        return true
    }


    fun getDefaultCTABySystemId(systemId: String): String {
        // Example: "sg" gives "UPLOAD_PHOTOS_DEFAULT_SG"; Kotlin's uppercase() does not depend on
        // the locale.
        return DEFAULT_UPLOAD_PHOTOS_PREFIX + systemId.uppercase()
    }
}
