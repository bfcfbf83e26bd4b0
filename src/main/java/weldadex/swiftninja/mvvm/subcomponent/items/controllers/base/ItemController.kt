/*
 * Contract that the list adapter uses to get each row's view type, item and id, and to bind and
 * unbind the row.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.controllers.base

import weldadex.swiftninja.mvvm.subcomponent.items.viewtype.base.ViewType

abstract class ItemController {

    abstract fun bindArgs(baseItem: Any, viewType: ViewType)
    abstract fun getItem(): Any
    abstract fun getItemId(): Long
    abstract fun getId(): String
    abstract fun getType(): Int
    abstract fun onBind()
    abstract fun onUnBind()
}
