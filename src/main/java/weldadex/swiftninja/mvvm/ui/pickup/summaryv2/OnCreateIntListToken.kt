/*
 * Subclassing Gson's TypeToken keeps the List<Int> element type through erasure when deserializing
 * JSON.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import com.google.gson.reflect.TypeToken

class OnCreateIntListToken : TypeToken<List<Int>>()
