// Stand-in for the Mapbox Maps SDK's scale bar plugin (not served here): it keeps whether it is shown.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
