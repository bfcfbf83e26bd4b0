/*
 * Base for item views: a subclass builds its view once, and bind and unbind pair the subclass
 * hooks with those of the attached controller.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.views.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.BaseItemController
import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.ItemController

abstract class BaseItemViewHolder<T : BaseItemController<*, *>>(
    val context: Context,
    private val parentView: ViewGroup?
) {
    val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * createView runs once, on first access to itemView.
     */
    val itemView by lazy { createView(layoutInflater, parentView) }
    /**
     * Throws until a non-null controller has been bound.
     */
    val controller: T
        get() = this.controllerInternal!!
    private var controllerInternal: T? = null
    private var isBound = false

    var isRecycleable = true
        private set

    fun bindInternal(item: ItemController?) {
        // Rebinding unbinds the previous controller first, so its onUnBind calls run before the
        // swap.
        if (this.isBound) {
            this.onUnbindInternal()
        }
        this.controllerInternal = item as T
        this.isBound = true
        // The holder's onBind runs before the controller's, and unbinding keeps the same order.
        this.onBind()
        this.controllerInternal?.onBind()
    }

    fun onUnbindInternal() {
        this.onUnBind()
        this.controllerInternal?.onUnBind()
        this.isBound = false
    }

    abstract fun onBind()
    abstract fun onUnBind()
    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): View
}
