/*
 * Combines a search field with barcode, sort and filter icons and a cancel button, and reports
 * user actions to one ActionListener. Icon clicks go straight to the listener, while typing is
 * debounced: each change cancels the pending coroutine and starts a new one on the main thread
 * that waits searchQueryThrottle milliseconds before forwarding the text. setActionListener must
 * be called before any click or text change, because the listener is lateinit and reading it
 * earlier throws. Detaching from the window cancels any pending forward.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.binding.SearchSortFilterBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import kotlinx.coroutines.Dispatchers

class SearchSortFilterLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SearchView.OnQueryTextListener, CoroutineScope {

    /**
     * Only one listener is kept, and a later call to setActionListener replaces it.
     */
    private lateinit var actionListener: ActionListener
    private val binding = SearchSortFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var clearButton: ImageView? = null
    var queryTextJob: Job? = null
    /**
     * Delay in milliseconds before a text change is forwarded; at the default 0 the forward still
     * runs in a new coroutine, not inside the text callback.
     */
    var searchQueryThrottle: Long = 0

    init {
        // Bind careful can be null
        clearButton = binding.waypointSearchView.findViewById(R.id.search_close_btn)

        binding.barcodeIcon.setOnClickListener { onBarcodeClick() }
        binding.sortIcon.setOnClickListener { onSortClick() }
        binding.filterIcon.setOnClickListener { onFilterClick() }
        binding.waypointSearchView.setOnQueryTextListener(this)
        // Starts with the badge hidden and the filter icon in its inactive tint.
        setFilterActive(false)

        // Keep the search view from holding focus after layout
        binding.waypointSearchView.post { binding.waypointSearchView.clearFocus() }
    }

    fun setSortVisibility(isVisible: Boolean) {
        binding.sortIcon.setVisibility(if (isVisible) VISIBLE else GONE)
    }

    fun setSortAndFilterVisibility(visibility: Int) {
        binding.sortIcon.setVisibility(visibility)
        binding.filterIcon.setVisibility(visibility)

        // The no-op listeners replace the click handlers while the icons are invisible. Any other
        // visibility restores them.
        if (visibility == INVISIBLE) {
            binding.sortIcon.setOnClickListener {}
            binding.filterIcon.setOnClickListener {}
        } else {
            binding.sortIcon.setOnClickListener { onSortClick() }
            binding.filterIcon.setOnClickListener { onFilterClick() }
        }
    }

    fun setSearchText(text: String) {
        // Passing false only skips submission; the text change still reaches onQueryTextChange, so
        // the listener gets a debounced onSearchTextChange for this text.
        binding.waypointSearchView.setQuery(text, false)
    }

    fun expand() {
        binding.waypointSearchView.onActionViewExpanded()
    }

    fun collapse() {
        binding.waypointSearchView.onActionViewCollapsed()
    }

    fun setFilterVisibility(isVisible: Boolean) {
        binding.filterLayout.setVisibility(if (isVisible) VISIBLE else GONE)
    }

    fun setCancelVisibility(isVisible: Boolean) {
        binding.cancelButton.setVisibility(if (isVisible) VISIBLE else GONE)
    }

    fun setCancelClickListener(listener: OnClickListener) {
        binding.cancelButton.setOnClickListener(listener)
    }

    /**
     * Hides the sort icon when [shouldHide] is true.
     */
    fun hideSortIcon(shouldHide: Boolean) {
        // Passing false leaves the icon as it is, so this never shows it again; setSortVisibility
        // does that.
        if (shouldHide) {
            binding.sortIcon.setVisibility(GONE)
        }
    }

    fun getSortView(): View {
        return binding.sortIcon
    }

    fun setFilterActive(active: Boolean) {
        if (active) {
            binding.activeCircleIcon.setVisibility(VISIBLE)
            binding.filterIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.button_blue
                )
            )
        } else {
            binding.activeCircleIcon.setVisibility(GONE)
            binding.filterIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.button_black_bg
                )
            )
        }
    }

    private fun onBarcodeClick() {
        actionListener.onClickBarcodeSearch()
    }

    private fun onSortClick() {
        actionListener.onClickSort()
    }

    private fun onFilterClick() {
        actionListener.onClickFilter()
    }

    fun setClearClickListener(listener: OnClickListener) {
        // Does nothing when the close button was not found in the search view.
        clearButton?.setOnClickListener(listener)
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    override fun onDetachedFromWindow() {
        queryTextJob?.cancel()
        queryTextJob = null
        super.onDetachedFromWindow()
    }

    /**
     * The context holds only the main dispatcher and no Job, so launched coroutines are not
     * cancelled as a group; only queryTextJob is tracked and cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Returning false leaves submission to the search view's default handling, and submissions are
     * not forwarded to the listener.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        queryTextJob?.cancel()
        queryTextJob = null

        // For example, with a throttle of 300 and changes at 0, 100 and 250 ms, the first two jobs
        // are cancelled during their delay and only the last text is forwarded, at about 550 ms.
        queryTextJob = launch {
            delay(searchQueryThrottle)
            actionListener.onSearchTextChange(newText)
        }
        return true
    }

    interface ActionListener {
        fun onClickBarcodeSearch()
        fun onClickSort()
        fun onClickFilter()
        fun onSearchTextChange(string: String?)
    }
}
