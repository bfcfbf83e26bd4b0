package app.request

import java.io.IOException

import okhttp3.Request

// Builds a compact description of a request: method and URL, plus body length and content type when a body is present.
fun describe(request: Request): String {
    val method = request.method
    val url = request.url
    val body = request.body
    return if (body == null) {
        "$method•$url"
    } else {
        // A body length that cannot be read counts as zero, so with no content type the result
        // matches a request with no body.
        val len = try {
            body.contentLength()
        } catch (e: IOException) {
            0L
        }
        val type = body.contentType()
        if (type == null && len == 0L) "$method•$url" else "$method•$url•$len•$type"
    }
}
