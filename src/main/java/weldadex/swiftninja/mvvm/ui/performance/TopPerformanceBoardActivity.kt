/*
 * Hosts a tabbed driver performance board in which a ViewPager2 shows one TopPerformanceJobModeTab
 * per job mode, labelled from the view model's titles. onCreate builds the views and starts a
 * scoreboard fetch. The view model's loading and error values then drive a non-cancelable dialog
 * and switch between the tabs and a swipe-to-retry layout.
 */
package weldadex.swiftninja.mvvm.ui.performance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.ActivityTopPerformanceBoardBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe

class TopPerformanceBoardActivity : BaseActivity() {
  private lateinit var viewModel: TopPerformanceBoardViewModel
  private lateinit var binding: ActivityTopPerformanceBoardBinding
  private lateinit var jobModePagerAdapter: JobModePagerAdapter
  private lateinit var loadingDialog: AlertDialog

  /**
   * Must be assigned before initializeViewModel runs, or the lateinit access throws.
   */
  lateinit var viewModelFactory: ViewModelFactory

  override fun getContentView(): View {
    return binding.layoutContent
  }

  override fun initViewBinding() {
    binding = ActivityTopPerformanceBoardBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun initializeViewModel() {
    viewModel = ViewModelProvider(this, viewModelFactory)[TopPerformanceBoardViewModel::class.java]
  }

  override fun observeViewModel() {
    observe(viewModel.loading, ::observeShowLoading)
    observe(viewModel.errorRetrieveDataTryAgain, ::observeErrorRetrieveData)
  }


  private fun initViews() {
    jobModePagerAdapter = JobModePagerAdapter(this)
    binding.viewPagerJobMode.adapter = jobModePagerAdapter
    val appBar = binding.appBar
    setSupportActionBar(appBar)

    // Tab text reads titles by pager position, so titles needs at least NUM_OF_TABS_JOB_MODE
    // entries.
    TabLayoutMediator(
      binding.tabLayoutDeliveryPickup, binding.viewPagerJobMode
    ) { tab, position ->
      tab.text = viewModel.titles[position].uppercase()
    }.attach()

    setDrawerLayout(binding.drawerLayout, appBar)
    setNavigationDrawer(findViewById(R.id.recycler_view_drawer))

    // The dialog exists only after initViews has run, so a loading update observed earlier would
    // hit an unset lateinit.
    loadingDialog = AlertDialog.Builder(this).setTitle(resources.getString(R.string.sync_my_performance))
      .setMessage(resources.getString(R.string.loading_message)).setCancelable(false).create()
  }

  private fun observeShowLoading(show: Boolean?) {
    // A null value is treated as not loading, which dismisses the dialog.
    val showLoading = show == true
    if (showLoading) {
      loadingDialog.show()
    } else {
      loadingDialog.dismiss()
      // Ending a load also stops the pull-to-refresh spinner started by a retry.
      if (binding.swipeRefreshLayout.isRefreshing)
          binding.swipeRefreshLayout.isRefreshing = false
    }
  }

  private fun observeErrorRetrieveData(error: Boolean?) {
    if (error == true) {
      binding.swipeRefreshLayout.visibility = View.VISIBLE
      // Each error replaces the listener. Pulling to refresh fetches again, and the loading
      // observer later clears the spinner.
      binding.swipeRefreshLayout.setOnRefreshListener {
        viewModel.retrieveDriverScoreboardData()
      }
      binding.tabLayoutDeliveryPickup.visibility = View.GONE
      binding.viewPagerJobMode.visibility = View.GONE
    } else {
      binding.swipeRefreshLayout.visibility = View.GONE
      binding.tabLayoutDeliveryPickup.visibility = View.VISIBLE
      binding.viewPagerJobMode.visibility = View.VISIBLE
    }
  }

  /**
   * initViews and the fetch use the lateinit binding and viewModel, so both must be set by the
   * time these lines run.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initViews()
    viewModel.retrieveDriverScoreboardData()
  }

  class JobModePagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    /**
     * The page count is fixed by the view model constant, not by the size of the titles list.
     */
    override fun getItemCount(): Int = TopPerformanceBoardViewModel.NUM_OF_TABS_JOB_MODE

    override fun createFragment(position: Int): Fragment {
      return TopPerformanceJobModeTab.newInstance(position)
    }
  }
}
