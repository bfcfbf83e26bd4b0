/*
 * Shows items of type T in a RecyclerView and fetches them page by page through loaders that
 * subclasses supply. onCreate wires the views and a swipe-refresh listener. When newest items are
 * not at the bottom, it also adds a scroll listener that fires the same refresh once the list
 * comes to rest at its end. It then queues a first refresh. Subclasses report page results through
 * postPaginationEvent, which updates currentPage and maxPage and rebinds the list on the main
 * thread. items and scrollPosition are shared by addItem, setItems2 and bindRecyclerView, and
 * onStop clears both.
 */
package weldadex.swiftninja.views.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import logging.AppLogger
import adapters.DateAwareAdapter
import weldadex.swiftninja.core.events.PaginationEvent
import kotlin.math.max

abstract class PaginationActivity<T> : BaseActivity() {
    private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    protected var adapter: DateAwareAdapter? = null

    /**
     * Index that bindRecyclerView scrolls to when newest items are at the top; it is set to 0
     * after inserts, on refresh from the first page and in onStop.
     */
    private var scrollPosition = 0
    open var isNewestAtBottom: Boolean = false
    var layoutManager: LinearLayoutManager? = null
        private set

    protected var items: MutableList<T> = ArrayList<T>()
        private set
    protected var currentPage: Int = 1
        private set
    /**
     * Starts high so paging is allowed until the first event reports a count.
     */
    private var maxPage: Int = 100000
    private fun resetScrollPosition() {
        scrollPosition = 0
    }

    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getTitleView(): TextView

    abstract fun getLayoutView(): View?

    abstract fun getBackButton(): ImageButton

    abstract fun getScreenTitle(): String

    abstract fun getToolbar(): Toolbar?

    abstract fun initViews()

    abstract fun loadItems()

    abstract fun loadPage(page: Int)

    abstract fun inflateContentView(): View

    /**
     * initViews must run first because setContentView and every view getter below rely on it; the
     * SwipeRefreshLayout and RecyclerView getters are dereferenced with !!, so null results throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        setContentView(getLayoutView())

        getTitleView().setText(getScreenTitle())
        getBackButton().setOnClickListener(View.OnClickListener { view: View? -> this.onCloseClicked(view) })

        setSupportActionBar(getToolbar())

        refreshListener = SwipeRefreshLayout.OnRefreshListener { this.onSwipeRefresh() }
        getSwipeRefreshLayout()!!.setOnRefreshListener(refreshListener)

        // Aligns the requested position to the top of the list
        this.layoutManager = object : LinearLayoutManager(this) {
            override fun scrollToPosition(position: Int) {
                scrollToPositionWithOffset(position, 0)
            }
        }

        // Read once here, so changing isNewestAtBottom later through updateNewestAtBottom neither
        // adds nor removes this listener.
        if (!this.isNewestAtBottom) {
            getRecyclerView()!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // If scrolling stops and we have reached the bottom, load the next page
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        AppLogger.log("Reached the bottom of the recyclerView, loading the next page.")
                        // set current scroll position always to the bottom
                        this@PaginationActivity.scrollPosition = items.size - 1
                        // Goes through the same listener as a swipe, so onSwipeRefresh's maxPage
                        // check also limits scroll-triggered loads.
                        refreshListener!!.onRefresh()
                    }
                }
            })
        }

        this.refreshFromFirstPage()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("getting pagination items then rendering UI")
        // On the main thread runOnUiThread runs the bind at once, right after loadItems returns.
        this.loadItems()
        this.bindRecyclerViewAsync()
    }

    override fun onStop() {
        super.onStop()
        items.clear()
        this.resetScrollPosition()
    }

    protected fun bindRecyclerViewAsync() {
        runOnUiThread(Runnable { this.bindRecyclerViewOnUiThread() }) // executed on the main thread
    }

    private fun bindRecyclerViewOnUiThread() {
        this.bindRecyclerView()
    }

    /**
     * Adds an item to the list of current data set.
     * Always update the UI on the main thread.
     */
    protected open fun addItem(item: T) {
        runOnUiThread(Runnable {
            // The Runnable may run after the activity has started closing, when touching the
            // adapter is pointless.
            if (this.isFinishing || this.isDestroyed) {
                return@Runnable
            }

            // With newest at the bottom and 4 items, the new item goes in at index 4; otherwise it
            // goes in at index 0.
            var indexInserted = 0
            if (this.isNewestAtBottom) {
                indexInserted = items.size
                // we wont be inserting the item at index 0 in the items collection since we need the newest to just be at the bottom
                items!!.add(item)
                AppLogger.log("showing newest at bottom, pagination items: " + items)
            } else {
                items!!.add(0, item)
            }
            // Requires attachAdapter to have been called with a non-null adapter, or !! throws.
            this.adapter!!.notifyItemInserted(indexInserted)
            this.resetScrollPosition()
            bindRecyclerViewAsync()
        })
    }

