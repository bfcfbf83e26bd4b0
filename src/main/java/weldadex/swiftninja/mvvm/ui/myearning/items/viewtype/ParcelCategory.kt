package weldadex.swiftninja.mvvm.ui.myearning.items.viewtype

/**
 * Display labels for grouped parcel sizes, visible only in this file.
 */
private const val SMALL_AND_MEDIUM = "Small & Medium"
private const val LARGE_AND_XLARGE = "Large & X-Large"
