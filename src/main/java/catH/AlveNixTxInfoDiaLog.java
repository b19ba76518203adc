/*
 * Shows a full-screen dialog that lists account fields in a RecyclerView. The user types into text
 * rows or picks a bank for select rows, and the confirm button hands the collected values to a
 * SubmitListener. Callers set fields and payIconRes before initViews runs, because initViews reads
 * them once to build the adapter and the icon; listener is read only when the button is clicked.
 * Typed text and picked bank name and code are written onto the adapter's row objects. On confirm,
 * isValid checks those rows, and only if it passes does buildParams turn them into a
 * parameter-to-value map.
 */
package catH;

import alvenix.bubble.shooter.R;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixInviteTxContentAdapter;

import catG.AlveNixBaseDialogFragment;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxPayTypeBean;

import unnamed.ToastUtils2;
import unnamed.EventMessage;
import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import com.bigkoo.pickerview.builder.PickerDialogBuilder;
import com.bigkoo.pickerview.view.PickerDialog;
import unnamed.LayoutListener;
import unnamed.KvStore;
import unnamed.ScreenUtils;

/**
 * Dialog in which the user fills in the withdrawal account fields and submits them.
 */
public class AlveNixTxInfoDiaLog extends AlveNixBaseDialogFragment {

    /**
     * Filled by AlveNixTxInfoDiaLog_ViewBinding, which fails if any of these views is missing from
     * the layout or has a different type.
     */
    @BindView(R.id.iv_dialog_close)     public ImageView iv_dialog_close;
    @BindView(R.id.iv_box_pay_icon)     public ImageView iv_box_pay_icon;
    @BindView(R.id.rv_box_content)     public RecyclerView rv_box_content;
    @BindView(R.id.but_box_qd)     public Button but_box_qd;

    /**
     * Called only after isValid passes; when null, a valid confirm click has no effect beyond the
     * validation toasts.
     */
    public SubmitListener listener;

    /**
     * Created in initViews only when fields is non-null; isValid and buildParams read every row
     * through it, so they rely on initViews having run.
     */
    public AlveNixInviteTxContentAdapter adapter;
    /**
     * Row descriptions handed to the adapter; each row carries its type, parameter, label, typed
     * content, and picked name and code.
     */
    public List<AlveNixInviteTxPayTypeBean.fieldsBean> fields =  new ArrayList<>();
    /** Background resource of the pay method icon. */
    public int payIconRes;
    /**
     * Replaced by a new picker on every showPicker call.
     */
    public PickerDialog picker;
    /**
     * Bank options of the last clicked select row; the picker callback reads the chosen bank from
     * this list by index.
     */
    public List<AlveNixInviteTxPayTypeBean.fieldsBean.bankBean> banks = new ArrayList<AlveNixInviteTxPayTypeBean.fieldsBean.bankBean>();

