package weldadex.swiftninja.mvvm.common

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A property delegate to access the ViewBinding for the [Fragment] from the [Fragment]'s View.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentBindingDelegate<T> {
    // Each call builds a new delegate bound to this fragment and this factory.
    return FragmentBindingDelegate(this, viewBindingFactory)
}
