package app.drawer

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import app.navigation.IntentNavigator
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListActivity
import weldadex.swiftninja.mvvm.ui.dev.DevMenuAkiraActivity
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningActivity
import weldadex.swiftninja.mvvm.ui.penaltyv2.MyPenaltyActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivity
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceActivityNew
import weldadex.swiftninja.mvvm.ui.performance.TopPerformanceBoardActivity
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialAkiraActivity
import weldadex.swiftninja.mvvm.utils.ViewUtil
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.services.managers.IServiceManager
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity
import weldadex.swiftninja.views.activities.SyncPodListActivity

/**
 * The side panel's menu: the drawer's labels and icons (ViewUtil), each opening its screen. The
 * fields are injected by the app component (DrawerMembersInjector).
 */
class SidePanelMenu(private val context: Context) {

    lateinit var navigator: IntentNavigator
    lateinit var sharedPreferences: NVSharedPreferencesRepository
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var serviceManager: IServiceManager

    init {
        NVDriverApplication.getAppComponent(context).inject(this)
    }

    class MenuItem(
        val title: String,
        @DrawableRes val iconRes: Int,
        val hasUnreadBadge: Boolean = false,
        val onClick: () -> Unit
    )

    fun buildMenuItems(): List<MenuItem> {
        val labels = ViewUtil.getDrawerResourceLabels()
        val icons = ViewUtil.getDrawerResourceIcons()
        return labels.indices.map { index ->
            val label = labels[index]
            MenuItem(context.getString(label), icons[index]) { openMenuItem(label) }
        }
    }

    fun openMenuItem(label: Int) {
        analyticsHelper.trackEvent("Clicked Side Panel Menu", mapOf("menu" to context.getString(label)))
        val target: Class<*> = when (label) {
            R.string.option_dashboard -> return with(navigator) { context.navigateToHome() }
            R.string.option_logout -> return serviceManager.initiateService(LogoutService::class.java, null, "LOGOUT_SERVICE")
            R.string.my_performance_new -> MyPerformanceActivityNew::class.java
            R.string.option_my_performance -> MyPerformanceActivity::class.java
            R.string.my_earnings, R.string.my_bonus -> MyEarningActivity::class.java
            R.string.my_penalties -> MyPenaltyActivity::class.java
            R.string.text_top_performance_board -> TopPerformanceBoardActivity::class.java
            R.string.option_messages -> InboxV2Activity::class.java
            R.string.option_payslip -> return context.startActivity(
                Intent(context, InboxV2Activity::class.java).putExtra("inboxType", InboxMessage.Type.PAYSLIP.value)
            )
            R.string.option_missing_parcels -> ClawbackListActivity::class.java
            R.string.option_pod_validation -> InvalidAttemptListActivity::class.java
            R.string.option_parcel_transfer -> RouteSelectionV2Activity::class.java
            R.string.title_sync_list -> SyncPodListActivity::class.java
            R.string.option_dev_menu -> DevMenuAkiraActivity::class.java
            R.string.option_debug -> ReportIssueAkiraActivity::class.java
            R.string.option_tutorial -> TutorialAkiraActivity::class.java
            else -> return
        }
        context.startActivity(Intent(context, target))
    }
}
