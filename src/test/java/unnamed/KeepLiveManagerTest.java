/*
 * Robolectric tests check that starting the application starts KeepLiveService, that a launch
 * leaves exactly one enqueued work request tagged with KeepLiveWork's class name, and that
 * PlaySilent's pause leaves its player paused after resume. A server is started before each test
 * and stopped after it, so every test runs against its own instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import alvenix.bubble.shooter.AppLauncher;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.server.AlveNixServer;
import keep.live.keeplivemodel.service.KeepLiveService;
import keep.live.keeplivemodel.service_work.KeepLiveWork;
import keep.live.keeplivemodel.utils.PlaySilent;

/**
 * The app starts the keep-alive service, and the splash schedules the periodic keep-alive
 * work; the service's silent track pauses after it was resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepLiveManagerTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        // Runs after every test, whether it passed or failed: launched apps are closed first, then
        // the server.
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void appStartsTheServiceAndTheSplashSchedulesTheWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application before the test body runs, so any service started at
        // startup is already recorded; a null result means none was.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("MyApp started no service", service);
        assertEquals(KeepLiveService.class.getName(), service.getComponent().getClassName());

        AppLauncher.launch();

        // WorkManager tags each request with its worker's class name, and get() blocks until the
        // query finishes.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(KeepLiveWork.class.getName()).get();
        // Exactly one entry means the launch did not schedule the work twice.
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void pauseStopsTheSilentTrackThatResumeStarted() {
        // create() runs the service's onCreate before its playSilent field is read.
        PlaySilent silent = Robolectric.buildService(KeepLiveService.class).create().get().playSilent;
        MediaPlayer player = silent.player;
        // The track's own data source stays unset here: prepare looks up the audio service by a
        // name the app hides, so the player gets a plain one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(player).doSetDataSource(DataSource.toDataSource("silent"));
        // Forcing PREPARED lets resume and pause act on the player without a real preparation
        // step.
        shadowOf(player).setState(ShadowMediaPlayer.State.PREPARED);
        silent.ready = true;

        silent.resume();
        silent.pause();

        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
    }
}
