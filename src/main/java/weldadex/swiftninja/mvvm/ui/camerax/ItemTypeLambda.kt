/*
 * Builds a content-type lambda that reads items[index], then returns null.
 */
package weldadex.swiftninja.mvvm.ui.camerax

@Suppress("FunctionName")
internal fun ItemTypeLambda(items: List<UriInfo>): ((index: Int) -> Any?)? =
    { index ->
        items[index]
        null
 }
