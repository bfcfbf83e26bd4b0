/*
 * Maps a delivery failure reason and a region code to the photo-evidence instruction shown for
 * that failure, or null when none applies. The three ID sets sort failure reason IDs into three
 * groups, and each group has an enum holding one instruction string per region.
 * getPhotoTakingInstructionById finds the group that holds the ID and then picks that enum's
 * constant for the region. No state changes after the object is initialised, so calls need no set
 * order.
 */
package weldadex.swiftninja.mvvm.utils

object FailureReasonUtil {
    /**
     * The three sets share no ID, so a given ID leads to at most one group.
     */
    val noRecipientIds = setOf(2534L, 2568L, 2602L, 1196L, 1226L, 1275L, 1195L, 1225L, 1274L, 19L, 49L, 98L, 18L, 48L, 97L,
        608L, 638L, 687L, 607L, 637L, 686L, 166L, 196L, 245L, 165L, 195L, 244L, 2049L, 2053L, 2051L)
    val custCancelIds = setOf(2538L, 2572L, 2606L, 1198L, 1228L, 1277L, 21L, 51L, 100L, 610L, 640L, 689L, 1932L, 1929L, 1935L, 2029L, 2025L, 2027L)
    /**
     * The IDs 1538, 1565 and 1611 are listed twice here, but setOf keeps one copy of each, so this
     * set has 30 members and not 33.
     */
    val addressIssueIds = setOf(2535L, 2569L, 2603L, 1203L, 1233L, 1282L, 28L, 58L, 107L, 27L, 57L, 106L, 616L, 646L, 695L,
        617L, 647L, 696L, 1538L, 1565L, 1611L, 1538L, 1565L, 1611L, 174L, 204L, 253L, 175L, 205L, 254L, 2011L, 200L, 2009L)

    /**
     * Each constant's name is the region the text is written for, and the region codes "my" and
     * "ph" reuse the SG text. The CustCancel.VN and AddressIssue.VN strings are the same text.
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
     * systemId is compared case-sensitively with lowercase codes, so "SG" or " sg" gives null, and
     * so does any ID outside all three sets.
     */
    fun getPhotoTakingInstructionById(failureReasonId: Long,systemId: String): String? {
        // The first true branch wins, so if one ID were later put into two sets, the group checked
        // first for that region would decide. Example: ID 21 with "id" fails the noRecipientIds
        // test, passes custCancelIds and returns CustCancel.ID.
        return when {
            systemId == "sg" && failureReasonId in noRecipientIds -> NoRecipient.SG.instruction
            systemId == "sg" && failureReasonId in custCancelIds -> CustCancel.SG.instruction
            systemId == "sg" && failureReasonId in addressIssueIds -> AddressIssue.SG.instruction
            // For "my" and "ph" the branches match the "sg" ones exactly and return the SG
            // constants. Example: 2535 with "ph" returns AddressIssue.SG.
            systemId == "my" && failureReasonId in noRecipientIds -> NoRecipient.SG.instruction
            systemId == "my" && failureReasonId in custCancelIds -> CustCancel.SG.instruction
            systemId == "my" && failureReasonId in addressIssueIds -> AddressIssue.SG.instruction
            systemId == "ph" && failureReasonId in noRecipientIds -> NoRecipient.SG.instruction
            systemId == "ph" && failureReasonId in custCancelIds -> CustCancel.SG.instruction
            systemId == "ph" && failureReasonId in addressIssueIds -> AddressIssue.SG.instruction
            systemId == "id" && failureReasonId in noRecipientIds -> NoRecipient.ID.instruction
            systemId == "id" && failureReasonId in custCancelIds -> CustCancel.ID.instruction
            systemId == "id" && failureReasonId in addressIssueIds -> AddressIssue.ID.instruction
            systemId == "th" && failureReasonId in noRecipientIds -> NoRecipient.TH.instruction
            systemId == "th" && failureReasonId in custCancelIds -> CustCancel.TH.instruction
            systemId == "th" && failureReasonId in addressIssueIds -> AddressIssue.TH.instruction
            systemId == "vn" && failureReasonId in noRecipientIds -> NoRecipient.VN.instruction
            systemId == "vn" && failureReasonId in custCancelIds -> CustCancel.VN.instruction
            // A region outside the six codes, such as "tw", skips every branch and falls to else,
            // which returns null.
            systemId == "vn" && failureReasonId in addressIssueIds -> AddressIssue.VN.instruction
            else -> null
        }
    }
}
