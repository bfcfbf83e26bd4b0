/*
 * Converts between the b_2, f_2 and g_2 types and the library's compat location types. The
 * internal entry points delegate to private builders. Engine results are wrapped in g_2, callbacks
 * forward success and failure, and requests are rebuilt field by field.
 */
package app.location.compat

import com.mapbox.common.location.compat.LocationEngineResult

import app.location.compat.b_2
import app.location.compat.f_2
import app.location.compat.g_2

internal fun toResult(result: LocationEngineResult): g_2 = wrapResult(result)

internal fun toEngineCallback(callback: b_2): com.mapbox.common.location.compat.LocationEngineCallback<LocationEngineResult> =
    createCallback(callback)

internal fun toEngineRequest(request: f_2): com.mapbox.common.location.compat.LocationEngineRequest =
    createRequest(request)

private fun wrapResult(result: LocationEngineResult): g_2 =
    g_2(result)

/**
 * Failures pass through unchanged, while successes are wrapped by toResult before they reach
 * callback.
 */
private fun createCallback(callback: b_2): com.mapbox.common.location.compat.LocationEngineCallback<LocationEngineResult> =
    object : com.mapbox.common.location.compat.LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            callback.onSuccess(toResult(result))
        }

        override fun onFailure(exception: Exception) {
            callback.onFailure(exception)
        }
    }

/**
 * The value from c() becomes the builder's required interval. b(), e(), a() and d() fill in the
 * fastest interval, priority, displacement and max wait time.
 */
private fun createRequest(request: f_2): com.mapbox.common.location.compat.LocationEngineRequest =
    com.mapbox.common.location.compat.LocationEngineRequest.Builder(request.c())
        .setFastestInterval(request.b())
        .setPriority(request.e())
        .setDisplacement(request.a())
        .setMaxWaitTime(request.d())
        .build()
