/*
 * Marker interface that groups the earning reply types; it declares no members.
 */
package weldadex.swiftninja.core.mvvm.models.response

interface EarningResponse
