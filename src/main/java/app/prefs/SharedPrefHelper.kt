/*
 * All string reads go through getPref and all string writes through putString, so the aliases
 * behave alike.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The app's key-value store over Android SharedPreferences (session token, login status and the
 * cached profile fields such as userId, roleId, salesAreaId). A missing string reads as "".
 */
class SharedPrefHelper() {

    /**
     * With the no-argument constructor, any read or write before preferences is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    constructor(preferences: SharedPreferences) : this() {
        this.preferences = preferences
    }

    /** The helper writes go through; CredentialRepositoryImpl caches the profile via cacheProfile.store. */
    val store: SharedPrefHelper
        get() = this

    /** True once a login has been saved. */
    val loginStatus: Boolean
        get() = preferences.getBoolean("loginStatus", false)

    fun getPref(key: String): String = preferences.getString(key, "") ?: ""

    fun getString(key: String): String = getPref(key)

    operator fun get(key: String): String = getPref(key)

    fun putString(key: String, value: String?) {
        // apply updates memory at once and disk later; a null value removes the key, so it then
        // reads back as "".
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        // Each call opens its own editor, so several puts are separate commits.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: String?) = putString(key, value)

    operator fun set(key: String, value: String?) = putString(key, value)
}
