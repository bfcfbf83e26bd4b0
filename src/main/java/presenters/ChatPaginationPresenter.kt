package presenters

import weldadex.swiftninja.core.mvvm.domain.model.Chat

/**
 * What the chat list screen asks of its presenter: the chats page by page, a search over the chats
 * loaded so far, and the bus subscription while the screen is shown.
 */
interface ChatPaginationPresenter {
    fun loadChats()
    fun requestChats(page: Int)
    fun onSearch(query: String): List<Chat>
    fun resetChats(callback: () -> Unit)
    fun onPause()
    fun onResume()
}
