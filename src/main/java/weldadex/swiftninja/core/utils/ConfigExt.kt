/*
 * Reads and writes feature configuration held in an NVSharedPreferencesRepository. Enabled feature
 * flags are kept as one string set under "FEATURE_SET". The extensions test the set, add to it or
 * remove from it, while single config values are read by the ConfigKey name. Screenshot blocking
 * parses a JSON string of class names. The plain functions at the end wrap the extensions under
 * @JvmName so callers can pass the receiver as the first argument.
 */
package weldadex.swiftninja.core.utils

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import app.config.ConfigKey
import app.config.FeatureFlag
import weldadex.swiftninja.core.api.model.response.ClassNamesResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

object ConfigExt {
    @JvmStatic
    fun NVSharedPreferencesRepository.getFeatureValue(featureKey: ConfigKey): String? {
        // Checking for the key first lets a missing key return null, while a stored empty string
        // stays "".
        return if (this.containsPreference(featureKey.name))
            this.getPreference(featureKey.name, "")
        else
            null
    }

    fun NVSharedPreferencesRepository.isAnyFeatureEnabled(features: List<FeatureFlag>): Boolean {
        // The empty-set default means nothing has been stored yet, so the check returns false.
        val set = this.getPreference("FEATURE_SET", setOf<String>())
        if (set.isNotEmpty()) {
            for (feature in set) {
                // Returns true on the first stored name that matches any requested flag's name. An
                // empty features list always gives false.
                if (features.map { it.name }.contains(feature)) {
                    return true
                }
            }
        }
        return false
    }

    fun NVSharedPreferencesRepository.isBlockScreenshot(className: String): Boolean {
        // If the stored string is missing, will not parse or yields no class list, the exception
        // is caught and the answer is false.
        return try {
            val preferenceString = getPreference("BLOCK_SCREENSHOT_CLASS_NAME", "")
            val list = getGson()
                .fromJson<ClassNamesResponse>(
                    preferenceString,
                    object : TypeToken<ClassNamesResponse>() {}.type
                )
            // Needs an exact, case-sensitive match of the class name in the parsed list.
            list.className.contains(className)
        } catch (e: Exception) {
            false
        }
    }

    fun NVSharedPreferencesRepository.isFeatureEnabled(feature: FeatureFlag): Boolean {
        return this.getPreference("FEATURE_SET", setOf<String>())
            .contains(feature.toString())
    }

    /**
     * True once the key has been written, even if the stored set is empty.
     */
    fun NVSharedPreferencesRepository.isFeaturesDownloaded(): Boolean =
        this.containsPreference("FEATURE_SET")

    fun NVSharedPreferencesRepository.setFeature(feature: FeatureFlag, isEnabled: Boolean) {
        // The flags are copied into a new HashSet, so the set read back is not changed in place.
        // For example, {A} with setFeature(B, true) becomes {A, B}. Removing a flag that is absent
        // leaves the set unchanged, but it is still written.
        this.getPreference("FEATURE_SET", setOf<String>()).toHashSet().apply {
            if (isEnabled)
                add(feature.name)
            else
                remove(feature.name)
        }.run {
            // The label is needed because inside run, this is the edited set.
            this@setFeature.setPreference("FEATURE_SET", this)
        }
    }

    /**
     * Reads SharedPreferences directly. A null result from getStringSet falls through to false.
     */
    fun SharedPreferences.isFeatureEnabled(feature: FeatureFlag): Boolean =
        this.getStringSet("FEATURE_SET", emptySet())
            ?.contains(feature.toString())
            ?: false

    /**
     * Callers also name these helpers as ConfigExt.x(receiver, ...); each one runs the extension
     * above of the same name.
     */
    @JvmName("getFeatureValueOf")
    fun getFeatureValue(preferences: NVSharedPreferencesRepository, featureKey: ConfigKey): String? =
        preferences.getFeatureValue(featureKey)

    @JvmName("isBlockScreenshotOf")
    fun isBlockScreenshot(preferences: NVSharedPreferencesRepository, className: String): Boolean =
        preferences.isBlockScreenshot(className)

    @JvmName("isFeatureEnabledOf")
    fun isFeatureEnabled(preferences: NVSharedPreferencesRepository, feature: FeatureFlag): Boolean =
        preferences.isFeatureEnabled(feature)

    @JvmName("isFeaturesDownloadedOf")
    fun isFeaturesDownloaded(preferences: NVSharedPreferencesRepository): Boolean =
        preferences.isFeaturesDownloaded()

    @JvmName("setFeatureOf")
    fun setFeature(preferences: NVSharedPreferencesRepository, feature: FeatureFlag, isEnabled: Boolean) =
        preferences.setFeature(feature, isEnabled)

    /**
     * This shares its JVM name with the wrapper above. The two differ by parameter type, so their
     * JVM signatures stay distinct.
     */
    @JvmName("isFeatureEnabledOf")
    fun isFeatureEnabled(preferences: SharedPreferences, feature: FeatureFlag): Boolean =
        preferences.isFeatureEnabled(feature)

}
