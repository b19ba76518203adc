/*
 * Callback contract that joins PlaybackListener and StateListener and adds eight notifications
 * about video size, buffering, rebuffering, position, track changes, enabling and rendered frames,
 * each carrying either a Renderer or a PlaybackSource as its first argument.
 */
package unnamed;

public interface PlayerEventListener extends PlaybackListener, StateListener {
    void onVideoSizeChanged(Renderer renderer, boolean resetPosition, float pixelRatio, int textSizePx, int width, int height);

    void onSourceBufferUpdate(Renderer duration, int playbackPosition, int averageOfBufferdPosition);

    void onBufferChanged(PlaybackSource duration, int playbackPosition, int averageOfBufferdPosition);

    void onRebuffering(PlaybackSource duration, boolean isEnd);

    void onPositionChanged(PlaybackSource duration, int playbackPosition, int averageOfBufferdPosition);

    void onTrackChanged(Renderer renderer, int a, int b);

    void onEnabled(Renderer renderer, boolean isEnded);

    void onFrameRendered(PlaybackSource player, boolean shutter, float scale, int scaleType, int a, int b);
}
