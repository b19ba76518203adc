/*
 * Opens the settings screen from the withdraw tab's settings icon, then taps the third row of its
 * list. The test checks that the about dialog's default text is replaced by text built from the
 * server's user info. Login happens inside the test because the user id it returns is part of the
 * expected text.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catB.AlveNixSetAct;
import catG.AlveNixAboutUsDialog;

/**
 * The settings screen's About row shows the about text the server's Info/inviteInfo gives.
 */
@RunWith(RobolectricTestRunner.class)
public class TxSettingsTest {

    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the about dialog among the activity's fragments, or null while it is not yet added.
     */
    private static AlveNixAboutUsDialog about(AlveNixSetAct act) {
        return AppTestSupport.shown(act.getSupportFragmentManager(), AlveNixAboutUsDialog.class);
    }

    @Test
    public void aboutRowShowsTheAboutTextFromInviteInfo() throws Exception {
        AlveNixInfoBean user = AppTestSupport.login(server);
        // The withdraw tab's settings icon opens the settings screen.
        catI.AlveNixTxFragment tab = catI.AlveNixTxFragment.newInstance();
        androidx.appcompat.app.AppCompatActivity host = AppTestSupport.host(tab);
        // The static throttle timestamp is reset so that this tap is not dropped.
        unnamed.ClickThrottle.lastTapTime = 0;
        tab.iv_lucky_set.performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(AlveNixSetAct.class.getName(), open.getComponent().getClassName());
        AlveNixSetAct act = Robolectric.buildActivity(AlveNixSetAct.class, open).setup().get();

        // Rows: privacy policy, cache size, about.
        AppTestSupport.layOut(act.rv_box_set);
        // Position 2 is the third row, the about row.
        act.rv_box_set.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Until the answer comes the layout's own about_text shows.
        AppTestSupport.await("about text shown", () -> about(act) != null && about(act).tv_about_rules != null
                && !about(act).tv_about_rules.getText().toString().equals(act.getString(R.string.about_text)));
        // The wait ended only once the text differed from the layout's default, so this is the
        // server's text.
        String text = about(act).tv_about_rules.getText().toString();
        assertTrue(text, text.startsWith("User " + user.getUser_id() + ", registered "));
        // The version the login sent, the manifest's versionCode.
        assertTrue(text, text.contains(", app version 1. "));
    }
}
