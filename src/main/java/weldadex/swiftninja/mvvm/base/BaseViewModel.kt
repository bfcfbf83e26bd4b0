/*
 * Declares an abstract, member-less AndroidX ViewModel subclass for view models to extend.
 */
package weldadex.swiftninja.mvvm.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
