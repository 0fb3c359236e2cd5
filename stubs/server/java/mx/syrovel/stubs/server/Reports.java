/*
 * STAND-IN (not the real service): the figures the local REST server stand-in computes from the
 * movements it stores: resume (dashboard), analysis and the spent part of budgets.
 */
package mx.syrovel.stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.syrovel.stubs.server.Store.Movement;

final class Reports {

    private Reports() {
    }

    /** The movement's day (yyyy-MM-dd): the first 10 characters of its custom date, else its date. */
    static String day(Movement m) {
        String d = m.customDate != null ? m.customDate : m.date;
        return d == null || d.length() < 10 ? "" : d.substring(0, 10);
    }

    /** Movements marked duplicated are not considered in sums. */
    static List<Movement> counted(Store store, String userId, String type, String from, String to) {
        List<Movement> list = new ArrayList<>();
        for (Movement m : store.movementsOf(userId)) {
            String day = day(m);
            if (!Boolean.TRUE.equals(m.duplicated) && type.equals(m.type)
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing(Reports::day).reversed());
        return list;
    }

    static Map<String, Object> movementJson(Movement m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id);
        j.put("customDate", m.customDate);
        j.put("date", m.date);
        j.put("description", m.description);
        if (m.customDescription != null) j.put("customDescription", m.customDescription);
        j.put("amount", m.amount);
        j.put("type", m.type);
        if (m.inBalance != null) j.put("inBalance", m.inBalance);
        j.put("duplicated", m.duplicated);
        j.put("categoryId", m.categoryId);
        j.put("accountId", m.accountId);
        return j;
    }

    static BigDecimal sum(List<Movement> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (Movement m : list) total = total.add(m.amount);
        return total;
    }

    private static <K> Map<K, List<Movement>> group(List<Movement> list, java.util.function.Function<Movement, K> key) {
        Map<K, List<Movement>> groups = new LinkedHashMap<>();
        for (Movement m : list) groups.computeIfAbsent(key.apply(m), k -> new ArrayList<>()).add(m);
        return groups;
    }

    /** GET /apiv3/resume: incomes and expenses per month, category, subcategory and day; balances. */
    static Map<String, Object> resume(Store store, String userId, String from, String to) {
        List<Object> incomes = new ArrayList<>(), expenses = new ArrayList<>(), balances = new ArrayList<>();
        for (YearMonth month = YearMonth.parse(from.substring(0, 7)); !month.isAfter(YearMonth.parse(to.substring(0, 7)));
                month = month.plusMonths(1)) {
            String first = month.atDay(1).toString(), last = month.atEndOfMonth().toString();
            String lo = first.compareTo(from) < 0 ? from : first, hi = last.compareTo(to) > 0 ? to : last;
            List<Movement> in = counted(store, userId, "DEPOSIT", lo, hi), out = counted(store, userId, "CHARGE", lo, hi);
            incomes.add(resumeMonth(store, month, in));
            expenses.add(resumeMonth(store, month, out));
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("date", month.toString());
            balance.put("incomes", sum(in));
            balance.put("expenses", sum(out));
            balances.add(balance);
        }
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("incomes", incomes);
        resume.put("expenses", expenses);
        resume.put("balances", balances);
        return resume;
    }

    private static Map<String, Object> resumeMonth(Store store, YearMonth month, List<Movement> list) {
        List<Object> categories = new ArrayList<>();
        for (Map.Entry<String, List<Movement>> top : group(list, m -> store.parentOf.getOrDefault(m.categoryId, m.categoryId)).entrySet()) {
            List<Object> subcategories = new ArrayList<>();
            for (Map.Entry<String, List<Movement>> sub : group(top.getValue(), m -> m.categoryId).entrySet()) {
                List<Object> byDate = new ArrayList<>();
                for (List<Movement> sameDay : group(sub.getValue(), Reports::day).values()) {
                    List<Object> movements = new ArrayList<>();
                    for (Movement m : sameDay) movements.add(movementJson(m));
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("date", sameDay.get(0).customDate != null ? sameDay.get(0).customDate : sameDay.get(0).date);
                    d.put("movements", movements);
                    byDate.add(d);
                }
                subcategories.add(entry("categoryId", sub.getKey(), "amount", sum(sub.getValue()), "movementsByDate", byDate));
            }
            categories.add(entry("categoryId", top.getKey(), "amount", sum(top.getValue()), "subcategories", subcategories));
        }
        return entry("date", month.toString(), "amount", sum(list), "categories", categories);
    }

    /** GET /apiv3/analysis: the expenses of each month with any, per category, subcategory and description. */
    static List<Object> analysis(Store store, String userId) {
        List<Object> months = new ArrayList<>();
        for (Map.Entry<String, List<Movement>> month : group(counted(store, userId, "CHARGE", null, null), m -> day(m).substring(0, 7)).entrySet()) {
            List<Object> categories = new ArrayList<>();
            for (Map.Entry<String, List<Movement>> top : group(month.getValue(), m -> store.parentOf.get(m.categoryId)).entrySet()) {
                List<Object> subcategories = new ArrayList<>();
                for (Map.Entry<String, List<Movement>> sub : group(top.getValue(), m -> m.categoryId).entrySet()) {
                    List<Object> descriptions = new ArrayList<>();
                    for (Map.Entry<String, List<Movement>> d : group(sub.getValue(),
                            m -> m.customDescription != null ? m.customDescription : m.description).entrySet()) {
                        descriptions.add(averaged(entry("description", d.getKey()), d.getValue()));
                    }
                    subcategories.add(averaged(entry("categoryId", sub.getKey(), "movements", descriptions), sub.getValue()));
                }
                categories.add(entry("categoryId", top.getKey(), "amount", sum(top.getValue()), "subcategories", subcategories));
            }
            months.add(entry("date", month.getKey(), "categories", categories));
        }
        return months;
    }

    private static Map<String, Object> averaged(Map<String, Object> e, List<Movement> list) {
        BigDecimal total = sum(list);
        e.put("average", total.divide(BigDecimal.valueOf(list.size()), 2, RoundingMode.HALF_UP));
        e.put("quantity", list.size());
        e.put("amount", total);
        return e;
    }

    /** Expenses of the window in the category, or in any of its subcategories for a top-level one. */
    static BigDecimal spent(Store store, String userId, String categoryId, String from, String to) {
        BigDecimal total = BigDecimal.ZERO;
        for (Movement m : counted(store, userId, "CHARGE", from, to)) {
            if (categoryId.equals(m.categoryId) || categoryId.equals(store.parentOf.get(m.categoryId))) {
                total = total.add(m.amount);
            }
        }
        return total;
    }

    static Map<String, Object> entry(Object... keyValues) {
        Map<String, Object> e = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) e.put((String) keyValues[i], keyValues[i + 1]);
        return e;
    }
}
