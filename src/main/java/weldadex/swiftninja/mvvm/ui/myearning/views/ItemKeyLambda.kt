package weldadex.swiftninja.mvvm.ui.myearning.views

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem

// Maps a list position to the key of the item at that position.
class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<ListItem>
) : (Int) -> Any {
    /**
     * The index must lie within items, otherwise the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
