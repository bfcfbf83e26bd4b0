/*
 * Adapts a BaseItemViewHolder to RecyclerView: its lazily built view becomes the row, and bind and
 * unBind move an ItemController on and off it.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.views.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.ItemController

class RecyclerViewHolder(private val itemViewHolder: BaseItemViewHolder<*>) :
    RecyclerView.ViewHolder(itemViewHolder.itemView), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var controllerInternal: ItemController? = null
    private var isBounded = false

    fun bind(
        controller: ItemController,
    ) {
        // Only a non-recyclable inner holder changes the flag, so a recyclable one leaves
        // RecyclerView's setting as it is.
        if (!this.itemViewHolder.isRecycleable) {
            this.setIsRecyclable(this.itemViewHolder.isRecycleable)
        }

        if (this.isBounded) {
            // unBind clears the inner holder's bound flag, so bindInternal does not unbind a
            // second time.
            this.unBind()
        }

        controllerInternal = controller
        this.bindView()
        this.isBounded = true
    }

    fun unBind() {
        // Calling unBind on an unbound holder does nothing.
        if (!this.isBounded) {
            return
        }
        this.itemViewHolder.onUnbindInternal()
        this.controllerInternal = null
        this.isBounded = false
    }

    private fun bindView() {
        itemViewHolder.bindInternal(controllerInternal)
    }

    override val lifecycle: Lifecycle get() =
        lifecycleRegistry

    fun <T : ItemController> getController(): T {
        return controllerInternal as T
    }
}
