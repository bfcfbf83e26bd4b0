/*
 * Shows a week-by-week breakdown of historical daily stats that are handed over in the launching
 * Intent. onCreate inflates the view binding and wires the toolbar back button and the navigation
 * drawer. It then reads a delivery/pickup flag and a start/end range from the extras, and asks the
 * presenter to turn that range into a map keyed by week. The map, the stats list and the flag all
 * go to WeekStatsAdapter, which draws the rows. The network callbacks only show or hide the
 * offline bar.
 */
package weldadex.swiftninja.views.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.WeekStatsAdapter
import app.binding.ActivityMyPerformanceBreakdownBinding
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse
import presenters.PerformancePresenter
import weldadex.swiftninja.R
import weldadex.swiftninja.presenters.impl.MyPerformanceBreakdownPresenterImpl

class MyPerformanceBreakdownActivity: BaseActivity() {

    private lateinit var binding: ActivityMyPerformanceBreakdownBinding
    /**
     * Built lazily, so the presenter is first created when onCreate asks it for the week map.
     */
    private val presenter: PerformancePresenter by lazy {
        MyPerformanceBreakdownPresenterImpl()
    }

    /**
     * The binding is lateinit, so this and the two network callbacks below throw if they are
     * called before onCreate assigns it.
     */
    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun networkRestored() {
        binding.networkStatusOfflineBar.root.visibility = View.GONE
    }

    override fun networkUnavailable() {
        binding.networkStatusOfflineBar.root.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPerformanceBreakdownBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set toolbar and its handlers
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarBackButton.setOnClickListener(View.OnClickListener { onClickBack() })
        setDrawerLayout(binding.container, binding.appBar.toolbar)

        // Set navigation drawer
        val navigationDrawer = findViewById<RecyclerView>(R.id.recycler_view_drawer)
        setNavigationDrawer(navigationDrawer)

        // Each missing extra falls back to a default: false selects the pickup title, and 0 is
        // passed to the presenter as the timestamp.
        val showDelivery = intent.getBooleanExtra("showDelivery", false)
        val startDate = intent.getLongExtra("startDate", 0)
        val endDate = intent.getLongExtra("endDate", 0)

        val weekNumberDateDataHashMap = presenter.constructWeekNumbersDatesMap(startDate, endDate)
        // The !! throws if the launcher did not supply "historicalStatsList", and the cast to Data
        // elements is not checked at runtime.
        val historicalDailyStatsList: List<HistoricalStatsResponse.Data> =
            intent.getParcelableArrayListExtra<Parcelable>("historicalStatsList")!! as List<HistoricalStatsResponse.Data>

        if (showDelivery) {
            binding.appBar.toolbarTitle.text = resources.getString(R.string.text_view_daily_breakdown_delivery)
        } else {
            binding.appBar.toolbarTitle.text = resources.getString(R.string.text_view_daily_breakdown_pickup)
        }

        val layoutManager = LinearLayoutManager(this)
        with(binding.recyclerViewWeeks) {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            // Turns off nested scroll dispatch, so this list does not take part in nested
            // scrolling with a scrolling parent.
            this.setNestedScrollingEnabled(false)
            this.adapter = WeekStatsAdapter(
                this@MyPerformanceBreakdownActivity,
                weekNumberDateDataHashMap,
                historicalDailyStatsList,
                showDelivery
            )

        }
    }

    private fun onClickBack() {
        // Goes to the parent activity declared for this one and finishes this screen, rather than
        // simply popping the back stack.
        NavUtils.navigateUpFromSameTask(this)
    }
}
