/*
 * RxJava contract for MessageTemplate records.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate

interface IMessageTemplateRepository {

    fun insert(data: MessageTemplate?): Completable
    fun delete(data: MessageTemplate?): Completable
    /**
     * Returns a nullable Single, unlike the other reads.
     */
    fun getMessageTemplates(): Single<List<MessageTemplate?>?>?
    fun getMessageTemplateByProvider(provider: String?, templateTypes: List<String?>): Single<List<MessageTemplate?>?>
    fun deleteAll(): Completable
    /**
     * Takes non-null templates, while insert and delete accept null.
     */
    fun insertAll(data: List<MessageTemplate>): Completable
}
