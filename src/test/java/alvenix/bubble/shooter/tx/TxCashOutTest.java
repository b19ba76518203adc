/*
 * Runs a full cash-out against the local server. The user first claims the new-people welfare,
 * then the withdraw tab is hosted and the test waits for the gears. Tapping the first gear opens
 * the verification dialog, whose ad button is clicked until the server passes the amount and the
 * dialog closes. The account form is filled and submitted, and the test then checks the local Room
 * row, the toast, the tab's Record page and the server's withdraw list. Each step polls with
 * await, because answers arrive through the main looper.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.MyApp;
import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.room.DataBase.TxHistoryDatabase;
import alvenix.server.AlveNixServer;
import catH.AlveNixProfitVerificationDialog;
import catH.AlveNixTxInfoDiaLog;
import catI.AlveNixTxActListFragment;
import catI.AlveNixTxFragment;
import unnamed.AlveNixApi;
import unnamed.AlveNixConfig;
import unnamed.ApiConfig;
import unnamed.ParamUtils;

/**
 * The withdraw tab's cash-out. A gear tap is checked by the server; the profit verification
 * dialog's ads raise the share until the server passes it; after the pay method's account form
 * the request lands in the records.
 */
@RunWith(RobolectricTestRunner.class)
public class TxCashOutTest {

    /**
     * A new server for each test, stopped in tearDown.
     */
    private AlveNixServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        server = AppTestSupport.startServer();
        AppTestSupport.login(server);
        AlveNixConfig.todayStarEnabled = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The tab holds the withdraw and record pages as children, and the withdraw page holds its own
     * dialogs.
     */
    private static AlveNixTxActListFragment withdrawPage(AlveNixTxFragment tab) {
        return AppTestSupport.shown(tab.getChildFragmentManager(), AlveNixTxActListFragment.class);
    }

    private static AlveNixProfitVerificationDialog verificationDialog(AlveNixTxActListFragment page) {
        return AppTestSupport.shown(page.getChildFragmentManager(), AlveNixProfitVerificationDialog.class);
    }

    private static AlveNixTxInfoDiaLog accountForm(AlveNixTxActListFragment page) {
        return AppTestSupport.shown(page.getChildFragmentManager(), AlveNixTxInfoDiaLog.class);
    }

    private static void tapGear(AlveNixTxActListFragment page, int position) {
        RecyclerView rv = page.withdraw_lucky_rv;
        // Laid out again before each tap, since the rows may have been rebound after data arrived.
        AppTestSupport.layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_need_finsh_level).performClick();
    }

    @Test
    public void gearCashOutPassesVerificationAndLandsInRecords() throws Exception {
        // 3000 coins from the new-people welfare pay for the 0.3 gear at 10000 coins per unit.
        AlveNixApi api = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        // "200" is the server's success code. The welfare is claimed on the server so its balance
        // covers the gear, and setCoin copies that amount into the app's user, which was fetched
        // before the grant.
        assertEquals("200", api.newPeopleWelfare(AppTestSupport.signed(ParamUtils.getBaseParams())).blockingFirst().getErrorCode());
        AlveNixConfig.alveNixInfo.setCoin(AlveNixServer.NEW_PEOPLE_WELFARE_COIN);

        AlveNixTxFragment tab = AlveNixTxFragment.newInstance();
        AppCompatActivity activity = AppTestSupport.host(tab);
        // A rewarded ad is loaded before the verification dialog asks for one.
        MyApp.adManager.loadRewardedAd();
        AlveNixTxActListFragment page = withdrawPage(tab);
        assertNotNull(page);
        AppTestSupport.await("gears shown", () -> page.adapter.getData().size() == AlveNixServer.GEARS.length);
        // The first gear is 0.3, and 0.3 × 10000 = 3000 coins, exactly the welfare amount.
        assertEquals(0.3, page.adapter.getData().get(0).getAmount(), 1e-9);
        // Loading the list is no request: it says nothing about one being sent.
        assertNotEquals(activity.getString(R.string.tx_request_sent), AppTestSupport.latestToast());
        // The tab's header shows the rate the list came with.
        assertEquals(AlveNixServer.FIXED + "≈" + unnamed.AlveNixHelper.getCurrencySymbol() + "1", tab.tv_lucky_coin_num.getText().toString());

        tapGear(page, 0);
        AppTestSupport.await("verification dialog shown", () -> verificationDialog(page) != null);
        AlveNixProfitVerificationDialog dialog = verificationDialog(page);
        // Each ad watched raises the verified share until the server passes the amount.
        for (int i = 0; i < 10 && verificationDialog(page) != null; i++) {
            dialog.but_box_go_get.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AppTestSupport.await("check answered", () -> dialog.progressHud == null || !dialog.progressHud.isShowing());
        }
        assertNull(verificationDialog(page));

        // The pay method's account form comes next; a guest types the payee account in.
        AppTestSupport.await("account form shown", () -> accountForm(page) != null && accountForm(page).but_box_qd != null);
        AlveNixTxInfoDiaLog form = accountForm(page);
        // The server's pay method has a single field, payeeAccount.
        assertEquals("payeeAccount", form.fields.get(0).getParameter());
        AppTestSupport.layOut(form.rv_box_content);
        ((android.widget.EditText) form.rv_box_content.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.edAmountInputNum)).setText("ann@example.com");
        // No row exists before the submit, so any row found afterwards comes from this submit.
        assertTrue(savedRows(activity, "0.3").isEmpty());
        form.but_box_qd.performClick();

        AppTestSupport.await("request saved locally", () -> !savedRows(activity, "0.3").isEmpty());
        List<MyWithdrawHistoryBean> rows = savedRows(activity, "0.3");
        assertEquals(1, rows.size());
        // Exact status and method values the app saved for this request.
        assertEquals("1", rows.get(0).getStatus());
        assertEquals("PAYPAL", rows.get(0).getMethod());
        assertEquals("ann@example.com", rows.get(0).getPayeeAccount());
        // The "request sent" toast comes only after the submit, unlike the earlier list load.
        AppTestSupport.await("request reported", () -> activity.getString(R.string.tx_request_sent).equals(AppTestSupport.latestToast()));
        // The tab's Record page lists it.
        final catI.AlveNixInviteTxHistoryFragment recordPage = AppTestSupport.shown(tab.getChildFragmentManager(), catI.AlveNixInviteTxHistoryFragment.class);
        assertNotNull(recordPage);
        AppTestSupport.await("record listed", () -> recordPage.adapter.getData().size() == 1
                && "0.3".equals(recordPage.adapter.getData().get(0).getAmount()));
        // The server recorded the request and took its coins.
        String list = new com.google.gson.Gson().toJson(api.withdrawList(withPage(AppTestSupport.signed(ParamUtils.getBaseParams()))).blockingFirst().getData());
        assertTrue(list, list.contains("\"amount\":\"0.3\""));
    }

    private static List<MyWithdrawHistoryBean> savedRows(AppCompatActivity activity, String amount) {
        // Queried on the io scheduler and awaited with blockingGet, because Room rejects
        // main-thread queries.
        return TxHistoryDatabase.getInstance(activity).getTxHistoryDao().findByAmount(amount)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    private static java.util.HashMap<String, String> withPage(java.util.HashMap<String, String> p) {
        // The sign from signed() covered the params without page, so it is removed, page is added,
        // and the params are signed again over the new set.
        p.remove("sign");
        p.put("page", "1");
        p.put("sign", ParamUtils.getSign(p));
        return p;
    }
}
