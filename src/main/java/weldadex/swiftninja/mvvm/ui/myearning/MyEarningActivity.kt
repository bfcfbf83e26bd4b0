/*
 * Shows the earnings screen: a view-bound layout with a drawer and toolbar that hosts three
 * Compose areas, namely the tabbed earnings pages, a payslip overlay and a daily bonus bottom
 * sheet. Each area collects the same view model's state and passes its side effects to
 * handleSideEffect, which shows or hides the matching views. Tab clicks scroll the pager and send
 * fetch actions to the view model. The back press closes an open payslip before leaving the
 * screen.
 */
package weldadex.swiftninja.mvvm.ui.myearning

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyEarningBinding
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentMonthAndYear
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TabRowItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import weldadex.swiftninja.mvvm.ui.myearning.views.DailyBonusBottomSheet
import weldadex.swiftninja.mvvm.ui.myearning.views.Payslip
import weldadex.swiftninja.mvvm.ui.myearning.views.TabsContent
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ui.tab.TabRowSection
import ui.tab.TextTab
import app.theme.AppTheme

class MyEarningActivity : BaseActivity() {

    /**
     * Filled by initViewBinding; initToolbar, the getters and every visibility toggle read it, so
     * it must be inflated before any of them run.
     */
    private lateinit var binding: MyEarningBinding

    lateinit var viewModel: MyEarningViewModel

    lateinit var viewModelFactory: ViewModelFactory


