/*
 * Parcel size categories, from extra small up to double extra large.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

enum class ParcelSize {
    XSMALL,
    MEDIUM,
    LARGE,
    EXTRALARGE,
    XXLARGE
}
