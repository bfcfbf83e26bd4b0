/*
 * Holds the drawer menu's label and icon resource lists and builds the drawer adapter from them.
 * It also sizes a ListView to show all of its items. The two lists are parallel: index i in each
 * describes the same entry, and both have 16 entries. The label list is shared, mutable state,
 * because each adapter build may swap the earnings and bonus label in place.
 */
package weldadex.swiftninja.mvvm.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import adapters.DrawerMenuAdapter
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverType

object ViewUtil {

    /**
     * This list is mutable only so that newInstanceDrawerAdapter can swap one entry. Its order
     * must match drawerResourceIcons.
     */
    private val drawerResourceLabels = mutableListOf(
        R.string.option_dashboard,
        R.string.my_performance_new,
        R.string.option_my_performance,
        R.string.my_earnings,
        R.string.my_penalties,
        R.string.text_top_performance_board,
        R.string.option_messages,
        R.string.option_missing_parcels,
        R.string.option_payslip,
        R.string.option_pod_validation,
        R.string.option_parcel_transfer,
        R.string.title_sync_list,
        R.string.option_dev_menu,
        R.string.option_debug,
        R.string.option_tutorial,
        R.string.option_logout
    )

    private val drawerResourceIcons = listOf(
        R.drawable.ic_home_24_px,
        R.drawable.ic_assessment_48_px,
        R.drawable.ic_assessment_48_px,
        R.drawable.ic_assessment_48_px,
        R.drawable.icon_penalties,
        R.drawable.military_tech_black_18_dp,
        R.drawable.ic_mail_24_px,
        R.drawable.icons_missingparcel,
        R.drawable.ic_icons_money,
        R.drawable.baseline_receipt_24,
        R.drawable.baseline_swap_horiz_black_24,
        R.drawable.baseline_sync_black_18,
        R.drawable.ic_ninja_driver_48,
        R.drawable.something_went_wrong,
        R.drawable.ic_help_black,
        R.drawable.ic_exit_to_app_48_px_copy
    )

    fun getDrawerResourceLabels(): List<Int> {
        // This returns the live list, so it reflects the label swap made by the most recent
        // adapter build.
        return drawerResourceLabels
    }

    fun getDrawerResourceIcons(): List<Int> {
        return drawerResourceIcons
    }

    fun newInstanceDrawerAdapter(
        context: Context?,
        systemId: String,
        driverType: String
    ): DrawerMenuAdapter {
        val myEarningsLabel = R.string.my_earnings
        val myBonusLabel = R.string.my_bonus
        // The default earnings label is restored first so each call starts from the same state.
        // For example, after a "my" hybrid call has put my_bonus at index 3, a later call for
        // another systemId shows my_earnings again.
        if (drawerResourceLabels.contains(myBonusLabel)) {
            drawerResourceLabels[drawerResourceLabels.indexOf(myBonusLabel)] = myEarningsLabel
        }

        // driverType is matched by substring, while systemId must equal "my" exactly.
        if (drawerResourceLabels.contains(myEarningsLabel) &&
            (driverType.contains(DriverType.HYBRID.type) || driverType.contains(DriverType.SAMEDAY_STAFF.type)) &&
            systemId == "my"
        ) {
            drawerResourceLabels[drawerResourceLabels.indexOf(myEarningsLabel)] = myBonusLabel
        }

        // context must not be null. The adapter receives the shared label list itself.
        return DrawerMenuAdapter(drawerResourceLabels, drawerResourceIcons, context!!)
    }

    // Sizes the ListView to the summed height of its items plus dividers
    fun setListViewHeightBasedOnChildren(listView: ListView) {
        // Without an adapter, the height is left as it is.
        val listAdapter = listView.adapter ?: return

        var totalHeight = 0
        var view: View? = null
        // UNSPECIFIED mode makes the width only a hint, so children measure to their natural size.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED)
        for (i in 0 until listAdapter.count) {
            // Passing the previous view back as convertView lets the adapter reuse one view across
            // the measuring passes.
            view = listAdapter.getView(i, view, listView)
            view.apply {
                if (i == 0) {
                    layoutParams = ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                totalHeight += measuredHeight
            }
        }
        val params = listView.layoutParams
        // The dividers add (count - 1) times dividerHeight. For example, three items of 100 px
        // with 2 px dividers give 300 + 4 = 304.
        params.height = totalHeight + (listView.dividerHeight * (listAdapter.count - 1))
        listView.layoutParams = params
    }
}
