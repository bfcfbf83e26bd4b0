/*
 * Packs a manifest id, waypoint id and success and failed parcel counts into one string and back.
 * Encoding joins the four numbers with commas and shifts each character up by its 1-based position
 * modulo 10. It then appends a two-digit checksum of the unshifted text. Decoding strips the
 * checksum, shifts back, recomputes and compares it, then parses the fields, returning null on any
 * mismatch or parse failure.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest

private const val CHECKSUM_MODULO = 100

class ImplantManifestCodec {
  fun decodeImplantManifest(encodedManifest: String): ImplantManifestInfo? {
    // Needs at least one shifted character plus the two checksum digits.
    if (encodedManifest.length < 3) {
      return null
    }

    // The last two digits are a checksum of the decoded text.
    val encodedFields = encodedManifest.substring(0, encodedManifest.length - 2)
    val reportedChecksum =
      try {
        Integer.parseInt(encodedManifest.substring(encodedManifest.length - 2))
      } catch (_: NumberFormatException) {
        return null
      }

    // Each character was shifted up by its 1-based position modulo 10.
    val chars = encodedFields.toCharArray()
    val decodedBuilder = StringBuilder()
    for (index in chars.indices) {
      // Undoes the encoder's shift: index 0 drops by 1, index 8 by 9, index 9 by 0, and then the
      // cycle repeats.
      decodedBuilder.append(chars[index] - ((index + 1) % 10))
    }

    val decodedValue = decodedBuilder.toString()
    // Folds a possibly negative hashCode into 0..99, e.g. -7 % 100 = -7, plus 100 gives 93.
    val computedChecksum = ((decodedValue.hashCode() % CHECKSUM_MODULO) + CHECKSUM_MODULO) % CHECKSUM_MODULO
    if (reportedChecksum != computedChecksum) {
      return null
    }

    return try {
      val values = decodedValue.split(",")
      ImplantManifestInfo(
        implantManifestId = values[0].toLong(),
        waypointId = values[1].toLong(),
        successParcelsCount = values[2].toInt(),
        failedParcelsCount = values[3].toInt()
      )
    } catch (_: Exception) {
      // Fewer than four fields or a non-numeric field ends here.
      null
    }
  }

  fun encodeImplantManifest(
    implantManifestId: Long,
    waypointId: Long,
    successParcelsCount: Int,
    failedParcelsCount: Int
  ): String {
    val jsonSource = "$implantManifestId,$waypointId,$successParcelsCount,$failedParcelsCount"
    val chars = jsonSource.toCharArray()
    val encodedBuilder = StringBuilder()
    for (index in chars.indices) {
      encodedBuilder.append(chars[index] + ((index + 1) % 10))
    }

    val checksum = ((jsonSource.hashCode() % CHECKSUM_MODULO) + CHECKSUM_MODULO) % CHECKSUM_MODULO
    // %02d keeps the checksum two digits wide, e.g. 5 becomes "05".
    return encodedBuilder.toString() + String.format("%02d", checksum)
  }

  data class ImplantManifestInfo(
    val implantManifestId: Long,
    val waypointId: Long,
    val successParcelsCount: Int,
    val failedParcelsCount: Int
  )
}
