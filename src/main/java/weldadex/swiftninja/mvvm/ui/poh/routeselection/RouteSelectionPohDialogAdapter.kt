/*
 * Binds each route to a row that shows its id and a tick, and reports row taps to a listener. The
 * tick state is read from a collection owned by the caller, so the adapter never changes the
 * selection itself.
 */
package weldadex.swiftninja.mvvm.ui.poh.routeselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoutePohListBinding
import weldadex.swiftninja.core.mvvm.domain.model.Route

class RouteSelectionPohDialogAdapter(
    private val routeList: List<Route>,
    private val listener: Listener,
    private val selectedIds: Collection<Long>
) : RecyclerView.Adapter<RouteSelectionPohDialogAdapter.ViewHolder>() {

  private lateinit var viewGroup: ViewGroup

  override fun getItemCount(): Int {
    return routeList.size
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    val route = routeList[position]

    viewHolder.apply {
      // The tick is shown as View.isSelected on the row and follows the dialog's selected ids, on
      // bind and after each tap.
      checkbox.isSelected = selectedIds.contains(route.id)
      itemView.setOnClickListener {
        // Called once per tap, before the tick is redrawn.
        listener.onItemClick(route)
        // Re-reads the ids after the listener runs so the row shows the toggled state; for
        // example, if id 7 was just removed, the tick clears.
        checkbox.isSelected = selectedIds.contains(route.id)
      }
      // Renders text such as "Route 12" for id 12.
      routeId.text = "Route ${route.id}"
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    viewGroup = parent
    return ViewHolder(
        RoutePohListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
  }

  class ViewHolder(binding: RoutePohListBinding) : RecyclerView.ViewHolder(binding.root) {
    var routeId: TextView = binding.routeIdText
    /**
     * A plain View whose selected state drives the tick.
     */
    var checkbox: View = binding.routeSelectionCheckbox
  }

  interface Listener {
    fun onItemClick(route: Route)
  }
}
