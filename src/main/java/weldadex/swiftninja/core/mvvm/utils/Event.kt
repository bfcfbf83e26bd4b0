package weldadex.swiftninja.core.mvvm.utils

/**
 * Wrapper for content that should be handled only once.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set once and never reset, so at most one caller receives the content.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // peekContent bypasses this check.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
