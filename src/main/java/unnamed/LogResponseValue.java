/*
 * Wraps one long, the wait in milliseconds before the next request, and bases equality against any
 * LogResponse, hashing and the string form on it alone.
 */
package unnamed;
import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseValue extends LogResponse {
    public final long nextRequestWaitMillis;

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogResponse)) {
            return false;
        } else {
            LogResponse other = (LogResponse)o;
            return this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
        }
    }

    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long's two 32-bit halves together and XORs in 1000003; for example, a wait of
        // 0 hashes to 1000003.
        return (int)waitMillis ^ (int)(waitMillis >>> 32) ^ 1000003;
    }

    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    public LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
