package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase;
import alvenix.server.AlveNixServer;
import catB.AlveNixInviteWithDrawHistoryAct;
import catH.AlveNixReasonDiaLog;
import catI.AlveNixInviteTxHistoryFragment;
import io.reactivex.schedulers.Schedulers;
import unnamed.AlveNixApi;
import unnamed.ApiConfig;
import unnamed.ParamUtils;

/**
 * J21: the withdraw records. The Record page lists the requests kept in the local database; the
 * history screen lists the server's Withdrawal/list, opens a row's reason and retries a failed
 * page from its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class TxRecordsTest {

    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TxTestSupport.freshDatabase();
        server = AlveNixServer.start(0);
        TxTestSupport.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void recordsShowTheDatabaseAndTheServerEntries() throws Exception {
        // A request kept locally, as the cash-out saves it.
        TxHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).getTxHistoryDao()
                .insert2(new MyWithdrawHistoryBean("5.0", "1", "", "2026-12-15 10:00:00", "", "", ""))
                .subscribeOn(Schedulers.io()).blockingAwait();
        AlveNixInviteTxHistoryFragment page = AlveNixInviteTxHistoryFragment.newInstance();
        TxTestSupport.host(page);
        TxTestSupport.await("local records listed", () -> page.adapter.getData().size() == 1);
        assertEquals("5.0", page.adapter.getData().get(0).getAmount());

        // A request the server recorded: 3000 coins, then the 0.3 gear checked until it passes.
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        api.newPeopleWelfare(TxTestSupport.signed(ParamUtils.getBaseParams())).blockingFirst();
        for (int i = 0; i <= AlveNixServer.VERIFY_STEPS; i++) {
            HashMap<String, String> p = ParamUtils.getBaseParams();
            p.put("amount", "0.3");
            api.ecmpValidate(TxTestSupport.signed(p)).blockingFirst();
        }
        AlveNixInviteWithDrawHistoryAct act = Robolectric.buildActivity(AlveNixInviteWithDrawHistoryAct.class).setup().get();
        TxTestSupport.await("server records listed", () -> act.adapter.getData().size() == 1);
        assertEquals(0.3, act.adapter.getData().get(0).getAmount(), 1e-9);
        assertEquals("1", act.adapter.getData().get(0).getStatus());

        // The row's button opens the reason of a request that is not paid out.
        layOut(act.rv_tx_history);
        act.rv_tx_history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_lpk_reason).performClick();
        TxTestSupport.await("reason shown", () -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlveNixReasonDiaLog) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aFailedPageShowsTheEmptyViewWhoseTapLoadsPageOneAgain() throws Exception {
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        api.newPeopleWelfare(TxTestSupport.signed(ParamUtils.getBaseParams())).blockingFirst();
        for (int i = 0; i <= AlveNixServer.VERIFY_STEPS; i++) {
            HashMap<String, String> p = ParamUtils.getBaseParams();
            p.put("amount", "0.3");
            api.ecmpValidate(TxTestSupport.signed(p)).blockingFirst();
        }
        String token = unnamed.AlveNixConfig.alveNixInfo.getToken();
        unnamed.AlveNixConfig.alveNixInfo.setToken("expired");
        AlveNixInviteWithDrawHistoryAct act = Robolectric.buildActivity(AlveNixInviteWithDrawHistoryAct.class).setup().get();
        TxTestSupport.await("empty view shown", () -> act.adapter.getEmptyLayout() != null
                && act.adapter.getEmptyLayout().getChildCount() == 1
                && act.adapter.getEmptyLayout().getChildAt(0) == act.emptyView);
        assertEquals(0, act.adapter.getData().size());

        unnamed.AlveNixConfig.alveNixInfo.setToken(token);
        act.emptyView.performClick();
        TxTestSupport.await("page one listed", () -> act.adapter.getData().size() == 1);
        assertEquals(1, act.pageIndex);
    }
}
