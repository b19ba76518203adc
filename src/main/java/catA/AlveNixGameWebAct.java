/*
 * Loads the game URL passed by launchGame into a WebView and measures foreground time between
 * onResume and onPause. Each pause adds the elapsed time and stores the running total. Destroy
 * sends the played-game count and both events only when the activity is really finishing. The
 * WebView is resumed, paused and destroyed together with the activity.
 */
package catA;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import alvenix.bubble.shooter.R;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.KvStore;

/**
 * Plays one H5 game of the home list in a WebView. The time spent in this game is kept in KV
 * "GameTime" (ms, turned into slot spins by the main screen); leaving the game counts one played
 * game (KV "playGameNum", GAME_PLAYED) and reports the game's reward level num (GAME_FINISHED).
 */
public class AlveNixGameWebAct extends AlveNixBaseActivity {

    public static final String EXTRA_PLAY_URL = "playUrl";
    public static final String EXTRA_NUM = "num";

    @BindView(R.id.wv_game)
    public WebView wv_game;
    @BindView(R.id.pb_game_loading)
    public ProgressBar pb_game_loading;
    @BindView(R.id.iv_game_close)
    public ImageView iv_game_close;
    /**
     * The reward level from the intent, 0 if missing; only passed on in GAME_FINISHED.
     */
    public int num;
    /**
     * When the game came to the front last, or 0 while it is not in front.
     */
    public long resumedAt;
    /**
     * The time spent in this game so far, in ms.
     */
    public long playedTime;

    public static void launchGame(Context context, String playUrl, int num) {
        Intent intent = new Intent(context, AlveNixGameWebAct.class);
        intent.putExtra(EXTRA_PLAY_URL, playUrl);
        intent.putExtra(EXTRA_NUM, num);
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-activity context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_game_web;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; nothing in this screen calls the server.
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        num = getIntent().getIntExtra(EXTRA_NUM, 0);

        WebSettings settings = wv_game.getSettings();
        // H5 games need script and DOM storage, and media may start without a tap.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay inside the game view.
        wv_game.setWebViewClient(new WebViewClient());
        wv_game.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_game_loading.setProgress(newProgress);
                // The bar hides at 100% and shows again when a new page starts loading.
                pb_game_loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        iv_game_close.setOnClickListener(v -> finish());

        String playUrl = getIntent().getStringExtra(EXTRA_PLAY_URL);
        if (playUrl != null && !playUrl.isEmpty()) {
            wv_game.loadUrl(playUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        wv_game.onResume();
        // elapsedRealtime is monotonic and counts sleep, so changing the wall clock does not
        // change the measured time.
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPause() {
        wv_game.onPause();
        // Time is added before super.onPause, closing the interval opened in onResume.
        addPlayTime();
        super.onPause();
    }

    /**
     * Adds the time since the game came to the front to this game's time, and stores that in KV
     * "GameTime".
     */
    public final void addPlayTime() {
        // The check and the reset to 0 keep a pause without a matching resume from counting twice.
        // Example: resumed at 10 000 and paused at 70 000 adds 60 000 ms.
        if (resumedAt > 0) {
            playedTime += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = 0;
            // The stored value is this activity's running total, not added to what the key held
            // before.
            KvStore.getInstance().putLong("GameTime", playedTime);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only from the first
        // page.
        if (wv_game != null && wv_game.canGoBack()) {
            wv_game.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // isFinishing is false when the activity is destroyed only to be recreated, so such a
        // restart does not count a game.
        if (isFinishing()) {
            KvStore.getInstance().putInt("playGameNum", KvStore.getInstance().getInt("playGameNum") + 1);
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.GAME_PLAYED));
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.GAME_FINISHED, num));
        }
        if (wv_game != null) {
            wv_game.stopLoading();
            wv_game.destroy();
        }
        super.onDestroy();
    }
}
