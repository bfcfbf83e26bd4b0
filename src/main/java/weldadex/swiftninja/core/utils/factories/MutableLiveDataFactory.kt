/*
 * Returns a new MutableLiveData holding no value on each call.
 */
package weldadex.swiftninja.core.utils.factories

import androidx.lifecycle.MutableLiveData

class MutableLiveDataFactory {
    fun <T : Any?> get(): MutableLiveData<T> {
        return MutableLiveData<T>()
    }
}
