/*
 * Holds one bank credential's identity, status, institution data, balance and display choices,
 * with no checks or derived values. The institution appears as a numeric id, a code and a status.
 * bankCode is a separate string from code and institutionCode. The three boolean fields are
 * primitives, so each reads false until it is set.
 */
package mx.syrovel.android.webapi.domain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A bank credential (GET /api/users/{userId}/credentials, or the Firebase node credentials/{id}).
 * footer marks the list row that closes the credentials list.
 */
public class Credential {

    private String id;
    private String username;
    private String status;
    /**
     * Kept as a plain string next to status, with nothing here relating the two.
     */
    private String errorCode;
    private String code;
    private String bankCode;
    /**
     * Boxed Long, so a missing id stays null. Account.getInstitutionId is an Integer, so matching
     * the two needs a conversion.
     */
    private Long institutionId;
    private String institutionCode;
    private String institutionStatus;
    private Date lastUpdated;
    /**
     * Null when no balance was given. Nothing here defaults it to zero.
     */
    private BigDecimal balance;
    private String customName;
    private String customImage;
    private boolean cashDefault;
    private boolean atmDefault;
    /**
     * The only field that marks a list row rather than credential data. A credential reads as an
     * ordinary row unless setFooter(true) is called.
     */
    private boolean footer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Filled from the Firebase node (the bank's token text).
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionStatus() {
        return institutionStatus;
    }

    public void setInstitutionStatus(String institutionStatus) {
        this.institutionStatus = institutionStatus;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomImage() {
        return customImage;
    }

    public void setCustomImage(String customImage) {
        this.customImage = customImage;
    }

    public boolean isCashDefault() {
        return cashDefault;
    }

    public void setCashDefault(boolean cashDefault) {
        this.cashDefault = cashDefault;
    }

    public boolean isAtmDefault() {
        return atmDefault;
    }

    public void setAtmDefault(boolean atmDefault) {
        this.atmDefault = atmDefault;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }
}
