package weldadex.swiftninja.views.slidingtab

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import databinding.ActivityScanRemoveBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weldadex.swiftninja.R

/** The scan-remove screen's tabs over its pager, set up as the screen sets them up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlidingTabLayoutTest {

    private val binding = ActivityScanRemoveBinding.inflate(
        LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
    )

    private class TitledPages(private val titles: List<String>) : PagerAdapter() {
        override fun getCount() = titles.size
        override fun getPageTitle(position: Int) = titles[position]
        override fun isViewFromObject(view: View, page: Any) = view === page
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, page: Any) =
            container.removeView(page as View)
    }

    @Test
    fun tapOnATabTurnsThePagerAndReachesTheScreensListener() {
        val selected = mutableListOf<Int>()
        binding.viewPager.adapter = TitledPages(listOf("Scanner", "Camera"))
        binding.tabLayout.setDistributeEvenly(true)
        binding.tabLayout.setCustomTabColorizer { 0xFFEF6C00.toInt() }
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnPageChangeListener(object : ViewPagerOnDemand.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { selected += position }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        val tabs = binding.tabLayout.getChildAt(0) as ViewGroup

        tabs.getChildAt(1).performClick()

        assertEquals(listOf("Scanner", "Camera"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(listOf(1), selected)
        assertEquals(listOf(false, true), (0 until tabs.childCount).map { tabs.getChildAt(it).isSelected })
    }
}
