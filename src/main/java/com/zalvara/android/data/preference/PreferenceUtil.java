package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over the app's shared preferences: session values such as the access token
 * ("abc") and the member login ("memberlogin"), and small flags and counters.
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "zalvara_preferences";

    private static volatile PreferenceUtil instance;

    private final SharedPreferences prefs;

    private PreferenceUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceUtil.class) {
                if (instance == null) {
                    instance = new PreferenceUtil(context);
                }
            }
        }
        return instance;
    }

    /** The stored string for [key], or null when none is stored. */
    public String getPreference(String key) {
        return prefs.getString(key, null);
    }

    public void setPreference(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setPreference(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setPreference(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBooleanPreference(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getPreferenceInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean hasContainedPreferenceKey(String key) {
        return prefs.contains(key);
    }

    public void removePreferences(String key) {
        prefs.edit().remove(key).apply();
    }

    /** True when the stored "logger_premium" flag is "true" (any case). */
    public boolean isMemberActive() {
        return Boolean.parseBoolean(getPreference("logger_premium"));
    }

    /** The logged-in member's login, as stored under "memberlogin" at sign-in. */
    public String getMemberLogin() {
        return getPreference("memberlogin");
    }
}
