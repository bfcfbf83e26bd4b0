/*
 * Each call creates a new MutableLiveData of EditSequenceEvent, with no value set.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import androidx.lifecycle.MutableLiveData

internal val NewUiEventLiveData: () -> MutableLiveData<EditSequenceEvent> = { MutableLiveData() }
