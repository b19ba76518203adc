package alvenix.bubble.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alvenix.server.AlveNixServer;
import catA.AlveNixMainActivity;
import unnamed.AlveNixConfig;
import unnamed.ApiConfig;

/**
 * The start (J1, J3): the launcher activity from the manifest against the local server; the
 * splash loads the config, logs in and opens the main screen with its five tabs. Each screen that
 * opens is printed (class, visible texts) and saved as target/screens/NN-Class.png.
 * Run: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStartTest {

    private AlveNixServer server;
    private int screens;

    @Before
    public void startServer() throws Exception {
        server = AlveNixServer.start(0);
        ApiConfig.baseUrl = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherLogsInAndOpensTheMainScreenWithFiveTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        startProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        show(splash);

        // The splash runs to 80 % in 3 s, logs in on OkHttp's thread, then runs to 100 % and
        // starts the main screen.
        Intent next = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash did not open the main screen", next);
        assertEquals(AlveNixMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(AlveNixConfig.alveNixInfo.getToken());

        AlveNixMainActivity main = Robolectric.buildActivity(AlveNixMainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        show(main);

        BottomNavigationBar bar = main.bottom_navigation_bar;
        assertEquals(5, main.fragments.length);
        for (int i = 0; i < 5; i++) {
            assertNotNull(main.fragments[i]);
            assertTrue(main.fragments[i].isAdded());
        }
        assertTrue(main.fragments[0].isVisible());
        assertEquals(0, bar.getCurrentSelectedPosition());
    }

    /**
     * The content providers of the manifest, which a device starts with the process (Robolectric
     * does not): among them androidx.startup's, which starts WorkManager.
     */
    private static void startProviders(Context app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Prints the screen's class and visible texts and saves it as a PNG under target/screens/. */
    private void show(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        String name = activity.getClass().getName();
        System.out.println("Screen: " + name + " " + texts);

        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
