/*
 * Selects the banner's background colour and icon in AlertBanner.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

enum class AlertBannerStyle {
    INFO,
    WARNING
}
