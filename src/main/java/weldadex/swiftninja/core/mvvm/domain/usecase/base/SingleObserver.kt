/*
 * Callback pair for work that yields one value of T, or a Throwable failure.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase.base

abstract class SingleObserver<T> {
    abstract fun onSuccess(t: T)
    abstract fun onError(e: Throwable)
}