    /**
     * Reattaches the layout manager and adapter on every call, then scrolls to the newest item or
     * to scrollPosition.
     */
    protected fun bindRecyclerView() {
        AppLogger.log("pagination item size: " + items!!.size)

        getRecyclerView()!!.setLayoutManager(this.layoutManager)
        getRecyclerView()!!.setAdapter(this.adapter)

        if (this.isNewestAtBottom) {
            scrollToNewest()
        } else {
            getRecyclerView()!!.scrollToPosition(scrollPosition)
        }
    }

    private fun onSwipeRefresh() {
        this.mFirebaseAnalytics.logEvent("swipe_refresh_message_list", this.basicBundle)
        // With count 25, maxPage is 3, so at page 3 a swipe only stops the spinner.
        if (this.currentPage < maxPage) {
            this.loadPage(currentPage + 1)
            AppLogger.log("refreshing items for " + (this.currentPage + 1).toString())
            getSwipeRefreshLayout()!!.setRefreshing(true)
        } else {
            getSwipeRefreshLayout()!!.setRefreshing(false)
        }
    }

    /**
     * Can be called from any thread; the event is handled on the main thread.
     */
    protected fun postPaginationEvent(event: PaginationEvent<*>) {
        runOnUiThread(Runnable {
            this.handlePaginationEvent(
                event
            )
        })
    }

    /**
     * A failed event leaves the paging state unchanged but still stops the spinner.
     */
    private fun handlePaginationEvent(event: PaginationEvent<*>) {
        if (event.isSuccess) {
            this.applyPaginationEvent(event)
        }
        this.setRefreshing(false)
    }

    /**
     * Posts through runOnUiThread so callers on any thread can toggle the spinner.
     */
    private fun setRefreshing(refreshing: Boolean) {
        runOnUiThread(Runnable { getSwipeRefreshLayout()!!.setRefreshing(refreshing) })
    }

    protected fun applyPaginationEvent(event: PaginationEvent<*>) {
        if (this.isFinishing || this.isDestroyed) {
            return
        }

        // Assumes 10 items per page with integer division: count 25 gives 25/10+1 = 3, and count
        // 30 gives 4.
        maxPage = (event.count / 10) + 1

        // Compares the old currentPage with the new maxPage; once currentPage reaches maxPage,
        // later events no longer move it.
        if (this.currentPage < maxPage) {
            this.currentPage = event.currentPage
        }
        this.setRefreshing(false)

        bindRecyclerViewAsync()
    }

    protected fun scrollToNewest() {
        // max keeps the index at 0 for an empty list instead of -1.
        this.scrollPosition = max(0, this.items!!.size - 1)
        getRecyclerView()!!.smoothScrollToPosition(scrollPosition)
    }

    override fun getContentView(): View {
        return this.inflateContentView()
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    private fun refreshFromFirstPage() {
        this.currentPage = 1
        this.resetScrollPosition()
        // Runs the refresh on the view's message queue rather than inline in onCreate.
        getSwipeRefreshLayout()!!.post(Runnable { refreshListener!!.onRefresh() })
    }

    protected fun attachAdapter(adapter: DateAwareAdapter?) {
        this.adapter = adapter
    }

    /**
     * Affects where addItem inserts, how bindRecyclerView scrolls and what setItems2 sets as the
     * start position.
     */
    protected fun updateNewestAtBottom(newestAtBottom: Boolean) {
        this.isNewestAtBottom = newestAtBottom
    }

    /**
     * Stores the caller's list itself, so later addItem calls change that list; nothing is rebound
     * here, so the caller must bind afterwards.
     */
    protected fun setItems2(items: MutableList<T?>) {
        AppLogger.log("Setting pagination items with size: " + items.size)
        this.items = items as MutableList<T>
        this.scrollPosition = 0
        if (this.isNewestAtBottom) {
            // substract 1 because we will scroll to index that starts at 0 so for a set of 4 items the last will be 4 - 1 = 3
            this.scrollPosition = items.size - 1
        }
    }

    companion object {
        private val TAG: String = PaginationActivity::class.java.getSimpleName()
    }
}
