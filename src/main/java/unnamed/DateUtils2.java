/*
 * Formats Unix-second timestamp strings as dates in the default time zone and locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    public static String formatTimestampDate(String timestamp) {
        if (timestamp == null || timestamp.equals("")) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Seconds are parsed as an int and widened by the 1000L multiply, so "86400" gives
        // 1970-01-02 in UTC. Non-numeric text throws NumberFormatException.
        return format.format(new Date(Integer.parseInt(timestamp) * 1000L));
    }

    public static String formatTimestampMonthDay(String timestamp) {
        if (timestamp == null || timestamp.equals("")) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(new Date(Integer.parseInt(timestamp) * 1000L));
    }
}
