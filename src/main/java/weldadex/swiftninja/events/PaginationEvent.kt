/*
 * Open generic event that carries a list of items with a success flag, current page, count and
 * passed page, all read-only and set once at construction.
 */
package weldadex.swiftninja.events

open class PaginationEvent<T>  {

    val isSuccess: Boolean
    val paginationItems: List<T>
    val currentPage: Int
    val count: Int;
    val passedPage: Int

    constructor(isSuccess: Boolean, paginationItems: List<T>, currentPage: Int, count: Int, passedPage: Int) {
        this.isSuccess = isSuccess
        this.paginationItems = paginationItems
        this.currentPage = currentPage
        this.count = count
        this.passedPage = passedPage
    }
    
}
