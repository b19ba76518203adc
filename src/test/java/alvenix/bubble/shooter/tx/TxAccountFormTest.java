package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxPayTypeBean;
import alvenix.bubble.shooter.R;
import catH.AlveNixTxInfoDiaLog;
import unnamed.KvStore;

/**
 * J22: the payout account form checks the payee account by the user's country before it hands
 * the fields on; a bank is chosen with the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TxAccountFormTest {

    @Test
    public void accountFormRejectsABadAccountByCountryAndPassesAGoodOne() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KvStore.getInstance().putString("country", "PH");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AlveNixTxInfoDiaLog form = new AlveNixTxInfoDiaLog();
        form.fields.add(new AlveNixInviteTxPayTypeBean.fieldsBean("text", "GCASH account", "payeeAccount",
                new ArrayList<>(), "", ""));
        final List<Map<String, String>> submitted = new ArrayList<>();
        form.listener = submitted::add;
        form.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = form.rv_box_content;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        EditText account = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edAmountInputNum);

        // A Philippine wallet number has 11 digits and starts with 09.
        account.setText("9171234567");
        form.but_box_qd.performClick();
        assertTrue(submitted.isEmpty());
        assertEquals(activity.getString(R.string.tx_err_ph_account), ShadowToast.getTextOfLatestToast());

        account.setText("09171234567");
        form.but_box_qd.performClick();
        assertEquals(1, submitted.size());
        assertEquals("09171234567", submitted.get(0).get("payeeAccount"));
    }

    @Test
    public void aBankRowCountsAsEmptyUntilABankIsPicked() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KvStore.getInstance().putString("country", "ID");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AlveNixTxInfoDiaLog form = new AlveNixTxInfoDiaLog();
        List<AlveNixInviteTxPayTypeBean.fieldsBean.bankBean> banks = new ArrayList<>();
        for (String[] b : new String[][]{{"Bank Central Asia", "BCA"}, {"Bank Mandiri", "MANDIRI"}}) {
            AlveNixInviteTxPayTypeBean.fieldsBean.bankBean bank = new AlveNixInviteTxPayTypeBean.fieldsBean.bankBean();
            bank.setName(b[0]);
            bank.setCode(b[1]);
            banks.add(bank);
        }
        form.fields.add(new AlveNixInviteTxPayTypeBean.fieldsBean("text", "Account", "payeeAccount", new ArrayList<>(), "", ""));
        form.fields.add(new AlveNixInviteTxPayTypeBean.fieldsBean("select", "Bank", "bankCode", banks, "", ""));
        final List<Map<String, String>> submitted = new ArrayList<>();
        form.listener = submitted::add;
        form.showFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = form.rv_box_content;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        EditText account = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edAmountInputNum);
        account.setText("081234567890");

        form.but_box_qd.performClick();
        assertTrue(submitted.isEmpty());
        assertEquals(activity.getString(R.string.tx_field_missing) + "Bank", ShadowToast.getTextOfLatestToast());

        // The bank row opens the picker; its submit takes the wheel's item, the first bank.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlChooseAccountType).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = picker.findViewById(android.R.id.content);
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        form.but_box_qd.performClick();
        assertEquals(1, submitted.size());
        assertEquals("BCA", submitted.get(0).get("bankCode"));
        assertEquals("081234567890", submitted.get(0).get("payeeAccount"));
    }
}
