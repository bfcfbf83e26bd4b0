/*
 * Driver categories whose type strings match the constant names, except that underscores become
 * spaces.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

enum class DriverType(
    val type:String
) {
    INDEPENDENT("INDEPENDENT"),
    HYBRID("HYBRID"),
    HYBRID_DRIVER("HYBRID DRIVER"),
    HYBRID_RIDER("HYBRID RIDER"),
    SAMEDAY("SAMEDAY"),
    SAMEDAY_STAFF("SAMEDAY STAFF")
}
