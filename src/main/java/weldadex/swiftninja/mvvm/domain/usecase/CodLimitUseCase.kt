package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * This interface contains the related methods used for cod warning pop-up
 */
interface CodLimitUseCase {

    /**
     * Gets a list of waypoint ids that make the courier drivers excess the cod limit
     *
     * @param waypoints: list of waypoints the courier driver is going to confirm
     * @return a HashSet that contains waypoint ids that are currently exceeding cod limit
     */
    suspend fun getWaypointIdsExceedingCODLimit(waypoints: List<Waypoint>): HashSet<Long>?

    /**
     * Checks if the warning pop-up should be shown to the courier driver
     *
     * @return true if the warning pop-up should be shown to the courier driver
     */
    suspend fun shouldShowCodWarningPopUp(): Boolean

}
