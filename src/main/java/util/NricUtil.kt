package util

/**
 * Checks a scanned or typed identity number against the one the parcel names for delivery
 * verification. Case and surrounding spaces are ignored.
 */
object NricUtil {
    fun matches(nric: String, identity: String?): Boolean =
        identity != null && nric.trim().equals(identity.trim(), ignoreCase = true)
}
