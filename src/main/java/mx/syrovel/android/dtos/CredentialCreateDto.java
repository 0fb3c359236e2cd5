/*
 * Mutable holder of what a user enters to link a bank: the institution id plus a username, a
 * password and an optional security code, all null until set.
 */
package mx.syrovel.android.dtos;

/**
 * Login data of a new credential; securityCode is only asked for by some banks.
 */
public class CredentialCreateDto {

    /**
     * A boxed Long, so an unset institution stays null instead of defaulting to 0.
     */
    private Long institutionId;
    private String username;
    private String password;
    private String securityCode;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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
