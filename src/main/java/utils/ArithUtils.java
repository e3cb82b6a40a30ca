package utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money, so 12.5 + 3.2 gives 15.7 and not 15.700000000000001.
 */
public class ArithUtils {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }
}
