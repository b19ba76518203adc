/*
 * Checks, under Robolectric, two start-up effects in order: the first service the Application
 * asked to start is KeepLiveService, and after AppLauncher.launch() exactly one WorkManager
 * request for KeepLiveWork is waiting to run. Each test gets a local AlveNixServer before it runs,
 * and afterwards AppLauncher.closeAll() runs ahead of server.stop().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import alvenix.bubble.shooter.AppLauncher;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.server.AlveNixServer;
import keep.live.keeplivemodel.service.KeepLiveService;
import keep.live.keeplivemodel.service_work.KeepLiveWork;

/**
 * The app starts the keep-alive service, and the splash schedules the periodic keep-alive
 * work.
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
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void appStartsTheServiceAndTheSplashSchedulesTheWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric queues each started service; this takes the oldest one, or null when none
        // was started.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("MyApp started no service", service);
        assertEquals(KeepLiveService.class.getName(), service.getComponent().getClassName());

        AppLauncher.launch();

        // WorkManager tags each request with its worker's class name, so this finds the request
        // whatever other tags it has; get() blocks on the returned future.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(KeepLiveWork.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
