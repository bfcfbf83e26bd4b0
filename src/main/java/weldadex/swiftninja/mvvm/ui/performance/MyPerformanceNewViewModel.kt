/*
 * Reads and writes the shared preferences behind the performance web page: which URL to load,
 * whether a different driver is now logged in, and the flag marking the page as visited.
 */
package weldadex.swiftninja.mvvm.ui.performance

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

class MyPerformanceNewViewModel(
    private val sharedPref: NVSharedPreferencesRepository
) : BaseViewModel() {

    fun getNewPerformancePageUrl(): String {
        // An explicit LOOKER_STUDIO_URL entry wins whenever the key exists. Otherwise, drivers
        // whose FEATURE_SET contains IS_KV_DRIVER get KV_LOOKERSTUDIO, and all others get
        // NKV_LOOKERSTUDIO.
        return if (sharedPref.containsPreference("LOOKER_STUDIO_URL")) {
            sharedPref.getPreference("LOOKER_STUDIO_URL", "")
        } else if (sharedPref.getPreference("FEATURE_SET", emptySet<String>())
                .contains(FeatureFlag.IS_KV_DRIVER.toString())
        ) {
            sharedPref.getPreference("KV_LOOKERSTUDIO", "")
        } else {
            sharedPref.getPreference("NKV_LOOKERSTUDIO", "")
        }
    }
    fun clearSavedDriverIdPostLogout(){
        sharedPref.setPreference("SAVED_DRIVER_ID_POST_LOGOUT",0L)
    }

    // True when both IDs are set and the current driver differs from the one saved at logout
    fun isDriverChanged(): Boolean {
        // Example: DRIVER_ID 42 with a saved ID of 17 gives true, while a saved ID of 0 gives
        // false whatever DRIVER_ID is.
        return sharedPref.getPreference("DRIVER_ID", 0L).toLong() != 0L &&
                sharedPref.getPreference("SAVED_DRIVER_ID_POST_LOGOUT", 0L)
                    .toLong() != 0L &&
                sharedPref.getPreference("DRIVER_ID", 0L).toLong() !=
                sharedPref.getPreference("SAVED_DRIVER_ID_POST_LOGOUT", 0L).toLong()
    }

    fun markPageVisited(){
        sharedPref.setPreferenceAsync("IS_NEW_PERFORMANCE_PAGE_VISITED",true)
    }
}
