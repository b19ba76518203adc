/*
 * Each method builds its own SimpleDateFormat or Calendar, because SimpleDateFormat is not
 * thread-safe to share.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in the device's time zone. Days are written "yyyy-MM-dd", the form DateUtils2 gives for a
 * stored timestamp, so the two can be compared.
 */
public class DateUtils {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDate(long timeMillis) {
        // Uses the 24-hour clock, so an afternoon time shows as 15:30:00, not 03:30:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Whether the time in milliseconds falls on today's calendar day.
     */
    public static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        // Both the year and the day of the year must match. The same day in another year fails the
        // YEAR test.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
