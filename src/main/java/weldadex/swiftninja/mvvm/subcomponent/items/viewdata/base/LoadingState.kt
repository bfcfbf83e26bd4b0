/*
 * Load stages of an item, set by the mark methods of BaseItemViewData.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.viewdata.base

enum class LoadingState {
    DEFAULT,
    LOADING,
    LOADED,
    FAILED
}
