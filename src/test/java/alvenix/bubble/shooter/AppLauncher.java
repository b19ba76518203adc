/*
 * Test helper that boots the app from its manifest under Robolectric and records every activity it
 * opens, so closeAll can tear them down. launch starts the providers and then the launcher
 * activity; awaitNextScreen and runUntil advance the main looper while giving background threads
 * real time; show prints each screen's texts and writes a numbered PNG. All state is static and
 * shared across tests: closeAll empties the opened list, while the screenshot counter keeps rising
 * for the whole run.
 */
package alvenix.bubble.shooter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import catA.AlveNixMainActivity;

/**
 * Starts the app as the launcher does (test support): the manifest's content providers, then its
 * launcher activity; runs the main looper until the splash opens the next screen.
 */
public final class AppLauncher {

    /**
     * Numbers the saved PNGs; it is never reset, so names stay unique across tests in one JVM.
     */
    private static int screens;
    /**
     * Controllers in opening order, so closeAll can tear them down newest first.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private AppLauncher() {
    }

    /** The launcher activity of the manifest, created and resumed. */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        startProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is named by the launch intent's component; asSubclass fails at once
        // if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return open(Robolectric.buildActivity(launcher, launch)).get();
    }

    /** Creates, resumes and focuses the activity; closeAll() destroys it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return open(Robolectric.buildActivity(type, intent)).get();
    }

    private static <T extends Activity> ActivityController<T> open(ActivityController<T> controller) {
        // Recorded before setup, so a controller whose setup throws is still torn down by
        // closeAll.
        opened.add(controller);
        // As on a device, the shown window gets the focus.
        return controller.setup().windowFocusChanged(true);
    }

    /**
     * Destroys the activities opened here, newest first, so none stays registered on EventBus or
     * keeps its beat running into the next test.
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        opened.clear();
    }

    /** Runs the main looper (and lets OkHttp's thread answer) until the splash starts a screen. */
    public static Intent awaitNextScreen(Activity from, long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so it stores into a one-slot array.
        // getNextStartedActivity removes the intent it returns, so a later call only sees a newer
        // start; null is returned on timeout.
        runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** From the launcher to the main screen, created and resumed. */
    public static AlveNixMainActivity startToMain() throws Exception {
        Activity splash = launch();
        Intent next = awaitNextScreen(splash, 20_000);
        AlveNixMainActivity main = open(AlveNixMainActivity.class, next);
        // Half a second of looper time lets the main screen's posted work run before it is
        // returned.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return main;
    }

    /** Idles the main looper in 100 ms steps, with a short real sleep for server replies. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            // Each step runs the tasks due within the next 100 ms of looper time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            // Real time for background threads, such as network callbacks, to deliver their
            // results to the looper.
            Thread.sleep(5);
        }
        // One last check after the deadline, so a condition met in the final step still counts.
        return done.getAsBoolean();
    }

    /**
     * The content providers of the manifest, which a device starts with the process (Robolectric
     * does not): among them androidx.startup's, which starts WorkManager.
     */
    public static void startProviders(Context app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            // Each provider is instantiated and created under its manifest authority, in manifest
            // order.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Prints the screen's class and visible texts and saves it as a PNG under target/screens/;
     * the same for each dialog shown over it.
     */
    public static void show(Activity activity) throws Exception {
        // A zero-length idle runs the tasks already due, so the drawn screen is current.
        ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
        save("Screen", activity.getClass(), activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        save("Dialog", fragment.getClass(), dialog.getWindow().getDecorView());
                    }
                }
            }
        }
    }

    private static void save(String kind, Class<?> type, View decor) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println(kind + ": " + type.getName() + " " + texts);

        // Width and height clamp to 1 because createBitmap rejects 0, as for a decor view not yet
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Example: the third save, of AlveNixMainActivity, writes 03-AlveNixMainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++screens, type.getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones dropped, so the printed list holds only readable
            // labels.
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
