/*
 * Runs UserSavedApp as the test's application. Its onCreate writes a saved user into KvStore,
 * clears the current user, and then runs MyApp.onCreate. Because Robolectric creates the
 * application before the test method runs, the single test only checks the results: the base
 * application's instance, the stored netKey, the user parsed from the saved JSON, and
 * MyApp.adManager.
 */
package alvenix.bubble.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AlveNixConfig;
import unnamed.KvStore;

/**
 * The application starts and MyApp.onCreate sets up storage, loads the saved user and creates
 * the ad manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyAppTest.UserSavedApp.class)
public class MyAppTest {

    /**
     * MyApp on a device where a user was saved by an earlier run.
     */
    public static class UserSavedApp extends MyApp {
        @Override
        public void onCreate() {
            // KvStore is written before MyApp.onCreate runs, so MMKV is initialised here first.
            MMKV.initialize(this);
            // The key and JSON shape are what MyApp reads back on start; the test checks the token
            // and coin fields.
            KvStore.getInstance().putString("alvenix_userinfo", "{\"token\":\"tok-1\",\"coin\":120,\"username\":\"ann\"}");
            // Cleared so the non-null user checked later can only come from the saved JSON, not
            // from an earlier test in the same JVM.
            AlveNixConfig.alveNixInfo = null;
            super.onCreate();
        }
    }

    @Test
    public void onCreateInitialisesStorageLoadsUserAndCreatesAdManager() {
        // The application Robolectric built from @Config must be the one AlveNixBaseApplication
        // registered.
        assertSame(RuntimeEnvironment.getApplication(), AlveNixBaseApplication.getInstance());

        // Checks the exact string MyApp.onCreate stored under netKey.
        assertEquals("YOUR_16_BYTE_KEY", KvStore.getInstance().getString("netKey", null));

        assertNotNull(AlveNixConfig.alveNixInfo);
        assertEquals("tok-1", AlveNixConfig.alveNixInfo.getToken());
        // 120 comes straight from the saved JSON's coin field.
        assertEquals(120, AlveNixConfig.alveNixInfo.getCoin());

        assertNotNull(MyApp.adManager);
    }
}
