/*
 * Creates new empty untyped MutableLiveData instances on each call.
 */
package weldadex.swiftninja.utils.factories

import androidx.lifecycle.MutableLiveData

class MutableLiveDataFactory {
    fun get(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
