/*
 * Resolves a suspension reason name to its translated text from a JSON map cached in shared
 * preferences under one key. When the cache is empty or lacks the reason, it refreshes the whole
 * map from the server. clearTranslations deletes that key, so the next lookup goes to the server.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi

class DriverSuspensionUseCaseImpl(
    private val sharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val gson: Gson,
) : DriverSuspensionUseCase {

    /**
     * Returns the stored map of suspension reason names to their translations, or null.
     */
    private fun getReasonsTranslationsMapFromPref(): Map<String?, String?>? {
        // Any read or parse error becomes null, which the caller treats like an empty cache.
        return try {
            val jsonString = sharedPref.getPreference<String>("SUSPENSION_REASONS_TRANSLATIONS", "")
            val type: Type = object : TypeToken<Map<String, String>>() {}.getType()
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun clearTranslations() {
        sharedPref.remove("SUSPENSION_REASONS_TRANSLATIONS")
    }

    override suspend fun getDriverSuspensionReasonTranslation(reasonName: String): String? {
        // Fetch translation from pref.
        var reasonsTranslationsMapFromPref = getReasonsTranslationsMapFromPref()

        // A reason mapped to a null translation also counts as missing and triggers a refetch.
        if (reasonsTranslationsMapFromPref.isNullOrEmpty() || reasonsTranslationsMapFromPref?.get(reasonName) == null) {
            // Fetch translations from the server and store them.
            try {
                // Network errors, unsuccessful responses and a null body or data all leave the
                // previously cached map in use, and all errors are swallowed.
                val response = dsApi.getSuspensionReasons().execute()
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        body.data?.let { suspensionReasonList ->
                            reasonsTranslationsMapFromPref = suspensionReasonList.associate {
                                it.name to it.translation
                            }

                            // The freshly fetched map replaces the stored one entirely rather than
                            // merging with it.
                            sharedPref.setPreference(
                                "SUSPENSION_REASONS_TRANSLATIONS",
                                gson.toJson(reasonsTranslationsMapFromPref)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        return reasonsTranslationsMapFromPref?.get(reasonName)
    }
}
