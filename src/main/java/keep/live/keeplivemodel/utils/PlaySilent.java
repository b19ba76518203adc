package keep.live.keeplivemodel.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.io.IOException;

import keep.live.keeplivemodel.R;

import unnamed.MediaErrorListener;
import unnamed.PreparedListener;
import unnamed.StringConstants;
import unnamed.StringDecryptor;

public class PlaySilent
{
    public MediaPlayer player;
    public boolean ready = false;
    public boolean playing = false;
    public boolean wantPlaying;
    public PlaySilentBroadcastReceiver receiver;

    public void start(Context context)
    {
        wantPlaying = true;
        prepare(context);
        registerReceiver(context);
    }

    public void release(Context context)
    {
        unregisterReceiver(context);
        pause();
        if (player != null)
        {
            player.release();
            player = null;
        }
        ready = false;
        playing = false;
        wantPlaying = false;
    }

    public final void resume()
    {
        wantPlaying = true;
        if (player != null && !playing && ready)
        {
            try
            {
                player.start();
                playing = true;
            } catch (IllegalStateException e)
            {
                ready = false;
            }
        }
    }

    public final void pause()
    {
        wantPlaying = false;
        if (player != null && playing && ready)
        {
            try
            {
                player.pause();
                StringDecryptor.decrypt(new byte[]{},new byte[]{});
                StringDecryptor.decrypt(new byte[]{},new byte[]{});
            } catch (IllegalStateException e)
            {
                playing = false;
                return;
            }
            playing = false;
        }
    }

    public final void prepare(Context context)
    {
        AssetFileDescriptor afd = null;
        try
        {
            afd = context.getResources().openRawResourceFd(R.raw.silent);
        } catch (Resources.NotFoundException e)
        {
            e.printStackTrace();
        }
        if (afd == null)
        {
            return;
        }
        try
        {
            player = new MediaPlayer();
            AudioAttributes attributes = new AudioAttributes.Builder().build();
            player.setAudioAttributes(attributes);
            int sessionId = ((AudioManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}))).generateAudioSessionId();
            sessionId = Math.max(sessionId, 0);
            player.setAudioSessionId(sessionId);
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            player.setVolume(1.0f, 1.0f);
            player.setLooping(true);
            player.setOnPreparedListener(new PreparedListener(this));
            player.setOnErrorListener(new MediaErrorListener());
            player.prepareAsync();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                afd.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public final void registerReceiver(Context context)
    {
        if (receiver == null)
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            filter.addAction(StringConstants.decodedName);
            filter.addAction(StringConstants.decodedValue);
            receiver = new PlaySilentBroadcastReceiver(this);
            context.registerReceiver(receiver, filter);
        }
    }

    public final void unregisterReceiver(Context context)
    {
        if (receiver != null)
        {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public class PlaySilentBroadcastReceiver extends BroadcastReceiver
    {
        public PlaySilentBroadcastReceiver(PlaySilent playSilent)
        {
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null)
            {
                String action = intent.getAction();
                if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equalsIgnoreCase(action))
                {
                    resume();
                }
                else if (StringConstants.decodedValue.equalsIgnoreCase(action))
                {
                    resume();
                }
                else if (StringConstants.decodedName.equalsIgnoreCase(action))
                {
                    pause();
                }
            }
        }
    }
}
