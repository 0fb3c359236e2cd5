/*
 * Lists account kinds in commented groups (normal, debit card, credit card, investment, debt),
 * each carrying a fixed string returned by getValue. Every MANUAL_ entry uses a "ma_" prefixed
 * value, and the others use a label.
 */
package mx.syrovel.android.services.enums;

public enum AccountType {

    /* Normal */
    CHECKS("Cheques"),
    SIMPLE("Cuenta"),
    DEBIT("Débito"),

    /* Debit Card */
    MANUAL_CASH("ma_cash"),
    MANUAL_DEBIT_CARD("ma_debitCard"),

    /* Credit Card */
    CREDIT("Crédito"),
    MANUAL_CREDIT_CARD("ma_creditCard"),

    /* Investment */
    INVESTMENT("Inversión"),
    SAVINGS("Ahorros"),
    MANUAL_INVESTMENT("ma_investment"),
    MANUAL_LIFE_INSURANCE("ma_lifeInsurance"),
    MANUAL_GOODS("ma_goods"),

    /* Debt */
    LOAN("Préstamo"),
    MORTGAGE("Hipoteca"),
    MANUAL_DEBT("ma_debt"),
    MANUAL_PERSONAL_CREDIT("ma_personalCredit"),
    MANUAL_MORTGAGE("ma_mortgage");

    /**
     * Set once by the constructor and never reassigned afterwards.
     */
    private String value;

    AccountType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
