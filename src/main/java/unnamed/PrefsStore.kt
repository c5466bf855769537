package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lantatec.myplants.app.App

/** The app's key/value store (one SharedPreferences file) that UserPrefs reads and writes. */
object PrefsStore {
    /** Removes every stored user and game value. */
    fun clear() = prefs.edit().clear().apply()

    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences("my_idle_plants", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    /** A null value removes the key, so the getter returns its default again. */
    fun putInt(key: String, value: Int?) = prefs.edit().apply {
        if (value == null) remove(key) else putInt(key, value)
    }.apply()

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
