/*
 * Process-wide holder for a bank list, shared through a mutable static field that starts as an
 * empty list.
 */
package mx.syrovel.android.utils;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.android.webapi.domain.Bank;

public class BankUtils {

    public static List<Bank> bankListLocal = new ArrayList<>();

    public static List<Bank> getBankListLocal() {
        return bankListLocal;
    }

    public static void setBankListLocal(List<Bank> listBank) {
        // Stores the given reference itself, so later changes to that list show through the
        // getter.
        bankListLocal = listBank;
    }
}
