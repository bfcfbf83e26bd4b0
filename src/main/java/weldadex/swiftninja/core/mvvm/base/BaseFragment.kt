/*
 * Gives fragments a hook, run right after super.onCreate, for setting up their view model.
 */
package weldadex.swiftninja.core.mvvm.base

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }

    protected open fun initializeViewModel() {}
}
