/*
 * Three sync scopes: all data, all routes, or routes chosen by id.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class DataDownloadType {
    SYNC_ALL_DATA,

    SYNC_ALL_ROUTES,

    SYNC_BY_ROUTES_ID
}
