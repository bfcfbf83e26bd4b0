/*
 * Holds one list item and its view type, and tracks how far that item's data has loaded.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.viewdata.base

import weldadex.swiftninja.mvvm.subcomponent.items.viewtype.base.ViewType

open class BaseItemViewData<T>() {

    private lateinit var item: Any
    lateinit var viewType: ViewType
        private set
    var loadingState = LoadingState.DEFAULT
        private set

    fun bindItem(item: T, viewType: ViewType) {
        this.item = item as Any
        this.viewType = viewType
    }

    /**
     * Throws if bindItem was never called, which isItemInitialized lets callers check first; the
     * cast back to T is unchecked.
     */
    fun getItem(): T {
        return this.item as T
    }

    var isDataLoaded = false
        private set

    val isItemInitialized: Boolean
        get() = ::item.isInitialized

    /**
     * isDataLoaded never resets, even if later marks set LOADING or FAILED.
     */
    internal fun markDataLoaded() {
        isDataLoaded = true
        loadingState = LoadingState.LOADED
    }

    internal fun markDataLoading() {
        loadingState = LoadingState.LOADING
    }

    internal fun markDataLoadingFailed() {
        loadingState = LoadingState.FAILED
    }
}
