/*
 * Static counterparts to player listener callbacks from the applovin exoplayer2 library, each
 * taking the listener argument first and that event's values after it. No body reads its arguments
 * or touches the listener, the class holds no state, and calls may come in any order or be
 * repeated without effect.
 */
package unnamed;

import com.applovin.exoplayer2.ab;

// No-op implementations of the player listener callbacks.
public final class PlayerListenerBridge {


    /**
     * Returns at once; the ad and hVar values are dropped and nothing is passed on to the
     * listener.
     */
    public static void onMediaLoaded(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.h.ad ad,
            com.applovin.exoplayer2.j.h hVar) {
    }

    public static void onTimelineChanged(
            com.applovin.exoplayer2.an.b listener,
            ab timeline,
            int i) {
    }

    public static void onPlaybackParametersChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.ac acVar) {

    }

    public static void onPlayerErrorChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.ak akVar) {
    }

    public static void onTrackSelectionChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.am amVar) {
    }

    /**
     * Takes two position objects and an int for one discontinuity; all three are ignored and
     * nothing compares eVar with eVar2.
     */
    public static void onPositionDiscontinuity(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.an.e eVar,
            com.applovin.exoplayer2.an.e eVar2,
            int i) {

    }

    public static void onAudioAttributesChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.an.a aVar) {
    }

    public static void onEventsChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.an anVar,
            com.applovin.exoplayer2.an.c cVar) {
    }

    public static void onPlaybackStateChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.ba baVar,
            int i) {
    }


    /**
     * Deprecated; onPlayWhenReadyChanged takes the same boolean and int pair and is equally empty,
     * so callers lose nothing by moving to it.
     */
    @Deprecated
    public static void onPlayerStateChanged(
            com.applovin.exoplayer2.an.b listener,
            boolean z,
            int i) {
    }

    @Deprecated
    public static void onSeekProcessed(com.applovin.exoplayer2.an.b listener) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.an.b listener, int i) {
    }

    public static void onPlayWhenReadyChanged(
            com.applovin.exoplayer2.an.b listener,
            boolean z,
            int i) {
    }

    /**
     * Receives the same ak type as onPlayerErrorChanged; both discard it, so neither error
     * notification produces any effect.
     */
    public static void onPlaybackExceptionChanged(
            com.applovin.exoplayer2.an.b listener,
            com.applovin.exoplayer2.ak akVar) {

    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.an.b listener, boolean z) {

    }

    public static void onDeviceVolumeChanged(com.applovin.exoplayer2.an.b listener, int i) {
    }

    public static void onMediaItemTransition(com.applovin.exoplayer2.an.b listener, int i) {
    }

    @Deprecated
    public static void onLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean z) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.an.b listener, boolean z) {
    }

    public static void onSkipSilenceChanged(com.applovin.exoplayer2.an.b listener, boolean z) {
    }

    /**
     * Deprecated like onSeekProcessed and onLoadingChanged; the int is discarded just as in
     * onRepeatModeChanged.
     */
    @Deprecated
    public static void onPositionChangedLegacy(com.applovin.exoplayer2.an.b listener, int i) {
    }

}
