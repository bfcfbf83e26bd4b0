package weldadex.swiftninja.utils

import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.views.activities.HomeActivity

/**
 * Holds the activities for which a route sync is valid
 */
object RouteSyncUtil {
    /**
     * Stores simple class names, so activities in different packages that share a simple name both
     * match.
     */
    private val VALID_ACTIVITIES_FOR_SYNC = HashSet<String>()

    init {
        VALID_ACTIVITIES_FOR_SYNC.add(HomeActivity::class.java.simpleName)
        VALID_ACTIVITIES_FOR_SYNC.add(RouteListAkiraActivity::class.java.simpleName)
        VALID_ACTIVITIES_FOR_SYNC.add(WaypointV2Activity::class.java.simpleName)
        VALID_ACTIVITIES_FOR_SYNC.add(WaypointListAkiraActivity::class.java.simpleName)
    }

    /**
     * Check whether the sync is valid for the activity
     * @param activityName:String Name of the activity
     * @return Boolean true if it is valid, else false
     */
    fun isValidForSync(activityName: String): Boolean {
        // Matching is exact and case-sensitive, so a fully qualified name never matches.
        return VALID_ACTIVITIES_FOR_SYNC.contains(activityName)
    }

}
