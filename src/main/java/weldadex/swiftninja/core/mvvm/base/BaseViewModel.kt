/*
 * Declares an abstract ViewModel base that adds no members of its own.
 */
package weldadex.swiftninja.core.mvvm.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
