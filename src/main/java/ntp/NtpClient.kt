package ntp

import java.net.InetAddress
import java.time.Duration
import org.apache.commons.net.ntp.NTPUDPClient

/**
 * SNTP client over Apache Commons Net. It asks the NTP server that the "ntp.host" setting names
 * (pool.ntp.org unless set) and answers the server's time in milliseconds; a failed or timed-out
 * request throws.
 */
class NtpClient(
    private val host: String = System.getProperty("ntp.host", "pool.ntp.org"),
    private val timeoutMillis: Long = 5000,
) {
    fun requestTime(): Long? {
        val client = NTPUDPClient()
        client.setDefaultTimeout(Duration.ofMillis(timeoutMillis))
        try {
            client.open()
            val info = client.getTime(InetAddress.getByName(host))
            info.computeDetails()
            return info.offset?.let { System.currentTimeMillis() + it }
                ?: info.message.transmitTimeStamp.time
        } finally {
            client.close()
        }
    }
}
