/*
 * Mutable holder for changing an existing credential, found by its id, to a new password and
 * security code; neither the username nor the institution is part of it.
 */
package mx.syrovel.android.dtos;

public class CredentialUpdateDto {

    private String id;
    private String password;
    private String securityCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
