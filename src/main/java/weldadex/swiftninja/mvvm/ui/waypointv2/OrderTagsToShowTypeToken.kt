/*
 * Keeps the generic type List<OrderTagToShow> at runtime so Gson can deserialize it.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.api.model.response.OrderTagToShow

class OrderTagsToShowTypeToken : TypeToken<List<OrderTagToShow>>()
