package weldadex.swiftninja.mvvm.ui.dev

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Names the API of a failed request in the issue report: the path of its URL, without the host
 * and the query, e.g. "driver/2.0/routes" for "https://host/driver/2.0/routes?id=1".
 */
class RequestUrlMapper {

    class RequestUrl(private val url: String) {
        // A URL that does not parse is shown as it was stored.
        fun map(): String = url.toHttpUrlOrNull()?.encodedPath?.trimStart('/') ?: url
    }

    fun map(url: String) = RequestUrl(url)

    companion object {
        val mapper = RequestUrlMapper()
    }
}
