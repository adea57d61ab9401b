/*
 * Static wrappers over one private SharedPreferences file named app_shared_prefs, which is opened
 * by name on every call. Getters come in pairs: one uses a fixed default (false, 0, an empty
 * string or a null set) and one takes the caller's default. Writes go through apply, so they reach
 * the in-memory store at once and reach disk asynchronously, with no result reported. A value must
 * be read back with the same type it was saved with, or SharedPreferences throws a
 * ClassCastException.
 */
package com.dratara.route.maps.directions.guide.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs {
    companion object {
        fun getBoolean(context: Context, key: String?): Boolean {
            return getPrefs(context).getBoolean(key, false)
        }

        fun getFloat(context: Context, key: String?): Float {
            return getPrefs(context).getFloat(key, 0f)
        }

        fun getInt(context: Context, key: String?): Int {
            return getPrefs(context).getInt(key, 0)
        }

        fun getLong(context: Context, key: String?): Long {
            return getPrefs(context).getLong(key, 0)
        }

        fun getString(context: Context, key: String?): String? {
            // A missing key gives an empty string rather than null, even though the return type is
            // nullable.
            return getPrefs(context).getString(key, "")
        }

        fun getStringSet(context: Context, key: String?): Set<String>? {
            // A missing key gives null; per the SharedPreferences contract, a returned set must
            // not be modified in place.
            return getPrefs(context).getStringSet(key, null)
        }

        /**
         * Saving a null string removes the key, so later getString calls fall back to their
         * default.
         */
        fun save(activity: Context, key: String?, value: String?) {
            getPrefs(activity).edit().putString(key, value).apply()
        }

        fun getBoolean(context: Context, key: String?, defValue: Boolean): Boolean {
            return getPrefs(context).getBoolean(key, defValue)
        }

        fun getFloat(context: Context, key: String?, defValue: Float): Float {
            return getPrefs(context).getFloat(key, defValue)
        }

        fun getInt(context: Context, key: String?, defValue: Int): Int {
            return getPrefs(context).getInt(key, defValue)
        }


        fun getLong(context: Context, key: String?, defValue: Long): Long {
            return getPrefs(context).getLong(key, defValue)
        }

        fun getString(context: Context, key: String?, defValue: String?): String? {
            return getPrefs(context).getString(key, defValue)
        }

        fun getStringSet(context: Context, key: String?, defValue: Set<String>?): Set<String>? {
            return getPrefs(context).getStringSet(key, defValue)
        }

        fun save(context: Context, key: String?, value: Int) {
            getPrefs(context).edit().putInt(key, value).apply()
        }

        fun save(context: Context, key: String?, value: Float) {
            getPrefs(context).edit().putFloat(key, value).apply()
        }

        fun save(context: Context, key: String?, value: Long) {
            getPrefs(context).edit().putLong(key, value).apply()
        }

        /**
         * A null set also removes the key rather than storing an empty set.
         */
        fun save(context: Context, key: String?, value: Set<String>?) {
            getPrefs(context).edit().putStringSet(key, value).apply()
        }

        /**
         * Boolean writes use this separate name; there is no save overload that takes a Boolean.
         */
        fun savePref(context: Context, key: String?, value: Boolean) {
            getPrefs(context).edit().putBoolean(key, value).apply()
        }

        /**
         * MODE_PRIVATE limits the file to this app. The platform caches the instance per name, so
         * opening it on every call does not reread the file.
         */
        private fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "app_shared_prefs",
                Context.MODE_PRIVATE
            )
        }
    }
}
