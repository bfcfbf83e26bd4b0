/*
 * RxJava contract for GrabMetadata records, looked up by a booking id String.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata

interface IGrabMetadataRepository {
    fun getAll(): Single<List<GrabMetadata>>
    fun getGrabMetadataByBookingId(bookingId: String): Single<GrabMetadata>
    fun insert(grabMetadata: GrabMetadata): Completable
    /**
     * Takes a whole list, so several records are written under one Completable.
     */
    fun update(listOfGrabMetadata: List<GrabMetadata>): Completable
    fun delete(grabMetadata: GrabMetadata): Completable
    fun deleteAll(): Completable
}
