/*
 * Creates ViewModels from a map of class to Provider, trying the exact class first and then the
 * first entry whose key is a subtype. An unknown class throws IllegalArgumentException.
 */
package weldadex.swiftninja.mvvm.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(@JvmSuppressWildcards private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // A failure from the provider is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
