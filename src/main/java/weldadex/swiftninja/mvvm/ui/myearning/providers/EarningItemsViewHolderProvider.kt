package weldadex.swiftninja.mvvm.ui.myearning.providers

import android.view.ViewGroup
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.BaseItemViewHolder
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory
import weldadex.swiftninja.mvvm.subcomponent.providers.base.ViewHolderProvider
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemShowViewType
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * View holder provider which is used internally for providing the ItemViewHolder to its
 * correspondent viewType
 *
 * @param map contains all view type and the corresponding ItemViewHolderFactory for [EarningItemType].
 */
class EarningItemsViewHolderProvider(
    val map: Map<EarningItemType, ItemViewHolderFactory>
) : ViewHolderProvider {
    override fun provide(viewType: Int, parent: ViewGroup): BaseItemViewHolder<*> {
        // The adapter passes an Int view type, which is mapped back to the EarningItemType used as
        // the map key.
        val type = EarningItemShowViewType.originalId(viewType)
        // Throws NullPointerException when no factory is registered for that type.
        return map[type]!!.create(parent)
    }
}
