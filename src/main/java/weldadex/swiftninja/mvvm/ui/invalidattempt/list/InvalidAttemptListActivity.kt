/*
 * Shows invalid attempts grouped by month: each month header is followed by that month's attempts,
 * all held in one ConcatAdapter. Search text, pull-to-refresh, scrolling to the end, item taps and
 * lifecycle callbacks are sent to the view model as events. The view model replies through uiEvent
 * Render events. These rebuild the whole list from viewState, append a newly fetched page, show an
 * error toast or open the details screen. Every viewState read goes through viewModel, so
 * viewModel must be set before any of these paths run.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import adapters.ExpandableMonthAdapter
import adapters.InvalidAttemptAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.InvalidAttemptListBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.invalidattempt.InvalidAttemptDetailsActivity
import weldadex.swiftninja.mvvm.utils.observe
import ui.toast.ToastHelper

class InvalidAttemptListActivity : BaseActivity() {
    /**
     * Used only as a minimum item count before paging can start; with 3 items in total, no next
     * page is requested.
     */
    private val PAGE_SIZE = 4
    private lateinit var binding: InvalidAttemptListBinding

    lateinit var viewModel: InvalidAttemptListViewModel

    private lateinit var concatAdapter: ConcatAdapter

    // Attempts adapter of the last shown month, kept even while that month is hidden.
    private var lastAttemptAdapter: InvalidAttemptAdapter? = null

    /**
     * Read again on every access, so it always gives the view model's current state rather than a
     * snapshot.
     */
    private val viewState: InvalidAttemptListViewState
        get() = viewModel.viewState


    override fun getContentView(): View = binding.root

    override fun initViewBinding() {
        binding = InvalidAttemptListBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {

    }

    /**
     * Renders once from the current state, then attaches the listener that asks for further pages.
     */
    fun initViews() {
        render()

        binding.invalidAttemptsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // While any search text is entered, scrolling never requests another page.
                val hasSearchTextInput = viewState.searchText != ""
                if (hasSearchTextInput) {
                    return
                }

                // Both counts fall back to 0 when the list has no layout manager.
                val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // A backend page with fewer than 10 items counts as the last one; a page of 7
                // stops further loading.
                val isLastPage = viewState.lastPageCountFromBackend < 10
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as NVLinearLayoutManager).findFirstVisibleItemPosition()

                // Fires when the last item is on screen. For example, first visible position 6
                // plus 4 visible children gives 10, which is at least 10 total items. A negative
                // first position is ruled out.
                val isNotLoadingAndNotLastPageAndLastVisible = !viewState.isLoading && !isLastPage
                        && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= PAGE_SIZE
                if (isNotLoadingAndNotLastPageAndLastVisible) {
                    viewModel.onUserAction(InvalidAttemptListEvent.UserAction.LoadNextPage)
                }
            }
        })
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) { event ->
            if (event is InvalidAttemptListEvent.Render) {
                // Only Render events are handled here; any other event type is ignored.
                when (event) {
                    is InvalidAttemptListEvent.Render.OnListUpdated -> updateList()
                    is InvalidAttemptListEvent.Render.NavigateToDetail -> {
                        val intent = Intent(this, InvalidAttemptDetailsActivity::class.java)
                        // The details screen receives the attempt id and task id under these two
                        // keys.
                        intent.putExtra("invalidAttemptId", event.invalidAttemptId)
                        intent.putExtra("taskId", event.taskId)
                        startActivity(intent)
                    }
                    is InvalidAttemptListEvent.Render.OnListError -> {
                        ToastHelper.makeText(this, event.error.orEmpty(), Toast.LENGTH_SHORT).show()
                        // Syncs the refresh spinner with the loading flag after an error, so it
                        // stops once loading has ended.
                        binding.swipeRefreshLayout.isRefreshing = viewState.isLoading
                    }
                    is InvalidAttemptListEvent.Render.OnCachedListUpdated -> render()
                    is InvalidAttemptListEvent.Render.OnSearchQueryUpdated -> render()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appBarBinding = binding.appBar
        appBarBinding.toolbarTitle.text = getString(R.string.option_pod_validation)

        setDrawerLayout(binding.drawerLayout, appBarBinding.root)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
        appBarBinding.progress.visibility = View.GONE
        initViews()

        // Sent only after initViews, so the scroll listener and the first render are in place
        // before the view model reacts.
        viewModel.onLifecycleEvent(InvalidAttemptListEvent.Lifecycle.OnCreate)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached again on each resume. Every text change, including clearing the
        // field, sends OnSearchList, and null text is sent as an empty string.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting is consumed without any action, because filtering already follows
                // each text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onUserAction(
                    InvalidAttemptListEvent.UserAction.OnSearchList(
                        newText ?: ""
                    )
                )

                return true
            }
        })

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onUserAction(InvalidAttemptListEvent.UserAction.OnRefresh)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onLifecycleEvent(InvalidAttemptListEvent.Lifecycle.OnStart)
    }

    override fun onStop() {
        // The stop event is sent before the superclass stops the activity.
        viewModel.onLifecycleEvent(InvalidAttemptListEvent.Lifecycle.OnStop)
        super.onStop()
    }

    /**
     * Rebuilds everything with a new ConcatAdapter and a new layout manager. Every earlier header
     * and attempts adapter is dropped, and each month's attempts are added again.
     */
    fun render() {
        binding.swipeRefreshLayout.isRefreshing = viewState.isLoading

        // While loading, the existing list stays untouched; only the spinner is updated.
        if (viewState.isLoading) return

        concatAdapter = ConcatAdapter()
        binding.invalidAttemptsList.apply {
            adapter = concatAdapter
            layoutManager = NVLinearLayoutManager(this@InvalidAttemptListActivity)
        }

        val listData = viewState.filteredListData
        for (data in listData) {
            val month = ExpandableMonthAdapter()
            month.setMonth(data.monthYear)

            val list = InvalidAttemptAdapter()
            list.setAttempts(data.invalidAttempts)
            list.onItemClickListener = { id ->
                viewModel.onUserAction(InvalidAttemptListEvent.UserAction.OnListItemClicked(id))
            }

            // After the loop, this holds the last month's adapter, which updateList appends to
            // when the next page continues that month.
            lastAttemptAdapter = list

            // Each month's attempts adapter sits right after its header in the concat adapter
            with(concatAdapter) {
                // onExpandCallback removes the adapter that follows the header, and
                // onCollapseCallback puts this month's list back right after it. The index is
                // looked up at call time, so it stays correct after other adapters are added or
                // removed.
                month.onExpandCallback = {
                    removeAdapter(adapters[adapters.indexOf(month) + 1])
                }
                month.onCollapseCallback = {
                    addAdapter(adapters.indexOf(month) + 1, list)
                }
            }

            concatAdapter.addAdapter(month)
            concatAdapter.addAdapter(list)
        }
    }

    /**
     * Appends a newly fetched page to the existing adapters instead of rebuilding the whole list.
     */
    private fun updateList() {
        binding.swipeRefreshLayout.isRefreshing = viewState.isLoading

        if (viewState.isLoading) return

        // When the fetched page is 1, the whole list is rebuilt from filteredListData instead of
        // being appended to.
        val lastPage = viewState.lastFetchedPage == 1
        if (lastPage) {
            render()
            return
        }

        // Holds only the newly fetched page, grouped by month.
        val listData = viewState.newListData
        for (data in listData) {
            val list = InvalidAttemptAdapter()
            list.setAttempts(data.invalidAttempts)
            list.onItemClickListener = { id ->
                viewModel.onUserAction(InvalidAttemptListEvent.UserAction.OnListItemClicked(id))
            }

            // Every group in the page is compared with the same viewState.lastMonthYear. A group
            // that matches it is merged into the existing month's adapter.
            val isNewMonth = data.monthYear != viewState.lastMonthYear
            if (isNewMonth) {
                val month = ExpandableMonthAdapter()
                month.setMonth(data.monthYear)

                with(concatAdapter) {
                    month.onExpandCallback = {
                        removeAdapter(adapters[adapters.indexOf(month) + 1])
                    }
                    month.onCollapseCallback = {
                        addAdapter(adapters.indexOf(month) + 1, list)
                    }
                }

                concatAdapter.addAdapter(month)
                concatAdapter.addAdapter(list)
                // Later pages that continue this month are appended to this adapter.
                lastAttemptAdapter = list
            } else {
                // Same month as the previous page's last entry, so its attempts are appended to
                // that month's attempts adapter instead of adding a second header, even while
                // the month is hidden.
                val tmpAdapter = lastAttemptAdapter!!
                tmpAdapter.addAttempts(data.invalidAttempts)
            }
        }
    }
}
