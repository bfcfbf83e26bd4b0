/*
 * Gives fixed lookups from a language code or system id to help links and map bounds. Each
 * function is a when on exact string values, with a default for anything unknown.
 */
package weldadex.swiftninja.core.utils

import com.mapbox.geojson.Point

object ConfigUtil {
    const val SIGN_UP_LINK_LANDING_PAGE = "https://deliver.courier.example"
    private const val DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK_ID =
        "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?tab=t.c25hlp20ll3w"
    private const val DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK_VN =
        "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?tab=t.hb4ik2imv9y9"

    private const val DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK =
        "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?tab=t.0#heading=h.v91cp3ccw971"

    /**
     * Matches exactly, so case matters. Any other code, including an empty one, gets the general
     * link.
     */
    fun getForgetPasswordLinkByLanguageCode(languageCode: String): String {
        return when (languageCode) {
            "vi" -> DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK_VN
            "in" -> DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK_ID
            else -> {
                DRIVER_FORGET_GOOGLE_PASSWORD_SOP_LINK
            }
        }
    }

    @JvmStatic
    fun getWhistleBlowingLink(systemId: String): String {
        // Only the six listed lowercase ids get a regional page. Every other id gets the homepage.
        return when (systemId) {
            "sg" -> "https://www.courier.example/en-sg/whistleblowing"
            "id" -> "https://www.express-courier.example/id-id/whistleblowing"
            "th" -> "https://www.courier.example/th-th/whistleblowing"
            "vn" -> "https://www.courier.example/vi-vn/whistleblowing"
            "my" -> "https://www.courier.example/en-my/whistleblowing"
            "ph" -> "https://www.courier.example/en-ph/whistleblowing"
            else -> "https://www.courier.example/"
        }
    }

    // North-east corner of the map bounds for the given system id
    fun getNorthEastBoundBySystemId(systemId: String): Point {
        // fromLngLat takes longitude first. Several ids reuse other bounds: "mbs", "msi", "mnt"
        // and "demo" match "id", and "mmpg" matches "mm".
        return when (systemId) {
           "vn" -> Point.fromLngLat(107.051192, 11.094013)
           "ph" -> Point.fromLngLat(121.14221, 14.775210)
           "th" -> Point.fromLngLat(100.920680, 13.960855)
           "my" -> Point.fromLngLat(101.74968, 3.230869)
           "id" -> Point.fromLngLat(106.975828, -6.089313)
           "mm" -> Point.fromLngLat(101.075405, 22.651010)
            "mbs" -> Point.fromLngLat(106.975828, -6.089313)
            "msi" -> Point.fromLngLat(106.975828, -6.089313)
            "mnt" -> Point.fromLngLat(106.975828, -6.089313)
            "mmpg" -> Point.fromLngLat(101.075405, 22.651010)
            "demo" -> Point.fromLngLat(106.975828, -6.089313)
            else -> {
                // This default corner pairs with the default south-west corner to form the
                // fallback box.
                Point.fromLngLat(104.001356, 1.463556)
            }
        }
    }

    // South-west corner of the map bounds for the given system id
    fun getSouthWestBoundBySystemId(systemId: String): Point {
        // Each id here must also appear in the north-east lookup, so the two corners make a valid
        // box. For "vn", 106.371296 < 107.051192 and 10.396061 < 11.094013. An id added to only
        // one function would pair its corner with the other function's default.
        return when (systemId) {
            "vn" -> Point.fromLngLat(106.371296, 10.396061)
            "ph" -> Point.fromLngLat(120.907930, 14.351989)
            "th" -> Point.fromLngLat(100.313729, 13.491253)
            "my" -> Point.fromLngLat(101.613381, 3.036496)
            "id" -> Point.fromLngLat(106.684623, -6.364925)
            "mm" -> Point.fromLngLat(93.616598, 21.598679)
            "mbs" -> Point.fromLngLat(106.684623, -6.364925)
            "msi" -> Point.fromLngLat(106.684623, -6.364925)
            "mnt" -> Point.fromLngLat(106.684623, -6.364925)
            "mmpg" -> Point.fromLngLat(93.616598, 21.598679)
            "demo" -> Point.fromLngLat(106.684623, -6.364925)
            else -> {
                // This pairs with the default north-east corner: 103.619773 < 104.001356 and
                // 1.267509 < 1.463556.
                Point.fromLngLat(103.619773, 1.267509)
            }
        }
    }
}
