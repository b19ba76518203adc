/*
 * Session helpers: replaceSession calls a(null) on the incoming session and b(null) on the
 * outgoing one, and isEnabled returns false for any session.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SessionUtil {

    public static void replaceSession(@Nullable com.applovin.exoplayer2.d.f currentSession, @Nullable com.applovin.exoplayer2.d.f newSession) {
        // The same reference, including both being null, means nothing to swap, so neither call is
        // made.
        if (currentSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.a((com.applovin.exoplayer2.d.g.a) null);
        }
        if (currentSession != null) {
            currentSession.b(null);
        }
    }

    public static boolean isEnabled(com.applovin.exoplayer2.d.f session) {
        return false;
    }
}
