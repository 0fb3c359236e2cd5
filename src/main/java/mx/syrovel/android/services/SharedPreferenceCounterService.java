package mx.syrovel.android.services;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counters are int preferences that start at 0; readers use
 * SharedPreferencesService.getSharedPreference with the same key.
 */
@Singleton
public class SharedPreferenceCounterService {

    private final SharedPreferencesService sharedPreferencesService;

    private final Context context;

    @Inject
    public SharedPreferenceCounterService(SharedPreferencesService sharedPreferencesService,
                                          Context context) {
        this.sharedPreferencesService = sharedPreferencesService;
        this.context = context;
    }

    /**
     * Adds one to the counter whose key is the string resource keyId.
     */
    public void addCount(int keyId) {
        String key = context.getString(keyId);
        sharedPreferencesService.setSharedPreference(key,
                sharedPreferencesService.getSharedPreference(key) + 1);
    }
}
