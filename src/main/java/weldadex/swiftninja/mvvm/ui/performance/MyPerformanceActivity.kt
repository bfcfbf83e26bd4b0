/*
 * Shows delivery, reservation and invalid-attempt totals for a date range the user picks, drawn
 * from stats held in the view model's state. The view model drives the screen through Render
 * events handled in observeViewModel, and user input goes back to it as UserAction events. An
 * UpdateDateRange render rebuilds the range picker and redraws, and an UpdateHistoricalStats
 * render just redraws. updateView filters the stored rows by the formatted range, sums them into
 * the views and keeps the filtered rows for the daily breakdown screen.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.MyPerformanceBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity
import weldadex.swiftninja.mvvm.utils.getWebLaunchIntent
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.mvvm.utils.startActivityWithToastOnException
import weldadex.swiftninja.views.activities.MyPerformanceBreakdownActivity

class MyPerformanceActivity : BaseActivity() {
    private lateinit var binding: MyPerformanceBinding
    /**
     * One builder is reused by every UpdateDateRange render, which overwrites its selection and
     * constraints and then builds a fresh picker from it.
     */
    private val datePickupBuilder =
        MaterialDatePicker.Builder.dateRangePicker()
    /**
     * This is set only by an UpdateDateRange render, so the date-range row relies on that event
     * having arrived before it is tapped.
     */
    private lateinit var datePicker: MaterialDatePicker<*>
    /**
     * Holds the rows from the last updateView, so the breakdown screen gets exactly the rows the
     * totals were summed from; it stays empty until the first redraw.
     */
    private var historicalStatsList: List<HistoricalStatsResponse.Data> = ArrayList()
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MyPerformanceViewModel
    /**
     * Its output is both shown on screen and passed as the filter bounds to
     * getHistoricalStatsByDateRange, so changing the pattern changes which rows are selected.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * This is the view handed to BaseActivity as the screen's content area.
     */
    override fun getContentView(): View = binding.layoutContent

    override fun initViewBinding() {
        binding = MyPerformanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are attached only after inflation, because they read views from binding.
        attachListeners()
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModel.javaClass)
    }

    /**
     * This only toggles the offline message and does not reload any data.
     */
    override fun networkRestored() {
        binding.offlineBar.messageYouAreOffline.isVisible = false
    }

    override fun networkUnavailable() {
        binding.offlineBar.messageYouAreOffline.isVisible = true
    }

    override fun observeViewModel() {
        // An event that is not a Render casts to null and falls to the empty else branch, so it is
        // ignored.
        observe(viewModel.uiEvent) { event ->
            when (val render = event as? MyPerformanceEvent.Render) {
                is MyPerformanceEvent.Render.Loading -> showLoadingDialog(render.isLoading)
                is MyPerformanceEvent.Render.UpdateDateRange -> {
                    // Preselects the view model's current range so the dialog opens on it.
                    datePickupBuilder.setSelection(render.dateRangePair)

                    val constraintsBuilder = CalendarConstraints.Builder()
                    // Ends the calendar at the range's end, and the validator disables days past
                    // it, so a new range cannot run beyond the current end.
                    constraintsBuilder.setEnd(render.dateRangePair.second)
                    constraintsBuilder.setValidator(DateValidatorPointBackward.before(render.dateRangePair.second))
                    datePickupBuilder.setCalendarConstraints(constraintsBuilder.build())

                    // A new picker is built on each render, and the click listener is attached to
                    // that instance only.
                    datePicker = datePickupBuilder.build()
                    datePicker.addOnPositiveButtonClickListener {
                        // A range picker's selection is a pair of start and end milliseconds, each
                        // at UTC midnight; they are moved to the same days' local midnight, as the
                        // rest of the screen reads dates in the device's zone.
                        val range = it as Pair<Long, Long>
                        val zone = TimeZone.getDefault()
                        // The picked range is sent back as a user action, and the view model
                        // decides what to render next.
                        viewModel.onUserAction(
                            MyPerformanceEvent.UserAction.OnDateRangeSelected(
                                Pair(range.first - zone.getOffset(range.first), range.second - zone.getOffset(range.second))
                            )
                        )
                    }

                    // Redraws at once so the date label and totals follow the new range.
                    updateView()
                }
                is MyPerformanceEvent.Render.ShowTechnicalIssueView -> showTechnicalIssueView(render.show)
                is MyPerformanceEvent.Render.UpdateHistoricalStats -> updateView()
                is MyPerformanceEvent.Render.OpenIncentivesDashboard -> openIncentivesDashboard()
                is MyPerformanceEvent.Render.OpenNewPerformancePage -> openNewPerformancePage()
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.option_my_performance)
        binding.appBar.divider.isVisible = false
        setDrawerLayout(binding.drawerLayout, binding.appBar.toolbar)
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))

        // The banner's visibility is read once from the view state at creation, and its close
        // button hides it locally afterwards.
        binding.depreciationBanner.isVisible = viewModel.viewState.showDepreciationBanner

        // binding and viewModel are lateinit, so both must already be set when these lines run
        // after super.onCreate.
        viewModel.onLifecycleEvent(MyPerformanceEvent.Lifecycle.OnCreate)

        binding.bannerAccessYourIncentivesDashboard.isVisible = viewModel.viewState.showPerformanceDashboardLink
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the OnCreate event sent from onCreate.
        viewModel.onLifecycleEvent(MyPerformanceEvent.Lifecycle.OnDestroy)
    }

    private fun attachListeners() {
        binding.layoutTransactionDateRange.setOnClickListener {
            onClickDateRange()
        }
        binding.textViewDailyBreakdownDelivery.setOnClickListener {
            onClickDeliveryBreakdown()
        }
        binding.textViewDailyBreakdownPickup.setOnClickListener {
            onClickPickupBreakdown()
        }
        binding.viewInvalidPod.setOnClickListener {
            onClickViewInvalidPod()
        }
        binding.bannerAccessYourIncentivesDashboard.setOnClickListener {
            viewModel.onUserAction(MyPerformanceEvent.UserAction.IncentivesDashboardLinkTap)
        }
        binding.bannerClose.setOnClickListener {
            onClickBannerClose()
        }
        binding.openNewPerformancePage.setOnClickListener {
            viewModel.onUserAction(MyPerformanceEvent.UserAction.OpenNewPerformancePageClick)
        }
    }

    private fun onClickBannerClose() {
        viewModel.onUserAction(MyPerformanceEvent.UserAction.CloseDepreciationBanner)
        // Hidden right away, without waiting for a render from the view model.
        binding.depreciationBanner.isVisible = false
    }

    private fun onClickDateRange() {
        // A second tap while the dialog is already showing would add the same fragment again,
        // which FragmentManager rejects.
        if (!datePicker.isAdded) {
            datePicker.showNow(supportFragmentManager, datePicker.tag)
        }
    }

    private fun onClickDeliveryBreakdown() {
        startDailyBreakdownActivity(true)
    }

    private fun onClickPickupBreakdown() {
        startDailyBreakdownActivity(false)
    }

    private fun onClickViewInvalidPod() {
        startActivity(Intent(this, InvalidAttemptListActivity::class.java))
    }

    private fun openIncentivesDashboard() {
        startActivityWithToastOnException(
            intent = getWebLaunchIntent(
                url = Uri.parse("https://lookerstudio.google.com/reporting/a1dbb435-aedb-4776-823b-ec88546d4b36/page/PxIaD"),
            ),
        )
    }

    private fun openNewPerformancePage() {
        startActivity(
            Intent(
                this,
                MyPerformanceActivityNew::class.java
            )
        )
    }

    private fun showLoadingDialog(show: Boolean) {
        // Render events can arrive while the activity is closing, so views are touched only while
        // it is neither finishing nor destroyed.
        if (!isFinishing && !isDestroyed) {
            if (show) {
                if (!binding.loadingView.isVisible) {
                    binding.loadingView.isVisible = true
                }
            } else {
                if (binding.loadingView.isVisible) {
                    binding.loadingView.isVisible = false
                }
                // Ending a load also stops the pull-to-refresh spinner that a retry from the
                // technical-issue view starts.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun showTechnicalIssueView(show: Boolean) {
        if (!isFinishing && !isDestroyed) {
            if (show) {
                // The error view replaces both sections, and pulling down on it asks the view
                // model for the stats again.
                binding.layoutTechnicalIssue.isVisible = true
                binding.layoutDelivery.isVisible = false
                binding.layoutReservation.isVisible = false
                binding.swipeRefreshLayout.setOnRefreshListener {
                    viewModel.onUserAction(
                        MyPerformanceEvent.UserAction.RetrieveHistoricalStats
                    )
                }
                binding.swipeRefreshLayout.isEnabled = true
            } else {
                binding.layoutTechnicalIssue.isVisible = false
                // Hiding the error view leaves both sections hidden; updateView shows them again
                // when their totals are nonzero.
                binding.layoutDelivery.isVisible = false
                binding.layoutReservation.isVisible = false
                // Clearing the listener and disabling the layout means pull-to-refresh works only
                // while the error view is shown.
                binding.swipeRefreshLayout.setOnRefreshListener(null)
                binding.swipeRefreshLayout.isEnabled = false
            }
        }
    }

    private fun startDailyBreakdownActivity(showDelivery: Boolean) {
        val intent = Intent(this, MyPerformanceBreakdownActivity::class.java)
        // The extras carry the delivery-or-pickup flag, the selected range's start and end in
        // milliseconds and the filtered rows under these keys.
        intent.putExtra("showDelivery", showDelivery)
        intent.putExtra("startDate", viewModel.viewState.dateRangeSelected.first)
        intent.putExtra("endDate", viewModel.viewState.dateRangeSelected.second)
        // The list is passed as it is, so it must be an ArrayList whose elements are Parcelable.
        intent.putParcelableArrayListExtra("historicalStatsList", historicalStatsList as ArrayList<out Parcelable?>)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        // The range ends are millisecond values, which SimpleDateFormat accepts as numbers.
        val startDate = simpleDateFormat.format(viewModel.viewState.dateRangeSelected.first)
        val endDate = simpleDateFormat.format(viewModel.viewState.dateRangeSelected.second)

        binding.textDateRange.text = "$startDate - $endDate"

        // Every total starts at zero on each call, so a redraw recomputes everything from the
        // current rows.
        var totalParcelsOnRoute = 0
        var totalParcelsDelivered = 0
        var totalReservations = 0
        var totalParcelsPickup = 0

        var totalXSParcels = 0
        var totalSParcels = 0
        var totalMParcels = 0
        var totalLParcels = 0
        var totalXLParcels = 0
        var totalXXLParcels = 0

        var totalPODs = 0
        var totalPOPs = 0

        // Rows are selected by the two formatted date strings, not by the raw milliseconds.
        historicalStatsList = viewModel.viewState.getHistoricalStatsByDateRange(startDate, endDate)
        historicalStatsList.forEach { data ->
            totalParcelsOnRoute += data.parcelsOnRoute
            totalParcelsDelivered += data.parcelsDelivered
            totalReservations += data.successfulReservations
            totalParcelsPickup += data.parcelsPickedUp
            // A row with no size breakdown or no invalid-attempt record counts as zero for those
            // totals.
            totalXSParcels += data.parcelsDeliveredBySize?.xs ?: 0
            totalSParcels += data.parcelsDeliveredBySize?.s ?: 0
            totalMParcels += data.parcelsDeliveredBySize?.m ?: 0
            totalLParcels += data.parcelsDeliveredBySize?.l ?: 0
            totalXLParcels += data.parcelsDeliveredBySize?.xl ?: 0
            totalXXLParcels += data.parcelsDeliveredBySize?.xxl ?: 0
            totalPODs += data.invalidAttempts?.pods ?: 0
            totalPOPs += data.invalidAttempts?.pops ?: 0
        }

        // A zero on-route total would make the division below meaningless, so the delivery layout
        // is swapped for the no-delivery text instead.
        if (totalParcelsOnRoute == 0) {
            binding.layoutDelivery.isVisible = false
            binding.textNoDeliveryFound.isVisible = true
        } else {
            binding.layoutDelivery.isVisible = true
            binding.textNoDeliveryFound.isVisible = false

            // For example, 45 delivered of 60 on route gives 0.75 × 100 = 75, and 2 of 3 gives
            // 66.67, which rounds to 67.
            val successRate = ((totalParcelsDelivered.toFloat() / totalParcelsOnRoute) * 100).roundToInt()
            binding.textSuccessNumber.text = totalParcelsDelivered.toString()
            binding.textSuccessRate.text = "($successRate%)"
            // Failed parcels are on-route minus delivered, e.g. 60 − 45 = 15.
            binding.textFailedNumber.text = (totalParcelsOnRoute - totalParcelsDelivered).toString()

            binding.progressBarSuccessAndFailed.progress = successRate
            binding.textExtraSmallSuccess.text = totalXSParcels.toString()
            binding.textSmallSuccess.text = totalSParcels.toString()
            binding.textMediumSuccess.text = totalMParcels.toString()
            binding.textLargeSuccess.text = totalLParcels.toString()
            binding.textExtraLargeSuccess.text = totalXLParcels.toString()
            binding.textExtraExtraLargeSuccess.text = totalXXLParcels.toString()
            // This total is summed from the size counts, so it can differ from
            // totalParcelsDelivered when rows lack size data.
            val totalParcelsDeliveredBySize = totalXSParcels + totalSParcels + totalMParcels + totalLParcels + totalXLParcels + totalXXLParcels
            binding.textTotalSuccess.text = totalParcelsDeliveredBySize.toString()
        }

        // Only the reservation count decides whether this section shows, and pickup scans appear
        // only alongside it.
        if (totalReservations == 0) {
            binding.layoutReservation.isVisible = false
            binding.textNoReservationFound.isVisible = true
        } else {
            binding.layoutReservation.isVisible = true
            binding.textNoReservationFound.isVisible = false
            binding.textTotalReservations.text = totalReservations.toString()
            binding.textTotalPickupScans.text = totalParcelsPickup.toString()
        }

        // Invalid-attempt totals are summed on every call but shown only when the view state
        // allows it.
        if (viewModel.viewState.viewInvalidAttemptsAllowed) {
            binding.layoutInvalidAttempt.isVisible = true
            binding.textTotalInvalidPop.text = totalPOPs.toString()
            binding.textTotalInvalidPod.text = totalPODs.toString()
        } else {
            binding.layoutInvalidAttempt.isVisible = false
        }
    }
}
