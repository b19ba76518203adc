/*
 * Builds a settings screen whose rows come from a string array resource, minus its second entry,
 * shown in a vertical list. Taps are dispatched by row position to open a web page in a
 * user-chosen app or to show an about dialog. The row at index 1 shows the current cache size on
 * its right side. No presenter is used, and the screen scales by height through the AutoSize
 * CustomAdapt hooks.
 */
package catB;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixSetAdapter;

import catG.AlveNixAboutUsDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixSetInfoBean;
import alvenix.bubble.shooter.R;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CollectionUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AlveNixSetAct extends AlveNixBaseActivity implements CustomAdapt {

    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;
    @BindView(R.id.rv_box_set)
    public RecyclerView rv_box_set;
    public List<AlveNixSetInfoBean> items = new ArrayList<>();
    public AlveNixSetAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_set;
    }

    @Override
    public void initView() {
        setSupportActionBar(top_toolbar);
        top_toolbar.setTitle("");
        // The title is hidden on the action bar, so the toolbar shows no text even after becoming
        // the support action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        adapter = new AlveNixSetAdapter(this, R.layout.alvenix_item_set);
        String[] stringHeads = getResources().getStringArray(2130903046);
        for (int i = 0; i < stringHeads.length; i++) {
            // Each heading becomes a row with empty right-hand text; only row 1 gets a value
            // later.
            AlveNixSetInfoBean alveNixSetInfoBean=new AlveNixSetInfoBean(stringHeads[i],"");
            items.add(alveNixSetInfoBean);
        }
        if (!CollectionUtils.isEmpty(items)) {
            // Removing index 1 shifts later rows up by one, so headings A, B, C, D become A, C, D.
            // Click positions and the cache row at index 1 refer to this shortened list.
            items.remove(1);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_box_set.setLayoutManager(manager);
        rv_box_set.setAdapter(adapter);
        adapter.setList(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions index the shortened list; any position above 2 falls through and does
                // nothing.
                switch (position){
                    case 0:
                        //隐私政策
                        Analytics.logEvent("word_click_yszc",  "", "");
                        openUrl("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit");
                        break;
                    case 1:
                        openUrl("");
                        break;
                    case 2:
                        //关于
                        AlveNixAboutUsDialog catAboutUsDialog = AlveNixAboutUsDialog.newInstance();
                        catAboutUsDialog.showFragment(getSupportFragmentManager());
                        break;
                    default:
                        break;
                }
            }
        });
        // The cache byte count is turned into a readable size string and set on row 1 after
        // setList; notifyItemChanged(1) redraws only that row.
        adapter.getData().get(1).setRight_text(Formatter.formatFileSize(AlveNixSetAct.this, CacheUtils.getCacheSize()));
        adapter.notifyItemChanged(1);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; nothing in this class calls one.
        return null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    /**
     * Opens the URL with an ACTION_VIEW intent through a chooser titled by choose_app. When no
     * installed app can handle the URI, nothing starts and no message is shown.
     */
    public final void openUrl(String url){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.resolveActivity(getPackageManager());
            startActivity(Intent.createChooser(intent, this.getString(R.string.choose_app)));
        }
    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 850;
    }
}
