/*
 * Stores one int under the key "current" in the app's default SharedPreferences; getCurrent
 * returns 1 until setCurrent has saved a value.
 */
package com.ralverex.unblockit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {


    private final String CURRENT = "current";

    private SharedPreferences _prefs;
    private Context _context;

    public AppSettings(Context cont) {
        this._context = cont;
        this._prefs = PreferenceManager.getDefaultSharedPreferences(_context);
    }

    public int getCurrent() {
        return this._prefs.getInt(CURRENT, 1);
    }

    public void setCurrent(int current) {
        // commit writes synchronously on the calling thread.
        this._prefs.edit().putInt(CURRENT, current).commit();
    }
}
