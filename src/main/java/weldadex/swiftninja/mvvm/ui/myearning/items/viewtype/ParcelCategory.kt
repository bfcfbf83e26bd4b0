package weldadex.swiftninja.mvvm.ui.myearning.items.viewtype

/**
 * Display labels for grouped parcel sizes, visible only in this file.
 */
private const val SMALL_AND_MEDIUM = "Small & Medium"
private const val LARGE_AND_XLARGE = "Large & X-Large"

/**
 * A parcel category as the backend names it ("Regular | Marketplace", "Bulky Pickup" ...), with the
 * size group that its kind of parcel falls in; a category of another kind has no size label.
 */
class ParcelCategory private constructor(val category: String, val size: String) {
    companion object {
        fun fromValue(value: String): ParcelCategory = ParcelCategory(
            value,
            when {
                value.startsWith("Regular", true) -> SMALL_AND_MEDIUM
                value.startsWith("Bulky", true) -> LARGE_AND_XLARGE
                else -> ""
            }
        )
    }
}
