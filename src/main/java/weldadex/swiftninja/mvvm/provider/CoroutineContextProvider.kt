package weldadex.swiftninja.mvvm.provider

import kotlin.coroutines.CoroutineContext
import app.coroutines.b1_2

/**
 * Members are open so a subclass can substitute other contexts. Each is resolved on first access.
 */
open class CoroutineContextProvider {
    open val Main: CoroutineContext by lazy { b1_2.c() }
    open val IO: CoroutineContext by lazy { b1_2.b() }
}
