/*
 * Holds one code string in a single shared instance. It stays null until set, and each set
 * replaces the previous value.
 */
package mx.syrovel.android.services;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReferralDataService {
    private String syrovelCode;

    @Inject
    public ReferralDataService() {
    }

    public String getSyrovelCode() {
        return syrovelCode;
    }

    public void setSyrovelCode(String syrovelCode) {
        this.syrovelCode = syrovelCode;
    }
}
