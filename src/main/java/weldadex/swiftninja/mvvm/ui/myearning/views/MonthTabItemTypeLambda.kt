package weldadex.swiftninja.mvvm.ui.myearning.views

class MonthTabItemTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException here.
        items[index]
        return null
    }
}
