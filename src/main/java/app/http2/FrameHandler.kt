/*
 * Declares the callbacks that receive per-stream data, reset and header events, each keyed by
 * stream id. It also provides one shared default instance that consumes data payloads and accepts
 * every header block.
 */
package app.http2

import app.io.FrameSource

interface FrameHandler {
    fun onData(streamId: Int, source: FrameSource, length: Int, inFinished: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Any?>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Any?>, inFinished: Boolean): Boolean

    companion object {

        // Skips incoming data and accepts every header block.
        private class NoopFrameHandler : FrameHandler {
            override fun onData(streamId: Int, source: FrameSource, length: Int, inFinished: Boolean): Boolean {
                source.skip(length.toLong())
				return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Any?>) = true

            override fun onHeaders(streamId: Int, responseHeaders: List<Any?>, inFinished: Boolean) = true
        }

        @JvmField
        val noop: FrameHandler = NoopFrameHandler()
    }
}
