/*
 * Shows a list of ItemController objects in a RecyclerView. Each controller's getType value is the
 * view type, which the provider turns into a view for that type. Binding passes the controller to
 * the holder, and recycling unbinds it.
 */
package weldadex.swiftninja.mvvm.subcomponent.adapters.base

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import weldadex.swiftninja.mvvm.subcomponent.items.controllers.base.ItemController
import weldadex.swiftninja.mvvm.subcomponent.items.views.base.RecyclerViewHolder
import weldadex.swiftninja.mvvm.subcomponent.providers.base.ViewHolderProvider

class ArrayRecyclerAdapter(private val viewHolderProvider: ViewHolderProvider) : RecyclerView.Adapter<RecyclerViewHolder>() {

    init {
        // Stable ids are turned off, so the constant getItemId of the controllers is never used
        // for identity.
        setStableIdsToFalse()
    }

    private fun setStableIdsToFalse(){
        try {
            this.setHasStableIds(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val arraySource: ArrayList<ItemController> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(
            viewHolderProvider.provide(
                viewType,
                parent
            )
        )
    }

    override fun getItemCount(): Int {
        return arraySource.size
    }

    override fun getItemViewType(position: Int): Int {
        // The provider receives this same number in onCreateViewHolder, so each type id must map
        // to a view the provider can build.
        return arraySource[position].getType()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.bind(arraySource[position])
    }

    override fun onViewRecycled(holder: RecyclerViewHolder) {
        super.onViewRecycled(holder)
        // Unbinding on recycle lets a controller release work it started in onBind before the
        // holder is reused.
        holder.unBind()
    }

    /**
     * The list is only replaced here, with no notify call, so the caller must notify the adapter
     * afterwards.
     */
    fun setItems(it: Array<ItemController>) {
        arraySource.clear()
        arraySource.addAll(it)
    }
}
