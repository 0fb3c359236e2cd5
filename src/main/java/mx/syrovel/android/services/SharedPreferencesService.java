package mx.syrovel.android.services;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Every app preference lives in one private file. Keys are the R.string.*_key texts. A flag is a
 * stored true; an int reads 0 and a long reads -1 while unset; a String set to null is removed.
 */
@Singleton
public class SharedPreferencesService {

    private static final String PREFERENCES_NAME = "syrovel-preferences";

    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferencesService(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setSharedPreference(String key) {
        sharedPreferences.edit().putBoolean(key, true).apply();
    }

    public boolean isSharedPreference(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setSharedPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringSharedPreference(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setSharedPreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getSharedPreference(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setSharedPreference(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLongSharedPreference(String key) {
        return sharedPreferences.getLong(key, -1);
    }

    public void clearAll() {
        sharedPreferences.edit().clear().apply();
    }
}
