/*
 * Tests the payout account form dialog without a server. showForm clears the statics, writes the
 * user's country to KvStore, builds a plain activity, gives the form its field list and a
 * listener, shows it, and lays out its RecyclerView so the row views exist. When the confirm
 * button is clicked, the form either shows a toast and hands on nothing, or passes the listener a
 * map from each field's parameter name to its value. Those maps collect in submitted.
 */
package alvenix.bubble.shooter.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxPayTypeBean;
import alvenix.bubble.shooter.AppTestSupport;
import alvenix.bubble.shooter.R;
import catH.AlveNixTxInfoDiaLog;
import unnamed.KvStore;

/**
 * The payout account form checks the payee account by the user's country before it hands
 * the fields on; a bank is chosen with the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TxAccountFormTest {

    /**
     * One map per accepted submit. Tests expect it empty after a refusal and holding exactly one
     * map after a pass.
     */
    private final List<Map<String, String>> submitted = new ArrayList<>();
    private AppCompatActivity activity;

    /** The form with these fields for a user of that country, shown and laid out; what it hands on goes to submitted. */
    private AlveNixTxInfoDiaLog showForm(String country, AlveNixInviteTxPayTypeBean.fieldsBean... fields) throws Exception {
        // freshApp runs first so KvStore points at this test's application before the country is
        // written.
        AppTestSupport.freshApp();
        KvStore.getInstance().putString("country", country);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AlveNixTxInfoDiaLog form = new AlveNixTxInfoDiaLog();
        form.fields.addAll(Arrays.asList(fields));
        // The method reference appends each map the form hands on.
        form.listener = submitted::add;
        form.showFragment(activity.getSupportFragmentManager());
        // Idling runs the pending show, so rv_box_content is inflated before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows get view holders only after this layout, which the tests need in order to reach the
        // input fields.
        AppTestSupport.layOut(form.rv_box_content);
        return form;
    }

    @Test
    public void accountFormRejectsABadAccountByCountryAndPassesAGoodOne() throws Exception {
        // A single text row whose parameter is payeeAccount, with an empty bank list, for a user
        // in "PH".
        AlveNixTxInfoDiaLog form = showForm("PH", new AlveNixInviteTxPayTypeBean.fieldsBean("text", "GCASH account", "payeeAccount",
                new ArrayList<>(), "", ""));
        RecyclerView rows = form.rv_box_content;
        // The only row is at position 0, and edAmountInputNum is its input.
        EditText account = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edAmountInputNum);

        // A Philippine wallet number has 11 digits and starts with 09.
        account.setText("9171234567");
        // Ten digits with no leading 0: refused with the Philippine message, and the listener is
        // not called.
        form.but_box_qd.performClick();
        assertTrue(submitted.isEmpty());
        assertEquals(activity.getString(R.string.tx_err_ph_account), ShadowToast.getTextOfLatestToast());

        // Eleven digits starting with 09 passes, and the value is keyed by the row's parameter
        // name.
        account.setText("09171234567");
        form.but_box_qd.performClick();
        assertEquals(1, submitted.size());
        assertEquals("09171234567", submitted.get(0).get("payeeAccount"));
    }

    @Test
    public void aBankRowCountsAsEmptyUntilABankIsPicked() throws Exception {
        List<AlveNixInviteTxPayTypeBean.fieldsBean.bankBean> banks = new ArrayList<>();
        // Each bank has a display name and a code; the form hands on the code.
        for (String[] b : new String[][]{{"Bank Central Asia", "BCA"}, {"Bank Mandiri", "MANDIRI"}}) {
            AlveNixInviteTxPayTypeBean.fieldsBean.bankBean bank = new AlveNixInviteTxPayTypeBean.fieldsBean.bankBean();
            bank.setName(b[0]);
            bank.setCode(b[1]);
            banks.add(bank);
        }
        // For country "ID" the twelve-digit account below is accepted, so only the select row
        // blocks the first submit.
        AlveNixTxInfoDiaLog form = showForm("ID",
                new AlveNixInviteTxPayTypeBean.fieldsBean("text", "Account", "payeeAccount", new ArrayList<>(), "", ""),
                new AlveNixInviteTxPayTypeBean.fieldsBean("select", "Bank", "bankCode", banks, "", ""));
        RecyclerView rows = form.rv_box_content;
        EditText account = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edAmountInputNum);
        account.setText("081234567890");

        // The select row with no bank chosen is refused, and the message names the row's label,
        // Bank.
        form.but_box_qd.performClick();
        assertTrue(submitted.isEmpty());
        assertEquals("Please enter Bank", ShadowToast.getTextOfLatestToast());

        // The bank row opens the picker; its submit takes the wheel's item, the first bank.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlChooseAccountType).performClick();
        // The picker is the latest dialog. Inside its content, the first child's first child is
        // the button bar, and index 2 of that bar is the submit button, so a change in the
        // picker's layout breaks this lookup.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = picker.findViewById(android.R.id.content);
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        // Idling runs the selection callback so the bank row holds its value before the next
        // submit.
        shadowOf(Looper.getMainLooper()).idle();

        // Both rows are filled now; the bank's code BCA is submitted, not its name.
        form.but_box_qd.performClick();
        assertEquals(1, submitted.size());
        assertEquals("BCA", submitted.get(0).get("bankCode"));
        assertEquals("081234567890", submitted.get(0).get("payeeAccount"));
    }
}
