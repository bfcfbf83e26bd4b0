/*
 * Exposes tutorial settings kept in preferences to the tutorial screen: single string and int
 * values, a Gson-parsed list of tutorial groups, and a LiveData map of tutorial URLs. Reads go
 * through NVSharedPreferencesRepository, while the URL map is built straight from the
 * SharedPreferences instance handed to the change callback. Once registered as a listener, a
 * change to NORMAL_DELIVERY_WITH_COD makes the view model re-read every URL key and republish the
 * whole map.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.models.response.TutorialsGroup
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.utils.updateValue

class TutorialViewModel(
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val gson: Gson
) : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Stays empty until the first qualifying preference change, then holds all 17 keys built by
     * withUrlMapFrom.
     */
    val tutorialUrls = MutableLiveData<Map<String, String>>()

    /**
     * An empty string is passed as the default for keys with no stored value.
     */
    fun getValueFromPreference(key: String): String = sharedPreferences.getPreference(key, "")
    /**
     * -1 is passed as the default, so a result of -1 can mean the key is absent.
     */
    fun getIntValueFromPreference(key: String): Int = sharedPreferences.getPreference(key, -1)
    fun getTutorialsGroupsFromPreference(): List<TutorialsGroup>? {
        // The TypeToken keeps the List element type, which is erased at runtime, so Gson can build
        // TutorialsGroup objects rather than untyped maps.
        val type = object : TypeToken<List<TutorialsGroup>>() {}.type
        return try {
            // With no stored config the input is the empty string, for which Gson returns null
            // rather than an empty list.
            gson.fromJson<List<TutorialsGroup>>(
                sharedPreferences.getPreference(
                    "TUTORIALS_GROUPS_CONFIG",
                    ""
                ),
                type
            )
        } catch (e: Exception) {
            // Malformed JSON yields null too, so callers cannot tell a bad config from a missing
            // one.
            null
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only this key starts a refresh; a change to any other URL key on its own leaves
        // tutorialUrls stale until NORMAL_DELIVERY_WITH_COD changes.
        if (key == "NORMAL_DELIVERY_WITH_COD" && sharedPreferences != null) {
            tutorialUrls.updateValue(withUrlMapFrom(sharedPreferences))
        }
    }

    @VisibleForTesting
    fun withUrlMapFrom(sharedPreferences: SharedPreferences): Map<String, String> = buildMap<String, String> {
        put(
            "NORMAL_DELIVERY_WITH_COD", sharedPreferences.getString(
                "NORMAL_DELIVERY_WITH_COD", ""
            ) ?: ""
        )
        put(
            "NORMAL_DELIVERY_WITHOUT_COD", sharedPreferences.getString(
                "NORMAL_DELIVERY_WITHOUT_COD", ""
            ) ?: ""
        )
        put(
            "SUBSTITUTE_DELIVERY_WITH_COD", sharedPreferences.getString(
                "SUBSTITUTE_DELIVERY_WITH_COD", ""
            ) ?: ""
        )
        put(
            "SUBSTITUTE_DELIVERY_WITHOUT_COD", sharedPreferences.getString(
                "SUBSTITUTE_DELIVERY_WITHOUT_COD", ""
            ) ?: ""
        )
        put(
            "CONTACTLESS_DELIVERY_WITH_COD", sharedPreferences.getString(
                "CONTACTLESS_DELIVERY_WITH_COD", ""
            ) ?: ""
        )
        put(
            "CONTACTLESS_DELIVERY_WITHOUT_COD", sharedPreferences.getString(
                "CONTACTLESS_DELIVERY_WITHOUT_COD", ""
            ) ?: ""
        )
        put("FAIL_DELIVERY", sharedPreferences.getString("FAIL_DELIVERY", "") ?: "")
        put(
            "RETURN_PICKUP", sharedPreferences.getString("RETURN_PICKUP", "") ?: ""
        )
        put(
            "PLACED_AT_LOCATION",
            sharedPreferences.getString("PLACED_AT_LOCATION", "") ?: ""
        )
        // First-mile and last-mile video URLs are stored under four numbered keys each.
        put(
            "FSR_FIRST_MILE_VIDEO_1",
            sharedPreferences.getString("FSR_FIRST_MILE_VIDEO_1", "")
                ?: ""
        )
        put(
            "FSR_FIRST_MILE_VIDEO_2",
            sharedPreferences.getString("FSR_FIRST_MILE_VIDEO_2", "")
                ?: ""
        )
        put(
            "FSR_FIRST_MILE_VIDEO_3",
            sharedPreferences.getString("FSR_FIRST_MILE_VIDEO_3", "")
                ?: ""
        )
        put(
            "FSR_FIRST_MILE_VIDEO_4",
            sharedPreferences.getString("FSR_FIRST_MILE_VIDEO_4", "")
                ?: ""
        )
        put(
            "FSR_LAST_MILE_VIDEO_1",
            sharedPreferences.getString("FSR_LAST_MILE_VIDEO_1", "") ?: ""
        )
        put(
            "FSR_LAST_MILE_VIDEO_2",
            sharedPreferences.getString("FSR_LAST_MILE_VIDEO_2", "") ?: ""
        )
        put(
            "FSR_LAST_MILE_VIDEO_3",
            sharedPreferences.getString("FSR_LAST_MILE_VIDEO_3", "") ?: ""
        )
        put(
            "FSR_LAST_MILE_VIDEO_4",
            sharedPreferences.getString("FSR_LAST_MILE_VIDEO_4", "") ?: ""
        )
    }
}
