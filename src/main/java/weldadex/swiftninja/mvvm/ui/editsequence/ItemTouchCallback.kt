/*
 * Drives drag-and-drop reordering of the waypoint list through ItemTouchHelper, with swiping
 * turned off. Header and footer rows, and waypoints the view state does not allow to change, can
 * neither be dragged nor dropped onto. While a drag runs, onMove moves rows in the adapter at once
 * and records the first source and latest target positions. When the gesture goes idle, that pair
 * is sent to the view model as one move and both fields are cleared.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchCallback(
    private val activity: EditSequenceActivity,
    dragDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    /**
     * Position where the current drag began; set only on the first onMove of a gesture so later
     * moves do not overwrite it.
     */
    var dragFromPosition: Int? = null
    var dragToPosition: Int? = null

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A missing adapter or list yields null here, and that null is passed to
        // isSequenceChangeAllowed as is.
        val waypoint =
            activity.waypointAdapter?.currentList?.get(target.bindingAdapterPosition)
        return if (activity.viewModel.viewState.isSequenceChangeAllowed(waypoint?.waypoint)) {
            super.canDropOver(recyclerView, current, target)
        } else {
            false
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Header and footer rows are never draggable, checked before any list lookup.
        if (viewHolder is SequencedWaypointsFooterAdapter.ViewHolder ||
            viewHolder is SequencedWaypointsHeaderAdapter.ViewHolder
        ) {
            return makeMovementFlags(0, 0)
        }
        val waypoint =
            activity.waypointAdapter?.currentList?.get(viewHolder.bindingAdapterPosition)
        return if (activity.viewModel.viewState.isSequenceChangeAllowed(waypoint?.waypoint)) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        dragToPosition = target.adapterPosition
        // Example: dragging a row from 2 past 3 to 4 calls onMove twice; dragFromPosition stays 2
        // while dragToPosition ends at 4.
        if (dragFromPosition == null) {
            dragFromPosition = from
        }
        dragToPosition?.let { to ->
            activity.waypointAdapter?.moveItem(from, to)
        }
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                // Update the drag and drop view once a waypoint starts being dragged
                activity.updateDragAndDropView(false)
                viewHolder?.let {
                    activity.viewModel.onUserAction(
                        EditSequenceEvent.UserAction.DragWaypointPosition(it.adapterPosition)
                    )
                    // The cast relies on header and footer holders having been given no movement
                    // flags in getMovementFlags.
                    val waypointViewHolder = it as SequencedWaypointListAdapter.WaypointViewHolder
                    waypointViewHolder.highlightWaypointCard(true)
                }
            }
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // On release the whole gesture is reported as a single move from first to last
                // position; if onMove never ran, nothing is sent.
                val toPosition = dragToPosition
                val fromPosition = dragFromPosition
                if (fromPosition != null && toPosition != null) {
                    activity.viewModel.onUserAction(
                        EditSequenceEvent.UserAction.MoveSequencedWaypoint(
                            fromPosition,
                            toPosition
                        )
                    )
                }
                // Cleared so the next drag starts with no positions left over.
                dragFromPosition = null
                dragToPosition = null
            }
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Long-press dragging is off while the search or filter view is showing.
     */
    override fun isLongPressDragEnabled(): Boolean =
        !activity.viewModel.viewState.isSearchOrFilterViewVisible()

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
