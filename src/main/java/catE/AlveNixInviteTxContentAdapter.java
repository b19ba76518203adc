/*
 * Builds a withdrawal form from a list of fields. Type 0 fields become text inputs, and type 1
 * fields become rows that open a chooser. Each input reports its full text, together with the
 * position it was bound at, to the TextChangeCallback. Each chooser row reports its position to
 * the ItemClickCallback. The watcher and the original key listener are kept in view tags, so a
 * recycled input drops the previous row's watcher and can be made editable again. Both callbacks
 * must be set before the user types or taps, or the handlers throw NullPointerException.
 */
package catE;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxPayTypeBean;

public class AlveNixInviteTxContentAdapter extends BaseMultiItemQuickAdapter<AlveNixInviteTxPayTypeBean.fieldsBean, BaseViewHolder> {
    /**
     * Type 0 inflates the input layout and type 1 inflates the chooser layout.
     */
    public AlveNixInviteTxContentAdapter(List<AlveNixInviteTxPayTypeBean.fieldsBean> data) {
        super(data);
        addItemType(0, R.layout.alvenix_item_tx_content_input);
        addItemType(1, R.layout.alvenix_item_tx_content_choose);
    }

    @Override
    public void convert(BaseViewHolder helper, AlveNixInviteTxPayTypeBean.fieldsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                edittext = helper.getView(R.id.edAmountInputNum);
                // The tag stores the watcher added on the last bind. Removing it stops a recycled
                // input from reporting text under another row's position.
                TextChangeWatcher oldWatcher = (TextChangeWatcher) edittext.getTag(R.id.edAmountInputNum);
                if (oldWatcher != null) {
                    edittext.removeTextChangedListener(oldWatcher);
                }
                if (!TextUtils.isEmpty(item.getTxt())) {
                    edittext.setHint(item.getTxt());
                }
                // Kept from the first bind of this view, so the editable branches put back the field's own listener.
                KeyListener listener = (KeyListener) edittext.getTag(R.id.rlChooseAccountType);
                // The first bind of a view stores its key listener. Later binds skip this, because
                // a read-only bind sets the live listener to null.
                if (listener == null) {
                    listener = edittext.getKeyListener();
                    edittext.setTag(R.id.rlChooseAccountType, listener);
                }
                // A payeeAccount field that already has an account id is shown read-only: it
                // cannot take focus and has no key listener. A null parameter throws here.
                if (item.getParameter().equals("payeeAccount")) {
                    if (!TextUtils.isEmpty(item.getAccount_id())) {
                        edittext.setFocusable(false);
                        edittext.setFocusableInTouchMode(false);
                        edittext.setKeyListener(null);
                        edittext.setText(item.getAccount_id());
                    } else {
                        // Without an account id the field becomes editable again, takes focus and
                        // starts empty.
                        edittext.setKeyListener(listener);
                        edittext.setFocusableInTouchMode(true);
                        edittext.setFocusable(true);
                        edittext.requestFocus();
                        edittext.setText("");
                    }
                } else {
                    edittext.setKeyListener(listener);
                    edittext.setFocusableInTouchMode(true);
                    edittext.setFocusable(true);
                    edittext.requestFocus();
                    // Other fields are editable and show their saved content, or empty text.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        edittext.setText(item.getContent());
                    } else {
                        edittext.setText("");
                    }
                }
                // The watcher is added after setText, so the text set during binding is not
                // reported as user input.
                TextChangeWatcher watcher = new TextChangeWatcher(helper.getAdapterPosition());
                edittext.addTextChangedListener(watcher);
                edittext.setTag(R.id.edAmountInputNum, watcher);
                break;
            case 1:
                taskTextView = helper.getView(R.id.tvChooseAccountType);
                layout = helper.getView(R.id.rlChooseAccountType);
                // A new listener is made on each bind, so a click reports the position of the
                // current bind.
                layout.setOnClickListener(new ItemClickListener(helper.getAdapterPosition()));
                if (!TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tvChooseAccountType, item.getName().trim());
                }
                // The hint shows only while the row has no text, for example before any name has
                // been chosen.
                if (TextUtils.isEmpty(taskTextView.getText().toString().trim()) && !TextUtils.isEmpty(item.getTxt())) {
                    taskTextView.setHint(item.getTxt());
                }
                break;
        }
    }

    /**
     * These view fields hold the views from the most recent bind and are overwritten on each call
     * to convert.
     */
    public TextView taskTextView;
    public ItemClickCallback itemClickListener;
    public TextChangeCallback textListener;
    public EditText edittext;
    public RelativeLayout layout;

    public void setItemClickListener(ItemClickCallback itemListener) {
        this.itemClickListener = itemListener;
    }

    public void setTextListener(TextChangeCallback textListener) {
        this.textListener = textListener;
    }

    /**
     * Keeps the adapter position from bind time and passes the whole text to textListener after
     * every change.
     */
    public class TextChangeWatcher implements TextWatcher {
        public int position;

        public TextChangeWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textListener.onInput(s.toString(), position);
        }
    }

    /**
     * Keeps the adapter position from bind time and passes it to itemClickListener when the
     * chooser row is tapped.
     */
    public class ItemClickListener implements View.OnClickListener {
        public int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(position);
        }
    }

    public interface TextChangeCallback {
        void onInput(String string, int position);
    }

    public interface ItemClickCallback {
        void onItemClick(int position);
    }
}
