/*
 * Open generic holder of a success flag, typed items and three page integers.
 */
package weldadex.swiftninja.core.events

open class PaginationEvent<T>(
        val isSuccess: Boolean,
        val paginationItems: List<T>,
        val currentPage: Int,
        val count: Int,
        val passedPage: Int)
