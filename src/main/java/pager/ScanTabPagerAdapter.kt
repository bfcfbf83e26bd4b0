package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The scan tabs of the parcel removal screen: page i is fragments[i] under titles[i], and the
 * pager shows tabCount pages.
 */
class ScanTabPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>,
    private val tabCount: Int,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = tabCount

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
