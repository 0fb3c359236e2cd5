/*
 * A plain holder for one account's fields, with no checks or derived values. Because the class is
 * Serializable, every field type must be serializable too. String, BigDecimal, Integer and Date
 * all are, so a new field of a non-serializable type would break passing account lists.
 */
package mx.syrovel.android.webapi.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * An account as GET /api/users/{userId}/accounts answers it. Serializable because the filter
 * screens pass lists of accounts inside a Parcel (SpecialFilterDto.writeList).
 */
public class Account implements Serializable {

    private String id;
    /**
     * BigDecimal keeps the exact decimal value received, with no rounding applied here.
     */
    private BigDecimal balance;
    private String name;
    private String nature;
    private String number;
    private String type;
    /**
     * Boxed Integer, so a missing value stays null rather than 0. Bank.getId is a Long, so
     * matching the two needs a conversion.
     */
    private Integer institutionId;
    private String institutionCode;
    /**
     * Null when no date was given, so code that sorts or formats by it must handle null.
     */
    private Date lastUpdated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Integer institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
