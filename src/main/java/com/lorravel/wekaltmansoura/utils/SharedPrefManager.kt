/*
 * Keeps app flags and Gson-serialized objects in SharedPreferences. Login status, the first-time
 * flags and the user type live in the file named by SHARED_PREF_NAME. User data, settings and
 * location live in a file named after the package. logout clears only that second file, so login
 * status and the flags survive it. Every setter uses apply(), which updates the in-memory values
 * at once and writes to disk in the background.
 */
package com.lorravel.wekaltmansoura.utils

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorravel.wekaltmansoura.models.SettingsResponse.SettingsResponse
import com.lorravel.wekaltmansoura.models.UserResponse.UserResponse

class SharedPrefManager {
    companion object {
        const val SHARED_PREF_NAME = "cookery"
        const val LOGIN_STATUS = "login_status"
        const val FIRST_TIME = "shared_first_time"
        /**
         * This key string equals FIRST_TIME's, so both pairs of accessors read and write one
         * stored flag.
         */
        const val FIRST_TIME_INTRO = "shared_first_time"
        const val USER_TYPE = "shared_user_type"

        fun getLoginStatus(mContext: Context): Boolean {
            val prefs =
                mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            return prefs.getBoolean(LOGIN_STATUS, false)
        }

        /**
         * status!! throws NullPointerException when status is null.
         */
        fun setLoginStatus(status: Boolean?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(LOGIN_STATUS, status!!)
            editor.apply()
        }

        /**
         * Returns true until a value has been stored.
         */
        fun isFirstTime(mContext: Context): Boolean? {
            return mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(FIRST_TIME, true)
        }

        fun setFirstTime(status: Boolean?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(FIRST_TIME, status!!)
            editor.apply()
        }

        fun isFirstTimeIntro(mContext: Context): Boolean? {
            return mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(FIRST_TIME_INTRO, true)
        }

        fun setFirstTimeIntro(status: Boolean?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(FIRST_TIME_INTRO, status!!)
            editor.apply()
        }

        /**
         * Wipes the stored user data, settings and location, but not the keys under
         * SHARED_PREF_NAME.
         */
        fun logout(mContext: Context) {
            mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE).edit()
                .clear().apply()
        }

        /**
         * Falls back to "user" when nothing is stored.
         */
        fun getUserType(mContext: Context): String? {
            return mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(USER_TYPE, "user")
        }

        fun setUserType(type: String?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString(USER_TYPE, type!!)
            editor.apply()
        }

        /**
         * A missing entry reads as "", which Gson parses to null. Malformed JSON wipes the
         * package-name file through logout and then returns null.
         */
        fun getUserData(mContext: Context): UserResponse.Data? {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = prefs.getString("data", "")
            return try {
                gson.fromJson(json, UserResponse.Data::class.java)
            } catch (e: JsonSyntaxException) {
                logout(mContext)
                null
            }
        }

        fun setUserData(data: UserResponse.Data?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val gson = Gson()
            // A null data argument is written as the text "null", which reads back as null.
            val json = gson.toJson(data)
            editor.putString("data", json)
            editor.apply()
        }

        /**
         * Nothing is caught here, so malformed JSON throws JsonSyntaxException to the caller; an
         * empty entry returns null.
         */
        fun getSettings(mContext: Context): SettingsResponse.Data? {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = prefs.getString("settings", "")
            return gson.fromJson(json, SettingsResponse.Data::class.java)
        }

        fun setSettings(data: SettingsResponse.Data?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(data)
            editor.putString("settings", json)
            editor.apply()
        }

        /**
         * Reads the stored location the same way as settings, with no catch; an empty entry gives
         * null.
         */
        fun getLatLng(mContext: Context): LatLng? {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = prefs.getString("latlng", "")
            return gson.fromJson(json, LatLng::class.java)
        }

        fun setLatLng(data: LatLng?, mContext: Context) {
            val prefs =
                mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(data)
            editor.putString("latlng", json)
            editor.apply()
        }
    }
}
