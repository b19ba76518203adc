/*
 * Drives the feedback flow against a local server. The withdraw tab's service icon opens the
 * feedback activity. A post with empty text must show the input_empty toast and record nothing. A
 * post with text and two picked images must finish the activity and leave one question on the
 * server. Each test gets a fresh app, a running server and a logged-in user, and the picked images
 * are real PNG files, so the activity encodes actual bytes.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import alvenix.server.AlveNixServer;
import catA.AlveNixFeedBackAct;

/**
 * Feedback with images. The text and the picked images (as inline PNGs) reach the server's
 * FeedBack/add; an empty text is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TxFeedbackTest {

    /**
     * Started in setUp and stopped in tearDown; the test reads the recorded feedback from it.
     */
    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        // Login takes the started server, so it can only follow startServer.
        AppTestSupport.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes a 40x30 bitmap filled with one colour as a PNG at quality 100 into the cache dir,
     * then wraps its path in a LocalMedia the way the picker hands one back. Both path and real
     * path point at the file, whichever one the activity reads. Each image needs its own name, or
     * the second call overwrites the first file.
     */
    private static LocalMedia image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    @Test
    public void feedbackWithTwoImagesReachesServerAndEmptyTextIsRefused() throws Exception {
        // The withdraw tab's service icon opens the feedback screen.
        catI.AlveNixTxFragment tab = catI.AlveNixTxFragment.newInstance();
        androidx.appcompat.app.AppCompatActivity host = AppTestSupport.host(tab);
        // The throttle timestamp is static, so it is reset to let this first tap pass even if an
        // earlier test tapped moments ago.
        unnamed.ClickThrottle.lastTapTime = 0;
        tab.iv_lucky_kf.performClick();
        // Robolectric only records the started intent, so the feedback activity is built by hand
        // from that same intent.
        android.content.Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AlveNixFeedBackAct.class.getName(), open.getComponent().getClassName());
        AlveNixFeedBackAct act = Robolectric.buildActivity(AlveNixFeedBackAct.class, open).setup().get();

        act.but_post.performClick();
        // Idling the main looper delivers the posted toast before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(act.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        // The pause gives a request that was sent anyway time to reach the server before the empty
        // check.
        Thread.sleep(200);
        assertTrue(server.getFeedback().isEmpty());

        // The "add" cell opens the image picker (which ignores a tap within its double-click window).
        AppTestSupport.layOut(act.rv_fb_images);
        // Moving the main looper's clock on by a second puts the tap outside the picker's
        // double-click window.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        act.rv_fb_images.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the picker's intent is checked; the picker never runs, so its result is put into
        // the adapter directly below.
        android.content.Intent picker = shadowOf(act).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());

        // What the picker hands back: two images, then the empty "add" cell.
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(image("a.png", Color.RED));
        picked.add(image("b.png", Color.BLUE));
        // setList replaces the adapter data. The trailing blank LocalMedia plays the add cell and
        // must not end up in the post, which the "null" check at the end guards.
        act.imageAdapter.setList(picked);
        act.imageAdapter.addData(new LocalMedia());
        act.et_fb_content.setText("The payout page froze");
        act.but_post.performClick();

        // Posting is asynchronous; the activity finishing is the sign that the server answered.
        AppTestSupport.await("feedback sent", () -> act.isFinishing());
        assertEquals(act.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getFeedback().size());
        String question = server.getFeedback().get(0);
        // The text is followed directly by the first inline image tag, with no separator.
        assertTrue(question, question.startsWith("The payout page froze<img src=data:image/png;base64,"));
        // A split with limit -1 keeps trailing empty pieces, so the piece count minus one is
        // exactly the number of tags: two tags give three pieces, so 2.
        assertEquals(2, question.split("<img src=data:image/png;base64,", -1).length - 1);
        assertFalse(question.contains("null"));
    }
}
