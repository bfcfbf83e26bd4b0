package weldadex.swiftninja.mvvm.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

/**
 * Has no members, so subclasses get only plain ViewModel behaviour.
 */
@StabilityInferred(parameters = 0)
abstract class BaseViewModel : ViewModel()
