/*
 * Holds the parcel type card view that a ParcelTypeCardItemController drives. A generated factory
 * builds it around a parent group that must not be null.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.auto.factory.AutoFactory
import weldadex.swiftninja.databinding.ItemParcelTypeCardBinding
import kotlin.LazyThreadSafetyMode
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.BaseItemViewHolder
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory
import weldadex.swiftninja.mvvm.ui.myearning.items.controllers.ParcelTypeCardItemController

@AutoFactory(implementing = [ItemViewHolderFactory::class])
class ParcelTypeCardItemViewHolder(
    parentView: ViewGroup?
) :
    BaseItemViewHolder<ParcelTypeCardItemController>(parentView!!.context, parentView) {

    /**
     * Inflated against parentView for its layout params but not attached to it, since attachToRoot
     * is false.
     */
    private val binding by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        ItemParcelTypeCardBinding.inflate(layoutInflater, parentView, false)
    }

    /**
     * Returns the lazily inflated root, so the first call triggers the inflation and later calls
     * reuse it.
     */
    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        return binding.root
    }

    override fun onBind() {
        val parcelTypeItem = controller.viewData.getItem()
    }

    override fun onUnBind() {

    }
}
