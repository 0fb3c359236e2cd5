/*
 * Decides whether a credential should be refreshed, based on its status and its last update time.
 */
package mx.syrovel.android.utils;

import java.util.Calendar;

import mx.syrovel.android.webapi.domain.Credential;

public class CredentialUtils {

    public static boolean credentialCanBeRefreshed(Credential credential, boolean validateStatus) {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, -8);

        // True only when validateStatus is set, the status is not VALIDATE, and either the status
        // is INVALID or the last update is more than eight hours before now.
        if (validateStatus) {

            if (!credential.getStatus().equals("VALIDATE")) {
                if (credential.getStatus().equals("INVALID") || (credential.getLastUpdated()).compareTo(calendar.getTime()) < 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
