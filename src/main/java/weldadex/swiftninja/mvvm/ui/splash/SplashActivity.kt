/*
 * Shows a short result screen after a route action, then moves on to a waypoint screen. When the
 * launching intent carries a nonzero routeId, onCreate colours and labels the layout from the
 * SplashViewType extra and schedules a two-second Timer that opens the activityTarget extra.
 * Otherwise onResume opens the waypoint list chosen by the feature flag straight away. The timer
 * field decides between these two paths, and onStop clears it, so a later resume takes the
 * immediate path.
 */
package weldadex.swiftninja.mvvm.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.config.FeatureFlag
import app.binding.ActivitySplashBinding
import java.util.Timer
import java.util.TimerTask
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

class SplashActivity : BaseActivity() {

    /**
     * This is lateinit and onCreate calls it at once, so it must be assigned before onCreate runs
     * or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var dataUpload: DataUpload

    /**
     * onResume reads this to pick the default target, so it must be set before the first resume.
     */
    lateinit var sharedPref: NVSharedPreferencesRepository

    /**
     * Zero means no route was passed; the value is forwarded unchanged to whichever screen is
     * started.
     */
    private var routeId = 0L
    private var timerUntilTarget: Timer? = null
    private lateinit var binding: ActivitySplashBinding

    override fun getContentView(): View = binding.rootLayout

    override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initializeViewModel() {}

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val thisActivityContext = this

        dataUpload.startDataUpload(this)

        // Get the ID of the route from the intent.
        // Pass that too to whichever target launch.
        routeId = intent.getLongExtra("routeId", 0)
        // Only a nonzero routeId applies the result styling and delays navigation; with no routeId
        // the layout keeps its default look and onResume navigates immediately.
        if (routeId != 0L) {
            val splashViewType = intent.getSerializableExtra("splashViewType") as SplashViewType
            // first is a colour resource, second the header string and third the subheader string;
            // for example PICKUP_FAIL gives border_color_red, failed_pickup_header and
            // success_label.
            val uiPair = displaySplashView(splashViewType)
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(
                thisActivityContext,
                uiPair.first
            ))
            binding.headerText.text = getString(uiPair.second)
            binding.subheaderText.text = getString(uiPair.third)

            val timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread after DELAY_MILLIS; a missing or
                    // non-Class extra becomes null, which initiateTargetActivity replaces with
                    // WaypointV2Activity.
                    val activityTarget = intent.getSerializableExtra("activityTarget") as? Class<*>
                    initiateTargetActivity(activityTarget)
                }
            }

            timer.schedule(task, DELAY_MILLIS)
            // Keeping the timer non-null stops onResume from launching the default screen over the
            // splash.
            timerUntilTarget = timer
        }
    }

    /**
     * Back is ignored, so the user cannot dismiss the splash before it navigates.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()
        // Null means either no timer was scheduled or onStop cancelled it, and in both cases the
        // default screen opens now; for example, coming back after the app was stopped within the
        // two seconds skips the delayed target.
        if (timerUntilTarget == null) {
            initiateTargetActivity(
                if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_WAYPOINT_LIST)) {
                    WaypointListAkiraActivity::class.java
                } else {
                    WaypointV2Activity::class.java
                }
            )
        }
    }

    override fun onStop() {
        // Cancelling stops a pending launch while the activity is not visible; setting the field
        // to null hands navigation back to onResume.
        timerUntilTarget?.cancel()
        timerUntilTarget = null
        super.onStop()
    }

    private fun initiateTargetActivity(activityTarget: Class<*>?) {
        val target = activityTarget ?: WaypointV2Activity::class.java
        val intent = Intent(this, target)
        intent.putExtra("routeId", routeId)
        // Clearing the task removes this splash from the back stack, so pressing back on the
        // target never returns here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    companion object {
        const val LOG_TAG = "SPLASH_ACTIVITY"
        const val DELAY_MILLIS = 2000L

        /**
         * The when has no else branch, so it must name every SplashViewType constant; every branch
         * uses success_label as the subheader.
         */
        fun displaySplashView(viewType: SplashViewType): Triple<Int, Int, Int> =
            when (viewType) {
                SplashViewType.DELIVERY_SUCCESS -> Triple(
                    R.color.delivery_success_bg,
                    R.string.success_header,
                    R.string.success_label
                )

                SplashViewType.DELIVERY_PARTIAL -> Triple(
                    R.color.delivery_partial_success_bg,
                    R.string.partial_success_header,
                    R.string.success_label
                )

                SplashViewType.PICKUP_SUCCESS -> Triple(
                    R.color.delivery_success_bg,
                    R.string.success_pickup_header,
                    R.string.success_label
                )

                SplashViewType.PARCEL_TRANSFER_SUCCESS -> Triple(
                    R.color.delivery_success_bg,
                    R.string.transfer_success,
                    R.string.success_label
                )

                SplashViewType.DELIVERY_FAIL -> Triple(
                    R.color.border_color_red,
                    R.string.receipt_delivery_failed,
                    R.string.success_label
                )

                SplashViewType.PICKUP_DONE -> Triple(
                    R.color.delivery_partial_success_bg,
                    R.string.pickup_done_header,
                    R.string.success_label
                )

                SplashViewType.PICKUP_FAIL -> Triple(
                    R.color.border_color_red,
                    R.string.failed_pickup_header,
                    R.string.success_label
                )
            }
    }
}
