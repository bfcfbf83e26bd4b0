/*
 * Gets a ViewModel in Compose whose factory runs the given lambda; the lambda is called only when
 * no instance is stored yet for this type and key.
 */
package weldadex.swiftninja.mvvm.provider

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> ComposeViewModel(
    key: String? = null,
    crossinline viewModelInstanceCreator: () -> T
): T = viewModel(
    T::class.java,
    key = key,
    factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelInstanceCreator() as T
    }
)
