/*
 * Reads and writes message templates through the repository. The full list is loaded synchronously
 * for the single use case base, while reads by provider and all writes run as coroutines in this
 * use case's own scope. Reads by provider return a Deferred that the caller must await, and writes
 * return a Job that can be joined or cancelled. Nothing here makes one launched write wait for
 * another.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class GetMessageTemplatesUseCase(
    private val repository: MessageTemplateRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void, List<MessageTemplate>>(threadExecutor, postExecutionThread) {

    // Blocks the calling thread until the templates have been loaded.
    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): List<MessageTemplate> {
       // requestValues is ignored, and runBlocking waits for getMessageTemplates to return, so the
       // base class receives a plain list rather than a deferred value.
       return runBlocking { repository.getMessageTemplates() }
    }
    /**
     * The lookup starts as soon as this is called, and the result is available only through await
     * on the returned Deferred.
     */
    fun getMessageTemplatesByProvider(
        provider: String,
        templateTypes: List<String>
    ) = async {
        repository.getMessageTemplateByProvider(provider, templateTypes)
    }

    /**
     * Each write returns its Job at once, and the caller must join it to know that the repository
     * call has finished.
     */
    fun insert(chatMessageTemplate: MessageTemplate) = launch {
        repository.insert(chatMessageTemplate)
    }

    fun insertAll(chatMessageTemplates: List<MessageTemplate>) = launch {
        repository.insertAll(chatMessageTemplates)
    }

    fun delete(chatMessageTemplate: MessageTemplate) = launch {
        repository.delete(chatMessageTemplate)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

}
