/*
 * Robolectric tests that start the app through AppLauncher against the local AlveNixServer, on a
 * fixed 360 x 800 dp screen with native graphics so saved screenshots show real drawing. The first
 * follows a launch to the main screen, then a second launch with in-memory clients cleared. The
 * second stops the server, waits for the failure toast, restarts it on the same port and expects
 * the splash to go on. Each test gets a fresh server, and closeAll runs before the server stops.
 */
package alvenix.bubble.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import alvenix.server.AlveNixServer;
import catA.AlveNixMainActivity;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import unnamed.RetrofitClient;

/**
 * The start: the launcher activity from the manifest against the local server; the
 * splash loads the config, logs in and opens the main screen with its five tabs. Each screen and
 * dialog that opens is printed (class, visible texts) and saved as target/screens/NN-Class.png.
 * Run: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStartTest {

    private AlveNixServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        // Activities are destroyed before the server goes, so none stays alive into the next test.
        AppLauncher.closeAll();
        server.stop();
    }

    @Test
    public void launcherLogsInOnceAndOpensTheMainScreenWithFiveTabs() throws Exception {
        // Cleared first, so the later assertion proves the start itself set it to true.
        AlveNixConfig.todayStarEnabled = false;
        Activity splash = AppLauncher.launch();
        AppLauncher.show(splash);

        // The splash runs to 80 % in 3 s, shows the app-open ad, logs in, runs to 100 % and
        // starts the main screen.
        Intent next = AppLauncher.awaitNextScreen(splash, 20_000);
        assertNotNull("the splash did not open the main screen", next);
        assertEquals(AlveNixMainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it starts the main screen.
        assertTrue(splash.isFinishing());
        // The config's and the login's can_withdraw: ads may load, the withdraw features are on.
        assertTrue(AlveNixConfig.todayStarEnabled);
        assertTrue(AlveNixHelper.isFeatureEnabled());

        AlveNixMainActivity main = AppLauncher.open(AlveNixMainActivity.class, next);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppLauncher.show(main);

        assertEquals(5, main.fragments.length);
        for (int i = 0; i < 5; i++) {
            assertTrue(main.fragments[i].isAdded());
        }
        // Only the first tab is visible; the others are added but hidden.
        assertTrue(main.fragments[0].isVisible());
        assertFalse(main.fragments[1].isVisible());
        assertEquals(0, main.bottom_navigation_bar.getCurrentSelectedPosition());

        // One login: the server's first user, and the main screen opened once.
        AppLauncher.runUntil(() -> false, 1_000);
        assertEquals("10001", AlveNixConfig.alveNixInfo.getUser_id());
        // awaitNextScreen already took the first start, so any intent here would be a second one.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A second start on the same data (a new process: no client in memory) logs the same user in.
        AppLauncher.closeAll();
        // Clearing the cached Retrofit instances and clients, and the login, makes the app build
        // its network stack and log in again.
        RetrofitClient.retrofitList.clear();
        RetrofitClient.clientList.clear();
        AlveNixConfig.alveNixInfo = null;
        AppLauncher.startToMain();
        // The server keeps its data, so the second login returns the same user.
        assertEquals("10001", AlveNixConfig.alveNixInfo.getUser_id());
    }

    @Test
    public void failedLoginIsToldAndTriedAgainUntilTheServerAnswers() throws Exception {
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = server.getPort();
        server.stop();

        Activity splash = AppLauncher.launch();
        // With the server down the app shows a toast, and the splash must not move on.
        assertTrue("no failure was told", AppLauncher.runUntil(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertNull(shadowOf(splash).getNextStartedActivity());

        server = AlveNixServer.start(port);
        // The splash keeps retrying, so a server back on the same port lets it reach the main
        // screen.
        Intent next = AppLauncher.awaitNextScreen(splash, 20_000);
        assertNotNull("the splash stayed after the server came back", next);
        assertEquals(AlveNixMainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AlveNixConfig.alveNixInfo.getToken());
    }
}
