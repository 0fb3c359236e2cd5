/*
 * Turns an incoming URL into a deep link id and saves it in shared preferences under the key from
 * R.string.deep_link_id_key, where other code can read it later.
 */
package mx.syrovel.android.services;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;

@Singleton
public class DeepLinksService {

    @Inject
    Context context;

    // Services
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    public DeepLinksService() {}

    /**
     * Scans DeepLinks in declaration order with a substring test and keeps the first hit; for
     * ".../movements?x=1" the id becomes "movements". With no hit the empty string is stored,
     * overwriting any earlier id. A null url throws NullPointerException at contains.
     */
    public void processUrl(String url) {
        String deeplinkId = "";

        for (DeepLinks deepLink: DeepLinks.values()) {
            if (url.contains(deepLink.toString())) {
                deeplinkId = deepLink.toString();
                break;
            }
        }

        sharedPreferencesService.setSharedPreference(context.getString(R.string.deep_link_id_key), deeplinkId);
    }

    /**
     * Substring check only, so the id may appear anywhere in the URL, including the query.
     */
    public boolean isAnInApp(String url) {
        return url.contains(DeepLinks.INAPP_CREATE_CREDENTIAL.toString());
    }
}
