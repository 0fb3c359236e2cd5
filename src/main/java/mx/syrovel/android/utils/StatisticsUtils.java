/*
 * Reorders maps by returning a LinkedHashMap whose iteration follows the sort: dates by key,
 * categories by value. The input map is not modified.
 */
package mx.syrovel.android.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.syrovel.android.webapi.domain.Category;

public class StatisticsUtils {


    /**
     * With asc true the earliest date comes first; with false the latest comes first.
     */
    public static Map<Date, BigDecimal> sortDateKeyMap(Map<Date, BigDecimal> passedMap, final boolean asc) {
        Map<Date, BigDecimal> result = new LinkedHashMap<>();
        List<Map.Entry<Date, BigDecimal>> list = new ArrayList<>(passedMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Date, BigDecimal>>() {
            @Override
            public int compare(Map.Entry<Date, BigDecimal> o1, Map.Entry<Date, BigDecimal> o2) {

                if (asc){
                    return o1.getKey().compareTo(o2.getKey());

                }else {
                    return o2.getKey().compareTo(o1.getKey());
                }

            }
        });

        for (Map.Entry<Date, BigDecimal> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Here asc true puts the largest value first and false the smallest first. For example, values
     * 5, 20 and 10 with asc true come out as 20, 10, 5.
     */
    public static Map<Category, BigDecimal> sortCategoryMap(Map<Category, BigDecimal> passedMap, final boolean asc) {
        Map<Category, BigDecimal> result = new LinkedHashMap<>();
        List<Map.Entry<Category, BigDecimal>> list = new ArrayList<>(passedMap.entrySet());
        // Collections.sort is stable, so categories with equal values keep the iteration order of
        // the input map.
        Collections.sort(list, new Comparator<Map.Entry<Category, BigDecimal>>() {
            @Override
            public int compare(Map.Entry<Category, BigDecimal> o1, Map.Entry<Category, BigDecimal> o2) {

                if (asc){
                    return o2.getValue().compareTo(o1.getValue());

                }else {
                    return o1.getValue().compareTo(o2.getValue());
                }

            }
        });

        for (Map.Entry<Category, BigDecimal> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
