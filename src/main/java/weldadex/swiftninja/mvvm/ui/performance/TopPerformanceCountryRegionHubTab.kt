/*
 * Shows one ranked list of drivers for a single job mode and region scope, as one tab among
 * several. newInstance stores the tab position and job mode in the arguments, and onCreate reads
 * them back. After the view exists, the tab subscribes to the activity-wide scoreboard response.
 * On each emission it pulls this tab's positions from the view model and gives the RecyclerView a
 * new adapter.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.TopPerformanceRegionTabBinding
import weldadex.swiftninja.core.mvvm.models.response.DriverScoreboardResponse
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.performance.enums.JobModeFragmentId
import weldadex.swiftninja.mvvm.ui.performance.enums.RegionFragmentId
import weldadex.swiftninja.mvvm.utils.observe

class TopPerformanceCountryRegionHubTab : Fragment() {
    companion object {

        /**
         * The bundle keys here must match the ones read in onCreate, or the tab gets its defaults
         * or no job mode.
         */
        fun newInstance(tabPosition: Int, jobMode: JobModeFragmentId): Fragment {
            val fragment: Fragment = TopPerformanceCountryRegionHubTab()
            val bundle = Bundle()
            bundle.putInt("tabPosition", tabPosition)
            bundle.putSerializable("jobMode", jobMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * activityViewModels gives every tab in the same activity one shared view model, so all tabs
     * read the same scoreboard response.
     */
    private val viewModel: TopPerformanceBoardViewModel by activityViewModels()
    private lateinit var binding: TopPerformanceRegionTabBinding

    private lateinit var jobMode: JobModeFragmentId
    private lateinit var regionFragmentId: RegionFragmentId

    private lateinit var driverPositions: MutableList<DriverScoreboardResponse.Data.Summary.Position>

    private fun observeScoreboardData() {
        // Null positions are dropped, so the adapter only ever sees non-null entries; an empty
        // result gives an empty list.
        driverPositions =
            viewModel.getDriverPositionsByFragmentIds(jobMode, regionFragmentId).filterNotNull().toMutableList()

        // A new layout manager and adapter are installed on every emission, so the list always
        // shows the latest response rather than patching the old one.
        binding.recyclerViewDriverRanking.layoutManager = NVLinearLayoutManager(requireContext())
        binding.recyclerViewDriverRanking.adapter = TopDriversAdapter(requireContext(), driverPositions)
    }

    private fun observeViewModel() {
        observe(viewModel.driverScoreboardResponse) {
            observeScoreboardData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The tab position doubles as the ordinal of the region scope
            val tabPositionOrdinal = requireArguments().getInt("tabPosition", 0)
            // values() is in declaration order, so tab 0 selects the first constant, tab 1 the
            // second, and so on; the position must be below the enum's size.
            regionFragmentId = RegionFragmentId.values()[tabPositionOrdinal]
            jobMode = requireArguments().getSerializable("jobMode") as JobModeFragmentId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TopPerformanceRegionTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is added once here and not in observeScoreboardData, because adding it on
        // every emission would stack duplicate dividers.
        binding.recyclerViewDriverRanking.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Observing starts only after onCreateView has set binding, since the callback writes to
        // binding's RecyclerView.
        observeViewModel()
    }
}
