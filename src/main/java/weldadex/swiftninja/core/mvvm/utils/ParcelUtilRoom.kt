/*
 * Gathers stateless parcel checks: flag reads, tag lookups, verification-mode tests, weight
 * rounding, COD totals, and building a mixed list of parcels and multi-piece shipments. The
 * functions do not call each other except through the shared tag helper, and most treat null
 * fields as false.
 */
package weldadex.swiftninja.core.mvvm.utils

import app.config.OrderTag
import app.config.PodVerificationType
import app.config.VerificationMethod
import app.config.ServiceMode
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.defaultObject.DefaultValues
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.roundToInt

object ParcelUtilRoom {

    /**
     * @return boolean Verify if parcel is to be added to hub, or inbound
     */
    @JvmStatic
    fun isParcelSweepRequired(parcel: Parcel): Boolean {
        return parcel.isHubSweepRequired
    }

    /**
     * @return boolean Verify if parcel is to be added to manifest, or not
     */
    @JvmStatic
    fun isPreventVanInbound(parcel: Parcel): Boolean {
        return parcel.preventVanInbound
    }

    fun isDeliveryParcel(job: Job): Boolean {
        // Any exception while reading or comparing the mode is swallowed and reported as not a
        // delivery.
        return try {
            job.mode.equals(ServiceMode.DELIVERY.toString(), true)
        } catch (e: Exception) {
            false
        }
    }

    fun isPickupParcel(job: Job) : Boolean {
        return try {
            job.mode.equals(ServiceMode.PICKUP.toString(), true)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds a default parcel for a scanned tracking ID, linked to the waypoint's first job; a
     * null waypoint or no jobs leaves job ID, shipper name and shipper ID null.
     */
    fun getExtraParcel(waypoint: Waypoint?, inputScan: String): Parcel {
        val job: Job? = waypoint?.jobs?.firstOrNull()
        val parcel: Parcel = DefaultValues.createDefaultParcelObject()
        parcel.trackingId = inputScan
        parcel.jobId = job?.id
        parcel.shipperName = job?.shipperName
        parcel.globalShipperId = job?.globalShipperId

        return parcel
    }

    @JvmStatic
    fun getNumOfPriorTagOrders(parcelList: List<Parcel>): Int {
        var priorityCount = 0
        parcelList.forEach { parcel ->
            if(hasGivenOrderTag(parcel, OrderTag.PRIOR)){
                priorityCount++
            }
        }
        return priorityCount
    }

    /**
     * Only the exact ID-verification and OTP names count; the comparison is case-sensitive.
     */
    fun Parcel.isVerified(): Boolean =
        verificationMethod == PodVerificationType.DELIVERY_ID_VERIFICATION.toString()
                || verificationMethod == PodVerificationType.DELIVERY_OTP.toString()

    fun has2xStarsOrderTag(parcel: Parcel): Boolean {
        return parcel.tags?.contains(OrderTag.TWO_X_STARS.toString()) ?: false
    }

    fun hasStarsOrderTag(parcel: Parcel): Boolean {
        return parcel.tags?.contains(OrderTag.STARS.toString()) ?: false
    }

    fun hasGivenOrderTag(parcel: Parcel, orderTag: OrderTag): Boolean {
        return parcel.tags?.contains(orderTag.toString()) ?: false
    }

    fun hasGivenOrderTag(parcel: Parcel, orderTag: String): Boolean {
        return parcel.tags?.contains(orderTag) ?: false
    }

    @JvmStatic
    fun getParcelsAndMpsList(
        parcels: List<Parcel> ,
        multiPieceShipments: List<MultiPieceShipment>?): List<Any> {
        // Each multi-piece shipment appears once, followed by its parcels in tidsToDeliver order;
        // parcels [A, M1, B, M2] with M1 and M2 in shipment S7 listing [M2, M1] give [A, S7, M2,
        // M1, B].
        val list: MutableList<Any> = ArrayList<Any>()
        for (parcel in parcels) {
            // A multi-piece parcel whose shipment isn't found, or any such parcel when the
            // shipment list is null, is left out.
            if (parcel.isNonRtsMpsParcel()) {
                if (multiPieceShipments != null) {
                    val mps1 = multiPieceShipments.firstOrNull { it.mpsId == parcel.mpsId }
                    // Later parcels of an already-added shipment are skipped, since they were
                    // added with it.
                    if (mps1 != null && !list.contains(mps1)) {
                        list.add(mps1)
                        for (tid in mps1.tidsToDeliver) {
                            val mpsParcel =
                                parcels.firstOrNull { it.trackingId == tid  && it.mpsId == mps1.mpsId}
                            if (mpsParcel != null) {
                                list.add(mpsParcel)
                            }
                        }
                    }
                }
            } else {
                list.add(parcel)
            }
        }
        return list
    }

    fun requiresAgeVerification(parcels: List<Parcel>?): Boolean {
        if (parcels != null) {
            for (parcel in parcels) {
                val allowDoorStepDrop = parcel.allowDoorstepDropoff ?: false
                val enforceDeliveryVerification = parcel.enforceDeliveryVerification ?: false
                // Needs age checking only if doorstep drop is off, verification is enforced, the
                // mode is exactly AGE and the parcel isn't RTS; null flags count as false, and the
                // first match returns true.
                if (allowDoorStepDrop || !enforceDeliveryVerification || parcel.deliveryVerificationMode != VerificationMethod.AGE.toString() || parcel.rts) {
                    continue
                } else {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getParcelWeightInDecimal(parcel: Parcel, decimalPlaces: Int): Double {
        val multiplier = 10.0.pow(decimalPlaces.toDouble())
        // Scales, rounds and scales back: 1.2345 with 2 places gives 123.45, rounded to 123, then
        // 1.23; a null weight gives 0.0.
        return parcel.parcelWeight?.let { (it.toDouble() * multiplier).roundToInt() / multiplier } ?: 0.0
    }

    fun requiresDeliveryVerificationWithoutPlacedAtLocation(parcel: Parcel): Boolean? {
        // Null when no verification mode is set; otherwise true for IDENTIFICATION, AGE or
        // SIGNATURE, ignoring case.
        return parcel.deliveryVerificationMode?.run {
            equals(VerificationMethod.IDENTIFICATION.toString(), true)
            || equals(VerificationMethod.AGE.toString(), true)
            || equals(VerificationMethod.SIGNATURE.toString(), true)
        }
    }

    fun totalRequestedAmountForPayNow(codParcelsToSuccess: List<Parcel>): BigDecimal {
        // Sums each parcel's combined COD and COP amount; an empty list gives zero.
        var amount = BigDecimal.valueOf(0L)
        codParcelsToSuccess.forEach { parcel -> amount = amount.add(parcel.getTotalCodAndCop()) }
        return amount
    }
}
