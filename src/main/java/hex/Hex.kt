/*
 * Encodes bytes as lowercase hex, two characters per byte, high nibble first; byte -1 gives "ff".
 */
package hex

public fun ByteArray.toHexString(): String {
    val result = StringBuilder(size * 2)
    forEach {
        val octet = it.toInt()
        val firstIndex = (octet ushr 4) and 0xF
        val secondIndex = octet and 0xF

        result.append("0123456789abcdef"[firstIndex])
        result.append("0123456789abcdef"[secondIndex])
    }
    return result.toString()
}
