/*
 * Manages stored message templates. It fetches them all, or by provider and template types, and
 * inserts, deletes or bulk-inserts them through MessageTemplateRepository. buildUseCaseObservable
 * supplies the full template list to the SingleUseCase base. executeCompletable and executeSingle
 * subscribe a caller's stream on the ThreadExecutor, deliver results on the post-execution
 * scheduler and register the observer with addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.MessageTemplateRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetMessageTemplatesUseCase(
    private val repository: MessageTemplateRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<Void, List<MessageTemplate>>(threadExecutor, postExecutionThread) {

    /**
     * This forwards to the repository's getMessageTemplateByProvider with the provider and the
     * list of template types unchanged.
     */
    fun getMessageTemplatesByProvider(provider: String, templateTypes: List<String>) =
        repository.getMessageTemplateByProvider(provider, templateTypes)

    fun deleteAll() = repository.deleteAll()

    fun delete(chatMessageTemplate: MessageTemplate) = repository.delete(chatMessageTemplate)

    fun insert(chatMessageTemplate: MessageTemplate) = repository.insert(chatMessageTemplate)

    /**
     * The whole list goes to the repository in one call rather than through repeated insert calls.
     */
    fun insertAll(chatMessageTemplates: List<MessageTemplate>) = repository.insertAll(chatMessageTemplates)

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): Single<List<MessageTemplate>> {
        return repository.getMessageTemplates()
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        completable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }

    /**
     * The Single<List<MessageTemplate>> from buildUseCaseObservable fits here, and its result
     * arrives on the post-execution scheduler.
     */
    fun executeSingle(single: Single<List<MessageTemplate>>, observer: DisposableSingleObserver<List<MessageTemplate>>) {
        single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }
}
