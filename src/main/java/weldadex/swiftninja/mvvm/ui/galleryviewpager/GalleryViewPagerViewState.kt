/*
 * Holds the state of a paged photo gallery: saved waypoint photos, temporary image URIs, and
 * whether those temporary images may be edited.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.ui.camerax.UriInfo

/**
 * Every field has a default, so an empty state needs no arguments; copy() is shallow, so every
 * copy shares the same tempPhotos list.
 */
data class GalleryViewPagerViewState(
    val waypointId:Long? = null,
    val failureReasonId:Long = 0L,
    val frrName:String? = null,
    val photoType:String? = null,
    val photos:List<WaypointPhoto> = listOf(),
    val enableEditForTempImages:Boolean = false,
    val tempPhotos:MutableList<UriInfo> = mutableListOf(),
    )
