/*
 * Turns an (index, item) key function into an index-only lazy-list key.
 */
package weldadex.swiftninja.mvvm.ui.camerax

@Suppress("FunctionName")
internal fun ItemKeyLambda(
    items: List<UriInfo>,
    key: (Int, UriInfo) -> Any
): (index: Int) -> Any = { index ->
    key(index, items[index])

}
