/*
 * Maps an integer view type to a new item view holder under the given parent.
 */
package weldadex.swiftninja.mvvm.subcomponent.providers.base

import android.view.ViewGroup
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.BaseItemViewHolder

interface ViewHolderProvider {
    fun provide(viewType: Int, parent: ViewGroup): BaseItemViewHolder<*>
}
