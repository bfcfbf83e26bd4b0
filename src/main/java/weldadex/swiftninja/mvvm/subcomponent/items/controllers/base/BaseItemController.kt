/*
 * Base controller that passes its item to a view-data object. It takes its view type from that
 * object and collects subscriptions made while bound. Subclasses add subscriptions with disposeBy,
 * and onUnBind disposes them.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.controllers.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import weldadex.swiftninja.mvvm.subcomponent.items.viewdata.base.BaseItemViewData
import weldadex.swiftninja.mvvm.subcomponent.items.viewtype.base.ViewType

open class BaseItemController<BI, VD : BaseItemViewData<BI>>(val viewData: VD) : ItemController() {

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun bindArgs(baseItem: Any, viewType: ViewType) {
        // The cast to BI is unchecked, so passing an item of the wrong type does not fail here.
        viewData.bindItem(baseItem as BI, viewType)
    }

    override fun getItemId(): Long {
        // Every controller returns 1, so this value cannot tell items apart.
        return 1
    }

    override fun getId(): String {

        //Generate ID based on the object hashCode
        return hashCode().toString()
    }

    override fun getItem(): Any = viewData.getItem() as Any

    override fun getType(): Int = viewData.viewType.id

    override fun onBind() {
        //can be overridden
    }

    override fun onUnBind() {
        // Runs clear() on the collection that disposeBy fills during this bind.
        disposables.clear()
    }

    /**
     * Adds this subscription to the given collection so that a later clear() disposes it.
     */
    protected infix fun Disposable.disposeBy(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(this)
    }
}
