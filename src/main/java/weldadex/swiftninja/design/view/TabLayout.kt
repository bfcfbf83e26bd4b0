/*
 * Turns the pages of a ViewPagerOnDemand into a horizontally scrolling row of tabs, held in a
 * TabView strip that paints the selection underline. setViewPager must be called before the view
 * is attached, because onAttachedToWindow reads the lateinit pager. That call clears the strip,
 * registers a page listener, builds one tab per adapter page and places the underline. Page
 * callbacks then move the underline and scroll the row so the active tab stays visible, and tab
 * clicks go the other way by setting the pager's current item. setTitleIcons only affects tabs
 * built by a later setViewPager call.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import weldadex.swiftninja.R
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The strip is this scroll view's only child, and the index of each child in it equals the
     * page position.
     */
    private val tabView = TabView(context)
    private lateinit var viewPager: ViewPagerOnDemand
    private var titleIcons: List<Int>? = null
    private var scrollOffset: Int = 0 // Space kept to the left of the selected tab when scrolling

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        // 24 dp is truncated to pixels, for example 72 px at a density of 3.0.
        scrollOffset = (24 * resources.displayMetrics.density).toInt()
        addView(tabView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun createTabContainer(context: Context): LinearLayout {
        val container = LinearLayout(context)
        container.gravity = Gravity.CENTER
        container.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        val paddingPx = (14 * resources.displayMetrics.density).toInt()
        container.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        return container
    }

    private fun createTabView(context: Context): TextView {
        val tabView = TextView(context)
        tabView.gravity = Gravity.CENTER
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tabView.typeface = Typeface.DEFAULT_BOLD
        tabView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tabView.isAllCaps = false
        tabView.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text_color))
        return tabView
    }

    /**
     * Each tab is a padded container that wraps a title TextView. The click listener sits on the
     * container, so click handling compares the clicked view against the strip's children
     * directly.
     */
    private fun populateTabs() {
        val adapter = viewPager.adapter
        val listener = TabClickListener()
        for (i in 0 until adapter.count) {
            val tab = createTabContainer(context)
            val tabView = createTabView(context)
            tabView.text = adapter.getPageTitle(i)
            tab.setOnClickListener(listener)
            // Icons are matched to tabs by index. If the list is shorter than the page count, the
            // remaining tabs get no icon.
            if (titleIcons != null && titleIcons!!.size > i) {
                // The non-null assertion throws if the resource id gives no drawable.
                val icon = ContextCompat.getDrawable(context, titleIcons!![i])!!
                DrawableCompat.setTint(
                    icon,
                    ContextCompat.getColor(context, R.color.border_search_box)
                )
                tabView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                tabView.compoundDrawablePadding = 5
            }
            tab.addView(tabView)
            this.tabView.addView(tab)
            // Only the tab at the pager's current item starts out selected.
            if (i == viewPager.currentItem) {
                tab.isSelected = true
            }
        }
    }

    /**
     * Scrolls the row so the tab at tabIndex, shifted by positionOffset pixels, ends up
     * scrollOffset pixels from the left edge. Indexes outside the strip are ignored.
     */
    private fun scrollToTab(tabIndex: Int, positionOffset: Int) {
        val tabStripChildCount = tabView.childCount
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return
        }

        var newScrollX: Int
        val selectedChild: View = tabView.getChildAt(tabIndex)
        newScrollX = selectedChild.left + positionOffset

        // The first tab at rest scrolls to its own left edge with no offset. For example, a tab
        // with left 400, offset 0 and scrollOffset 72 gives scrollX 328.
        if (tabIndex > 0 || positionOffset > 0) {
            // If we're not at the first child and are mid-scroll, make sure we obey the offset
            newScrollX -= scrollOffset
        }

        // Scroll to the new position
        scrollTo(newScrollX, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollToTab(viewPager.currentItem, 0)
    }

    fun setTitleIcons(iconResIds: List<Int>) {
        titleIcons = iconResIds
    }

    fun setViewPager(viewPager: ViewPagerOnDemand) {
        // Removing the old tabs first stops repeated calls from adding a second set.
        tabView.removeAllViews()
        this.viewPager = viewPager
        viewPager.setOnPageChangeListener(PageChangeListener())
        populateTabs()
        // Puts the underline under the current item before any scroll callback arrives.
        tabView.setScrollPosition(viewPager.currentItem, 0f)
    }

    inner class PageChangeListener : ViewPagerOnDemand.OnPageChangeListener {
        /**
         * Holds the last state passed to onPageScrollStateChanged. onPageSelected checks it
         * against 0.
         */
        private var scrollState = 0
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val tabStripChildCount = tabView.childCount
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return
            }
            tabView.setScrollPosition(position, positionOffset)

            val selectedTitle: View = tabView.getChildAt(position)
            // Converts the fractional swipe into pixels of the current tab's width. For example,
            // an offset of 0.25 on a 200 px tab gives 50 px.
            val extraOffset = (positionOffset * selectedTitle.width).toInt()
            scrollToTab(position, extraOffset)
        }

        override fun onPageSelected(position: Int) {
            // The underline and the row are moved here only when the stored state is 0. Otherwise
            // onPageScrolled updates them.
            if (scrollState == 0) {
                tabView.setScrollPosition(position, 0f)
                scrollToTab(position, 0)
            }
            val tabStripChildCount = tabView.childCount
            for (i in 0 until tabStripChildCount) {
                val child = tabView.getChildAt(i)
                // The selected flag is set on the tab containers, so only the tab at position is
                // left selected.
                child.isSelected = position == i
            }

        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }
    }

    inner class TabClickListener : OnClickListener {
        override fun onClick(v: View) {
            val tabStripChildCount = tabView.childCount
            for (i in 0 until tabStripChildCount) {
                // A click is mapped to a page by the container's index in the strip. A view that
                // is not found in the strip changes nothing.
                if (v == tabView.getChildAt(i)) {
                    viewPager.currentItem = i
                    return
                }
            }
        }
    }

    companion object

}
