/*
 * Checks both withdraw-record screens. The Record page fragment lists rows inserted into the local
 * database. The history activity lists what the server returns, opens the reason dialog from a
 * row's button and, after a failed load, shows an empty view whose tap reloads page one. Each test
 * starts with a fresh app, a local server and a logged-in user. The server-side record is made by
 * calling the API directly rather than through the screens.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.AppTestSupport;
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
 * The withdraw records. The Record page lists the requests kept in the local database; the
 * history screen lists the server's Withdrawal/list, opens a row's reason and retries a failed
 * page from its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class TxRecordsTest {

    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        AppTestSupport.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A request the server records: 3000 coins, then the 0.3 gear checked until it passes. */
    private static void serverRecordsARequest() {
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        api.newPeopleWelfare(AppTestSupport.signed(ParamUtils.getBaseParams())).blockingFirst();
        // The bound is inclusive, so there is one call more than VERIFY_STEPS: a value of 3 would
        // mean 4 validations.
        for (int i = 0; i <= AlveNixServer.VERIFY_STEPS; i++) {
            HashMap<String, String> p = ParamUtils.getBaseParams();
            p.put("amount", "0.3");
            api.ecmpValidate(AppTestSupport.signed(p)).blockingFirst();
        }
    }

    @Test
    public void recordsShowTheDatabaseAndTheServerEntries() throws Exception {
        // A request kept locally, as the cash-out saves it.
        TxHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).getTxHistoryDao()
                .insert2(new MyWithdrawHistoryBean("5.0", "1", "", "2026-12-15 10:00:00", "", "", ""))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The insert above blocks until the row is written, so the fragment created here must list
        // it on its first load.
        AlveNixInviteTxHistoryFragment page = AlveNixInviteTxHistoryFragment.newInstance();
        AppTestSupport.host(page);
        // Loading is asynchronous; await polls until the adapter holds exactly one row.
        AppTestSupport.await("local records listed", () -> page.adapter.getData().size() == 1);
        assertEquals("5.0", page.adapter.getData().get(0).getAmount());

        // A request the server recorded.
        serverRecordsARequest();
        // The activity loads the server list when it is created, which is after the request was
        // recorded.
        AlveNixInviteWithDrawHistoryAct act = Robolectric.buildActivity(AlveNixInviteWithDrawHistoryAct.class).setup().get();
        AppTestSupport.await("server records listed", () -> act.adapter.getData().size() == 1);
        // The server amount is a double, so it is compared within 1e-9; status "1" is the state
        // the reason button below relies on.
        assertEquals(0.3, act.adapter.getData().get(0).getAmount(), 1e-9);
        assertEquals("1", act.adapter.getData().get(0).getStatus());

        // The row's button opens the reason of a request that is not paid out.
        AppTestSupport.layOut(act.rv_tx_history);
        // layOut gives the RecyclerView a size so that a view holder exists for position 0;
        // without a layout the lookup returns null.
        act.rv_tx_history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_lpk_reason).performClick();
        // The dialog is added asynchronously, so the test polls the fragment manager until it
        // appears.
        AppTestSupport.await("reason shown", () -> AppTestSupport.shown(act.getSupportFragmentManager(), AlveNixReasonDiaLog.class) != null);
    }

    @Test
    public void aFailedPageShowsTheEmptyViewWhoseTapLoadsPageOneAgain() throws Exception {
        // The record exists before the failed load, so a successful retry has exactly one row to
        // show.
        serverRecordsARequest();
        // The real token is kept so it can be restored; the replacement makes the first page load
        // fail.
        String token = unnamed.AlveNixConfig.alveNixInfo.getToken();
        unnamed.AlveNixConfig.alveNixInfo.setToken("expired");
        AlveNixInviteWithDrawHistoryAct act = Robolectric.buildActivity(AlveNixInviteWithDrawHistoryAct.class).setup().get();
        // The empty view counts as shown only when it is the single child of the adapter's empty
        // layout.
        AppTestSupport.await("empty view shown", () -> act.adapter.getEmptyLayout() != null
                && act.adapter.getEmptyLayout().getChildCount() == 1
                && act.adapter.getEmptyLayout().getChildAt(0) == act.emptyView);
        assertEquals(0, act.adapter.getData().size());

        // The token is restored before the tap, so the retry succeeds.
        unnamed.AlveNixConfig.alveNixInfo.setToken(token);
        act.emptyView.performClick();
        AppTestSupport.await("page one listed", () -> act.adapter.getData().size() == 1);
        // pageIndex 1 shows that the retry loaded the first page again rather than moving on to a
        // next page.
        assertEquals(1, act.pageIndex);
    }
}
