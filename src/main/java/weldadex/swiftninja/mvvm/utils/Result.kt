/*
 * Holds either a success value or a failure message with optional cause.
 */
package weldadex.swiftninja.mvvm.utils

sealed class Result<out T> {
    data class Success<out R>(val value: R) : Result<R>()
    data class Failure(val message: String, val throwable: Throwable?) : Result<Nothing>()
}
