/*
 * Lists the three region levels, country, region and hub, as identifiers.
 */
package weldadex.swiftninja.mvvm.ui.performance.enums

enum class RegionFragmentId {
    COUNTRY,REGION,HUB
}
