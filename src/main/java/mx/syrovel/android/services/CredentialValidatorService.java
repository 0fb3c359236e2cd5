package mx.syrovel.android.services;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Checks bank credential fields before they are sent. Each check returns the message to show, or
 * null when the value may be sent. No bank-specific rule is known here beyond the screens' own
 * empty-field checks, so every value passes and the bank's answer decides.
 */
@Singleton
public class CredentialValidatorService {

    @Inject
    Context context;

    @Inject
    public CredentialValidatorService() {
    }

    public String validateUsername(String username, String bankCode) {
        return null;
    }

    public String validatePassword(String password, String bankCode) {
        return null;
    }
}
