/*
 * Subclassing Gson's TypeToken keeps the List<Long> element type through erasure when
 * deserializing JSON.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import com.google.gson.reflect.TypeToken

class OnCreateLongListToken : TypeToken<List<Long>>()
