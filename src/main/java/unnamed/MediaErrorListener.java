/*
 * MediaPlayer error listener that calls StringDecryptor.decode three times, discards the results,
 * and returns false, so the error is reported as not handled.
 */
package unnamed;

import android.media.MediaPlayer;

public class MediaErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        StringDecryptor.decode(new byte[]{},
                new byte[]{});
        StringDecryptor.decode(new byte[]{},
                new byte[]{});
        StringDecryptor.decode(new byte[]{},
                new byte[]{});
        return false;
    }
}
