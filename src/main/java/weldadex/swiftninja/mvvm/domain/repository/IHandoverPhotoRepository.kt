/*
 * RxJava contract for HandoverPhoto records grouped by handover id, with a separate hub handover
 * id that can be set afterwards.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto

interface IHandoverPhotoRepository {

    fun insertAll(handoverPhotos: List<HandoverPhoto?>?): Completable
    fun insert(handoverPhoto: HandoverPhoto?): Completable
    fun updateHubHandoverIdByHandoverId(value: Long, id: Long): Completable
    fun getAllByHandoverId(handoverId: Long): Single<List<HandoverPhoto>>
    fun getAllWithHubHandoverId(): Single<List<HandoverPhoto?>?>
    fun deletePhotosByHandoverId(handoverId: Long): Completable
    /**
     * delete and deleteAll return a nullable Completable, so Kotlin forces a null check before
     * subscribing.
     */
    fun delete(data: HandoverPhoto?): Completable?
    fun deleteAll(): Completable?
}
