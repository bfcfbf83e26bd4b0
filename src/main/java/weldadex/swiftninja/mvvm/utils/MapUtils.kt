/*
 * Computes the point reached by travelling a distance in meters along a heading in degrees from a
 * start coordinate, using the spherical destination formula with radius EARTH_RADIUS, and returns
 * it as a Mapbox Point in longitude, latitude order.
 */
package weldadex.swiftninja.mvvm.utils

import com.mapbox.geojson.Point
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapUtils {
    const val EARTH_RADIUS = 6371009.0 // meters

    fun computeOffset(
        latitude: Double,
        longitude: Double,
        distance: Double,
        heading: Double
    ): Point {
        // Angular distance: 1000 m gives about 1.57e-4 rad, about 0.009 degrees of latitude.
        val distanceRad = distance / EARTH_RADIUS // Distance in radians
        val headingRad = Math.toRadians(heading)
        val latRad = Math.toRadians(latitude)
        val lonRad = Math.toRadians(longitude)

        val cosDistRad = cos(distanceRad)
        val sinDistRad = sin(distanceRad)
        val sinLatSinDistCos = sin(latRad) * cos(distanceRad)
        val cosLatSinDistCos = cos(latRad) * sinDistRad * cos(headingRad)
        val sinNewLat = sinLatSinDistCos + cosLatSinDistCos

        val newLatRad = asin(sinNewLat)
        val newLonRad =
            lonRad + atan2(sinDistRad * cos(latRad) * sin(headingRad), cosDistRad - sin(latRad) * sinNewLat)

        return Point.fromLngLat(Math.toDegrees(newLonRad), Math.toDegrees(newLatRad))
    }
}
