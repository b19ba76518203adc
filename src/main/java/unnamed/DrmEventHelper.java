/*
 * Static hooks named after DRM session events, each taking a value of type g, a window index and a
 * value of type a. The acquire variant also takes an int state, and the error variant takes an
 * Exception. Every method body is empty, so calling any of them has no effect, and the class holds
 * no state between calls.
 */
package unnamed;

public final class DrmEventHelper {
    public static void onDrmKeysLoaded(com.applovin.exoplayer2.d.g obj,
                                   int windowIndex,
                                   com.applovin.exoplayer2.h.p.a mediaPeriodId) {}

    public static void onDrmSessionAcquired(com.applovin.exoplayer2.d.g obj,
                                        int windowIndex,
                                        com.applovin.exoplayer2.h.p.a mediaPeriodId,
                                        int state) {}

    public static void onDrmSessionManagerError(com.applovin.exoplayer2.d.g obj,
                                            int windowIndex,
                                            com.applovin.exoplayer2.h.p.a mediaPeriodId,
                                            Exception e) {}

    public static void onDrmKeysRemoved(com.applovin.exoplayer2.d.g obj,
                                    int windowIndex,
                                    com.applovin.exoplayer2.h.p.a mediaPeriodId) {}

    public static void onDrmKeysRestored(com.applovin.exoplayer2.d.g obj,
                                     int windowIndex,
                                     com.applovin.exoplayer2.h.p.a mediaPeriodId) {}

    public static void onDrmSessionReleased(com.applovin.exoplayer2.d.g obj,
                                        int windowIndex,
                                        com.applovin.exoplayer2.h.p.a mediaPeriodId) {}

    /**
     * Marked deprecated, so callers get a compiler warning. It takes the same three arguments as
     * onDrmSessionReleased, and like that method its body is empty.
     */
    @Deprecated
    public static void onDrmSessionReleasedLegacy(com.applovin.exoplayer2.d.g obj,
                                              int windowIndex,
                                              com.applovin.exoplayer2.h.p.a mediaPeriodId) {}
}
