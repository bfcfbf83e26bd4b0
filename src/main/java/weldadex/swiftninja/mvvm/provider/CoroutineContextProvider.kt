/*
 * Exposes Main and IO dispatchers as open properties, so subclasses can supply other contexts.
 */
package weldadex.swiftninja.mvvm.provider

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    open val Main: CoroutineContext by lazy { Dispatchers.Main }
    open val IO: CoroutineContext by lazy { Dispatchers.IO }
}
