package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.server.AlveNixServer;
import catB.AlveNixSetAct;
import catG.AlveNixAboutUsDialog;

/**
 * J24: the settings screen's About row shows the about text the server's Info/inviteInfo gives.
 */
@RunWith(RobolectricTestRunner.class)
public class TxSettingsTest {

    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = AlveNixServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AlveNixAboutUsDialog about(AlveNixSetAct act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlveNixAboutUsDialog) {
                return (AlveNixAboutUsDialog) f;
            }
        }
        return null;
    }

    @Test
    public void aboutRowShowsTheAboutTextFromInviteInfo() throws Exception {
        AlveNixInfoBean user = TxTestSupport.login(server);
        // The withdraw tab's settings icon opens the settings screen.
        catI.AlveNixTxFragment tab = catI.AlveNixTxFragment.newInstance();
        androidx.appcompat.app.AppCompatActivity host = TxTestSupport.host(tab);
        unnamed.ClickThrottle.lastTapTime = 0;
        tab.iv_lucky_set.performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(AlveNixSetAct.class.getName(), open.getComponent().getClassName());
        AlveNixSetAct act = Robolectric.buildActivity(AlveNixSetAct.class, open).setup().get();

        // Rows: privacy policy, cache size, about.
        act.rv_box_set.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        act.rv_box_set.layout(0, 0, 1080, 1920);
        act.rv_box_set.findViewHolderForAdapterPosition(2).itemView.performClick();

        TxTestSupport.await("about text shown", () -> about(act) != null && about(act).tv_about_rules != null
                && about(act).tv_about_rules.getText().length() > 0);
        String text = about(act).tv_about_rules.getText().toString();
        assertTrue(text, text.startsWith("User " + user.getUser_id() + ", registered "));
    }
}
