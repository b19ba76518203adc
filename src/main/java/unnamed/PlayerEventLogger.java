/*
 * Static hooks for player and decoder events, such as first frame rendered, dropped frames,
 * decoder setup and teardown, playback state, completed loads and errors. Every method has an
 * empty body, so calling it has no effect and ignores all arguments, including the leading this_
 * parameter. Callers can invoke any of them freely.
 */
package unnamed;

public final class PlayerEventLogger {
    /**
     * Marked Deprecated, so callers get a compiler warning, but it behaves like the other hooks.
     */
    @Deprecated
    public static void logInputFormat(com.applovin.exoplayer2.m.n this_, com.applovin.exoplayer2.v format) {
    }

    public static void logRenderedFirstFrame(com.applovin.exoplayer2.m.n this_, Object output, long renderTimeMs) {
    }

    public static void logDroppedFrames(com.applovin.exoplayer2.m.n this_, int droppedFrameCount, long elapsedMs) {
    }

    public static void logDecoderName(com.applovin.exoplayer2.m.n this_, String decoderName) {
    }

    public static void logDecoderInitialized(com.applovin.exoplayer2.m.n this_, String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
    }

    public static void logDecoderInputFormat(com.applovin.exoplayer2.m.n this_, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    public static void logDecoderCounters(com.applovin.exoplayer2.m.n this_, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void logDecoderDisabled(com.applovin.exoplayer2.m.n this_, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void logPlaybackState(com.applovin.exoplayer2.m.n this_, long eventTime, int playbackState) {
    }

    public static void logLoadCompleted(com.applovin.exoplayer2.m.n this_, com.applovin.exoplayer2.m.o loadEventInfo) {
    }

    public static void logError(com.applovin.exoplayer2.m.n this_, Exception error) {
    }
}
