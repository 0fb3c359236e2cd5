/*
 * Mutable holder of an account's id, name, nature and balance for an update request; every field
 * starts null, and only its setter fills it.
 */
package mx.syrovel.android.dtos;

import java.math.BigDecimal;

/**
 * Fields of a manual account sent to PUT /api/accounts/{id}; null fields are left out there.
 */
public class AccountUpdateDto {

    private String id;
    private String name;
    private String nature;
    /**
     * A BigDecimal keeps the balance exact in decimal, without the binary rounding a double would
     * bring.
     */
    private BigDecimal balance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
