/*
 * Holds photos in a reassignable property; each instance defaults to its own new empty ArrayList.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosByTypeRetrievedEvent(var photos: List<WaypointPhoto> = ArrayList())
