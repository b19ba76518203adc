/*
 * Supplies timestamps from SystemClock.elapsedRealtime, milliseconds since boot including deep
 * sleep.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimestampProvider {

    @Override
    public long getTimestamp() {
        return SystemClock.elapsedRealtime();
    }
}
