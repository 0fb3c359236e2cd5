// Stand-in for MPAndroidChart's LargeValueFormatter (the library is served only from a repository this
// build does not reach): three significant digits and a thousands
// suffix, e.g. 1500 gives "1.5k" and 2340000 gives "2.34m".
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.MathContext;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);

    @Override
    public String getFormattedValue(float value) {
        BigDecimal number = new BigDecimal(value);
        int group = 0;
        while (number.abs().compareTo(THOUSAND) >= 0 && group < SUFFIX.length - 1) {
            number = number.movePointLeft(3);
            group++;
        }
        return number.round(new MathContext(3)).stripTrailingZeros().toPlainString() + SUFFIX[group];
    }
}
