/*
 * Shows chats in a paginated list with a search bar and a navigation drawer, and hands the
 * PaginationActivity base the views it asks for from a ChatPaginationBinding. Loading goes through
 * ChatPaginationPresenter. loadItems and loadPage ask it for chats, and it answers through two
 * methods: showPaginatedChats rebuilds the adapter, and showChatItems updates chats already
 * listed. A change in search text either reloads the full list through loadItems or swaps in the
 * presenter's search results. binding and mSearchBar are set only in initViews, so that method
 * must have run before onCreate's body uses them.
 */
package weldadex.swiftninja.views.activities

import adapters.ChatListAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ChatPaginationBinding
import logging.AppLogger
import weldadex.swiftninja.core.events.ChatPaginationEvent
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl
import weldadex.swiftninja.R
import presenters.ChatPaginationPresenter
import views.ChatPaginationView

class ChatPaginationActivity : PaginationActivity<Chat>(),
    ChatPaginationView {

    companion object {
        private val TAG: String = ChatPaginationActivity::class.java.simpleName
    }

    private lateinit var binding: ChatPaginationBinding

    override fun inflateContentView(): View {
        return binding.layoutContent
    }

    override fun getRecyclerView(): RecyclerView = binding.messageList
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.messageListSwipeRefreshLayout
    override fun getToolbar(): Toolbar = binding.appBar.root
    override fun getTitleView(): TextView = binding.appBar.toolbarTitle
    override fun getLayoutView(): View = binding.root
    override fun getBackButton(): ImageButton = binding.appBar.toolbarBackButton
    override fun getScreenTitle(): String {
        return this.getString(R.string.chat_toolbar_title)
    }

    override fun initViews() {
        // binding is lateinit, so every view getter above that reads it throws until this has run.
        binding = ChatPaginationBinding.inflate(layoutInflater)
        drawerLayout = binding.drawerLayout
        mSearchBar = binding.searchBar
    }

    override fun showPaginatedChats(chats: List<*>, chatDetails: Map<*, *>) {
        items.clear()
        // Only Chat elements are kept, so a list such as [chatA, null, chatB] leaves items as
        // [chatA, chatB].
        items.addAll(chats.filterIsInstance<Chat>())
        AppLogger.log("initializing chat pagination adapter with $items")
        // A new adapter is built on every call instead of updating the old one, so chatDetails is
        // taken in again each time.
        adapter = ChatListAdapter(this, items, chatDetails)
        bindRecyclerViewAsync()
    }

    override fun loadItems() {
        AppLogger.log("getting pagination items")
        mPresenter.loadChats()
    }

    override fun loadPage(page: Int) {
        mPresenter.requestChats(page)
    }

    override fun onChatPaginated(event: ChatPaginationEvent) {
        runOnUiThread {
            // The base class gets the event on the main thread, whichever thread the presenter
            // posted it from.
            super.postPaginationEvent(event)
        }
    }

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var mRecyclerViewDrawer: RecyclerView
    private lateinit var mSearchBar: SearchView

    /**
     * Created in onCreate; loadItems, loadPage or the search listener throws
     * UninitializedPropertyAccessException if used before then.
     */
    private lateinit var mPresenter: ChatPaginationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ChatPaginationPresenterImpl(this)
        setDrawerLayout(binding.drawerLayout, getToolbar())
        // Looked up by id in the activity's view hierarchy, not taken from binding.
        mRecyclerViewDrawer = findViewById(R.id.recycler_view_drawer)
        setNavigationDrawer(mRecyclerViewDrawer)
        mSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering happens on each text change instead.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                AppLogger.log("on search query change: $query")
                // A blank query leaves items empty until loadItems refills them through
                // showPaginatedChats. The adapter is notified here after every query change.
                val sizeBefore = items.size
                items.clear()
                if (query.isNullOrBlank()) {
                    AppLogger.log("getting all chats asynchronously")
                    loadItems()
                } else {
                    AppLogger.log("searching with query $query")
                    // A non-blank query replaces the list at once with the presenter's search
                    // results.
                    items.addAll(mPresenter.onSearch(query))
                }
                AppLogger.log("notifying pagination items changed from $sizeBefore to ${items.size}")
                adapter?.notifyDataSetChanged()
                return true
            }
        })
        // After the presenter resets its chats, the callback loads the base class's currentPage.
        mPresenter.resetChats {
            loadPage(currentPage)
        }
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun showChatItems(readChatIdToChatMap: Collection<*>) {
        // Non-Chat elements are skipped, and each Chat is matched against the current items by
        // equality.
        for (chat in readChatIdToChatMap.filterIsInstance<Chat>()) {
            updateChat(chat)
        }
    }

    private fun updateChat(chat: Chat) {
        // For items [A, B, C], an incoming B2 equal to B gives index 1 and replaces B in place. A
        // chat not in items gives -1 and is ignored, so nothing is ever added here.
        val index = items.indexOf(chat)
        if (index >= 0) {
            items[index] = chat
            runOnUiThread {
                // Only the changed row is redrawn, and the redraw is posted to the main thread.
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
