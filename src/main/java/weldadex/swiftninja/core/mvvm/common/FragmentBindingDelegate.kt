/*
 * Lets a fragment declare its view binding with a factory that builds it from a View.
 */
package weldadex.swiftninja.core.mvvm.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Passes this fragment and the factory to FragmentBindingDelegate unchanged; being inline with a
 * noinline factory, only the call itself is inlined.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(noinline viewBindingFactory: (View) -> T) = FragmentBindingDelegate(this, viewBindingFactory)
