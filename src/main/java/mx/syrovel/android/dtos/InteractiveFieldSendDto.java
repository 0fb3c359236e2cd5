/*
 * Carries a token entered by the user together with the id of the credential it belongs to; both
 * are null until set.
 */
package mx.syrovel.android.dtos;

public class InteractiveFieldSendDto {

    private String credentialId;
    private String token;

    public String getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
