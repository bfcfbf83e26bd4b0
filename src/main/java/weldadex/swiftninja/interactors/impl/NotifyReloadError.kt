/*
 * Passes the exception to onError on the caller's current dispatcher, without switching context.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

internal suspend fun notifyReloadError(observer: SingleObserver<Any?>, e: Exception) {
    observer.onError(e)

}
