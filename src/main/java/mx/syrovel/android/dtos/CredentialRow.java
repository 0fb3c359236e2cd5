/*
 * Holds an initially empty credential list; callers add through the live list the getter returns.
 */
package mx.syrovel.android.dtos;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Credential;

public class CredentialRow {

    private List<Credential> credentials = new ArrayList<>();

    public List<Credential> getCredentials() {
        return credentials;
    }
}
