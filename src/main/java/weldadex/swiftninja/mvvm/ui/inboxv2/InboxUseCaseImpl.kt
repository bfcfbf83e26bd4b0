/*
 * Loads inbox messages of one type and reports them as events on the bus. A network fetch stores
 * each returned page in the repository, then posts a success event with the messages, count and
 * page, or posts an error event. A cache load posts the stored messages first and then always
 * starts a fetch of the first page. Repository work runs in coroutines of this object's own scope,
 * which clear cancels.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.api.model.response.MessagesResponse
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.rest.DSApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class InboxUseCaseImpl(
    private val dsApi: DSApi,
    private val inboxMessageRepository: InboxMessageRepository,
    override val bus: RxBus,
) : InboxUseCase, CoroutineScope {
    /**
     * The SupervisorJob keeps one failing coroutine from cancelling its siblings or the scope, so
     * launches made after a failure still run.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + bus.threadExecutor.dispatcher

    override fun clear() {
        // Cancels the coroutines running in this use case's scope; later launches still run.
        coroutineContext.cancelChildren()
    }

    override fun fetchMessagesFromApi(page: Int, limit: Int, type: InboxMessage.Type) {
        dsApi.loadMessages(page.toString(), limit.toString(), type.value)
            .enqueue(object : Callback<MessagesResponse> {
                override fun onResponse(
                    call: Call<MessagesResponse>,
                    response: Response<MessagesResponse>
                ) {
                    // Only status 200 counts as success, so another 2xx code such as 204 posts an
                    // error.
                    if ((response.isSuccessful && response.code() == 200)
                        && response.body()?.data != null
                    ) {
                        val data = response.body()?.data
                        data?.messages?.let { messages ->
                            launch {
                                inboxMessageRepository.insert(*messages.map {
                                    // Each message gets the requested type before insert, so
                                    // getByTypeAndSortBySentTimes can later find it by that value;
                                    // the posted list holds these same updated objects.
                                    it.type = type.value
                                    it
                                }.toTypedArray())
                                // Results are posted on the bus's own dispatcher
                                val context = bus.postExecutionThread.dispatcher
                                // Only this success post switches dispatchers; the error posts in
                                // this callback go out on whatever thread Retrofit uses to deliver
                                // it.
                                withContext(context) {
                                    bus.post(
                                        InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Success(
                                            messages,
                                            data?.count,
                                            page
                                        )
                                    )
                                }
                            }
                        } ?: let {
                            // Reached when data is present but its messages list is null, because
                            // launch always returns a Job and never triggers the elvis.
                            bus.post(InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error())
                        }
                    } else {
                        bus.post(InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error())
                    }
                }

                override fun onFailure(call: Call<MessagesResponse>, t: Throwable) {
                    // A failure always posts an error event, with the message when there is one.
                    bus.post(InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error(t.message))
                }
            })
    }

    override fun loadCachedMessages(type: InboxMessage.Type) {
        launch {
            try {
                val cachedMessages =
                    inboxMessageRepository.getByTypeAndSortBySentTimes(type.value)
                // The cached result is posted straight from the scope's dispatcher, with no count
                // and page 1, so it stands in for the first page.
                bus.post(
                    InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Success(
                        cachedMessages,
                        null,
                        1
                    )
                )
            } catch (throwable: Throwable) {
                bus.post(
                    InboxEvent.BackgroundResultEvent.OnInboxMessagesRetrieved.Error(
                        throwable.message
                    )
                )
            } finally {
                // Because this is in finally, the first page of ten is requested whether the cache
                // read succeeded or threw.
                fetchMessagesFromApi(1, 10, type = type)
            }
        }
    }
}
