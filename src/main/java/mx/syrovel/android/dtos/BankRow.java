/*
 * Holds an initially empty bank list, filled through the live list its getter returns.
 */
package mx.syrovel.android.dtos;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Bank;

public class BankRow {

    private List<Bank> banks = new ArrayList<>();

    public List<Bank> getBanks() {
        return banks;
    }
}
