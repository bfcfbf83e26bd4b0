/*
 * Passes the result to onSuccess on the caller's current dispatcher, without switching context.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

internal suspend fun notifyReloadSuccess(observer: SingleObserver<Any?>, result: Any?) {
    observer.onSuccess(result)

}
