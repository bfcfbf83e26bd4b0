/*
 * Supplies the length of the reschedule window in days from shared preferences, read again on each
 * access with 7 passed as the default.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule

import androidx.lifecycle.ViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

class RescheduleSettingsViewModel(private val nvSharedPreferencesRepository: NVSharedPreferencesRepository) :
  ViewModel() {
  val maxDaysForReschedule: Int
    get() = nvSharedPreferencesRepository.getPreference("MAX_DAYS_TO_RESCHEDULE", 7)
}
