/*
 * Wraps one private SharedPreferences file so callers can read and write typed values by key. All
 * writes go through a single Editor created at construction, so any edits queued by one method are
 * flushed by the next commit or apply from any other. Reads pick the getter from the runtime class
 * of the default value, and fall back to Gson JSON for other classes.
 */
package weldadex.swiftninja.mvvm.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class NVSharedPreferencesRepository(application: Application, private val gson: Gson) {

    private val context: Context = application

    private val preference: SharedPreferences = context.getSharedPreferences(
      "SWIFT_PREF",
      Context.MODE_PRIVATE)
    /**
     * This one editor is reused for every write, so a remove() or clear() also commits any puts
     * still pending on it.
     */
    private val editor = preference.edit()!!

    fun containsPreference(key:String) = preference.contains(key)

    /**
     * Sets [value] synchronously if it is not null. Supports String, Int, Boolean, Float, Long
     * and Set<String> values; throws an IllegalArgumentException for any other value class.
     */
    fun setPreference(key:String, value:Any?) {
        // A null value writes nothing and leaves any stored value for the key in place.
        value?.let {
            when(value) {
                is String -> editor.putString(key, value).commit()
                is Int -> editor.putInt(key, value).commit()
                is Boolean -> editor.putBoolean(key, value).commit()
                is Float -> editor.putFloat(key, value).commit()
                is Long -> editor.putLong(key, value).commit()
                is Set<*> -> editor.putStringSet(key, value as Set<String>).commit()
                else -> throw IllegalArgumentException("Unsupported preference value class: ${value::class}")
            }
        }
    }

    /**
     * Sets [value] asynchronously if it is not null. Supports String, Int, Boolean, Float
     * and Long values; throws an IllegalArgumentException for any other value class.
     */
    fun setPreferenceAsync(key:String, value:Any?) = value?.let {
        // The when yields the editor returned by each put, so apply() runs only for a non-null
        // value; a null value skips apply and the expression returns Unit.
        when(value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported preference value class: ${value::class}")
        }
    }?.apply() ?: Unit

    /**
     * commit() writes synchronously and also persists any changes still queued on the shared
     * editor.
     */
    fun remove(key:String) {
        editor.remove(key)
        editor.commit()
    }

    fun clear() {
        editor.clear().commit()
    }

    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = preference
        .registerOnSharedPreferenceChangeListener(listener)

    fun unRegisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = preference
        .unregisterOnSharedPreferenceChangeListener(listener)

    @Suppress("UNCHECKED_CAST")
    fun <T:Any> getPreference(key: String, backupValue:T): T = when(backupValue) {
        is String -> (preference.getString(key, backupValue) ?: "") as T
        is Int -> preference.getInt(key, backupValue) as T
        is Boolean -> preference.getBoolean(key, backupValue) as T
        is Float -> preference.getFloat(key, backupValue) as T
        is Long -> preference.getLong(key, backupValue) as T
        is Set<*> -> preference.getStringSet(key, backupValue.map { it.toString() }.toSet()) as T
        // Other types are stored as JSON
        else -> try {
            // When the key is missing, the default is turned into JSON and parsed back, so the
            // caller gets a new object equal in JSON form to backupValue rather than the same
            // instance.
            gson.fromJson(
                preference.getString(
                    key, gson.toJson(backupValue)), backupValue::class.java) as T
        } catch (e:Exception) {
            // Any exception while reading or parsing, including malformed JSON stored under the
            // key, is reported as this IllegalArgumentException.
            throw IllegalArgumentException("Unsupported backup value class: ${backupValue::class}")
        }
    }
}
