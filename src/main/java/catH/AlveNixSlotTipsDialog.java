/*
 * Shows the slot-machine rules and a symbol-to-reward table in a full-screen dialog with a close
 * icon. initViews fills tipList through buildData, then hands it to an AlveNixSlotTipsAdapter on a
 * two-column grid. The list order therefore decides the layout: each pair of consecutive items
 * shares a row.
 */
package catH;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixSlotTipsAdapter;

import catG.AlveNixBaseDialogFragment;

import alvenix.bubble.shooter.R;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotTipInfoBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixGridDivider;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.ScreenUtils;

public class AlveNixSlotTipsDialog extends AlveNixBaseDialogFragment {
    /**
     * Filled only by buildData, which appends to it; it starts empty for each new dialog instance.
     */
    public List<AlveNixSlotTipInfoBean> tipList = new ArrayList<>();
    @BindView(alvenix.bubble.shooter.R.id.iv_dialog_close)
    public ImageView iv_dialog_close;
    @BindView(alvenix.bubble.shooter.R.id.rv_box_list)
    public RecyclerView rv_box_list;
    /**
     * Created in initViews and null until then.
     */
    public AlveNixSlotTipsAdapter adapter;

    public static AlveNixSlotTipsDialog newInstance() {
        return new AlveNixSlotTipsDialog();
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_dialog_slot_tips;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void adjustWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // buildData must run before the list reaches the adapter. It runs on every initViews call
        // and adds the items again each time.
        buildData();
        rv_box_list.hasFixedSize();
        // Two spans per row with no span lookup, so every item takes one cell.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rv_box_list.setLayoutManager(manager);
        // Adds an AlveNixGridDivider in the black color resource between cells.
        rv_box_list.addItemDecoration(new AlveNixGridDivider(context,5, ContextCompat.getColor(context, R.color.black)));
        adapter = new AlveNixSlotTipsAdapter(context, R.layout.alvenix_item_slot_tips);
        rv_box_list.setAdapter(adapter);
        // The list is passed after setAdapter, so the adapter receives all 18 items in one call.
        adapter.setList(tipList);
    }

    // Two header texts, then pairs of symbol icon and reward value
    public final void buildData() {
        // The two header items carry 0 in place of an icon resource and fill the first row side by
        // side.
        tipList.add(new AlveNixSlotTipInfoBean(0, AlveNixBaseApplication.getInstance().getString(R.string.slot_tips_rule)));
        tipList.add(new AlveNixSlotTipInfoBean(0, AlveNixBaseApplication.getInstance().getString(R.string.slot_tips_rewards)));
        // Each symbol entry has empty text and is followed by the shared slot_tip_symbol icon with
        // a value, so each value sits beside its symbol: symbol 1 is listed with 1000 and symbol 5
        // with 30000.
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_1, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "1000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_2, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "6000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_3, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "2000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_4, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "5000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_5, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "30000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_6, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "10000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_7, ""));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "3000"));
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol_8, ""));
        // Eighteen items in all: two headers and eight symbol-value pairs. Adding or removing a
        // single item would shift every later item out of its row.
        tipList.add(new AlveNixSlotTipInfoBean(R.mipmap.slot_tip_symbol, "500"));
    }
}
