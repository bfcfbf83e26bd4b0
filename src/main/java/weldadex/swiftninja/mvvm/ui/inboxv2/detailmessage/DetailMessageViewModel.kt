/*
 * Drives a message detail screen whose whole state is one LiveData, seeded with the stored access
 * token. loadMessages fetches the messages of one type, sorted by sent time, on the io dispatcher.
 * It then selects the message with the given id and sets the prev/next flags from that message's
 * position in the list. loadNext and loadPrev step through the same list without refetching. After
 * each load or step, updateReadTime sends a read receipt stamped with the current time, and on a
 * 200 response it stores that time on the shown message through the repository.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage

import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.api.model.request.MessageReceiptRequest
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.mvvm.utils.postUiEvent
import weldadex.swiftninja.mvvm.utils.updateValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailMessageViewModel(
    internal val inboxMessageRepository: InboxMessageRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val dsApi: DSApi
) : BaseViewModel() {

    /**
     * Created on first access, with authToken read from the "ACCESS_TOKEN" preference and an empty
     * string when that preference is absent.
     */
    private val _viewStateLiveData: MutableLiveData<DetailMessageViewState> by lazy {
        MutableLiveData(DetailMessageViewState(authToken = sharedPref.getPreference("ACCESS_TOKEN", "")))
    }

    /**
     * The block runs on ioDispatcher inside viewModelScope, so it is cancelled when the ViewModel
     * is cleared.
     */
    internal fun launchIo(ioFun: suspend () -> Unit) = viewModelScope.launch(ioDispatcher) { ioFun() }

    private fun updateReadTime() {
        val readTime = getCurrentTimeMillis()
        val messageReceiptRequest = MessageReceiptRequest()
        messageReceiptRequest.readTime = readTime
        // The id is read before the coroutine starts, so the receipt targets whatever message id
        // the state holds at call time.
        val messageId = viewStateLiveData.value?.messageId
        launchIo {
            dsApi.updateMessageReceipt(messageId.toString(), messageReceiptRequest).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    //Ignore
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Only a successful 200 changes local data; onFailure does nothing, so the
                    // stored readTime stays as it was.
                    if(response.isSuccessful && response.code() == 200) {
                        // The readTime field is set in place on the InboxMessage held in the
                        // current state, and that message is then saved on the io dispatcher.
                        viewStateLiveData.value?.message?.let {
                            it.readTime = readTime
                            launchIo {
                                inboxMessageRepository.update(it)
                            }
                        }
                    }
                }
            })
        }
    }

    // Applies [state] to the current value, posting it as a UI event when [shouldRender] is set
    private fun updateState(
        liveData: MutableLiveData<DetailMessageViewState>,
        shouldRender: Boolean = false,
        state: (DetailMessageViewState) -> DetailMessageViewState
    ) {
        // If the LiveData holds no value, the function returns without calling state.
        val value = liveData.value ?: return
        if (shouldRender) {
            liveData.postUiEvent(state(value))
        } else {
            liveData.updateValue(state(value))
        }
    }

    fun loadMessages(messageId: String, messageType: String) {
        // toLong throws NumberFormatException for a non-numeric id, before any load starts.
        updateState(_viewStateLiveData) { it.copy(messageId = messageId.toLong()) }
        launchIo {
            val messages = inboxMessageRepository.getByTypeAndSortBySentTimes(messageType)
            updateState(_viewStateLiveData) {
                // firstOrNull gives null if messageId is not in the list, which leaves the state
                // unchanged.
                messages.firstOrNull { m -> m.id == messageId.toLong() }?.let { message ->
                    val index = messages.indexOf(message)
                    // Example: with 3 messages and the match at index 0, isPrevEnabled is false
                    // and isNextEnabled is true; with the match at index 2, the reverse.
                    it.copy(
                        messages = messages,
                        message = message,
                        isPrevEnabled = index != 0,
                        isNextEnabled = index != messages.lastIndex
                    )
                } ?: it
            }
        }.invokeOnCompletion {
            // This runs when the load job ends, whether it completed, failed or was cancelled.
            updateReadTime()
        }
    }

    fun loadNext() {
        updateState(_viewStateLiveData) {
            // Example: at index 1 of 3 the next index is 2, so isPrevEnabled is true and
            // isNextEnabled is false. If the current message is not in the list, indexOf gives -1,
            // so the next index is 0.
            val index = it.messages.indexOf(it.message) + 1
            // Past the last message, getOrNull gives null and the state is returned unchanged.
            val message = it.messages.getOrNull(index) ?: return@updateState it
            it.copy(
                messageId = message.id,
                messages = it.messages,
                message = message,
                isPrevEnabled = index > 0,
                isNextEnabled = index < it.messages.lastIndex
            )
        }
        // The receipt is sent even when no move happened, using the messageId the state holds.
        updateReadTime()
    }

    fun loadPrev() {
        updateState(_viewStateLiveData) {
            // At index 0 this gives -1, getOrNull returns null, and the state stays unchanged.
            val index = it.messages.indexOf(it.message) - 1
            val message = it.messages.getOrNull(index) ?: return@updateState it
            it.copy(
                messageId = message.id,
                messages = it.messages,
                message = message,
                isPrevEnabled = index > 0,
                isNextEnabled = index < it.messages.lastIndex
            )
        }
        updateReadTime()
    }

    /**
     * Observers get a read-only view; only this class posts values.
     */
    val viewStateLiveData: LiveData<DetailMessageViewState> = _viewStateLiveData
}
