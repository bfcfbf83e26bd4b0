/*
 * Lists the two job modes, delivery and pickup, as fragment identifiers.
 */
package weldadex.swiftninja.mvvm.ui.performance.enums

enum class JobModeFragmentId {
    DELIVERY,PICKUP
}
