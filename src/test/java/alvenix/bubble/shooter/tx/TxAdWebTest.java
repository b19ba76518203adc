/*
 * Starts the ad web activity with a url in the "webUrl" extra. The test then checks that the
 * activity kept the url in webUrl, that Robolectric's WebView shadow recorded it as the last url
 * loaded by the AgentWeb's WebView, and that this WebView sits somewhere below the activity's
 * ll_root.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import catA.AlveNixAdWebActivity;

/**
 * The ad web page loads the url it is given, inside its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class TxAdWebTest {

    @Test
    public void adWebPageLoadsItsUrl() {
        // Done before the activity is built, as nothing else in this test initialises MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String url = "http://localhost/offer.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlveNixAdWebActivity.class).putExtra("webUrl", url);
        AlveNixAdWebActivity act = Robolectric.buildActivity(AlveNixAdWebActivity.class, intent).setup().get();

        assertEquals(url, act.webUrl);
        // getLastLoadedUrl reports what loadUrl was last given.
        assertEquals(url, shadowOf(act.agentWeb.getWebView()).getLastLoadedUrl());
        // The page sits inside the activity's own root layout.
        android.view.ViewParent parent = act.agentWeb.getWebView().getParent();
        // Walks up the parent chain until it reaches ll_root or runs out at the top with null;
        // assertSame fails in the null case.
        while (parent != null && parent != act.ll_root) {
            parent = parent.getParent();
        }
        assertSame(act.ll_root, parent);
    }
}
