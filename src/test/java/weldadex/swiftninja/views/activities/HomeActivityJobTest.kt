package weldadex.swiftninja.views.activities

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/** Home lists the driver's downloaded routes, and a route opens its waypoint list. */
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
        host.waitFor("the routes on screen") { routes.adapter?.itemCount == 2 && routes.findViewHolderForAdapterPosition(0) != null }

        val first = routes.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(home.getString(R.string.text_route_id, 502L), host.onScreen(first.findViewById<TextView>(R.id.text_view_route_id)).text.toString())
        // As on a phone, starting a screen that the manifest does not declare fails.
        shadowOf(host.app).checkActivities(true)
        host.tap(first)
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
    fun homeListsItsRoutesAgainWhenTheDriverComesBack() {
        host.logIn()
        host.downloadRoutes()

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val routes = controller.get().findViewById<RecyclerView>(R.id.recycler_view_route_list)
        host.waitFor("the routes on screen") { routes.adapter?.itemCount == 2 }
        // The driver leaves home; meanwhile route 502 is removed from the phone.
        controller.pause().stop()
        host.database.routeDao().deleteByIds(listOf(502L))
        // Back on home, the list holds the phone's routes again and the sync dialog (the list's refreshing) has closed.
        // Frames wait for the clock, which steps a frame at a time, so that a refresh spinning without end cannot keep the
        // looper from idling.
        ShadowChoreographer.setPaused(true)
        controller.restart().resume()
        val refreshing = controller.get().findViewById<SwipeRefreshLayout>(R.id.route_list_swipe_refresh_layout)
        host.waitFor("the routes again") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            routes.adapter?.itemCount == 1 && !refreshing.isRefreshing
        }
    }

    /** The 2SV prompt that home shows, with the buttons that it shows (the horizontal row alone, each label once). */
    private fun prompt(home: HomeActivity): Pair<DialogFragment, List<Button>> {
        idleUntil { home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV")?.isAdded == true }
        val sheet = home.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DIALOG_2SV") as DialogFragment
        val root = sheet.requireDialog().findViewById<View>(R.id.llHorizontalCta).rootView
        assertEquals(View.GONE, root.findViewById<View>(R.id.llVerticalCta).visibility)
        val shown = listOf(R.id.btnPrimaryHorizontal, R.id.btnSecondaryHorizontal, R.id.btnPrimaryVertical, R.id.btnSecondaryVertical)
            .map { root.findViewById<Button>(it) }.filter { it.isShown }
        assertEquals(listOf(home.getString(R.string.set_up_now), home.getString(R.string.dismiss_button)).sorted(), shown.map { it.text.toString() }.sorted())
        return sheet to shown
    }

    private fun openedSetup(home: HomeActivity) =
        generateSequence { shadowOf(host.app).nextStartedActivity }.any { it.data?.toString() == home.getString(R.string.set_up_2sv_url) }

    @Test
    fun homePromptsADriverNotEnrolledIn2SvToSetItUpOrDismiss() {
        host.logIn()
        host.features()

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Set up now opens the setup page and closes the prompt.
        val (first, buttons) = prompt(home)
        host.tap(buttons.first { it.text == home.getString(R.string.set_up_now) })
        idleUntil { !first.isAdded }
        assertFalse(first.isAdded)
        assertTrue(openedSetup(home))

        // Back from the setup page, the driver not yet enrolled is asked again; Dismiss closes the prompt and opens nothing.
        controller.pause().resume()
        val (second, again) = prompt(home)
        host.tap(again.first { it.text == home.getString(R.string.dismiss_button) })
        idleUntil { !second.isAdded }
        assertFalse(second.isAdded)
        assertFalse(openedSetup(home))
    }
}
