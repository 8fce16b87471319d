/*
 * Thin wrapper over the app's default SharedPreferences, so every instance reads and writes the
 * same store and a new helper per call sees the same data. Writes use apply(), which updates
 * memory at once and writes to disk in the background, so a read right after sees the new value.
 * Null keys and null string values throw NullPointerException before anything is written. Getters
 * return 0, "" or false for missing keys, so contains is the only way to tell an unset key from a
 * stored default.
 */
package com.evreto.kabali.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper
{
    private SharedPreferences preferences;
    private String defaultValue = "";

    public PreferenceHelper(Context context)
    {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void clearAll() {
        // Removes every key in the default preferences, including the saved user, the tag and the
        // notifyUser setting.
        preferences.edit().clear().apply();
    }

    public void setInt(String key,int value)
    {
        checkKey(key);

        preferences.edit().putInt(key,value).apply();
    }

    public void setString(String key,String value)
    {
        checkKey(key);
        checkValue(value);

        preferences.edit().putString(key,value).apply();
    }

    public void setBoolean(String key,boolean value)
    {
        checkKey(key);

        preferences.edit().putBoolean(key,value).apply();
    }

    public boolean contains(String key)
    {
        return preferences.contains(key);
    }

    public int getInt(String key)
    {
        return preferences.getInt(key,0);
    }

    public String getString(String key)
    {
        return preferences.getString(key,defaultValue);
    }

    public boolean getBoolean(String key)
    {
        return preferences.getBoolean(key, false);
    }

    public void checkKey(String key)
    {
        if(key == null)
        {
            throw new NullPointerException();
        }
    }

    public void checkValue(String value)
    {
        if(value == null)
        {
            throw new NullPointerException();
        }
    }

}
