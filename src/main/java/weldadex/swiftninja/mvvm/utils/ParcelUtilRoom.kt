package weldadex.swiftninja.mvvm.utils

import app.config.VerificationMethod
import app.config.ServiceMode
import app.config.OrderTag
import app.config.PodVerificationType

import kotlin.jvm.JvmStatic
import kotlin.math.pow
import kotlin.math.roundToInt

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.defaultObject.DefaultValues

object ParcelUtilRoom {

    /**
     * Get ParcelWeight in decimal
     * @param parcel input parcel waypoint
     * @param decimalPlaces number of decimal places returned
     */
    @JvmStatic
    fun getParcelWeightInDecimal(parcel: Parcel, decimalPlaces: Int): Double {
        // A negative decimalPlaces rounds to tens or more. With -1, 123 becomes 12.3, rounds to
        // 12, and returns 120.0.
        val multiplier = 10.0.pow(decimalPlaces.toDouble())
        // A null weight gives 0.0. For 1.236 with 2 places, 123.6 rounds to 124, giving 1.24.
        val weight = (parcel.parcelWeight?.toDouble() ?: 0.0) * multiplier
        // roundToInt clamps to the Int range and throws on NaN. A large weight with many decimal
        // places is therefore capped.
        return weight.roundToInt() / multiplier
    }

    /**
     * Returns the number of prior tagged parcel in the parcel list
     * @return Int
     */
    @JvmStatic
    fun getNumOfPriorTagOrders(parcelList: List<Parcel>): Int {
        return parcelList.filter { hasPriorOrderTag(it) }.size
    }

    /**
     * get dummy parcel which is not in db
     * @return Parcel
     */
    fun getExtraParcel(waypoint: Waypoint?, inputScan: String): Parcel {
        // Only the first job supplies jobId and shipperName. A null waypoint or one with no jobs
        // leaves both null.
        val jobForWaypoint: Job? = waypoint?.jobs?.firstOrNull()

        // Starts from default values and takes the scanned text as its tracking ID.
        val parcel: Parcel = DefaultValues.createDefaultParcelObject()
        parcel.trackingId = inputScan
        parcel.jobId = jobForWaypoint?.id
        parcel.shipperName = jobForWaypoint?.shipperName

        return parcel
    }

    /**
     * Checks if the incoming waypoint type is Pickup
     * @param job
     * @return Boolean
     */
    fun isPickupParcel(job: Job): Boolean {
        return try {
            // Compared case-insensitively against the enum's string. A null mode, or any
            // exception, gives false.
            job.mode?.equals(ServiceMode.PICKUP.toString(), true) ?: false
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Checks if the waypoint contains open box order tag
     * @param parcel
     * @return Boolean
     */
    fun hasOpenBoxOrderTag(parcel: Parcel): Boolean {
        return parcel.tags?.contains(OrderTag.OPEN_BOX.toString()) ?: false
    }

    /**
     * Checks if the waypoint contains prior order tag
     * @param parcel
     * @return Boolean
     */
    fun hasPriorOrderTag(parcel: Parcel): Boolean {
        // Null tags give false.
        return parcel.tags?.contains(OrderTag.PRIOR.toString()) ?: false
    }

    /**
     * Checks if the parcel's delivery verification mode is identification, age or signature
     * @param parcel
     * @return null when the parcel has no delivery verification mode
     */
    fun requiresDeliveryVerificationWithoutPlacedAtLocation(parcel: Parcel): Boolean? {
        // Returns null, not false, when the mode is missing. The matching is case-insensitive.
        return parcel.deliveryVerificationMode?.let {
            it.equals(VerificationMethod.IDENTIFICATION.toString(), true) ||
                it.equals(VerificationMethod.AGE.toString(), true) ||
                it.equals(VerificationMethod.SIGNATURE.toString(), true)
        }
    }

    /**
     * Checks if the incoming waypoint type is Delivery
     * @param job
     * @return
     */
    fun isDeliveryParcel(job: Job): Boolean {
        return try {
            job.mode?.equals(ServiceMode.DELIVERY.toString(), true) ?: false
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Checks if the parcel was verified by ID check or OTP
     * @return Boolean
     */
    fun Parcel.isVerified(): Boolean {
        // Case-sensitive exact comparison, unlike the mode checks above. A null method gives
        // false.
        return verificationMethod == PodVerificationType.DELIVERY_ID_VERIFICATION.toString() ||
            verificationMethod == PodVerificationType.DELIVERY_OTP.toString()
    }

    fun requiresAgeVerification(parcels: List<Parcel>?): Boolean {
        // A null or empty list gives false. Null flags count as false, and the AGE match here is
        // case-sensitive.
        return parcels?.any {
            !(it.allowDoorstepDropoff ?: false) &&
                (it.enforceDeliveryVerification ?: false) &&
                it.deliveryVerificationMode == VerificationMethod.AGE.toString() &&
                !it.rts
        } ?: false
    }

    @JvmStatic
    fun isParcelSweepRequired(parcel: Parcel) = parcel.isHubSweepRequired

    @JvmStatic
    fun isPreventVanInbound(parcel: Parcel) = parcel.preventVanInbound
}
