/*
 * Formats a distance in metres for display.
 */
package utils;

import java.util.Locale;

public class NaviUtil {

    /**
     * Distance in metres as shown in navigation: below 1000 in 米, else in 公里 with one decimal.
     */
    public static String formatKM(int distance) {
        if (distance < 1000) {
            return distance + "米";
        }
        // Example: 1500 gives 1.5公里, and 999 stays 999米. The decimal mark follows the device
        // locale.
        return String.format(Locale.getDefault(), "%.1f公里", distance / 1000f);
    }
}
