package cache

import android.content.Context
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import weldadex.swiftninja.core.utils.NetworkUtil

/**
 * Sets each request's cache policy: without a network a request may only be answered from the
 * cache (OkHttp answers 504 at once when nothing is cached); with one it goes out as its own
 * headers say.
 */
class CacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (NetworkUtil.isNetworkAvailable(context)) return chain.proceed(request)
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
