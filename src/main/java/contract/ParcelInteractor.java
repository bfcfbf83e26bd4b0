package contract;

/**
 * What the 7-Eleven parcel presenter asks of its interactor: the DP zones and the DP jobs of a waypoint, posted on the bus.
 */
public interface ParcelInteractor {
    void getAllDPZones();

    void getDpJobsByWaypointId(long waypointId);
}
