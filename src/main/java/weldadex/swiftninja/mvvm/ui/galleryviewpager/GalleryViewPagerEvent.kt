/*
 * Defines the closed set of gallery view pager events, grouped as lifecycle signals, render
 * instructions and user actions. Because every level is sealed, a `when` over these events can be
 * exhaustive without an else branch.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.content.Context
import android.content.Intent

import weldadex.swiftninja.mvvm.ui.camerax.UriInfo

sealed class GalleryViewPagerEvent {
    sealed class Lifecycle : GalleryViewPagerEvent() {
        data object OnDestroy : Lifecycle()
        data object OnResume : Lifecycle()
        data class OnCreate(val intent: Intent) : Lifecycle()
        /**
         * tempPhotos defaults to an empty list when omitted, but the intent is still required.
         */
        data class OnCreateForTemp(val tempPhotos: List<UriInfo> = mutableListOf(), val intent: Intent) : Lifecycle()
    }

    sealed class Render: GalleryViewPagerEvent() {
        data object OnDataChanged: Render()
        data object OnFinish: Render()
        data object OnFinishWithResult: Render()
    }

    sealed class UserAction: GalleryViewPagerEvent() {
        data class OnDeletePhoto(val photoPath: String): UserAction()
        /**
         * Identifies the photo by a URI string, not a file path as OnDeletePhoto does.
         */
        data class OnDeleteTempPhoto(val photoUri: String): UserAction()
        data class OnRotatePhotos(val images: List<GalleryViewPager.PhotoItem.Image>): UserAction()
        /**
         * Unlike OnRotatePhotos, also carries a Context.
         */
        data class OnRotateTempPhotos(val images: List<GalleryViewPager.PhotoItem.UriImage>, val context: Context): UserAction()
    }
}