    @Composable
    fun Content(systemId: String) {
        // The map is remembered across recompositions and its insertion order sets the page order,
        // so monthly is always page 0; entries are only added below, never removed.
        val tabList = remember {
            val contentTypesMap:LinkedHashMap<EarningType,TabRowItem> = linkedMapOf(
                EarningType.MONTHLY_EARNING to TabRowItem(getCurrentMonthAndYear())
            )

            contentTypesMap
        }

        // Re-putting an existing key on recomposition replaces its value without adding a
        // duplicate. For example, with systemId "my", today disabled and history enabled, the tabs
        // are monthly (page 0) and history (page 1); with "id" all three appear.
        if (systemId == "id" || (systemId == "my" && viewModel.isTodayTabEnabled)) {
            tabList[EarningType.DAILY_EARNING] = TabRowItem(stringResource(R.string.today))
        }

        if (systemId == "id" || (systemId == "my" && viewModel.isHistoryTabEnabled)) {
            tabList[EarningType.HISTORY_EARNING] = TabRowItem(stringResource(R.string.history))
        }

        // The lambda reads the map size each time, so the page count follows tabs added on later
        // recompositions.
        val pagerState = rememberPagerState(pageCount = { tabList.size })

         Column(
             modifier = Modifier,
             verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.Start) {

             Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                 modifier = Modifier
                     .fillMaxWidth()
                     .padding(start = 20.dp)
             ) {
                 TabRowSection(selectedTabIndex = pagerState.currentPage, scrollable = true) {
                     // The index from the map's iteration order is the pager page index, which
                     // keeps each tab aligned with its page in TabsContent.
                     tabList.entries.forEachIndexed { index, (key, value) ->
                         TextTab(
                             selected = pagerState.currentPage == index,
                             text = value.title,
                             onClick = {
                                 lifecycleScope.launch {
                                     // scrollToPage suspends, which is why the click launches a
                                     // coroutine; the page moves before the fetch actions are
                                     // sent.
                                     pagerState.scrollToPage(index)

                                     when(key){
                                         EarningType.MONTHLY_EARNING -> {
                                             viewModel.action(
                                                 MyEarningsEvent.Action.FetchData(
                                                     EarningType.MONTHLY_EARNING))
                                         }
                                         EarningType.DAILY_EARNING -> {
                                             viewModel.action(
                                                 MyEarningsEvent.Action.FetchData(
                                                     EarningType.DAILY_EARNING))

                                             // Only the daily and history tabs send a
                                             // header-clicked action after their fetch; the
                                             // monthly tab sends the fetch alone.
                                             viewModel.action(MyEarningsEvent.Action.TodayItemHeaderClicked)
                                         }
                                         EarningType.HISTORY_EARNING -> {
                                             viewModel.action(
                                                 MyEarningsEvent.Action.FetchData(
                                                     EarningType.HISTORY_EARNING))

                                             viewModel.action(MyEarningsEvent.Action.HistoryItemHeaderClicked)
                                         }
                                     }
                                 }

                             },
                             modifier = Modifier.background(AppTheme.colors.tabBackground)
                         )
                     }
                 }
             }
             // Receives the same map and pager state as the tab row, so pages and tabs share one
             // order and one current index.
             TabsContent(tabList, pagerState, this@MyEarningActivity.viewModel, systemId)
         }
    }

    /**
     * Wires the drawer and toolbar from the binding, and looks up the drawer's list inside the
     * drawer layout by its view id.
     */
    private fun initToolbar() {
        setDrawerLayout(binding.drawerLayout, binding.toolbar)
        setNavigationDrawer(binding.drawerLayout.findViewById<RecyclerView>(R.id.recycler_view_drawer))
    }

    /**
     * Supplies the base class with the inner content layout rather than the binding root.
     */
    override fun getContentView(): View = binding.contentLayout

    fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[viewModel::class.java]
    }

    override fun initViewBinding() {
        binding = MyEarningBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Left empty because state is collected inside each Compose block in onCreate.
     */
    override fun observeViewModel() {}

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When the payslip overlay is open, back only closes it and restores the toolbar, matching
        // what ShowSlipView hides; otherwise the default back handling runs.
        when {
            binding.slipView.isVisible -> {
                binding.slipView.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The creation action is sent before systemId and the toolbar flag are read below.
        viewModel.action(MyEarningsEvent.Action.OnCreate)

        initToolbar()

        // Read once and captured by all the Compose blocks, so a later change to the view model's
        // value does not reach them.
        val systemId = viewModel.systemId

        binding.toolbar.setTitle(
            if (viewModel.isHybridOrSamedayStaffDriver) R.string.my_bonus
            else R.string.my_earnings
        )

        binding.contentView.setContent {
            val state by viewModel.collectAsState()
            // Each of the three Compose blocks registers its own side effect collector that calls
            // the same handler.
            viewModel.collectSideEffect {
                handleSideEffect(it)
            }
            MaterialTheme {
                Content(systemId)
            }
        }


        binding.slipView.setContent {
            val state by viewModel.collectAsState()
            viewModel.collectSideEffect {
                handleSideEffect(it)
            }
            // The payslip is composed only when history item data exists; whether it is seen
            // depends on slipView visibility, set by ShowSlipView.
            val slipData = state.historyItemState
            if (slipData.isNotEmpty()) {
                Box(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    contentAlignment = Alignment.TopStart
                ) {
                    Payslip(
                        slipData,
                        systemId,
                        {
                            // The close callback does the same toggles as the back press, so both
                            // ways out leave the toolbar visible.
                            binding.slipView.visibility = View.GONE
                            binding.toolbar.visibility = View.VISIBLE
                        },
                        { region, density ->
                            viewModel.action(
                                MyEarningsEvent.Action.DailyPayCalculationClicked(
                                    region,
                                    density
                                )
                            )
                        }
                    )
                }
            }
        }

        binding.dailyBonusBreakdownView.setContent {
            val state by viewModel.collectAsState()

            viewModel.collectSideEffect {
                handleSideEffect(it)
            }


            // Destructures the state into a currency and the breakdown list; the currency is
            // passed to the sheet's density parameter.
            state.dailyBonusBreakdownUiState?.let {(currency, breakdownData) ->

                if (breakdownData.isNotEmpty()){
                    // While breakdown data is present, the expanded sheet state is requested on
                    // each composition of this block.
                    viewModel.action(MyEarningsEvent.Action.SetBottomSheetState(ModalBottomSheetValue.Expanded))

                    DailyBonusBottomSheet(
                        density = currency,
                        list = breakdownData,
                        value = state.bottomSheetState,
                        onStateChange = {
                            viewModel.action(MyEarningsEvent.Action.SetBottomSheetState(it))
                            if (it == ModalBottomSheetValue.Hidden){
                                // Once the sheet is dismissed the host view is hidden again, so
                                // the next ShowDailyPayCalculation must make it visible.
                                binding.dailyBonusBreakdownView.visibility = View.GONE
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Turns view model side effects into view changes: the slip view and toolbar swap visibility,
     * the breakdown host is shown, or a short toast shows the string resource it carries.
     */
    fun handleSideEffect(sideEffect: MyEarningsEvent.SideEffect) {
        when(sideEffect){
            MyEarningsEvent.SideEffect.ShowSlipView -> {
                binding.slipView.visibility = View.VISIBLE
                binding.toolbar.visibility = View.GONE
            }
            MyEarningsEvent.SideEffect.ShowDailyPayCalculation -> {
                binding.dailyBonusBreakdownView.visibility = View.VISIBLE
            }

            is MyEarningsEvent.SideEffect.ShowToast -> {
                ToastUtil.launchToast(this, getString(sideEffect.resId), Toast.LENGTH_SHORT)
            }
        }

    }

}
