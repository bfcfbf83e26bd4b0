/*
 * Shows one inbox of messages, generic or payslip depending on the "inboxType" intent extra, with
 * search, pull-to-refresh and paging as the user scrolls. User actions go to InboxViewModel as
 * InboxEvent.UserAction values. The screen is redrawn from viewModel.viewState whenever a Render
 * event arrives. onCreate must set type and title before building the toolbar and views, because
 * both read them. Coming back from the detail screen triggers a refresh.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.InboxV2Binding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity
import weldadex.swiftninja.mvvm.utils.observe
import ui.toast.ToastHelper

class InboxV2Activity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var sharedPref: NVSharedPreferencesRepository
    /**
     * Not the backend page size. It is only the minimum number of loaded items before scrolling
     * may ask for another page.
     */
    private val PAGE_SIZE = 4

    private lateinit var binding: InboxV2Binding
    private lateinit var viewModel: InboxViewModel
    private lateinit var adapter: MessageAdapter


    /**
     * Holds the raw inbox type string, defaulting to GENERIC. It is read by the adapter, the title
     * choice and the survey check.
     */
    private lateinit var type: String
    private lateinit var title: String

    companion object {
        /**
         * onActivityResult matches this code to refresh the list after the detail screen closes.
         */
        public const val REQUEST_CODE_DETAIL_MESSAGE = 123
    }

    /**
     * Reads the lateinit binding, so it throws if called before initViewBinding has inflated it.
     */
    override fun getContentView(): View {
        return binding.linearLayout
    }


    override fun initViewBinding() {
        binding = InboxV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun initViews() {
        // A tapped row becomes OnListItemClicked; opening the detail screen happens only when the
        // view model answers with NavigateToMessageDetail.
        adapter = MessageAdapter(this,type) { message ->
            viewModel.onUserAction(InboxEvent.UserAction.OnListItemClicked(message))
        }
        val linearLayoutManager = NVLinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerViewMessages.layoutManager = linearLayoutManager
        binding.recyclerViewMessages.adapter = adapter

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(text: String?): Boolean {
                // Submitting and typing both send the same search with the view state's current
                // type. A null query is ignored, and returning true marks the event handled.
                text?.let { viewModel.onUserAction(InboxEvent.UserAction.OnSearchList(viewModel.viewState.type, it)) }
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                text?.let { viewModel.onUserAction(InboxEvent.UserAction.OnSearchList(viewModel.viewState.type, it)) }
                return true
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onUserAction(InboxEvent.UserAction.OnRefresh)
        }

        binding.recyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val messagesRecyclerView = binding.recyclerViewMessages
                // childCount counts the item views currently attached (roughly the visible rows),
                // while itemCount is everything loaded so far.
                val visibleItemCount = messagesRecyclerView.layoutManager?.childCount ?: 0
                val totalItemCount = messagesRecyclerView.layoutManager?.itemCount ?: 0
                // A page with fewer than 10 items from the backend is the last one
                val count =
                    viewModel.viewState.lastPageCountFromBackend
                // Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, which the check
                // below filters out.
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val viewState = viewModel.viewState
                // Example: 20 items loaded, the last page had 10, the first visible position is 14
                // and 6 rows are attached. Since 14 + 6 >= 20 and nothing is loading, LoadNextPage
                // is sent. Had the last page held 7, no request would be made.
                if (!viewState.isLoading &&
                    count >= 10 &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= PAGE_SIZE
                ) {
                    viewModel.onUserAction(InboxEvent.UserAction.LoadNextPage)
                }

            }
        })
    }

    private fun initToolBar() {
        binding.appBar.toolbarTitle.text = title
        val toolbar: Toolbar = binding.appBar.root
        setDrawerLayout(binding.drawer, toolbar)
        // The drawer list is looked up by id from the inflated layout rather than through the
        // binding.
        val drawerView: RecyclerView = findViewById(R.id.recycler_view_drawer)
        setNavigationDrawer(drawerView)
        binding.appBar.toolbarAction.visibility = View.GONE
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[InboxViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) {
            when (it) {
                is InboxEvent.Render -> {
                    when (it) {
                        InboxEvent.Render.OnListUpdated -> {
                            val viewState = viewModel.viewState
                            // The refresh spinner follows isLoading. Counters and list change only
                            // once loading ends, so the old list stays visible meanwhile.
                            binding.swipeRefreshLayout.isRefreshing = viewState.isLoading
                            if (!viewState.isLoading) {
                                binding.textViewUnreadCount.text = viewState.getUnreadCount().toString()
                                binding.textViewMessageCount.text = viewState.getMessageCount().toString()
                                adapter.submitList(viewState.getFilteredInboxMessages())
                            }
                        }
                        is InboxEvent.Render.OnListError -> {
                            // A null error message produces a toast with empty text.
                            ToastHelper.show(this, it.error.orEmpty(),Toast.LENGTH_SHORT)
                        }
                        is InboxEvent.Render.NavigateToMessageDetail -> {
                            val intent = Intent(this, DetailMessageActivity::class.java)
                            // The id is passed as a string, and the inbox type comes from the view
                            // state rather than the local type field.
                            intent.putExtra("messageId", it.messageId.toString())
                            intent.putExtra("inboxType", viewModel.viewState.type.value)
                            startActivityForResult(intent, REQUEST_CODE_DETAIL_MESSAGE)
                        }
                        is InboxEvent.Render.ShowSurveyDialog -> {
                            // The survey dialog is shown only on the generic inbox; on the payslip
                            // inbox the event is dropped.
                            if(type  == InboxMessage.Type.GENERIC.value) {
                                dialogExtension.showSurveyDialog(this, it.survey, webSurveyActivityResultLauncher)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE_DETAIL_MESSAGE) {
            // Refreshes whatever the resultCode was, whenever the detail screen returns.
            viewModel.onUserAction(InboxEvent.UserAction.OnRefresh)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The result itself is ignored.
     */
    private val webSurveyActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type =
            intent.getStringExtra("inboxType") ?: InboxMessage.Type.GENERIC.value
        title = if(type == InboxMessage.Type.PAYSLIP.value ) resources.getString(
            R.string.title_activity_payslip) else resources.getString(R.string.option_messages)

        initToolBar()
        initViews()
        // Sent after the views are built, so Render events that follow find the adapter already
        // initialized.
        viewModel.onLifecycleEvent(InboxEvent.Lifecycle.OnCreate(type))
    }

    override fun onDestroy() {
        // Sent before super.onDestroy so the view model hears it while the activity is still
        // intact.
        viewModel.onLifecycleEvent(InboxEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }
}
