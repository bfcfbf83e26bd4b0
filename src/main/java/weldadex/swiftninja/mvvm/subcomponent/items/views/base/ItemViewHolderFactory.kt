/*
 * Builds an item view holder inside the given parent view group.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.views.base

import android.view.ViewGroup

interface ItemViewHolderFactory {
    fun create(parentView: ViewGroup): BaseItemViewHolder<*>
}
