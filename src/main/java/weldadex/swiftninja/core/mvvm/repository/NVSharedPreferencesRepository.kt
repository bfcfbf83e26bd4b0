/*
 * Wraps one private SharedPreferences file, SWIFT_PREF, behind typed get and set calls that pick a
 * SharedPreferences accessor from the runtime type of the value. Readers pass a backup value whose
 * type selects the getter. Values of other types are read back as JSON through the supplied Gson.
 * Writes go through a single shared editor, either committed synchronously or applied in the
 * background. remove and clear act on the same file.
 */
package weldadex.swiftninja.core.mvvm.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.NonNull
import com.google.gson.Gson
import java.lang.reflect.Type

class NVSharedPreferencesRepository(@NonNull application: Application, private val gson : Gson) {

    private val context: Context = application

    private val preference: SharedPreferences = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE)
    /**
     * One editor is created up front and reused by every write, so any change put on it is flushed
     * by whichever commit or apply comes next.
     */
    private val editor: SharedPreferences.Editor = context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).edit()

    fun containsPreference(key: String): Boolean {
        return preference.contains(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T: Any> getPreference(key: String, backupValue: T): T {
        // The backup's type chooses the getter; for example, getPreference("k", 0) calls getInt. A
        // key must be read with the same type it was written with, because SharedPreferences fails
        // if a key written as Int 5 is read with 0L.
        return when (backupValue) {
            is String -> preference.getString(key, backupValue) ?: ""
            is Int -> preference.getInt(key, backupValue)
            is Boolean -> preference.getBoolean(key, backupValue)
            is Float -> preference.getFloat(key, backupValue)
            is Long -> preference.getLong(key, backupValue)
            is Set<*> -> preference.getStringSet(key, backupValue as Set<String>)
            else -> {
                try {
                    // A missing key falls back to the backup serialized to JSON, which is then
                    // parsed back, so the caller gets an equal copy of the backup; any parse
                    // failure becomes IllegalArgumentException.
                    gson.fromJson<Any>(preference.getString(key, gson.toJson(backupValue)), backupValue::class.java as Type)
                } catch (ex: Exception) {
                    throw IllegalArgumentException("Unsupported backup value class: ${backupValue::class}")
                }
            }
        } as T
    }

    fun remove(key: String) {
        editor.remove(key)
        editor.commit()
    }

    @Suppress("UNCHECKED_CAST")
    fun setPreference(key: String, value: Any?) {
        // A null value leaves the stored key untouched; removing a key needs remove.
        if (value == null) {
            return
        }

        // Each branch commits immediately, blocking until the write finishes; unsupported types
        // throw before anything is put.
        when (value) {
            is String -> editor.putString(key, value).commit()
            is Int -> editor.putInt(key, value).commit()
            is Boolean -> editor.putBoolean(key, value).commit()
            is Float -> editor.putFloat(key, value).commit()
            is Long -> editor.putLong(key, value).commit()
            is Set<*> -> editor.putStringSet(key, value as Set<String>).commit()
            else -> throw IllegalArgumentException("Unsupported preference value class: ${value::class}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setPreferenceAsync(key: String, value: Any?) {
        if (value == null) {
            return
        }

        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("Unsupported preference value class: ${value::class}")
        }

        // apply returns at once and writes in the background.
        editor.apply()
    }

    fun clear() {
        // Clears every key in SWIFT_PREF and commits synchronously.
        editor.clear().commit()
    }

    fun getGson(): Gson {
        return gson
    }
}
