package weldadex.swiftninja.mvvm.ui.myearning.views

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem

// Maps a list position to the content type of the item at that position.
class ItemContentTypeLambda(
    private val contentType: (ListItem) -> Any?,
    private val items: List<ListItem>
) : (Int) -> Any? {
    /**
     * The index must lie within items, and a null content type is returned unchanged.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
