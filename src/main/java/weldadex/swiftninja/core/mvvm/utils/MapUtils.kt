/*
 * Computes the point reached by travelling a distance in meters along a great circle from a start
 * position, on a sphere of Earth's mean radius, with heading in degrees clockwise from north.
 */
package weldadex.swiftninja.core.mvvm.utils

import com.mapbox.geojson.Point

object MapUtils {
    const val EARTH_RADIUS = 6371009.0

    fun computeOffset(
        latitude: Double,
        longitude: Double,
        distance: Double,
        heading: Double
    ): Point {
        // Angular distance in radians: 111195 m gives about 0.01745, so heading 0 from the equator
        // lands near latitude 1.
        val distanceMeters = distance / EARTH_RADIUS
        val trueCourse = Math.toRadians(heading)
        val lat1 = Math.toRadians(latitude)
        val lng1 = Math.toRadians(longitude)

        val cosDistance = Math.cos(distanceMeters)
        val sinDistance = Math.sin(distanceMeters)
        val sinLat1 = Math.sin(lat1)
        val sinDistanceCosLat1 = sinDistance * Math.cos(lat1)
        val sinLat2 = cosDistance * sinLat1 + Math.cos(trueCourse) * sinDistanceCosLat1

        val dlng = Math.atan2(
            sinDistanceCosLat1 * Math.sin(trueCourse),
            cosDistance - sinLat1 * sinLat2
        )

        val lng2 = lng1 + dlng

        return Point.fromLngLat(Math.toDegrees(lng2), Math.toDegrees(Math.asin(sinLat2)))
    }
}
