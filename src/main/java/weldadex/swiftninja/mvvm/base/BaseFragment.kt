/*
 * Abstract Fragment base whose onCreate runs the framework's own onCreate first, then the
 * initializeViewModel hook.
 */
package weldadex.swiftninja.mvvm.base

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

@StabilityInferred(parameters = 0)
abstract class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }

    protected fun initializeViewModel() {}
}