    @Override
    public void adjustWindow() {
        // Skipped until the underlying dialog exists, so calling it early leaves the window size
        // unchanged.
        if (this.dialog != null) {

            Window window = this.dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Uses the real screen size so the dialog layout covers the whole display.
            layoutParams.width = ScreenUtils.getRealWidth();
            layoutParams.height = ScreenUtils.getRealHeight();
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_tx_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rv_box_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(fields != null) {
            adapter = new AlveNixInviteTxContentAdapter(fields);
            rv_box_content.setAdapter(adapter);
            adapter.setTextListener(new AlveNixInviteTxContentAdapter.TextChangeCallback() {
                @Override
                public void onInput(String charSequence, int position) {
                    // Drops input callbacks for positions past the current row count instead of
                    // throwing.
                    if (position < adapter.getData().size()) {
                        adapter.getData().get(position).setContent(charSequence);
                    }
                }
            });
            adapter.setItemClickListener(
                    new AlveNixInviteTxContentAdapter.ItemClickCallback() {
                        @Override
                        public void onItemClick(int position) {
                            if (fields != null) {
                                banks = fields.get(position).getData();
                            }
                            // Only rows with a non-empty bank list open the picker, so text rows
                            // and rows without options ignore clicks.
                            if (!CollectionUtils.isEmpty(banks)) {
                                showPicker(position);
                            }
                        }
                    }
            );
        }

        but_box_qd.setOnClickListener(new SubmitClickListener());

        iv_box_pay_icon.setBackgroundResource(payIconRes);
    }

    /**
     * Builds a fresh picker over banks with fixed texts, sizes and colours, starting at option 0.
     * On confirm, the chosen bank's name and code are copied onto the clicked row and only that
     * row is redrawn. For example, clicking row 2 and choosing the third bank sets row 2's name
     * and code from banks.get(2).
     */
    public final void showPicker(int position)
    {
        picker =  new PickerDialogBuilder(getActivity(),
                new LayoutListener() {
                    @Override
                    public void onLayoutChanged(int layout, int options1, int option2,
                                              View v) {
                        // layout is the index of the selected option within banks.
                        adapter.getData().get(position).setName(banks.get(layout).getName());
                        adapter.getData().get(position).setCode(banks.get(layout).getCode());
                        adapter.notifyItemChanged(position);

                    }
                })
                .setSubmitText(AlveNixBaseApplication.getInstance().getString(R.string.picker_ok))
                .setCancelText(AlveNixBaseApplication.getInstance().getString(R.string.picker_cancel))
                .setTitleText(AlveNixBaseApplication.getInstance().getString(R.string.picker_title))
                .setButtonTextSize(18)
                .setTitleSize(20)
                .setTitleColor(0xff000000)
                .setSubmitColor(0xff0000ff)
                .setCancelColor(0xff0000ff)
                .setTitleBackgroundColor(0xffffffff)
                .setBackgroundColor(0xffffffff)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setOutsideCancelable(true)
                .setDialogStyle(true)
                .build();
        picker.setOptions(banks);
        picker.show();
    }


    /**
     * This dialog does not react to event messages.
     */
    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    public interface SubmitListener {
        void onSubmit(Map<String,String> map);
    }

    /**
     * Runs validation first so that the user sees the toast for the first bad row; the map is
     * built only for a listener that is present.
     */
    public class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (isValid() && listener != null) {
                listener.onSubmit(buildParams());
            }
        }
    }

    /** Collect the per-row values the user typed/picked. */
    public final Map<String, String> buildParams() {
        // Text rows contribute their typed content and select rows their picked code, keyed by the
        // row's parameter. Rows of any other type are skipped, and if two rows share a parameter
        // the later row's value wins. Example: a text row payeeAccount "a@b" and a select row with
        // code "X1" give {payeeAccount=a@b, that row's parameter=X1}.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType().equals("text") ) {
                map.put(adapter.getData().get(i).getParameter(), adapter.getData().get(i).getContent());
            }
            if (adapter.getData().get(i).getType().equals("select") ) {
                map.put(adapter.getData().get(i).getParameter(), adapter.getData().get(i).getCode());
            }
        }
        return map;
    }

    /**
     * Returns true only when every row is filled in and the payee account fits the country's format.
     */
    public final boolean isValid() {
       // Uses the stored "country" value and falls back to the device locale's country when none
       // is stored.
       String country =  KvStore.getInstance().getString("country", Locale.getDefault().getCountry());

        // Stops at the first failing row, so at most one toast is shown per check.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType().equals("text")) {
                // An empty text row is reported with the missing-field message followed by the
                // row's label.
                if (TextUtils.isEmpty(adapter.getData().get(i).getContent())) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_field_missing)+adapter.getData().get(i).getTxt());
                    return false;
                }

                // Brazil: the payee account must contain "@".
                if (country.equals("BR") && adapter.getData().get(i).getParameter().equals("payeeAccount") && !adapter.getData().get(i).getContent().contains("@")) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_err_br_account));
                    return false;
                }

                // Indonesia: the payee account must start with "08".
                if (country.equals("ID") && adapter.getData().get(i).getParameter().equals("payeeAccount") && !adapter.getData().get(i).getContent().startsWith("08")) {

                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_err_id_account));
                    return false;
                }

                // Thailand: 10 digits starting with 0
                if (country.equals("TH") && adapter.getData().get(i).getParameter().equals("payeeAccount") &&
                        (adapter.getData().get(i).getContent().length() != 10 || !adapter.getData().get(i).getContent().startsWith("0"))) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_err_th_account));
                    return false;
                }

                // Philippines: 11 digits starting with 09
                if (country.equals("PH") && adapter.getData().get(i).getParameter().equals("payeeAccount") &&
                        (adapter.getData().get(i).getContent().length() != 11 || !adapter.getData().get(i).getContent().startsWith("09"))) {
                    ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_err_ph_account));
                    return false;
                }

            }
            // A select row fails when no bank has been picked, because its code is still empty.
            if (adapter.getData().get(i).getType().equals("select") &&
                    TextUtils.isEmpty(adapter.getData().get(i).getCode())) {
                ToastUtils2.show(AlveNixBaseApplication.getInstance().getString(R.string.tx_field_missing)+adapter.getData().get(i).getTxt());
                return false;
            }
        }
        return true;
    }
}
