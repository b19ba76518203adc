/*
 * Bridges MediaPlayer preparation to PlaySilent: once prepared it marks the player ready, and it
 * resumes playback only if playback was already requested.
 */
package unnamed;

import android.media.MediaPlayer;

import keep.live.keeplivemodel.utils.PlaySilent;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlaySilent silent;

    public PreparedListener(PlaySilent silent) {
        this.silent = silent;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        silent.ready = true;
        if (silent.wantPlaying) {
            silent.resume();
        }
    }
}
