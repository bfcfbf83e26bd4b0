/*
 * Shows one job mode's performance board. It reads the mode from its tab-position argument, builds
 * a nested pager of region tabs, and binds the view model's LiveData to the header texts. onCreate
 * must run before onViewCreated, because initViews and observeViewModel both read jobMode. The
 * view model is scoped to the activity, so a page change here writes the current region into
 * shared state, and ranking updates read that region back when they render the header. Delivery
 * mode observes the delivery fields, and every other mode observes the pickup fields.
 */
package weldadex.swiftninja.mvvm.ui.performance

import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.TopPerformanceBinding
import com.google.android.material.tabs.TabLayoutMediator
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.performance.enums.JobModeFragmentId
import weldadex.swiftninja.mvvm.ui.performance.enums.RegionFragmentId
import weldadex.swiftninja.mvvm.utils.observe
import java.text.SimpleDateFormat
import java.util.Locale

class TopPerformanceJobModeTab : Fragment() {
    private lateinit var binding: TopPerformanceBinding
    private val viewModel: TopPerformanceBoardViewModel by activityViewModels()
    private lateinit var countryRegionHubPagerAdapter: CountryRegionHubPagerAdapter
    private lateinit var jobMode: JobModeFragmentId

    companion object {
        /**
         * The formatter is built once with the locale in effect when the class loads, so a later
         * locale change does not reach it.
         */
        @SuppressLint("ConstantLocale")
        private val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * The position is stored under "tabPosition" and later used as an index into
         * JobModeFragmentId.values(), so it must lie within that enum's range; for example, 0
         * selects the first constant.
         */
        fun newInstance(tabPosition: Int): Fragment {
            val fragment = TopPerformanceJobModeTab()
            val args = Bundle()
            args.putInt("tabPosition", tabPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instances should come from newInstance. Without arguments jobMode is never assigned, and
        // its first read in initViews throws UninitializedPropertyAccessException.
        arguments.takeIf { it != null }?.let {
            // A missing key falls back to 0, the first job mode, while an out-of-range stored
            // value throws ArrayIndexOutOfBoundsException.
            jobMode = JobModeFragmentId.values()[requireArguments().getInt(
                "tabPosition", 0
            )]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = TopPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        // Passing the fragment ties the region pages to this fragment's child fragment manager and
        // lifecycle.
        countryRegionHubPagerAdapter = CountryRegionHubPagerAdapter(this, jobMode)
        binding.apply {
            viewPagerCountryRegionHub.adapter = countryRegionHubPagerAdapter
            viewPagerCountryRegionHub.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The page position doubles as a RegionFragmentId ordinal, so the page order
                    // must match the enum order.
                    viewModel.updateCurrentRegionTabId(
                        jobMode,
                        RegionFragmentId.values()[position]
                    )
                }
            })
            // Each tab's label is taken from regionTitles at the same position, so that list needs
            // at least as many entries as the pager has pages.
            TabLayoutMediator(
                tabLayoutCountryRegionHub, viewPagerCountryRegionHub
            ) { tab, position ->
                tab.text = viewModel.regionTitles[position].uppercase(Locale.getDefault())
            }.attach()
        }
    }

    /**
     * Builds the header text and image from the ranking, the score gap to the top 10, and the
     * region selected when the callback fires.
     */
    private fun observeDriverRanking(
        ranking: Int,
        scoreAwayFromTop10: Long?,
        regionFragmentId: RegionFragmentId?
    ) {
        binding.apply {
            textRanking.text =
                getHeaderTextByRankingAndScore(
                    ranking,
                    scoreAwayFromTop10,
                    regionFragmentId,
                    requireContext()
                )
            imageTopPerformance.setImageDrawable(
                getDrawableByRanking(
                    ranking,
                    scoreAwayFromTop10,
                    requireContext()
                )
            )
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            observe(lastUpdatedAt) {
                // A null timestamp falls back to the device's current date in yyyy-MM-dd form.
                if (it == null) {
                    binding.textLastUpdatedAt.text = String.format(
                        getString(R.string.text_top_performance_last_updated_at),
                        simpleDateFormat.format(getCurrentTimeMillis())
                    )
                } else {
                    binding.textLastUpdatedAt.text = String.format(
                        getString(R.string.text_top_performance_last_updated_at),
                        it
                    )
                }
            }

            // Only DELIVERY takes the first branch, and any other job mode is treated as pickup.
            when (jobMode) {
                JobModeFragmentId.DELIVERY -> {
                    observe(lastMonthDeliveryScore) {
                        binding.textParcelsLastMonth.text = String.format(
                            getString(R.string.text_top_performance_deliver_count),
                            it
                        )
                    }
                    observe(driverDeliveryScore) {
                        binding.textParcels.text = String.format(
                            getString(R.string.text_parcels_delivered_count),
                            it
                        )
                    }
                    // The score gap and region are read with .value when the ranking emits rather
                    // than being observed, so switching only the region tab does not redraw the
                    // header until the ranking emits again. A null ranking throws at the !!
                    // operator.
                    observe(driverDeliveryRanking) { ranking ->
                        observeDriverRanking(
                            ranking!!,
                            driverDeliveryScoreAwayFromTop10.value,
                            currentDeliveryRegionTabId.value
                        )
                    }
                }
                else -> {
                    observe(lastMonthPickupScore) {
                        binding.textParcelsLastMonth.text = String.format(
                            getString(R.string.text_top_performance_pick_up_count),
                            it
                        )
                    }
                    observe(driverPickupScore) {
                        binding.textParcels.text = String.format(
                            getString(R.string.text_parcels_picked_up_count),
                            it
                        )
                    }
                    observe(driverPickupRanking) { ranking ->
                        observeDriverRanking(
                            ranking!!,
                            driverPickupScoreAwayFromTop10.value,
                            currentPickupRegionTabId.value
                        )
                    }
                }
            }
        }
    }

    class CountryRegionHubPagerAdapter(
        activity: Fragment,
        private val jobMode: JobModeFragmentId
    ) : FragmentStateAdapter(activity) {
        /**
         * Each page is a region hub tab built from its page position and this adapter's job mode.
         */
        override fun createFragment(position: Int): Fragment {
            return TopPerformanceCountryRegionHubTab.newInstance(position, jobMode)
        }

        override fun getItemCount(): Int {
            // This count must not exceed the number of RegionFragmentId constants, because
            // onPageSelected indexes that enum by page position.
            return TopPerformanceBoardViewModel.NUM_OF_TABS_REGION
        }
    }
}
