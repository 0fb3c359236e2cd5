/*
 * Suggests how much of an income to spend in each of ten keyed budget lines. getSuggestedExpenses
 * picks one of four fixed share tables by comparing the income with three cut-off amounts.
 * calculateSuggestedExpenses then multiplies the income by each share in the chosen table. All
 * state is static and filled once by the static blocks, so the class is used without an instance.
 */
package mx.syrovel.android.webapi;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WebApiSuggestedExpensesService {

    /**
     * Lower bound of the first table: incomes below 1, such as zero or a negative value, match no
     * table.
     */
    private static BigDecimal rangeZeroQty = new BigDecimal(1);
    /**
     * Boundaries are inclusive on the lower side only, so an income of exactly 10000 uses
     * rangeOne, not rangeZero.
     */
    private static BigDecimal rangeOneQty = new BigDecimal(10000);
    private static BigDecimal rangeTwoQty = new BigDecimal(35000);
    private static BigDecimal rangeThreeQty = new BigDecimal(85000);

    //region Percentages stuff

    private static Map<String, Float> rangeZero = new HashMap<>();
    /**
     * Each of the four tables holds the same ten keys; only the shares differ.
     */
    private static Map<String, Float> rangeOne = new HashMap<>();
    private static Map<String, Float> rangeTwo = new HashMap<>();
    private static Map<String, Float> rangeThree = new HashMap<>();

    /**
     * Fill the zero range map
     */
    static {
        // The shares in this table add up to 0.90, so the suggestions cover 90 percent of the
        // income, not all of it.
        rangeZero.put("00000000-0000-0000-0000-000000000008", 0f);
        rangeZero.put("00000000-0000-0000-0000-000000000001", 0.30f);
        rangeZero.put("00000000-0000-0000-0000-000000000006", 0.07f);
        rangeZero.put("00000000-0000-0000-0000-000000000002", 0.25f);
        rangeZero.put("00000000-0000-0000-0000-000000000046", 0.02f);
        rangeZero.put("00000000-0000-0000-0000-000000000005", 0.08f);
        rangeZero.put("00000000-0000-0000-0000-00000000000b", 0.04f);
        rangeZero.put("00000000-0000-0000-0000-000000000007", 0.1f);
        rangeZero.put("00000000-0000-0000-0000-000000000003", 0.03f);
        rangeZero.put("00000000-0000-0000-0000-000000000009", 0.01f);
    }

    /**
     * Fill the one range map
     */
    static {
        // The shares here also total 0.90, with more weight moved to the first key (0.05) than in
        // rangeZero (0).
        rangeOne.put("00000000-0000-0000-0000-000000000008", 0.05f);
        rangeOne.put("00000000-0000-0000-0000-000000000001", 0.25f);
        rangeOne.put("00000000-0000-0000-0000-000000000006", 0.09f);
        rangeOne.put("00000000-0000-0000-0000-000000000002", 0.19f);
        rangeOne.put("00000000-0000-0000-0000-000000000046", 0.03f);
        rangeOne.put("00000000-0000-0000-0000-000000000005", 0.07f);
        rangeOne.put("00000000-0000-0000-0000-00000000000b", 0.05f);
        rangeOne.put("00000000-0000-0000-0000-000000000007", 0.1f);
        rangeOne.put("00000000-0000-0000-0000-000000000003", 0.05f);
        rangeOne.put("00000000-0000-0000-0000-000000000009", 0.02f);
    }

    /**
     * Fill the two range map
     */
    static {
        // These shares total 0.80, so the suggestions cover less of the income than in the two
        // lower tables.
        rangeTwo.put("00000000-0000-0000-0000-000000000008", 0.05f);
        rangeTwo.put("00000000-0000-0000-0000-000000000001", 0.20f);
        rangeTwo.put("00000000-0000-0000-0000-000000000006", 0.09f);
        rangeTwo.put("00000000-0000-0000-0000-000000000002", 0.12f);
        rangeTwo.put("00000000-0000-0000-0000-000000000046", 0.04f);
        rangeTwo.put("00000000-0000-0000-0000-000000000005", 0.05f);
        rangeTwo.put("00000000-0000-0000-0000-00000000000b", 0.05f);
        rangeTwo.put("00000000-0000-0000-0000-000000000007", 0.1f);
        rangeTwo.put("00000000-0000-0000-0000-000000000003", 0.05f);
        rangeTwo.put("00000000-0000-0000-0000-000000000009", 0.05f);
    }

    /**
     * Fill the three range map
     */
    static {
        // These shares total 0.80 as well.
        rangeThree.put("00000000-0000-0000-0000-000000000008", 0.1f);
        rangeThree.put("00000000-0000-0000-0000-000000000001", 0.16f);
        rangeThree.put("00000000-0000-0000-0000-000000000006", 0.08f);
        rangeThree.put("00000000-0000-0000-0000-000000000002", 0.12f);
        rangeThree.put("00000000-0000-0000-0000-000000000046", 0.04f);
        rangeThree.put("00000000-0000-0000-0000-000000000005", 0.05f);
        rangeThree.put("00000000-0000-0000-0000-00000000000b", 0.05f);
        rangeThree.put("00000000-0000-0000-0000-000000000007", 0.1f);
        rangeThree.put("00000000-0000-0000-0000-000000000003", 0.05f);
        rangeThree.put("00000000-0000-0000-0000-000000000009", 0.05f);
    }

    //endregion

    /**
     * Calculate the suggested expenses
     * @param income Income value
     * @return Map with suggested expenses
     */
    public static Map<String, BigDecimal> getSuggestedExpenses(BigDecimal income) {
        // For example, an income of 5000 is at least 1 and below 10000, so rangeZero is used.
        if( greaterThanOrEqual(income, rangeZeroQty) && lessThan(income, rangeOneQty) ) {
            return calculateSuggestedExpenses(rangeZero, income);
        }

        // An income of 20000 falls here, because it is at least 10000 and below 35000.
        if( greaterThanOrEqual(income, rangeOneQty) && lessThan(income, rangeTwoQty) ) {
            return calculateSuggestedExpenses(rangeOne, income);
        }

        if( greaterThanOrEqual(income, rangeTwoQty) && lessThan(income, rangeThreeQty) ) {
            return calculateSuggestedExpenses(rangeTwo, income);
        }

        // There is no upper limit, so any income of 85000 or more uses rangeThree.
        if( greaterThanOrEqual(income, rangeThreeQty) ) {
            return calculateSuggestedExpenses(rangeThree, income);
        }

        // Reached only for incomes below 1, so callers must handle a null result; a null income
        // instead fails with a NullPointerException in compareTo.
        return null;
    }

    /**
     * Calculate the suggested expenses of the specific range
     * @param range Map
     * @param income Income
     * @return Map with suggested expenses
     */
    private static Map<String, BigDecimal> calculateSuggestedExpenses(Map<String, Float> range, BigDecimal income) {
        // The result is a new map on each call, with the same keys as the chosen table.
        Map<String, BigDecimal> temp = new HashMap<>();

        Iterator it = range.entrySet().iterator();

        while (it.hasNext()) {
            // Raw Iterator and casts: each entry is a String key with a Float share.
            Map.Entry<String, Float> pair = (Map.Entry)it.next();
            // The share is converted through its shortest decimal string, so 5000 × 0.30f gives
            // exactly 1500.
            temp.put(pair.getKey(), income.multiply(new BigDecimal(Float.toString(pair.getValue()))));
        }

        // Each value keeps the scale of the product; for example, an income of 5000 times the
        // share "0.07" gives 350.00.
        return temp;
    }

    /**
     * compareTo returns -1, 0 or 1, so "> -1" means equal or greater; a scale difference such as
     * 10000.00 against 10000 still counts as equal.
     */
    private static boolean greaterThanOrEqual(BigDecimal firstValue, BigDecimal secondValue) {
        return firstValue.compareTo(secondValue) > -1;
    }

    private static boolean lessThan(BigDecimal firstValue, BigDecimal secondValue) {
        // "<= -1" accepts only -1, the strictly smaller case.
        return firstValue.compareTo(secondValue) <= -1;
    }

}
