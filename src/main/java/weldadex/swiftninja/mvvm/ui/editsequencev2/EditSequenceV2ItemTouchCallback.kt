package weldadex.swiftninja.mvvm.ui.editsequencev2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.UserAction.DragWaypointPosition
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Event.UserAction.MoveSequencedWaypoint

/**
 * Only vertical drags are handled; swipe directions are 0, so swiping never starts.
 */
class EditSequenceV2ItemTouchCallback(private val activity: EditSequenceV2Activity) :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {

    /**
     * Stores the drag start (source) and end (target) position.
     */
    var dragFromPosition: Int? = null
    var dragToPosition: Int? = null

    /**
     * Do not allow the drag over to progress where the target is a waypoint that cannot be re-sequenced
     */
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // A missing adapter or list yields a null waypoint, which isSequenceChangeAllowed then
        // judges.
        val waypoint =
            activity.waypointAdapter?.currentList?.get(target.bindingAdapterPosition)
                ?.waypoint

        return if (activity.viewModel.viewState.isSequenceChangeAllowed(waypoint)) {
            super.canDropOver(recyclerView, current, target)
        } else {
            false
        }
    }

    /**
     * Do not allow the drag to begin on a header or footer
     * Also do not allow drag on an item that cannot be edited
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        if (viewHolder is SequencedWaypointsFooterV2Adapter.ViewHolder
            || viewHolder is SequencedWaypointsHeaderV2Adapter.ViewHolder
        ) {
            // Zero drag and swipe flags make headers and footers immovable.
            return ItemTouchHelper.Callback.makeMovementFlags(
                0,
                0
            )
        }

        // Also do not allow drag on an item that cannot be edited
        val waypoint =
            activity.waypointAdapter?.currentList?.get(viewHolder.bindingAdapterPosition)
                ?.waypoint

        return if (activity.viewModel.viewState.isEditWaypointAllowed(waypoint)) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            ItemTouchHelper.Callback.makeMovementFlags(
                0,
                0
            )
        }
    }

    /**
     * When the sequenced filter is active, re-sequencing is not allowed
     */
    override fun isLongPressDragEnabled(): Boolean =
        !activity.viewModel.viewState.isSequencedFilterActive

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // Not allow moving over the footer
        if (target.bindingAdapter == activity.footerAdapter) {
            return false
        }

        val sourcePosition = viewHolder.adapterPosition

        dragToPosition = target.adapterPosition

        // onMove fires once per swap, so only the first call records the origin. Dragging 2 to 5
        // via 3 and 4 keeps from = 2 and ends with to = 5.
        if (dragFromPosition == null) {
            dragFromPosition = sourcePosition
        }

        dragToPosition?.let {
            // Only the on-screen list moves here; the view model hears of it on drop.
            activity.waypointAdapter?.moveItem(sourcePosition, it)
        }

        return true
    }

    /**
     * Highlight the waypoint when dragging starts and submit the new sequence when it is dropped
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                activity.updateDragAndDropView(isDragging = true)
                viewHolder?.let {
                    // The cast relies on getMovementFlags giving header and footer holders no drag
                    // flags.
                    activity.viewModel.onUserAction(DragWaypointPosition(viewHolder.adapterPosition))
                    (viewHolder as SequencedWaypointListAdapterV2.WaypointViewHolder)
                        .highlightWaypointCard(true)
                }
            }

            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // Both positions are set only if onMove ran, so picking an item up and releasing
                // it in place sends no MoveSequencedWaypoint.
                dragToPosition?.let { to ->
                    dragFromPosition?.let { from ->
                        activity.viewModel.onUserAction(MoveSequencedWaypoint(from, to))
                    }
                }
                // Cleared so the next drag records its own origin.
                dragFromPosition = null
                dragToPosition = null
            }
        }
    }
}
