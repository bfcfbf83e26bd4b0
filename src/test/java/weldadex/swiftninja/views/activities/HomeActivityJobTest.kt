package weldadex.swiftninja.views.activities

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/** J3: home lists the driver's downloaded routes, and a route opens its waypoint list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HomeActivityJobTest {

    @get:Rule
    val host = DriverHost()

    private fun idleUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun homeListsTheRoutesAndOpensTheWaypointsOfOne() {
        host.logIn()
        host.downloadRoutes()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val routes = home.findViewById<RecyclerView>(R.id.recycler_view_route_list)
        idleUntil { routes.adapter?.itemCount == 2 }
        routes.measure(0, 0)
        routes.layout(0, 0, 1080, 1920)

        val first = routes.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(home.getString(R.string.text_route_id, 502L), first.findViewById<TextView>(R.id.text_view_route_id).text.toString())
        // As on a phone, starting a screen that the manifest does not declare fails.
        shadowOf(host.app).checkActivities(true)
        first.performClick()
        val next = shadowOf(host.app).nextStartedActivity
        assertEquals(WaypointV2Activity::class.java.name, next.component!!.className)
        assertEquals(502L, next.getLongExtra("routeId", 0))
        // The list shows the route's waypoint in a row on the phone's screen, under its header and tabs.
        val list = Robolectric.buildActivity(WaypointV2Activity::class.java, next).setup().get()
        host.waitFor("the route's waypoint on screen") {
            val row = list.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recycler_view_waypoint_list)
                ?.findViewHolderForAdapterPosition(0)?.itemView
            row != null && row.height > 0 && row.getGlobalVisibleRect(Rect())
        }
    }

    @Test
    fun homePromptsADriverNotEnrolledIn2SvWithEachButtonOnce() {
        host.logIn()
        host.features()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV") != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV") as DialogFragment
        val root = sheet.requireDialog().findViewById<View>(R.id.llHorizontalCta).rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)

        // The horizontal row alone shows each label once; the vertical row is gone.
        assertEquals(View.GONE, root.findViewById<View>(R.id.llVerticalCta).visibility)
        val shown = listOf(R.id.btnPrimaryHorizontal, R.id.btnSecondaryHorizontal, R.id.btnPrimaryVertical, R.id.btnSecondaryVertical)
            .map { root.findViewById<Button>(it) }.filter { it.isShown }
        assertEquals(listOf(home.getString(R.string.set_up_now), home.getString(R.string.dismiss_button)).sorted(), shown.map { it.text.toString() }.sorted())
        shown.forEach { assertFalse(it.width == 0 || it.height == 0) }

        shown.first { it.text == home.getString(R.string.dismiss_button) }.performClick()
        idleUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }
}
