/*
 * Reports whether Mapbox telemetry events collection is enabled by reading the shared
 * TelemetryUtils state.
 */
package telemetry;

import com.mapbox.common.TelemetryUtils;
import com.mapbox.maps.module.MapTelemetry;

public abstract class TelemetryHelper {

    public static boolean isEventsCollectionEnabled(MapTelemetry mapTelemetry) {
        return TelemetryUtils.getEventsCollectionState();
    }

}
