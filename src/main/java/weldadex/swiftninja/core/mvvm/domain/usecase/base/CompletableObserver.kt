/*
 * Callback pair for work with no result: either completion or a Throwable failure.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase.base

abstract class CompletableObserver {
    abstract fun onComplete()
    abstract fun onError(e: Throwable)
}
