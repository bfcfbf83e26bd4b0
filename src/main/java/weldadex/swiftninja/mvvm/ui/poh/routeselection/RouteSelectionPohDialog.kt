/*
 * Lists routes in a dialog where each can be toggled, then passes the chosen ids to a listener on
 * Proceed. Routes must be set before the dialog is created, and the adapter reads the same id list
 * that this dialog changes on each tap.
 */
package weldadex.swiftninja.mvvm.ui.poh.routeselection

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogRouteSelectionBinding
import weldadex.swiftninja.core.mvvm.domain.model.Route

class RouteSelectionPohDialog : DialogFragment() {
  private lateinit var binding: DialogRouteSelectionBinding

  private var listener: RouteSelectionPohDialogListener? = null

  /**
   * Stays empty unless setRoutes runs before onCreateDialog or refresh.
   */
  private var routes: List<Route> = mutableListOf()

  private val selectedRouteIds: MutableList<Long> = mutableListOf()

  private val adapterListener = object : RouteSelectionPohDialogAdapter.Listener {
    override fun onItemClick(route: Route) {
      // The toggle keeps each id at most once: tapping route 7 twice gives [7] and then [].
      if (selectedRouteIds.contains(route.id)) {
        selectedRouteIds.remove(route.id)
      } else {
        selectedRouteIds.add(route.id)
      }
      // After a tap, Proceed is enabled only while at least one id is ticked.
      binding.buttonProceed.isEnabled = selectedRouteIds.size > 0
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = DialogRouteSelectionBinding.inflate(LayoutInflater.from(context))
    val builder = AlertDialog.Builder(requireActivity())
    builder.setView(binding.root)
    val alertDialog = builder.create()
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    renderView()
    return alertDialog
  }

  private fun renderView() {
    val adapter = RouteSelectionPohDialogAdapter(routes, adapterListener, selectedRouteIds)
    binding.apply {
      listRoutes.adapter = adapter
      listRoutes.layoutManager = LinearLayoutManager(activity)
      buttonProceed.setOnClickListener {
        // Passes the live list rather than a copy, so later taps still change it.
        listener?.proceedWithHandover(selectedRouteIds)
      }
    }
  }

  /**
   * Builds a fresh adapter for the current routes, and throws if called before onCreateDialog has
   * inflated binding.
   */
  fun refresh() {
    renderView()
  }

  fun setListener(listener: RouteSelectionPohDialogListener?) {
    this.listener = listener
  }

  fun setRoutes(routes: List<Route>) {
    this.routes = routes
  }
}
